/*
 * Keeps one Bundle that backs every property created through instanceState and moves it in and out
 * of the host's saved state. prepareArguments and restoreState merge entries into it, overwriting
 * keys that already exist. saveState stores the whole Bundle nested under a key built from the
 * class's simple name, so restoreState only finds entries written by saveState for a class with
 * the same simple name.
 */
package com.lanranor.savedstate;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public class BundleStateSupport implements SavedStateSupport {

  private String bundleKey;
  private final String className;
  private final Bundle stateBundle = new Bundle();

  public BundleStateSupport(kotlin.reflect.KClass<?> clazz) {
    Intrinsics.checkNotNullParameter(clazz, "clazz");
    // For a class named Foo the nested key is "_state_Foo"; the key argument of saveState and
    // restoreState does not change it.
    bundleKey = "_state_" + clazz.getSimpleName();
    className = kotlin.jvm.JvmClassMappingKt.getJavaClass(clazz).getName();
    Intrinsics.checkNotNullExpressionValue(className, "clazz.java.name");
  }

  @Override public <T> kotlin.properties.ObservableProperty<MutableLiveData<T>> instanceStateLiveData(T defaultValue, String key) {
    return SavedStateSupport.LiveDataDelegatesKt.instanceStateLiveData(this, defaultValue, key);
  }

  @Override public String getClassName() {
    return className;
  }

  @Override public void prepareArguments(Bundle arguments, String key) {
    // Null or empty arguments leave the state untouched.
    if (arguments == null || arguments.isEmpty()) {
      return;
    }
    stateBundle.putAll(arguments);
  }

  @Override public void saveState(Bundle state, String key) {
    if (state == null) {
      return;
    }
    state.putBundle(bundleKey, stateBundle);
  }

  @Override public <T> BundleProperty.DefaultValue<T> instanceState(T defaultValue, String key,
    Function2<? super T, ? super T, ? extends T> beforeSetPredicate,
      Function2<? super T, ? super T, Unit> afterSetPredicate, Function2<? super T, ? super T, Unit> getPredicate) {
    Intrinsics.checkNotNullParameter(beforeSetPredicate, "beforeSetPredicate");
    Intrinsics.checkNotNullParameter(afterSetPredicate, "afterSetPredicate");
    Intrinsics.checkNotNullParameter(getPredicate, "getPredicate");
    // Every property shares stateBundle, so two properties with the same key read and write the
    // same entry.
    return new BundleProperty.DefaultValue<>(stateBundle, defaultValue, key, beforeSetPredicate, afterSetPredicate,
        getPredicate);
  }

  @Override public void restoreState(Bundle state, String key) {
    if (state == null || state.isEmpty()) {
      return;
    }
    Bundle bundle = state.getBundle(bundleKey);
    if (bundle == null || bundle.isEmpty()) {
      return;
    }
    stateBundle.putAll(bundle);
  }
}

package com.lanranor.savedstate;

import android.os.Bundle;

import androidx.lifecycle.a0;

import g.h0.c.p;
import g.h0.d.k_2;
import g.z;

/**
 * Keeps all instance state in one private Bundle, saved under a key built from "_state_" and
 * clazz.
 */
public class BundleStateSupport implements SavedStateSupport {

  private String bundleKey;
  private final String className;
  private final Bundle stateBundle = new Bundle();

  public BundleStateSupport(g.m0.b<?> clazz) {
    k_2.c(clazz, "clazz");
    bundleKey = "_state_" + clazz.b();
    className = g.h0.a.b(clazz).getName();
    k_2.b(className, "clazz.java.name");
  }

  @Override public <T> g.j0.b<a0<T>> instanceStateLiveData(T defaultValue, String key) {
    return SavedStateSupport.LiveDataDelegatesKt.instanceStateLiveData(this, defaultValue, key);
  }

  @Override public String getClassName() {
    return className;
  }

  /**
   * Copies arguments into the state bundle; null or empty arguments change nothing. key is not
   * used.
   */
  @Override public void prepareArguments(Bundle arguments, String key) {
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

  /**
   * Every property shares stateBundle, so two properties with the same key overwrite each other.
   */
  @Override public <T> BundleProperty.DefaultValue<T> instanceState(T defaultValue, String key,
    p<? super T, ? super T, ? extends T> beforeSetPredicate,
      p<? super T, ? super T, z> afterSetPredicate, p<? super T, ? super T, z> getPredicate) {
    k_2.c(beforeSetPredicate, "beforeSetPredicate");
    k_2.c(afterSetPredicate, "afterSetPredicate");
    k_2.c(getPredicate, "getPredicate");
    return new BundleProperty.DefaultValue<>(stateBundle, defaultValue, key, beforeSetPredicate, afterSetPredicate,
        getPredicate);
  }

  /**
   * Merges saved entries over the current ones. Entries missing from the saved bundle keep their
   * current values.
   */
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

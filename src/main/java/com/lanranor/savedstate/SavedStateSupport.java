/*
 * Declares the contract for saving per-instance values into a Bundle, along with the shared
 * helpers behind it. An implementation takes initial arguments, writes its state into the host's
 * saved Bundle, reads it back, and hands out BundleProperty delegates. LiveDataDelegatesKt
 * supplies the Kotlin default-argument bridges, which fill omitted parameters from a bit mask. It
 * also supplies a delegate that exposes a saved value as MutableLiveData whose writes go through a
 * BundleProperty.
 */
package com.lanranor.savedstate;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public interface SavedStateSupport {
  void prepareArguments(Bundle arguments, String key);

  void saveState(Bundle state, String key);

  void restoreState(Bundle state, String key);

  String getClassName();

  <T> BundleProperty.DefaultValue<T> instanceState(T defaultValue, String key, Function2<? super T, ? super T, ? extends T> beforeSet, Function2<? super T, ? super T, Unit> afterSet, Function2<? super T, ? super T, Unit> get);

  <T> kotlin.properties.ObservableProperty<MutableLiveData<T>> instanceStateLiveData(T defaultValue, String key);

  // default-argument bridges and shared implementations for SavedStateSupport
  final class LiveDataDelegatesKt {
    /**
     * Bit 2 marks the key as omitted, so it becomes getClassName(); a non-null handler is refused
     * with UnsupportedOperationException.
     */
    public static void prepareArguments$default(final SavedStateSupport saveState, Bundle arguments, String key, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: prepareArguments");
      }
      if ((mask & 2) != 0) {
        key = saveState.getClassName();
      }
      saveState.prepareArguments(arguments, key);
    }

    public static void saveState$default(final SavedStateSupport save, Bundle state, String key, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveState");
      }

      if ((mask & 2) != 0) {
      key = save.getClassName();
      }

      save.saveState(state, key);
    }

    public static void restoreState$default(final SavedStateSupport restore, Bundle state, String key, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: restoreState");
      }
      if ((mask & 2) != 0) {
        key = restore.getClassName();
      }

      restore.restoreState(state, key);
    }

    /**
     * Creates the MutableLiveData lazily on the first getValue and returns that same object for
     * every later read through this delegate.
     */
    public static <T> kotlin.properties.ObservableProperty<MutableLiveData<T>> instanceStateLiveData(final SavedStateSupport savedStateSupport, final T defaultValue, final String key) {
      // This initial MutableLiveData is passed to the base class only; getValue below returns the
      // liveData field instead.
      return new kotlin.properties.ObservableProperty<MutableLiveData<T>>(new MutableLiveData(defaultValue)) {
        private MutableLiveData<T> liveData;

        @Override
        public MutableLiveData<T> getValue(Object thisRef, KProperty<?> property) {
          Intrinsics.checkNotNullParameter(property, "property");
          if (this.liveData == null) {
            // With key null and a property named count, the saved entry is stored under "count".
            final String resolvedKey = key == null ? property.getName() : key;
            // restored starts false, so values set through postValue or setValue before the first onActive() call are
            // not written to the bundle.
            this.liveData = new MutableLiveData<T>() {
              // property reference handed to the bundle delegate
              private final KProperty[] delegates = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(getClass()), "savedValue", "getSavedValue()Ljava/lang/Object;"))};
              private final BundleProperty.DefaultValue delegate;
              private boolean restored;

              {
                // ReturnNewValue makes the bundle hold exactly the value last set, and the two
                // no-op hooks mean nothing else runs on a write.
                delegate = savedStateSupport.instanceState(defaultValue, resolvedKey, ReturnNewValue.INSTANCE, NoOpAfterSet.INSTANCE, NoOpGet.INSTANCE);
              }

              @Override
              protected void onActive() {
                super.onActive();

                // The first onActive() call pushes the saved or default value through setValue() once. restored
                // is set first, so that setValue() call also writes the value back.
                synchronized (Boolean.valueOf(this.restored)) {
                  // Later activations skip this step, so observing again does not push the saved
                  // value a second time.
                  if (!this.restored) {
                    this.restored = true;
                    setValue(this.getSavedValue());
                  }
                }
              }

              @Override
              public void postValue(T value) {
                // Before the first activation only the LiveData changes; the bundle keeps its
                // earlier value.
                if (this.restored) {
                  this.setSavedValue(value);
                }
                super.postValue(value);
              }

              @Override
              public void setValue(T value) {
                if (this.restored) {
                  this.setSavedValue(value);
                }
                super.setValue(value);
              }

              public final T getSavedValue() {
                // Reads through DefaultValue.getValue, so a missing entry yields defaultValue.
                return (T) this.delegate.getValue(this, delegates[0]);
              }

              public final void setSavedValue(T value) {
                // Every write goes through DefaultValue.setValue, so assigning null removes the
                // entry from the shared Bundle.
                this.delegate.setValue(this, delegates[0], (T)value);
              }
            };
          }
          MutableLiveData post = this.liveData;
          if (post == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instanceStateLiveData");
            throw null;
          }
          return post;
        }
      };
    }


    public static kotlin.properties.ObservableProperty instanceStateLiveData$default(SavedStateSupport savedStateSupport, Object defaultValue, String key, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: instanceStateLiveData");
        }
        // An omitted key becomes null, which the delegate later replaces with the property name.
        if ((mask & 2) != 0) {
            key = null;
        }
        return savedStateSupport.instanceStateLiveData(defaultValue, key);
    }

    public static BundleProperty.DefaultValue instanceState$default(SavedStateSupport savedStateSupport, Object defaultValue, String key, Function2 beforeSet, Function2 afterSet, Function2 get, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: instanceState");
        }
        // Bits 2, 4, 8 and 0x10 stand for an omitted key, beforeSet, afterSet and get. Mask 0x1C
        // keeps the given key and uses ReturnNewValue, NoOpAfterSet and NoOpGet. Unlike the
        // bridges above, an omitted key here becomes null rather than the class name.
        String resolvedKey = (mask & 2) != 0 ? null : key;
        return savedStateSupport.instanceState(defaultValue, resolvedKey,
            (mask & 4) != 0 ? ReturnNewValue.INSTANCE : beforeSet,
            (mask & 8) != 0 ? NoOpAfterSet.INSTANCE : afterSet,
            (mask & 0x10) != 0 ? NoOpGet.INSTANCE : get);
    }
  }
}

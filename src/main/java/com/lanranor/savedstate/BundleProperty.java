/*
 * Acts as a property delegate that reads and writes one value in a shared Bundle, under a fixed
 * key or, when the key is null, the Kotlin property name. setValue passes the old and new values
 * through a before-set hook whose result is cached and written, then calls an after-set hook.
 * loadValue reads from the bundle and caches the result. DefaultValue adds getValue and
 * substitutes a default for null, both in reads and in the hook arguments it wraps.
 */
package com.lanranor.savedstate;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import java.io.Serializable;
import java.util.ArrayList;

public class BundleProperty<T> {

  private final Bundle bundle;
  private final String key;
  /**
   * Its return value, not the assigned value, is what gets cached and stored.
   */
  private final Function2<T, T, T> beforeSetPredicate;
  private final Function2<T, T, Unit> afterSetPredicate;
  private T cachedValue;
  private boolean initialized;

  public BundleProperty(
    Bundle savable, String key, Function2<? super T, ? super T, ? extends T> beforeSetPredicate,
      Function2<? super T, ? super T, Unit> afterSetPredicate, Function2<? super T, ? super T, Unit> getPredicate) {
    Intrinsics.checkNotNullParameter(savable, "savable");
    Intrinsics.checkNotNullParameter(beforeSetPredicate, "beforeSetPredicate");
    Intrinsics.checkNotNullParameter(afterSetPredicate, "afterSetPredicate");
    Intrinsics.checkNotNullParameter(getPredicate, "getPredicate");
    this.bundle = savable;
    this.key = key;
    this.beforeSetPredicate = (Function2<T, T, T>) beforeSetPredicate;
    this.afterSetPredicate = (Function2<T, T, Unit>) afterSetPredicate;
  }

  /**
   * Writes by runtime type using the first matching put. A value matching no branch, including the
   * array and list checks below, is not written, and any earlier entry under the key stays.
   */
  private void putTyped(String key, Object value) {
    boolean handled = true;
    if (value instanceof Integer) {
      bundle.putInt(key, ((Number) value).intValue());
    } else if (value instanceof Long) {
      bundle.putLong(key, ((Number) value).longValue());
    } else if (value instanceof Float) {
      bundle.putFloat(key, ((Number) value).floatValue());
    } else if (value instanceof Double) {
      bundle.putDouble(key, ((Number) value).doubleValue());
    } else if (value instanceof CharSequence) {
      bundle.putCharSequence(key, (CharSequence) value);
    } else if (value instanceof String) {
      bundle.putString(key, (String) value);
    } else if (value instanceof Boolean) {
      bundle.putBoolean(key, (boolean) value);
    } else if (value instanceof Bundle) {
      bundle.putBundle(key, (Bundle) value);
    } else if (value instanceof Serializable) {
      bundle.putSerializable(key, (Serializable) value);
    } else if (value instanceof Parcelable) {
      bundle.putParcelable(key, (Parcelable) value);
    } else {
      handled = false;
    }
    if (!handled) {
      // Reached only when no single-value branch above matched.
      String[] strArray = value instanceof String[] ? (String[]) value : null;
      if (strArray != null) {
        bundle.putStringArray(key, strArray);
      } else {
        boolean isList = value instanceof ArrayList;
        if (((ArrayList<?>) (!isList ? null : value)) != null) {
          bundle.putStringArrayList(key, (ArrayList) value);
        } else {
          boolean isParcelableArray = value instanceof Parcelable[];
          Parcelable[] parcelableArray = isParcelableArray ? (Parcelable[]) value : null;
          if (parcelableArray != null) {
            bundle.putParcelableArray(key, parcelableArray);
          } else {
            ArrayList<?> arrayList = isList ? (ArrayList)value : null;

            if (arrayList != null) {
              bundle.putParcelableArrayList(key, (ArrayList<? extends Parcelable>) value);
            }
          }
        }
      }
    }
  }

  protected final T loadValue(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Re-reads the bundle whenever the cache is null or no read has happened yet; once a read has
    // run and left a non-null cache, later calls return the cache.
    if (cachedValue == null || !initialized) {
      // An empty bundle returns the current cache, such as a value set earlier, without marking a
      // read as done.
      if (bundle.isEmpty()) return cachedValue;
      //noinspection unchecked
      cachedValue = (T) bundle.get(key);
      initialized = true;
    }
    return cachedValue;
  }

  protected final String getKey() {
    return key;
  }

  protected final T getCachedValue() {
    return cachedValue;
  }

  public final void setValue(Object thisRef, KProperty<?> property, T value) {
    Intrinsics.checkNotNullParameter(property, "property");
    String key = getKey();
    if (key == null) {
      key = property.getName();
    }
    // Captured before the hook runs so that the after-set hook sees the previous cached value.
    T oldValue = cachedValue;
    cachedValue = beforeSetPredicate.invoke(oldValue, value);
    // A null result removes the key so that later reads fall back to the default.
    if (cachedValue == null) {
      bundle.remove(key);
    } else {
      putTyped(key, cachedValue);
    }
    afterSetPredicate.invoke(oldValue, cachedValue);
  }

  /**
   * Adds a getValue that yields null only if the default itself is null; the hooks are wrapped so
   * they also see the default in place of null.
   */
  public static final class DefaultValue<T> extends BundleProperty<T> {
    private final T defaultValue;

    public DefaultValue(
      Bundle savable, T defaultValue, String key,
        Function2<? super T, ? super T, ? extends T> beforeSetPredicate,
        Function2<? super T, ? super T, Unit> afterSetPredicate,
        Function2<? super T, ? super T, Unit> getPredicate) {
      super(savable,  key, new DefaultedBeforeSet(beforeSetPredicate, defaultValue), new DefaultedAfterSet(afterSetPredicate, defaultValue), new DefaultedGet(getPredicate, defaultValue));
      Intrinsics.checkNotNullParameter(savable, "savable");
      Intrinsics.checkNotNullParameter(beforeSetPredicate, "beforeSetPredicate");
      Intrinsics.checkNotNullParameter(afterSetPredicate, "afterSetPredicate");
      Intrinsics.checkNotNullParameter(getPredicate, "getPredicate");
      this.defaultValue = defaultValue;
    }

    public final T getValue(Object thisRef, KProperty<?> property) {
      Intrinsics.checkNotNullParameter(property, "property");
      String key = getKey();
      if (key == null) {
        key = property.getName();
      }
      // Both loadValue and the cache are tried before falling back to defaultValue.
      Object value = loadValue(key);
      if (value == null) {
        value = getCachedValue();
      }
      return (T)(value == null ? defaultValue : value);
    }
  }
}

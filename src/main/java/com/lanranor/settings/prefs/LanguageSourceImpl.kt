/*
 * Exposes the string stored under the "LANGUAGE" preference key in three ways: a getter, a
 * delegated property that reads and writes the preference on each access, and a Flow that emits
 * the current value and then each later change.
 */
package com.lanranor.settings.prefs

import android.content.SharedPreferences
import com.lanranor.prefs.NameStore
import com.lanranor.prefs.impl.AppPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.runBlocking
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class LanguageSourceImpl(
    private val prefsHelper: AppPreferences
) : NameStore {
    override fun observeName(): Flow<String> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            runBlocking {
                if (key == "LANGUAGE") {
                    if (!isClosedForSend) trySend(getName())
                }
            }
        }
        if (!isClosedForSend) {
            trySend(getName())
        }
        prefsHelper.preferences.registerOnSharedPreferenceChangeListener(listener)
        // The listener stays registered until the collector cancels, and this lambda keeps a
        // reference to it until then.
        awaitClose { prefsHelper.preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    override fun getName(): String = prefsHelper.getString("LANGUAGE")

    override fun nameProperty(): ObservableProperty<String> =
        object : ObservableProperty<String>(getName()) {
            // Reads the preference on each access, so the value passed to the ObservableProperty
            // constructor is never returned, and setValue skips the beforeChange and afterChange
            // hooks.
            override fun getValue(thisRef: Any?, property: KProperty<*>): String = getName()
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) =
                setLanguageKey(value)
        }

    fun setLanguageKey(value: String) = prefsHelper.putString("LANGUAGE", value)

}

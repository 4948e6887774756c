/*
 * Exposes the string stored under the "THEME" preference key: getName reads it, setThemeKey writes
 * it, nameProperty routes property access to those two, and observeName turns change callbacks
 * into a Flow.
 */
package com.lanranor.settings.prefs

import android.content.SharedPreferences
import com.lanranor.prefs.NameStoreReader
import com.lanranor.prefs.impl.AppPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.runBlocking
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ThemeSourceImpl(
    private val prefsHelper: AppPreferences
) : NameStoreReader {
    override fun getName(): String = prefsHelper.getString("THEME")

    override fun nameProperty(): ObservableProperty<String> =
        object : ObservableProperty<String>(getName()) {
            // Reads through to the preference on each access, so the constructor's initial value
            // is unused, and writes go straight to storage without the ObservableProperty change
            // hooks.
            override fun getValue(thisRef: Any?, property: KProperty<*>): String = getName()
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) =
                setThemeKey(value)
        }

    fun setThemeKey(value: String) = prefsHelper.putString("THEME", value)

    override fun observeName(): Flow<String> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            runBlocking {
                // Callbacks for other keys are ignored, and only a "THEME" change triggers a fresh
                // read and emission.
                if (key == "THEME") {
                    if (!isClosedForSend) trySend(getName())
                }
            }
        }
        if (!isClosedForSend) {
            trySend(getName())
        }
        prefsHelper.preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefsHelper.preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}

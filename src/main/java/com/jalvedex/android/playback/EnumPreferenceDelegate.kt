package com.jalvedex.android.playback

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.utils.dataStore
import com.jalvedex.android.utils.readPreference
import kotlin.properties.ReadOnlyProperty

class EnumPreferenceDelegate<T, V>(val context: Context, val key: Preferences.Key<String>, val defaultValue: Enum<*>) : ReadOnlyProperty<Any?, T> {
    override operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T {
        val name = context.dataStore.readPreference(key)
        // A missing key yields the default.
        if (name == null) {
            return defaultValue as T
        }
        try {
            // The stored name is parsed as a constant of the default value's enum; a name not
            // in that enum also yields the default.
            val enumClass: Class<*> = if (defaultValue.javaClass.isEnum) defaultValue.javaClass else defaultValue.javaClass.superclass
            val match = enumClass.enumConstants?.firstOrNull { (it as Enum<*>).name == name }
            return (match ?: defaultValue) as T
        } catch (e: IllegalArgumentException) {
            return defaultValue as T
        }
    }
}

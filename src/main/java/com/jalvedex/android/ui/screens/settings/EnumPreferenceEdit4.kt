/*
 * Builds a suspend edit block that stores an enum constant under a string key by its name.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Nothing is written until the returned lambda runs.
 */
inline fun <reified T : Enum<T>> enumPreferenceEdit4(key: Preferences.Key<String>, value: T): suspend (MutablePreferences) -> Unit = { preferences -> preferences[key] = value.name }

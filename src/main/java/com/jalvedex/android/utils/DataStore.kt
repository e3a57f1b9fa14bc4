/*
 * Exposes the single settings DataStore under several names and reads single values from it
 * synchronously.
 */
package com.jalvedex.android.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The app's settings, one DataStore file ("settings") per process. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * Needed because the property above already compiles to a JVM getter getDataStore(Context); this
 * name avoids the clash.
 */
@JvmName("dataStoreOf")
fun Context.getDataStore(): DataStore<Preferences> = dataStore

val Context.preferenceStore: DataStore<Preferences> get() = dataStore

/** Reads one setting now (blocking on IO); null when unset. */
fun <T> DataStore<Preferences>.readPreference(key: Preferences.Key<T>): T? =
    runBlocking(Dispatchers.IO) { data.first()[key] }

/**
 * Falls back only when the key is unset, and blocks the caller exactly as the one-argument form
 * does.
 */
fun <T> DataStore<Preferences>.readPreference(key: Preferences.Key<T>, defaultValue: T): T =
    readPreference(key) ?: defaultValue

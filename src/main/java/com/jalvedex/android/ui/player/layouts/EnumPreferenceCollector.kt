/*
 * Adapts a stream of DataStore preference snapshots into a stream of enum values. Each snapshot is
 * read under one string key, turned into a constant by name, and passed to the wrapped collector.
 */
package com.jalvedex.android.ui.player.layouts

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.ThumbnailDisplayMode
import kotlinx.coroutines.flow.FlowCollector

class EnumPreferenceCollector<T : Enum<T>>(
    private val unsafeFlow: FlowCollector<Enum<*>?>,
    private val key: Preferences.Key<String>,
    private val defaultValue: T
) : FlowCollector<Preferences> {

    // Falls back to the default when the stored name is missing or unknown.
    override suspend fun emit(value: Preferences) {
        val storedValue = value[key]
        val resolvedValue: Enum<*> = if (storedValue != null) {
            try {
                // Lookup uses ThumbnailDisplayMode's constants, so a name not among them throws
                // and lands in the catch.
                ThumbnailDisplayMode.valueOf(storedValue)
            } catch (e: IllegalArgumentException) {
                defaultValue
            }
        } else {
            defaultValue
        }
        // One value is emitted for every snapshot received, even if it equals the previous one.
        unsafeFlow.emit(resolvedValue)
    }
}

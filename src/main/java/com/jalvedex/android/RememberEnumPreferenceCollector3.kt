/*
 * Maps each DataStore Preferences snapshot to an AppTheme. It reads the constant name stored under
 * key and forwards the result to the wrapped collector.
 */
package com.jalvedex.android

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.AppTheme
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one AppTheme per upstream Preferences snapshot, repeats of an unchanged value
 * included; nothing is deduplicated here.
 */
class RememberEnumPreferenceCollector3(private val collector: FlowCollector<AppTheme>, private val key: Preferences.Key<String>, private val defaultValue: AppTheme) : FlowCollector<Preferences> {
    /**
     * valueOf needs the exact, case-sensitive constant name. runCatching catches its exception and
     * turns it into null, which then takes the fallback.
     */
    override suspend fun emit(value: Preferences) {
        // Missing or unknown stored names fall back to the default
        collector.emit(
            value[key]
                ?.let { runCatching { AppTheme.valueOf(it) }.getOrNull() }
                ?: defaultValue
        )
    }
}

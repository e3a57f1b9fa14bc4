/*
 * Maps each DataStore Preferences snapshot to a HapticFeedbackIntensity for a downstream
 * collector, so a Preferences flow collected with it emits one intensity per snapshot.
 */
package com.jalvedex.android.ui.player

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.HapticFeedbackIntensity
import kotlinx.coroutines.flow.FlowCollector

private class HapticIntensityPreferenceCollector(
    private val collector: FlowCollector<HapticFeedbackIntensity>,
    private val key: Preferences.Key<String>,
    private val defaultValue: HapticFeedbackIntensity,
) : FlowCollector<Preferences> {
    /**
     * valueOf needs the exact constant name, so a stored name differing only in letter case also
     * gives defaultValue.
     */
    override suspend fun emit(value: Preferences) {
        // A missing or no longer valid stored name falls back to the default.
        collector.emit(
            value[key]?.let { storedValue ->
                runCatching { HapticFeedbackIntensity.valueOf(storedValue) }.getOrDefault(defaultValue)
            } ?: defaultValue,
        )
    }
}

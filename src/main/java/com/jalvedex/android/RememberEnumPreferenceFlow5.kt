/*
 * Exposes a ThemeMode flow over a Preferences flow: each collect call collects the upstream once
 * and sends every snapshot through RememberEnumPreferenceCollector5, which decodes the stored
 * name.
 */
package com.jalvedex.android

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.ThemeMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RememberEnumPreferenceFlow5(private val flow: Flow<Preferences>, private val key: Preferences.Key<String>, private val defaultValue: ThemeMode) : Flow<ThemeMode> {
    override suspend fun collect(collector: FlowCollector<ThemeMode>) {
        // Suspends for as long as the upstream flow keeps emitting.
        flow.collect(RememberEnumPreferenceCollector5(collector, key, defaultValue))
    }
}

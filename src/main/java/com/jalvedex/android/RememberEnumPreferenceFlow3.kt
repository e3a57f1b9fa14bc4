/*
 * Exposes an AppTheme flow over a Preferences flow; nothing runs until collect is called, and each
 * call collects the upstream flow again.
 */
package com.jalvedex.android

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.AppTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RememberEnumPreferenceFlow3(private val flow: Flow<Preferences>, private val key: Preferences.Key<String>, private val defaultValue: AppTheme) : Flow<AppTheme> {
    override suspend fun collect(collector: FlowCollector<AppTheme>) {
        // Suspends until the upstream flow completes or the caller is cancelled.
        flow.collect(AppThemeCollector<AppTheme>(collector, key, defaultValue))
    }
}

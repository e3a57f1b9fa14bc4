/*
 * Turns each emitted Preferences snapshot into an AppTheme and passes it on to the wrapped
 * collector.
 */
package com.jalvedex.android

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.AppTheme
import kotlinx.coroutines.flow.FlowCollector

class AppThemeCollector<T>(
    private val collector: FlowCollector<AppTheme>,
    private val key: Preferences.Key<String>,
    private val defaultValue: AppTheme
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key, or a stored name matching no constant (valueOf is case-sensitive), falls
        // back to defaultValue.
        val theme = value[key]?.let {
            try {
                AppTheme.valueOf(it)
            } catch (e: IllegalArgumentException) {
                defaultValue
            }
        } ?: defaultValue
        collector.emit(theme)
    }
}

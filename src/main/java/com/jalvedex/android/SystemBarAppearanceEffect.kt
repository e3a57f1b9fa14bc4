/*
 * Applies the dark-theme flag and the current theme mode to the activity's system bars in one
 * call.
 */
package com.jalvedex.android

import androidx.compose.runtime.MutableState
import com.jalvedex.android.constants.ThemeMode

internal class SystemBarAppearanceEffect(
    private val activity: MainActivity,
    private val useDarkTheme: Boolean,
    private val themeMode: MutableState<ThemeMode>,
) {
    suspend operator fun invoke() {
        activity.setSystemBarAppearance(useDarkTheme, themeMode.value)
    }
}

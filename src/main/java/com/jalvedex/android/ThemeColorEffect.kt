/*
 * Sets the theme color from the selected app theme: the FLUTTER_MUSIC theme gets its own accent
 * color, and every other theme gets the default color.
 */
package com.jalvedex.android

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.jalvedex.android.constants.AppTheme
import com.jalvedex.android.ui.theme.defaultThemeColor
import com.jalvedex.android.ui.theme.flutterMusicAccent2

internal class ThemeColorEffect(
    private val appTheme: MutableState<AppTheme>,
    private val themeColor: MutableState<Color>,
) {
    suspend operator fun invoke() {
        val targetColor = if (appTheme.value == AppTheme.FLUTTER_MUSIC) {
            flutterMusicAccent2
        } else {
            defaultThemeColor
        }
        themeColor.value = targetColor
    }
}

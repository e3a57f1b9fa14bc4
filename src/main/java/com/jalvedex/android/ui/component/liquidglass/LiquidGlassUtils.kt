/*
 * Helpers that choose or show composable content depending on whether the stored theme mode is
 * liquid glass, all reading it through isLiquidGlassActive.
 */
package com.jalvedex.android.ui.component.liquidglass

import androidx.compose.runtime.Composable
import com.jalvedex.android.constants.DefaultThemeMode
import com.jalvedex.android.constants.ThemeMode
import com.jalvedex.android.constants.ThemeModeKey
import com.jalvedex.android.utils.rememberEnumPreference

/**
 * Only the chosen lambda is invoked, so the other lambda's composables stay out of composition.
 */
@Composable
fun <T> chooseLiquidGlass(
  active: @Composable () -> T,
  inactive: @Composable () -> T
): T {
  return if (isLiquidGlassActive()) active() else inactive()
}

// True when the stored theme mode preference is the liquid glass theme.
@Composable
fun isLiquidGlassActive(): Boolean {
  // Destructuring keeps only the first component, the current preference value.
  val (themeMode) =
      rememberEnumPreference(ThemeModeKey, defaultValue = DefaultThemeMode)
  return themeMode == ThemeMode.LIQUID_GLASS
}

@Composable
fun withLiquidGlass(content: @Composable () -> Unit) {
  // Without liquid glass nothing is emitted, since there is no fallback content.
  if (isLiquidGlassActive()) {
    content()
  }
}

/* Replacement of the liquid-glass catalog's gravity sensor (see backdrop/Backdrop.kt): a fixed, upright angle. */
package com.jalvedex.android.ui.component.liquidglass.catalog.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class UISensor {
    /** The light's angle in degrees (the device held upright). */
    val gravityAngle: Float = 45f
}

@Composable
fun rememberUISensor(): UISensor = remember { UISensor() }

/*
 * Replacement of the backdrop library's effects (see backdrop/Backdrop.kt): they need RuntimeShaders,
 * so here they leave the scope's render effect as it is.
 */
package com.jalvedex.android.ui.component.liquidglass.backdrop.effects

import com.jalvedex.android.ui.component.liquidglass.backdrop.BackdropEffectScope

fun BackdropEffectScope.vibrancy() {}

fun BackdropEffectScope.lens(
    refractionHeight: Float,
    refractionAmount: Float,
    depthEffect: Boolean = false,
    chromaticAberration: Boolean = false,
) {}

fun BackdropEffectScope.blur(radius: Float) {}

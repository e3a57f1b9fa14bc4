/*
 * Per-particle x/y seeds, size, speed and alpha, visible only within this file.
 */
package com.jalvedex.android.ui.screens

private data class LoginParticleData(
    val xSeed: Float,
    val ySeed: Float,
    val size: Float,
    val speed: Float,
    val alpha: Float
)

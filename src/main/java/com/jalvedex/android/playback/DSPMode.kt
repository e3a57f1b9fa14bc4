/*
 * Enumerates six DSP modes that have no fields or behaviour of their own.
 */
package com.jalvedex.android.playback

enum class DSPMode {
    DEFAULT,
    NATIVE,
    POWER_SAVER,
    BASS_HEAVY,
    VOCAL,
    TREBLE
}

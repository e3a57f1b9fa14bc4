/*
 * Lists the three audio output targets, each pairing a user-facing label with a drawable icon.
 */
package com.jalvedex.android.ui.player.layouts

import com.jalvedex.android.R

enum class AudioDeviceType(val displayName: String, val iconRes: Int) {
    SPEAKER("This device", R.drawable.ic_smartphone),
    WIRED_HEADSET("Headphones", R.drawable.ic_headphones),
    BLUETOOTH("Bluetooth", R.drawable.ic_bluetooth)
}

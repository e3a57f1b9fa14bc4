package com.jalvedex.android.ui.theme

import androidx.compose.ui.graphics.Color

/** Seed colour of the default theme. */
val defaultThemeColor = Color(0xFFED5564)

/** Accent of the FLUTTER_MUSIC theme. */
val flutterMusicAccent2 = Color(0xFF1DB954)

package com.jalvedex.android

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import com.jalvedex.android.db.MusicDatabase

/** Insets the screens pad their content and floating buttons by; the activity provides them. */
val LocalWindowInsets = compositionLocalOf { WindowInsets(0, 0, 0, 0) }

/** Insets of the content area (below the top bar, above the bottom bar). */
val LocalContentWindowInsets = compositionLocalOf { WindowInsets(0, 0, 0, 0) }

/** The app's database; the activity provides the one it opened. */
val LocalDatabase = staticCompositionLocalOf<MusicDatabase> { error("No database provided") }

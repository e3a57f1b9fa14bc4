package com.jalvedex.android

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.compositionLocalOf

/** Insets the screens pad their content and floating buttons by; the activity provides them. */
val LocalWindowInsets = compositionLocalOf { WindowInsets(0, 0, 0, 0) }

/** Insets of the content area (below the top bar, above the bottom bar). */
val LocalContentWindowInsets = compositionLocalOf { WindowInsets(0, 0, 0, 0) }

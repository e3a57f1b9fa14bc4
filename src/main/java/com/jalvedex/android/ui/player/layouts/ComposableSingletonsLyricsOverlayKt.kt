/*
 * Holds one close-lyrics icon lambda in a singleton; it is created once, so recompositions reuse
 * the same instance, and it forwards to a private composable.
 */
package com.jalvedex.android.ui.player.layouts

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvedex.android.R

/**
 * Extracted composable lambdas for LyricsOverlay.
 */
object ComposableSingletonsLyricsOverlayKt {
    // Reusable close button icon that never changes
    val closeLyricsIconLambda: @Composable () -> Unit = { closeLyricsIcon() }
    @Composable
    private fun closeLyricsIcon() {
        // This is the same arrow_down icon as the Bloome close button, but tinted plain white at
        // 24 dp.
        Icon(
            painterResource(R.drawable.arrow_down),
            contentDescription = "Close lyrics",
            tint = Color.White,
            modifier = Modifier.size(24.dp)
        )
    }
}

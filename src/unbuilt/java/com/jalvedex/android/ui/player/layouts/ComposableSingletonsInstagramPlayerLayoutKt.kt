/*
 * Keeps fixed Instagram-layout composables as singleton lambda vals, built once so recompositions
 * reuse them. They are a white more-options icon and two lambdas that fill SliderState slots.
 */
package com.jalvedex.android.ui.player.layouts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvedex.android.R
import com.jalvedex.android.ui.component.PlayerSliderTrack

/**
 * Extracted composable lambdas for InstagramPlayerLayout.
 */
object ComposableSingletonsInstagramPlayerLayoutKt {
    // More options icon
    val moreOptionsIconLambda: @Composable () -> Unit = { moreOptionsIcon() }
    @Composable
    fun moreOptionsIcon() {
        // No size modifier is given, so Icon's own default sizing applies.
        Icon(
            painterResource(R.drawable.more_icon),
            contentDescription = "More options",
            tint = Color.White
        )
    }

    // Slider components that don't change
    val spacerLambda: @Composable (SliderState) -> Unit = { spacer(it) }
    @Composable
    fun spacer(state: SliderState) {
        // This zero-size Spacer ignores the state, so its slot shows nothing.
        Spacer(modifier = Modifier.size(0.dp))
    }

    val sliderTrackLambda: @Composable (SliderState) -> Unit = { sliderTrack(it) }
    @Composable
    fun sliderTrack(state: SliderState) {
        // Forwards the SliderState unchanged, with a white active track and white at 0.3 alpha for
        // the inactive track.
        PlayerSliderTrack(
            sliderState = state,
            colors = SliderDefaults.colors(
                activeTrackColor = Color.White,
                inactiveTrackColor = Color.White.copy(alpha = 0.3f)
            )
        )
    }
}

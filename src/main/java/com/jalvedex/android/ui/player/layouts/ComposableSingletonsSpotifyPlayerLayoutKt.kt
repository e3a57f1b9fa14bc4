/*
 * Opts in to the experimental Material 3 API because the slider lambdas take SliderState. The
 * internal object is visible only within its module and keeps every fixed composable as a lambda
 * val built once when the object initializes, so the same instances are passed on each
 * recomposition. Icons forward to private composables that each draw one drawable. Several come in
 * pairs that share drawable, label and 20 dp size and differ only in tint (white or
 * SpotifyLightGray). The two SliderState lambdas fill slider slots: one draws nothing, and the
 * other delegates to PlayerSliderTrack with fixed colors.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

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
 * Extracted composable lambdas for SpotifyPlayerLayout.
 */
internal object ComposableSingletonsSpotifyPlayerLayoutKt {

    // Header icons - these are static and never change
    val backIconLambda: @Composable () -> Unit = { backIcon() }
    @Composable
    private fun backIcon() {
        // The back arrow is the largest icon here at 28 dp.
        Icon(
            painterResource(R.drawable.back_arrow),
            contentDescription = "Back",
            tint = SpotifyWhite,
            modifier = Modifier.size(28.dp)
        )
    }

    val moreIconLambda: @Composable () -> Unit = { moreIcon() }
    @Composable
    private fun moreIcon() {
        Icon(
            painterResource(R.drawable.more_icon),
            contentDescription = "More",
            tint = SpotifyWhite,
            modifier = Modifier.size(24.dp)
        )
    }

    val moreIconSmallLambda: @Composable () -> Unit = { moreIconSmall() }
    @Composable
    private fun moreIconSmall() {
        // This uses the same drawable and label as moreIcon, but in plain white at 20 dp instead
        // of SpotifyWhite at 24 dp.
        Icon(
            painterResource(R.drawable.more_icon),
            contentDescription = "More",
            tint = Color.White,
            modifier = Modifier.size(20.dp)
        )
    }

    // Control bar icons - static, never change
    val lightGrayQueueIconLambda: @Composable () -> Unit = { lightGrayQueueIcon() }
    /**
     * This pair, and the sleep timer and audio settings pairs below, differ only in tint, so a
     * caller switches color by passing the other lambda rather than building a new one.
     */
    @Composable
    private fun lightGrayQueueIcon() {
        Icon(
            painterResource(R.drawable.queue_square),
            contentDescription = "Queue",
            tint = SpotifyLightGray,
            modifier = Modifier.size(20.dp)
        )
    }

    val whiteQueueIconLambda: @Composable () -> Unit = { whiteQueueIcon() }
    @Composable
    private fun whiteQueueIcon() {
        Icon(
            painterResource(R.drawable.queue_square),
            contentDescription = "Queue",
            tint = Color.White,
            modifier = Modifier.size(20.dp)
        )
    }

    val lightGraySleepTimerIconLambda: @Composable () -> Unit = { lightGraySleepTimerIcon() }
    @Composable
    private fun lightGraySleepTimerIcon() {
        Icon(
            painterResource(R.drawable.bedtime_fill),
            contentDescription = "Sleep Timer",
            tint = SpotifyLightGray,
            modifier = Modifier.size(20.dp)
        )
    }

    val whiteSleepTimerIconLambda: @Composable () -> Unit = { whiteSleepTimerIcon() }
    @Composable
    private fun whiteSleepTimerIcon() {
        Icon(
            painterResource(R.drawable.bedtime_fill),
            contentDescription = "Sleep Timer",
            tint = Color.White,
            modifier = Modifier.size(20.dp)
        )
    }

    // Slider components - static presentation elements
    val spacerLambda: @Composable (SliderState) -> Unit = { spacer(it) }
    @Composable
    private fun spacer(state: SliderState) {
        // The SliderState is ignored and the Spacer has zero size, so whichever slot receives this
        // lambda takes no space and shows nothing.
        Spacer(Modifier.size(0.dp))
    }

    val sliderTrackLambda: @Composable (SliderState) -> Unit = { sliderTrack(it) }
    @Composable
    private fun sliderTrack(state: SliderState) {
        // Forwards the SliderState unchanged; the active part uses SpotifyWhite and the inactive
        // part uses SpotifyLightGray at 0.3 alpha. SliderDefaults.colors is itself composable, so
        // the colors object is built when this lambda composes.
        PlayerSliderTrack(
            sliderState = state,
            colors = SliderDefaults.colors(
                activeTrackColor = SpotifyWhite,
                inactiveTrackColor = SpotifyLightGray.copy(alpha = 0.3f)
            )
        )
    }

    // Lyrics overlay icons - static
    val closeLyricsIconLambda: @Composable () -> Unit = { closeLyricsIcon() }
    @Composable
    private fun closeLyricsIcon() {
        Icon(
            painterResource(R.drawable.arrow_down),
            contentDescription = "Close lyrics",
            tint = SpotifyWhite,
            modifier = Modifier.size(24.dp)
        )
    }

    // Audio settings icons - static
    val whiteAudioSettingsIconLambda: @Composable () -> Unit = { whiteAudioSettingsIcon() }
    @Composable
    private fun whiteAudioSettingsIcon() {
        // Labeled "Audio settings" and drawn from musical_keyboard, the same drawable the other
        // layouts label as sound or audio effects.
        Icon(
            painterResource(R.drawable.musical_keyboard),
            contentDescription = "Audio settings",
            tint = Color.White,
            modifier = Modifier.size(20.dp)
        )
    }

    val lightGrayAudioSettingsIconLambda: @Composable () -> Unit = { lightGrayAudioSettingsIcon() }
    @Composable
    private fun lightGrayAudioSettingsIcon() {
        Icon(
            painterResource(R.drawable.musical_keyboard),
            contentDescription = "Audio settings",
            tint = SpotifyLightGray,
            modifier = Modifier.size(20.dp)
        )
    }

    // Search icons - static
    val searchIconLambda: @Composable () -> Unit = { searchIcon() }
    @Composable
    private fun searchIcon() {
        Icon(
            painterResource(R.drawable.search_icon),
            contentDescription = "Search",
            tint = Color.White,
            modifier = Modifier.size(20.dp)
        )
    }

    val largeSearchIconLambda: @Composable () -> Unit = { largeSearchIcon() }
    @Composable
    private fun largeSearchIcon() {
        // This uses the same drawable and label as searchIcon, but in SpotifyWhite at 24 dp rather
        // than white at 20 dp.
        Icon(
            painterResource(R.drawable.search_icon),
            contentDescription = "Search",
            tint = SpotifyWhite,
            modifier = Modifier.size(24.dp)
        )
    }
}

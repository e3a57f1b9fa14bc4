/*
 * Supplies fixed icon and empty composable lambdas as vals of a singleton object. Each one is
 * created once when the object initializes, so every read returns the same instance across
 * recompositions. Each icon val forwards to a private @Composable that draws one drawable resource
 * through Icon with a fixed description, tint and size; most use BloomePrimary1 at 24 dp. The
 * play/pause val takes an AnimatedContentScope receiver and a Boolean, which matches the shape of
 * AnimatedContent's content lambda. The two empty lambdas render nothing.
 */
package com.jalvedex.android.ui.player.layouts

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvedex.android.R

/**
 * Extracted composable lambdas for BloomePlayerLayout.
 */
object ComposableSingletonsBloomePlayerLayoutKt {
    // Icons that never change
    val queueIconLambda: @Composable () -> Unit = { queueIcon() }
    @Composable
    private fun queueIcon() {
        // The queue icon uses BloomePrimary1 at 0.7 alpha and is drawn at 25 dp, unlike the
        // full-strength 24 dp icons below.
        Icon(
            painterResource(R.drawable.queue_square),
            contentDescription = "Queue",
            tint = BloomePrimary1.copy(alpha = 0.7f),
            modifier = Modifier.size(25.dp)
        )
    }

    val closeLyricsIconLambda: @Composable () -> Unit = { closeLyricsIcon() }
    @Composable
    private fun closeLyricsIcon() {
        Icon(
            painterResource(R.drawable.arrow_down),
            contentDescription = "Close lyrics",
            tint = BloomePrimary1,
            modifier = Modifier.size(24.dp)
        )
    }

    val moreOptionsIconLambda: @Composable () -> Unit = { moreOptionsIcon() }
    @Composable
    private fun moreOptionsIcon() {
        Icon(
            painterResource(R.drawable.more_icon),
            contentDescription = "More options",
            tint = BloomePrimary1,
            modifier = Modifier.size(24.dp)
        )
    }

    val sleepTimerIconLambda: @Composable () -> Unit = { sleepTimerIcon() }
    @Composable
    private fun sleepTimerIcon() {
        Icon(
            painterResource(R.drawable.bedtime_fill),
            contentDescription = "Sleep Timer",
            tint = BloomePrimary1,
            modifier = Modifier.size(24.dp)
        )
    }

    val soundEffectsIconLambda: @Composable () -> Unit = { soundEffectsIcon() }
    @Composable
    private fun soundEffectsIcon() {
        Icon(
            painterResource(R.drawable.musical_keyboard),
            contentDescription = "Sound effects",
            tint = BloomePrimary1,
            modifier = Modifier.size(24.dp)
        )
    }

    val searchIconLambda: @Composable () -> Unit = { searchIcon() }
    @Composable
    private fun searchIcon() {
        Icon(
            painterResource(R.drawable.search_icon),
            contentDescription = "Search",
            tint = BloomePrimary1,
            modifier = Modifier.size(24.dp)
        )
    }

    /**
     * The Boolean is the animated target state: true shows the pause drawable labeled "Pause", and
     * false shows the play drawable labeled "Play".
     */
    val playPauseIconLambda: @Composable AnimatedContentScope.(Boolean) -> Unit = { isPlaying -> playPauseIcon(isPlaying) }
    @Composable
    private fun AnimatedContentScope.playPauseIcon(isPlaying: Boolean) {
        // This icon is white at 35 dp, larger than the other icons here.
        Icon(
            painterResource(if (isPlaying) R.drawable.pause_fill else R.drawable.play_fill),
            contentDescription = if (isPlaying) "Pause" else "Play",
            tint = Color.White,
            modifier = Modifier.size(35.dp)
        )
    }

    // Empty content lambdas
    val emptyContentLambda: @Composable () -> Unit = { /* Empty content */ }
    /**
     * This lambda accepts any list and ignores it, so a slot whose type needs a list-taking lambda
     * can be given one that draws nothing.
     */
    val emptyListContentLambda: @Composable (List<Any>) -> Unit = { /* Empty - nothing to render */ }
}

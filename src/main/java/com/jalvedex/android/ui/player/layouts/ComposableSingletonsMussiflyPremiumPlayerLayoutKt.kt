/*
 * Opts in to the experimental Material 3 API because the slider thumb lambda takes SliderState.
 * The object stores fixed composables as lambda vals, built once when the object initializes, so
 * callers pass the same instance on every recomposition. Each icon lambda forwards to a public
 * composable that draws one drawable in white, with header icons at 24 dp and control bar icons at
 * 22 dp. The title lambda carries an AnimatedContentScope receiver and a String, so it matches the
 * shape of AnimatedContent's content lambda.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.jalvedex.android.ui.player.layouts

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvedex.android.R

/**
 * Extracted composable lambdas for MussiflyPremiumPlayerLayout.
 */
object ComposableSingletonsMussiflyPremiumPlayerLayoutKt {
    // Stable slider thumb - no state dependencies
    val sliderThumbLambda: @Composable (SliderState) -> Unit = { sliderThumb(it) }
    @Composable
    fun sliderThumb(state: SliderState) {
        // The SliderState is ignored, so the thumb is always a white box 8 dp wide and 16 dp high.
        // CircleShape's 50% corners give it a 4 dp radius, so it reads as a pill.
        Box(
            modifier = Modifier
                .width(8.dp)
                .height(16.dp)
                .background(Color.White, CircleShape)
        )
    }

    // Header action icons - these never change
    val menuIconLambda: @Composable () -> Unit = { menuIcon() }
    @Composable
    fun menuIcon() {
        // The "Menu" label uses the same more_icon drawable that the other layouts use for their
        // more-options buttons.
        Icon(
            painterResource(R.drawable.more_icon),
            contentDescription = "Menu",
            tint = Color.White,
            modifier = Modifier.size(24.dp)
        )
    }

    val searchIconLambda: @Composable () -> Unit = { searchIcon() }
    @Composable
    fun searchIcon() {
        Icon(
            painterResource(R.drawable.search_icon),
            contentDescription = "Search",
            tint = Color.White,
            modifier = Modifier.size(24.dp)
        )
    }

    // Control bar icons - these never change
    val audioEffectsIconLambda: @Composable () -> Unit = { audioEffectsIcon() }
    /**
     * Control bar icons are 22 dp, two smaller than the 24 dp header icons.
     */
    @Composable
    fun audioEffectsIcon() {
        Icon(
            painterResource(R.drawable.musical_keyboard),
            contentDescription = "Audio Effects",
            tint = Color.White,
            modifier = Modifier.size(22.dp)
        )
    }

    val sleepTimerIconLambda: @Composable () -> Unit = { sleepTimerIcon() }
    @Composable
    fun sleepTimerIcon() {
        Icon(
            painterResource(R.drawable.bedtime_fill),
            contentDescription = "Sleep Timer",
            tint = Color.White,
            modifier = Modifier.size(22.dp)
        )
    }

    val queueIconLambda: @Composable () -> Unit = { queueIcon() }
    @Composable
    fun queueIcon() {
        Icon(
            painterResource(R.drawable.queue_square),
            contentDescription = "Queue",
            tint = Color.White,
            modifier = Modifier.size(22.dp)
        )
    }

    // Title text composable with stable structure
    val titleTextLambda: @Composable AnimatedContentScope.(String) -> Unit = { text -> titleText(text) }
    /**
     * The receiver is not read, and the String becomes the Text content.
     */
    @Composable
    private fun AnimatedContentScope.titleText(text: String) {
        // Titles are 22 sp bold with -0.5 sp letter spacing, and any title longer than two lines
        // is cut with an ellipsis.
        Text(
            text = text,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White,
            letterSpacing = (-0.5).sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/*
 * Draws an overlay that, on a long press, switches between a small hint and a full-size lyrics
 * view for the lyrics the player connection currently reports. LyricsOverlay reads the lyrics flow
 * from LocalPlayerConnection and decides whether usable text exists. It keeps a local showLyrics
 * flag that only a long press or the close button changes, and a Crossfade picks the view from
 * that flag combined with hasLyrics. Each change of the flag is reported upward through
 * onLyricsToggled. rememberLyricsState repeats the same availability test without any UI and
 * returns the result as a LyricsState.
 */
package com.jalvedex.android.ui.player.layouts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.R
import com.jalvedex.android.ui.component.Lyrics

/**
 * backgroundColor tints the lyrics backdrop, the hint chips and the close button alike.
 * contentAlignment places only the close button, while lyricsAlignment places only the hint. With
 * interactive false no gesture handler is installed, so the lyrics view can never be opened from
 * this overlay.
 */
@Composable
fun LyricsOverlay(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Black.copy(alpha = 0.5f),
    showCloseButton: Boolean = true,
    contentAlignment: Alignment = Alignment.TopEnd,
    lyricsAlignment: Alignment = Alignment.BottomCenter,
    interactive: Boolean = true,
    onLyricsToggled: ((Boolean) -> Unit)? = null
) {
    val context = LocalContext.current
    val playerConnection = LocalPlayerConnection.current
    // With no player connection, lyricsState and every value derived from it are null, so
    // hasLyrics is false and only the no-lyrics hint can show. The initial null also makes the
    // first frame count as having no lyrics until the flow emits.
    val lyricsState = playerConnection?.currentLyrics?.collectAsState(initial = null)
    val currentLyrics = lyricsState?.value?.lyrics?.trim()
    // Text counts as lyrics only when it is non-empty after trimming and is not the placeholder
    // "No lyrics found". For example, "  [00:01]Hi " trims to "[00:01]Hi" and passes, while "   "
    // trims to "" and fails.
    val hasLyrics = !currentLyrics.isNullOrEmpty() && currentLyrics != " " && currentLyrics != "No lyrics found"

    // The flag is remembered per composition and starts hidden. It can stay true after hasLyrics
    // turns false, which is why the Crossfade target also checks hasLyrics.
    var showLyrics by remember { mutableStateOf(false) }

    // Notify parent when lyrics visibility changes
    LaunchedEffect(showLyrics) {
        // Because the effect is keyed on showLyrics, the callback also fires once with false when
        // the overlay first enters composition, not only on user toggles.
        onLyricsToggled?.invoke(showLyrics)
    }

    Box(
        modifier = modifier.then(
            if (interactive) {
                // Keying on hasLyrics restarts the gesture block when availability changes.
                // Without the key, the block would keep testing the hasLyrics value captured when
                // it was first installed.
                Modifier.pointerInput(hasLyrics) {
                    detectTapGestures(
                        onLongPress = {
                            if (hasLyrics) {
                                // The long press is ignored while no lyrics exist, so the overlay
                                // cannot be opened onto an empty view.
                                showLyrics = !showLyrics
                            }
                        }
                    )
                }
            } else {
                Modifier
            }
        )
    ) {
        // Fades over 300 ms whenever the combined condition flips, for example when the close
        // button is pressed or the track's lyrics disappear.
        Crossfade(
            targetState = showLyrics && hasLyrics,
            animationSpec = tween(300),
            label = "LyricsOverlayCrossfade"
        ) { isShowingLyrics ->
            if (isShowingLyrics) {
                // Lyrics view
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(backgroundColor)
                ) {
                    // The position provider reads the player's current position on each call
                    // instead of a snapshot, and yields null when there is no connection.
                    // isPlaying is passed as true.
                    Lyrics(
                        sliderPositionProvider = { playerConnection?.player?.currentPosition },
                        null,
                        modifier = Modifier.fillMaxSize(),
                        isPlaying = true
                    )

                    // The close button sits over the lyrics in the corner given by
                    // contentAlignment. Without it, the long press is the only way back to the
                    // hint.
                    if (showCloseButton) {
                        Box(
                            modifier = Modifier
                                .align(contentAlignment)
                                .padding(16.dp)
                        ) {
                            // Pressing it only clears the local flag, and the LaunchedEffect then
                            // reports false to onLyricsToggled.
                            IconButton(
                                onClick = { showLyrics = false },
                                modifier = Modifier
                                    .size(40.dp)
                                    .background(backgroundColor, shape = CircleShape)
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.close),
                                    contentDescription = "Close lyrics",
                                    tint = Color.White,
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                        }
                    }
                }
            } else {
                // Minimal hint
                Box(
                    modifier = Modifier
                        .align(lyricsAlignment)
                        .padding(16.dp)
                ) {
                    // With lyrics, the hint invites a long press. Without them, it shows an icon
                    // and a message instead.
                    if (hasLyrics) {
                        // visible is fixed at true, so only the 500 ms fade-in plays when this
                        // branch first appears.
                        AnimatedVisibility(
                            visible = true,
                            enter = fadeIn(animationSpec = tween(500)),
                            exit = fadeOut(animationSpec = tween(300))
                        ) {
                            Text(
                                text = "Long press for lyrics",
                                modifier = Modifier
                                    .background(backgroundColor, RoundedCornerShape(8.dp))
                                    .padding(horizontal = 12.dp, vertical = 6.dp),
                                color = Color.White.copy(alpha = 0.6f),
                                fontSize = 12.sp
                            )
                        }
                    } else {
                        // Enters by growing from 80% scale while fading in, both over 400 ms.
                        AnimatedVisibility(
                            visible = true,
                            enter = scaleIn(animationSpec = tween(400), initialScale = 0.8f) +
                                    fadeIn(animationSpec = tween(400)),
                            exit = scaleOut(animationSpec = tween(300)) +
                                    fadeOut(animationSpec = tween(300))
                        ) {
                            Column(
                                modifier = Modifier
                                    .background(backgroundColor, RoundedCornerShape(12.dp))
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.lyrics),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp),
                                    tint = Color.White.copy(alpha = 0.7f)
                                )
                                Text(
                                    text = "No lyrics available",
                                    color = Color.White.copy(alpha = 0.7f),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Applies the same availability test as LyricsOverlay to the same player connection. The result is
 * recomputed on each recomposition triggered by the collected flow.
 */
@Composable
fun rememberLyricsState(): LyricsState {
    val playerConnection = LocalPlayerConnection.current
    val lyricsState = playerConnection?.currentLyrics?.collectAsState(initial = null)
    val currentLyrics = lyricsState?.value?.lyrics?.trim()
    val hasLyrics = !currentLyrics.isNullOrEmpty() &&
            currentLyrics != " " &&
            currentLyrics != "No lyrics found"

    // isSynced is true only when the trimmed text begins with "[", as in "[00:12.00]line". The
    // placeholder text and null lyrics both give false.
    return LyricsState(
        hasLyrics = hasLyrics,
        lyrics = currentLyrics,
        isSynced = currentLyrics?.startsWith("[") == true
    )
}

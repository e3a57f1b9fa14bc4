/*
 * Draws a full-screen music player over a blurred copy of the cover art, with a faded square
 * cover, a top bar, a two-line lyrics area, the track's title and artist, action buttons and a
 * seek row. The caller supplies `PlayerState` and `PlayerActions`; every tap, swipe and seek is
 * passed on to those action callbacks. Two effects run in the background: one reduces the cover to
 * an average colour kept in `sliderColor`, and one fetches lyrics and stores them in the database
 * when the song has none. Lyrics are shown from the player connection's `currentLyrics` flow
 * instead. A pending slider value hides the reported position until playback comes within two
 * seconds of it. Each button group has two styles, chosen by `isLiquidGlassActive()`.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.jalvedex.android.ui.player.layouts

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import coil.request.ImageRequest
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.R
import com.jalvedex.android.constants.PlayerUiTransparentKey
import com.jalvedex.android.db.entities.LyricsEntity
import com.jalvedex.android.lyrics.LyricsHelper
import com.jalvedex.android.lyrics.LyricsUtils
import com.jalvedex.android.secure.SecureString
import com.jalvedex.android.ui.component.DownloadButton
import com.jalvedex.android.ui.component.liquidglass.isLiquidGlassActive
import com.jalvedex.android.ui.player.components.CircularGlassIconButton
import com.jalvedex.android.ui.player.components.GlassActionBar
import com.jalvedex.android.utils.HdThumbnailUtil
import com.jalvedex.android.utils.formatDuration
import com.jalvedex.android.utils.rememberPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Builds the whole screen from the given `state`, and rebuilds it whenever that state changes. The
 * only local state is the pending slider position, the drag offset, the average cover colour and
 * the current lyrics line index. `onDismiss` is accepted but not referenced in this body. `onBack`
 * is used only by the back button in the top row.
 */
@Composable
fun MussiflyPremiumPlayerLayout(
    state: PlayerState,
    actions: PlayerActions,
    onDismiss: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Only the value is destructured from the preference pair. When the flag is true, the content
    // column gets 20dp of extra top padding.
    val (playerUiTransparent) = rememberPreference(PlayerUiTransparentKey, false)

    // Fallback text is used when there is no metadata. Artists are joined with the default ", "
    // separator. For example, two artists A and B give "A, B", and an empty artist list gives an
    // empty string rather than the fallback.
    val title = state.mediaMetadata?.title ?: "Unknown Song"
    val artistName = state.mediaMetadata?.artists?.joinToString { artist -> artist.name }
        ?: "Unknown Artist"
    val coverUrl = HdThumbnailUtil.getHdThumbnailUrl(state.mediaMetadata)

    val database = LocalDatabase.current
    // Starts as white and is overwritten by the colour effect below. Because it is held in
    // `remember`, it survives recompositions of this screen.
    var sliderColor by remember { mutableStateOf(Color.White) }

    // Keyed on `coverUrl`, so it reruns each time the track's cover changes. If a new URL arrives
    // mid-load, the running coroutine is cancelled before a new one starts.
    LaunchedEffect(coverUrl) {
        if (!coverUrl.isNullOrEmpty()) {
            // `allowHardware(false)` matters here because hardware bitmaps cannot be read with
            // `getPixel`. The image load runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                // Scale the cover down to a single pixel to get its average color
                val result = context.imageLoader.execute(
                    ImageRequest.Builder(context)
                        .data(coverUrl)
                        .allowHardware(false)
                        .build(),
                )
                val bitmap = result.drawable?.toBitmap(1, 1)
                // If the load fails or yields no drawable, the colour falls back to white, the
                // same value used when there is no URL.
                sliderColor = bitmap?.let { Color(it.getPixel(0, 0)) } ?: Color.White
            }
        } else {
            sliderColor = Color.White
        }
    }

    val currentSongId = state.mediaMetadata?.id
    val mediaMetadata = state.mediaMetadata
    // Keyed only on the song id, so the `mediaMetadata` captured here is the one from the
    // composition where that id first appeared. A null id or null metadata skips the lookup. The
    // database read, the network lookup and the insert all run on the IO dispatcher.
    LaunchedEffect(currentSongId) {
        if (currentSongId != null && mediaMetadata != null) {
            withContext(Dispatchers.IO) {
                // Fetch and store lyrics when none are saved for this song yet
                if (database.lyrics(currentSongId).first() == null) {
                    val lyrics = LyricsHelper(context).getLyrics(mediaMetadata)
                    database.query {
                        insert(LyricsEntity(currentSongId, lyrics))
                    }
                }
            }
        }
    }

    // Holds the value the user is dragging to. While it is non-null, it overrides the live
    // position, so the thumb and the elapsed time do not jump back between playback updates.
    var sliderPosition by remember { mutableStateOf<Long?>(null) }
    val currentPosition = sliderPosition ?: state.position
    // A duration equal to this sentinel becomes 0. Further down, the slider range is clamped to at
    // least 1 and the remaining time to at least 0, so a zero duration is handled.
    val totalDuration = if (state.duration == -9223372036854775807L) 0L else state.duration

    // Drop the pending slider value once playback has caught up with it
    LaunchedEffect(state.position) {
        sliderPosition?.let { pending ->
            if (abs(state.position - pending) < 2000L) {
                sliderPosition = null
            }
        }
    }

    val density = LocalDensity.current
    val view = LocalView.current
    // The swipe distance is converted to pixels at the current density. At density 2.0, 50dp
    // becomes 100px.
    val swipeThreshold = with(density) { 50.dp.toPx() }
    // Accumulates the horizontal drag since the gesture started, in pixels. It is reset on start,
    // end and cancel, so gestures never add up across swipes.
    var dragOffset by remember { mutableFloatStateOf(0f) }

    // The gesture detector is keyed on `Unit`, so it is installed once and keeps running across
    // recompositions. Each drag event is consumed as it arrives.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
            .pointerInput(Unit) {
                // Horizontal swipe past the threshold skips to the previous or next track
                detectHorizontalDragGestures(
                    onDragStart = { dragOffset = 0f },
                    onDragEnd = {
                        if (dragOffset > swipeThreshold) {
                            // A positive offset means the finger moved right. At 100px threshold,
                            // a 130px rightward drag lands here and goes to the previous track.
                            view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                            actions.onPrevious()
                        } else if (dragOffset < -swipeThreshold) {
                            // A leftward drag past the threshold, for example -130px against a
                            // 100px threshold, goes to the next track. Drags between -100 and
                            // 100px do nothing.
                            view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                            actions.onNext()
                        }
                        dragOffset = 0f
                    },
                    onDragCancel = { dragOffset = 0f },
                    onHorizontalDrag = { change, dragAmount ->
                        change.consume()
                        dragOffset += dragAmount
                    },
                )
            },
    ) {
        // The background layer is the same cover, cropped to fill the screen, blurred by 80dp and
        // drawn at 60% opacity over the black base. The launcher icon stands in while loading and
        // on error.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(coverUrl)
                .crossfade(true)
                .allowHardware(false)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(80.dp)
                .alpha(0.6f),
            placeholder = rememberAsyncImagePainter(R.mipmap.ic_launcher),
            error = rememberAsyncImagePainter(R.mipmap.ic_launcher),
            contentScale = ContentScale.Crop,
        )

        // A full-width square, centred vertically, holds the sharp cover and the optional play
        // button drawn on top of it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .align(Alignment.Center),
        ) {
            // Tapping anywhere on the cover toggles play and pause. Offscreen compositing renders
            // the image into its own layer first. Without it, the `DstOut` rect below would also
            // erase the blurred background behind the cover.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(coverUrl)
                    .crossfade(true)
                    .allowHardware(false)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { actions.onPlayPause() }
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                    .drawWithContent {
                        drawContent()
                        // `DstOut` removes the image wherever the gradient is opaque. The top and
                        // bottom 15% fade from fully erased at the edges to intact, and the band
                        // from 15% to 85% keeps the image, so the cover blends into the backdrop.
                        drawRect(
                            brush = Brush.verticalGradient(
                                0.00f to Color.Black,
                                0.15f to Color.Transparent,
                                0.85f to Color.Transparent,
                                1.00f to Color.Black,
                            ),
                            blendMode = BlendMode.DstOut,
                        )
                    },
                placeholder = rememberAsyncImagePainter(R.mipmap.ic_launcher),
                error = rememberAsyncImagePainter(R.mipmap.ic_launcher),
                contentScale = ContentScale.Crop,
            )

            // This large centred button is composed only while playback is paused. Once playing
            // starts, it disappears from the cover.
            if (!state.isPlaying) {
                CircularGlassIconButton(
                    painterResource(if (state.isPlaying) R.drawable.pause else R.drawable.play),
                    "Play/Pause",
                    actions.onPlayPause,
                    Modifier
                        .align(Alignment.Center)
                        .size(72.dp),
                    iconSize = 32.dp,
                )
            }
        }

        // A full-screen overlay darkens the top edge at 80% black and fades to transparent by 15%
        // of the height, behind the top row.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        0.00f to Color.Black.copy(alpha = 0.8f),
                        0.15f to Color.Transparent,
                        1.00f to Color.Transparent,
                    ),
                ),
        )

        // This column stacks the top row, the lyrics area, a flexible gap, the track details and
        // the seek row. Status bar padding keeps it below the system bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .then(
                    if (playerUiTransparent) {
                        Modifier.padding(top = 20.dp)
                    } else {
                        Modifier
                    },
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Back on the left, the label in the middle and the search and menu buttons on the
            // right, spread apart by `SpaceBetween`.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(top = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircularGlassIconButton(
                    painterResource(R.drawable.arrow_back),
                    "Back",
                    onBack,
                    Modifier.size(48.dp),
                )

                Text(
                    text = "Your Daily Mix",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.5.sp,
                )

                // With liquid glass active, search and menu are plain icon buttons grouped inside
                // one `GlassActionBar`.
                if (isLiquidGlassActive()) {
                    GlassActionBar {
                        IconButton(
                            onClick = actions.onOpenSearch,
                            modifier = Modifier.size(48.dp),
                        ) {
                            Icon(
                                painterResource(R.drawable.search),
                                contentDescription = "Search",
                                tint = Color.White,
                            )
                        }
                        IconButton(
                            onClick = actions.onOpenMenu,
                            modifier = Modifier.size(48.dp),
                        ) {
                            Icon(
                                painterResource(R.drawable.menu),
                                contentDescription = "Menu",
                                tint = Color.White,
                            )
                        }
                    }
                } else {
                    // Otherwise, each of the two actions gets its own 48dp circular glass button,
                    // 12dp apart.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CircularGlassIconButton(
                            painterResource(R.drawable.search),
                            "Search",
                            actions.onOpenSearch,
                            buttonSize = 48.dp,
                        )
                        CircularGlassIconButton(
                            painterResource(R.drawable.menu),
                            "Menu",
                            actions.onOpenMenu,
                            buttonSize = 48.dp,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(32.dp))

            val playerConn = LocalPlayerConnection.current
            if (playerConn != null) {
                // Lyrics come from the player connection's flow, not from the database write
                // above. Until the flow emits, the value is null, which takes the title-and-artist
                // path.
                val currentLyrics by playerConn.currentLyrics.collectAsState(initial = null)
                val lyrics = currentLyrics?.lyrics
                // Parsing reruns only when the lyrics text changes. Null or empty text gives an
                // empty list without calling the parser.
                val lines = remember(lyrics) {
                    if (!lyrics.isNullOrEmpty()) {
                        LyricsUtils.parseLyrics(lyrics)
                    } else {
                        emptyList()
                    }
                }
                // -1 means no active line. The range check before display means any index outside
                // the list shows the title instead of a lyric.
                var currentLineIndex by remember { mutableStateOf(-1) }

                // Follow the playback position to highlight the current lyrics line
                LaunchedEffect(lines) {
                    // With no lines, the index is reset so a stale value from earlier lyrics is
                    // not kept, and the loop never starts.
                    if (lines.isEmpty()) {
                        currentLineIndex = -1
                        return@LaunchedEffect
                    }
                    // The loop reads the player's own current position, not `state.position`,
                    // about ten times a second. It is cancelled and restarted whenever `lines`
                    // changes, and stops when this part leaves the composition.
                    while (isActive) {
                        val position = playerConn.player.currentPosition
                        currentLineIndex = LyricsUtils.findActiveLineIndex(lines, position)
                        delay(100L)
                    }
                }

                // The area has a fixed 60dp height, so switching between lyrics and title or
                // artist never shifts the layout below it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 24.dp)
                        .height(60.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (lines.isNotEmpty() && currentLineIndex in lines.indices) {
                        // When the current line's text changes, the new line slides up from below
                        // its own height while the old one slides out upward. Both also fade.
                        AnimatedContent(
                            targetState = lines[currentLineIndex].text,
                            transitionSpec = {
                                (slideInVertically { it } + fadeIn()) togetherWith
                                    (slideOutVertically { -it } + fadeOut())
                            },
                            label = "LyricsAnimation",
                        ) { line ->
                            Text(
                                text = line,
                                color = Color.White,
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    } else {
                        // This shows when there are no lyrics or the index is outside the list,
                        // including the starting index of -1.
                        Text(
                            text = title,
                            color = Color.White,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = (-0.5).sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }

                    // The second row previews the next line. With the index at -1 and lines
                    // present, it shows the first line. On the last line, for example index 3 of
                    // 4, index 4 is out of range, so the artist name appears instead.
                    if (lines.isNotEmpty() && currentLineIndex + 1 in lines.indices) {
                        Text(
                            text = lines[currentLineIndex + 1].text,
                            modifier = Modifier.padding(top = 4.dp),
                            color = Color.White.copy(alpha = 0.6f),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    } else {
                        Text(
                            text = artistName,
                            modifier = Modifier.padding(top = 4.dp),
                            color = Color.White.copy(alpha = 0.6f),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    }
                }
            } else {
                // Without a player connection, a 60dp spacer keeps the same vertical space as the
                // lyrics area.
                Spacer(modifier = Modifier.height(60.dp))
            }

            // The weighted spacer takes all the leftover height, pushing the track details and the
            // seek row to the bottom.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
            ) {
                // `basicMarquee` scrolls the title sideways when it is wider than the column. The
                // single-line limit keeps it to one row.
                Text(
                    text = title,
                    modifier = Modifier.basicMarquee(),
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.5.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // `fill = false` lets a short artist name take only its own width, so the
                    // Follow chip sits right beside it. A long name shrinks and ends with an
                    // ellipsis.
                    Text(
                        text = artistName,
                        modifier = Modifier.weight(1f, fill = false),
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )

                    // Clipping comes before the background and the click, so the pill shape bounds
                    // both the fill and the touch ripple. The inner padding comes after
                    // `clickable`, so the whole padded chip is tappable.
                    Box(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .clip(RoundedCornerShape(50))
                            .background(Color.White.copy(alpha = 0.15f))
                            .clickable { SecureString.openLink(context, 2) }
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                    ) {
                        Text(
                            text = "Follow",
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // With liquid glass active, the actions split into two glass bars at opposite
                // ends: like and download on the left, and audio effects, sleep timer and queue on
                // the right.
                if (isLiquidGlassActive()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        GlassActionBar {
                            IconButton(
                                onClick = actions.onToggleLike,
                                modifier = Modifier.size(48.dp),
                            ) {
                                // The heart uses a fixed accent colour while `state.isLiked` is
                                // true and white otherwise. The non-glass row below uses the same
                                // rule.
                                Icon(
                                    painter = painterResource(R.drawable.favorite),
                                    contentDescription = "Like",
                                    modifier = Modifier.size(24.dp),
                                    tint = if (state.isLiked) Color(0xFFFF2D55) else Color.White,
                                )
                            }
                            // The download state and both callbacks are passed positionally,
                            // followed by the size modifier, a 24dp icon size and the tint.
                            DownloadButton(
                                state.download,
                                actions.onDownload,
                                actions.onOpenDownloads,
                                Modifier.size(48.dp),
                                24.dp,
                                Color.White,
                            )
                        }

                        GlassActionBar {
                            IconButton(
                                onClick = actions.onOpenSoundSettings,
                                modifier = Modifier.size(48.dp),
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.tune),
                                    contentDescription = "Audio Effects",
                                    tint = Color.White,
                                )
                            }
                            IconButton(
                                onClick = actions.onOpenSleepTimer,
                                modifier = Modifier.size(48.dp),
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.bedtime),
                                    contentDescription = "Sleep Timer",
                                    tint = Color.White,
                                )
                            }
                            IconButton(
                                onClick = actions.onOpenQueue,
                                modifier = Modifier.size(48.dp),
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.queue_music),
                                    contentDescription = "Queue",
                                    tint = Color.White,
                                )
                            }
                        }
                    }
                } else {
                    // Without liquid glass, the same actions are bare clickable icons in one row:
                    // like alone at the left, and the other four spaced 24dp apart at the right.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.favorite),
                            contentDescription = "Like",
                            modifier = Modifier
                                .size(28.dp)
                                .clickable { actions.onToggleLike() },
                            tint = if (state.isLiked) Color(0xFFFF2D55) else Color.White,
                        )

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(24.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Here the button and its icon are both 26dp, matching the
                            // neighbouring icons in this row.
                            DownloadButton(
                                state.download,
                                actions.onDownload,
                                actions.onOpenDownloads,
                                Modifier.size(26.dp),
                                26.dp,
                                Color.White,
                            )
                            Icon(
                                painter = painterResource(R.drawable.tune),
                                contentDescription = "Audio Effects",
                                modifier = Modifier
                                    .size(26.dp)
                                    .clickable { actions.onOpenSoundSettings() },
                                tint = Color.White,
                            )
                            Icon(
                                painter = painterResource(R.drawable.bedtime),
                                contentDescription = "Sleep Timer",
                                modifier = Modifier
                                    .size(26.dp)
                                    .clickable { actions.onOpenSleepTimer() },
                                tint = Color.White,
                            )
                            Icon(
                                painter = painterResource(R.drawable.queue_music),
                                contentDescription = "Queue",
                                modifier = Modifier
                                    .size(26.dp)
                                    .clickable { actions.onOpenQueue() },
                                tint = Color.White,
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 40.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both branches toggle playback through the same action. They differ only in the
                // button style, a 48dp glass circle or a plain icon button.
                if (isLiquidGlassActive()) {
                    CircularGlassIconButton(
                        painterResource(if (state.isPlaying) R.drawable.pause else R.drawable.play),
                        "Play/Pause",
                        { actions.onPlayPause() },
                        Modifier.size(48.dp),
                        iconSize = 20.dp,
                    )
                } else {
                    IconButton(
                        onClick = { actions.onPlayPause() },
                        modifier = Modifier.size(48.dp),
                    ) {
                        Icon(
                            painter = painterResource(if (state.isPlaying) R.drawable.pause else R.drawable.play),
                            contentDescription = "Play/Pause",
                            modifier = Modifier.size(28.dp),
                            tint = Color.White,
                        )
                    }
                }

                Spacer(modifier = Modifier.width(8.dp))

                // The elapsed time uses `currentPosition`, so while dragging it follows the
                // slider, not playback.
                Text(
                    text = formatDuration(currentPosition),
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Dragging only updates `sliderPosition`, and the seek is sent once when the drag
                // finishes. The range upper bound is clamped to at least 1, so an unknown or zero
                // duration gives a range of 0 to 1 instead of an empty one. The vertical scale
                // halves the drawn height of both the track and the custom thumb, while layout
                // still reserves 24dp.
                Slider(
                    value = currentPosition.toFloat(),
                    onValueChange = { newValue ->
                        sliderPosition = newValue.toLong()
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(24.dp)
                        .scale(scaleX = 1f, scaleY = 0.5f),
                    onValueChangeFinished = {
                        sliderPosition?.let { position ->
                            actions.onSeek(position)
                        }
                    },
                    colors = SliderDefaults.colors(
                        thumbColor = Color.White,
                        activeTrackColor = Color.White,
                        activeTickColor = Color.Transparent,
                        inactiveTrackColor = Color.White.copy(alpha = 0.2f),
                        inactiveTickColor = Color.Transparent,
                    ),
                    thumb = {
                        Box(
                            modifier = Modifier
                                .size(12.dp)
                                .background(Color.White, CircleShape),
                        )
                    },
                    valueRange = 0f..totalDuration.coerceAtLeast(1L).toFloat(),
                )

                Spacer(modifier = Modifier.width(8.dp))

                // The remaining time is clamped at zero. With a duration of 0 and a position of
                // 5000 ms, it shows "-" followed by the format of 0 rather than a negative value.
                Text(
                    text = "-" + formatDuration((totalDuration - currentPosition).coerceAtLeast(0L)),
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
}

/**
 * Shortens a numeric string to one decimal place with an M or K suffix. For example, "1234567"
 * gives "1.2M" and "1500" gives "1.5K". Kotlin's `format` uses the default locale, so the decimal
 * separator follows the device settings.
 */
private fun formatPlayCount(count: String): String {
    // Any text that does not parse as a Long, including an empty string, is shown as "0".
    val value = count.toLongOrNull() ?: return "0"
    return when {
        // The millions check must come first. Otherwise, a value such as 2500000 would match the
        // thousands branch and read "2500.0K".
        value >= 1_000_000L -> "%.1fM".format(value / 1_000_000.0)
        value >= 1_000L -> "%.1fK".format(value / 1000.0)
        else -> value.toString()
    }
}

/*
 * Renders a full-screen player with a cover and lyrics pager, song details, a seek bar and
 * transport controls, all read from a PlayerState and wired to PlayerActions callbacks.
 * BloomePlayerLayout owns the shared state. This includes the pending seek target that the
 * progress bar writes and playback clears, and the tab index kept equal to the pager page by two
 * effects. It also holds a glow color taken from the cover artwork with Palette. The private
 * composables below get plain values and callbacks and keep only local UI state. A seek reaches
 * actions.onSeek only when a slider drag ends.
 */
package com.jalvedex.android.ui.player.layouts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import androidx.compose.animation.*
import androidx.compose.animation.core.*
import androidx.compose.foundation.*
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.pager.*
import androidx.compose.foundation.shape.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils
import androidx.media3.exoplayer.offline.Download
import androidx.palette.graphics.Palette
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.R
import com.jalvedex.android.constants.SliderStyle
import com.jalvedex.android.ui.component.DownloadButton
import com.jalvedex.android.ui.component.Lyrics
import com.jalvedex.android.ui.component.liquidglass.isLiquidGlassActive
import com.jalvedex.android.ui.player.components.CircularGlassDownloadButton
import com.jalvedex.android.ui.player.components.CircularGlassIconButton
import com.jalvedex.android.utils.HdThumbnailUtil
import com.jalvedex.android.utils.formatDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Fill for the whole screen, drawn behind the glow and all controls.
 */
private val BloomeBackground = Color(0xFF0C0409)
/**
 * Main text and icon color. Lower alphas of it serve secondary text, unselected tabs and the empty
 * track. It is internal, so other files in the module can use it too.
 */
internal val BloomePrimary1 = Color(0xFFDAEAF7)
/**
 * Accent used while playing: progress bar, play button, and the active shuffle and repeat tints.
 */
private val BloomeAccent1 = Color(0xFF0EA5E0)
/**
 * Accent used while paused, and for the selected tab and a liked heart.
 */
private val BloomeAccent2 = Color(0xFFFE385E)

/**
 * Every value shown comes from state, and every user intent goes out through actions.
 * LocalPlayerConnection is read as well, for the current engine name, and the lyrics page reads it
 * again. cardState is passed straight on to the lyrics page.
 */
@Composable
fun BloomePlayerLayout(
    state: PlayerState,
    actions: PlayerActions,
    cardState: () -> Unit,
    modifier: Modifier = Modifier,
    sliderStyle: SliderStyle = SliderStyle.DEFAULT,
) {
    val context = LocalContext.current
    val playerConnection = LocalPlayerConnection.current
    val scope = rememberCoroutineScope()

    // When the connection, its service or its engine flow is missing, a remembered null state is
    // used instead. The expression below therefore always has a State to read.
    val currentSourceState = playerConnection?.service?.currentEngine?.collectAsState(initial = null)
        ?: remember { mutableStateOf<String?>(null) }
    // True when the current source matches either name, ignoring case. A null source gives false.
    val isLyricsDisabledForCurrentSong =
        currentSourceState.value?.equals("NewPipe", ignoreCase = true) == true ||
        currentSourceState.value?.equals("JioSaavn", ignoreCase = true) == true

    // The page count is fixed at 2, and the pager starts on page 0.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // Starts at 0, the cover tab, matching the pager's initial page.
    val selectedTabIndex = remember { mutableStateOf(0) }

    // Millisecond target of a slider drag, or null when no drag is pending. GradientProgressBar
    // writes it on every drag move. Its onSeek reads it to call actions.onSeek, and the effect
    // below clears it.
    val actualSliderPosition = remember { mutableStateOf<Long?>(null) }
    // A pending drag position wins over the reported position. The bar follows the finger until
    // playback catches up.
    val displayedPosition = actualSliderPosition.value ?: state.position
    // TIME_UNSET means the duration is not known yet. Mapping it to 0 keeps the progress math and
    // the duration label from using that sentinel.
    val displayedDuration =
        if (state.duration == androidx.media3.common.C.TIME_UNSET) 0L else state.duration

    // Clears the pending drag target once reported playback lands within 2 seconds of it. Until
    // then the bar keeps showing the dragged position, so it does not jump back to the old
    // position while the seek is still being applied. For example, a target of 60000 ms is cleared
    // when position reaches 58001..61999 ms.
    LaunchedEffect(state.position) {
        // With no pending target this does nothing, so ordinary playback ticks cost only the null
        // check.
        actualSliderPosition.value?.let { target ->
            if (abs(state.position - target) < 2_000L) {
                // Clearing hands the bar back to state.position, which by now is close to the
                // target, so the thumb does not visibly jump.
                actualSliderPosition.value = null
            }
        }
    }

    // Null metadata gives a null id, URL and thumbnailUrl. No glow is then extracted, and the
    // cover request has no data.
    val currentMediaId = state.mediaMetadata?.id
    val currentMediaThumbnail = state.mediaMetadata?.thumbnailUrl
    // Keyed on both the id and the raw thumbnail URL, so a changed artwork URL for the same item
    // is also picked up. Falls back to the plain URL when no HD variant is returned.
    val thumbnailUrl = remember(currentMediaId, currentMediaThumbnail) {
        // HdThumbnailUtil receives the whole metadata, not just the URL.
        state.mediaMetadata?.let { metadata ->
            HdThumbnailUtil.getHdThumbnailUrl(metadata) ?: metadata.thumbnailUrl
        }
    }

    // Last extracted glow color. It stays null until the first extraction succeeds.
    val shadowColorState = remember { mutableStateOf<Color?>(null) }
    // Starting glow color used until a cover has been analysed.
    val cachedShadowColorState = remember { mutableStateOf(Color(0xFFA32C73)) }

    // Restarts for every new artwork URL and cancels the previous extraction. A null URL keeps the
    // last computed color.
    LaunchedEffect(thumbnailUrl) {
        if (thumbnailUrl != null) {
            // Loading runs on the IO dispatcher inside the effect's coroutine. When a new URL
            // restarts the effect, this work is cancelled with it.
            withContext(Dispatchers.IO) {
                // A separate loader is built for each extraction, so this decode is independent of
                // the one AsyncImage shows.
                val bitmapLoader = ImageLoader.Builder(context).build()
                // The result drawable is turned into a Bitmap. A BitmapDrawable gives its bitmap
                // directly, and a VectorDrawable is rendered into a new ARGB_8888 bitmap at its
                // intrinsic size. Any other drawable type gives null.
                val bitmap = try {
                    // Palette has to read the pixels, and hardware bitmaps cannot be read that
                    // way, so hardware decoding is turned off for this request.
                    val request = ImageRequest.Builder(context)
                        .data(thumbnailUrl)
                        .allowHardware(false)
                        .build()
                    // execute suspends until the request completes, rather than enqueuing it.
                    val result = bitmapLoader.execute(request)
                    (result.drawable as? BitmapDrawable)?.bitmap
                        ?: (result.drawable as? VectorDrawable)?.let { drawable ->
                            Bitmap.createBitmap(
                                drawable.intrinsicWidth.coerceAtLeast(1),
                                drawable.intrinsicHeight.coerceAtLeast(1),
                                Bitmap.Config.ARGB_8888,
                            ).also { bmp ->
                                val canvas = android.graphics.Canvas(bmp)
                                // Bounds must be set before draw, or the drawable has no area to
                                // draw into. The coerceAtLeast(1) calls above stop createBitmap
                                // from rejecting a zero or negative size.
                                drawable.setBounds(0, 0, canvas.width, canvas.height)
                                drawable.draw(canvas)
                            }
                        }
                } catch (_: Exception) {
                    // Any load or decode failure gives no bitmap. The existing glow color is kept.
                    null
                }

                // Leaves both color states unchanged and ends the effect.
                if (bitmap == null) return@withContext

                // Palette generation and both state writes happen on Main. The IO block waits for
                // them, so the effect finishes only after the color is set.
                withContext(Dispatchers.Main) {
                    // Caps the quantised palette at 12 colors, which merges close hues into fewer
                    // swatches.
                    val palette = Palette.from(bitmap)
                        .maximumColorCount(12)
                        .generate()

                    // Swatch preference runs vibrant, then light vibrant, then dark vibrant, then
                    // dominant, then any swatch. Only a bitmap with no swatches at all falls to
                    // the fixed dark color.
                    val swatch = palette.vibrantSwatch
                        ?: palette.lightVibrantSwatch
                        ?: palette.darkVibrantSwatch
                        ?: palette.dominantSwatch
                        ?: palette.swatches.firstOrNull()

                    val newColor = if (swatch != null) {
                        val hsl = FloatArray(3)
                        // colorToHSL fills hsl with hue in degrees and with saturation and
                        // lightness in 0..1. Only the last two are changed below, so the hue of
                        // the swatch is kept.
                        ColorUtils.colorToHSL(swatch.rgb, hsl)

                        // Pushes saturation into 0.85..1.0 and fixes lightness at 0.65, so every
                        // cover gives a bright glow of its own hue. For example, a saturation of
                        // 0.4 becomes 0.85 + 0.06 = 0.91.
                        hsl[1] = (0.85f + hsl[1] * 0.15f).coerceAtMost(1.0f)
                        hsl[2] = 0.65f

                        // HSLToColor returns an opaque color. The glow's transparency comes only
                        // from the alpha applied when the circle is drawn.
                        Color(ColorUtils.HSLToColor(hsl))
                    } else {
                        Color(0xFF0D0B17)
                    }
                    // Both states are written together. The cached one supplies the color before
                    // the first extraction finishes.
                    shadowColorState.value = newColor
                    cachedShadowColorState.value = newColor
                }
            }
        }
    }

    // The extracted color wins once it exists, and before that the starting color is used. Both
    // states are only ever written together, so after the first extraction they are always equal.
    val currentShadowColor = shadowColorState.value ?: cachedShadowColorState.value

    // Continuous pager position: 0 on the cover page, 1 on the lyrics page, fractional while
    // swiping.
    val pagerOffset = remember {
        androidx.compose.runtime.derivedStateOf {
            // For example, halfway from cover to lyrics reads either page 0 with fraction 0.5 or
            // page 1 with fraction -0.5. Both give 0.5, which sets the glow target to 0.5 opacity.
            pagerState.currentPage.toFloat() + pagerState.currentPageOffsetFraction
        }
    }

    // The glow is fully visible on the cover page and fades to nothing toward the lyrics page. The
    // value is clamped because the offset can overshoot while swiping.
    val animatedShadowOpacity = animateFloatAsState(
        targetValue = (1f - pagerOffset.value).coerceIn(0f, 1f),
        animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
        label = "shadowOpacity",
    )

    // Tab taps drive the pager. The page check avoids starting a scroll when the change came from
    // the pager itself.
    LaunchedEffect(selectedTabIndex.value) {
        if (selectedTabIndex.value != pagerState.currentPage) {
            // animateScrollToPage suspends until the scroll ends. Another tap restarts this effect
            // and cancels a scroll still running.
            pagerState.animateScrollToPage(selectedTabIndex.value)
        }
    }

    // Swipes drive the tab. Together with the effect above, this keeps the tab index and page in
    // step without the two effects looping.
    LaunchedEffect(pagerState.currentPage) {
        // After a tap, the page change writes back the index the tab already holds. The effect
        // above then sees equal values and does not scroll again.
        selectedTabIndex.value = pagerState.currentPage
    }

    // The padding is applied after the background in the chain below. The dark fill therefore
    // still reaches under the status and navigation bars, while content stays clear of them.
    val gesturesModifier = Modifier.windowInsetsPadding(WindowInsets.systemBars)

    // Layers from bottom to top: the dark fill, the glow canvas, then the column of controls.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BloomeBackground)
            .then(gesturesModifier),
    ) {
        // The 100 dp bottom padding raises the glow's centre above the lower controls.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 100.dp),
        ) {
            // Drawn before the column, so the glow always sits behind the text and buttons.
            Canvas(modifier = Modifier.fillMaxSize()) {
                // The box is 100 dp shorter than the screen, so its centre sits 50 dp above the
                // middle of the outer box.
                val centerX = size.width / 2f
                val centerY = size.height / 2f
                // The glow radius follows the width, so it scales with the screen. It peaks at 30%
                // alpha in the centre and fades to transparent at the edge.
                val radius = size.width * 0.65f
                // Example: on a canvas 400 px wide the radius is 260 px. On the cover page the
                // centre alpha is 0.3 × 1 = 0.3, and on the lyrics page it falls to 0.
                drawCircle(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            currentShadowColor.copy(alpha = animatedShadowOpacity.value * 0.3f),
                            Color.Transparent,
                        ),
                        center = Offset(centerX, centerY),
                        radius = radius,
                    ),
                    radius = radius,
                    center = Offset(centerX, centerY),
                )
            }
        }

        // The pager box takes weight 1, so no spare height is left for SpaceBetween to spread. The
        // rows simply stack in the order written.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Top bar: fixed title text on the left, four action buttons on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A fixed string, not taken from state.
                Text(
                    text = "Mussifly",
                    modifier = Modifier.padding(start = 4.dp),
                    color = BloomePrimary1,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )

                // Read once for the whole toolbar, so all four buttons switch between glass and
                // plain together.
                val useLiquidGlass = isLiquidGlassActive()
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each toolbar action is rendered either as a 40 dp glass button or as a plain
                    // icon button, depending on whether liquid glass is active. The actions are
                    // the same either way.
                    if (useLiquidGlass) {
                        CircularGlassIconButton(
                            painter = painterResource(R.drawable.slow_motion_video),
                            contentDescription = "Search",
                            onClick = actions.onOpenSearch,
                            iconSize = 20.dp,
                            buttonSize = 40.dp,
                        )
                    } else {
                        // The plain variant tints its icon with the primary color, while the glass
                        // variant uses its own default tint.
                        IconButton(onClick = actions.onOpenSearch) {
                            Icon(
                                painter = painterResource(R.drawable.slow_motion_video),
                                contentDescription = "Search",
                                tint = BloomePrimary1,
                            )
                        }
                    }
                    if (useLiquidGlass) {
                        CircularGlassIconButton(
                            painter = painterResource(R.drawable.equalizer),
                            contentDescription = "Sound effects",
                            onClick = actions.onOpenSoundSettings,
                            iconSize = 20.dp,
                            buttonSize = 40.dp,
                        )
                    } else {
                        IconButton(onClick = actions.onOpenSoundSettings) {
                            Icon(
                                painter = painterResource(R.drawable.equalizer),
                                contentDescription = "Sound effects",
                                tint = BloomePrimary1,
                            )
                        }
                    }
                    if (useLiquidGlass) {
                        CircularGlassIconButton(
                            painter = painterResource(R.drawable.music_vocal),
                            contentDescription = "Sleep Timer",
                            onClick = actions.onOpenSleepTimer,
                            iconSize = 20.dp,
                            buttonSize = 40.dp,
                        )
                    } else {
                        IconButton(onClick = actions.onOpenSleepTimer) {
                            Icon(
                                painter = painterResource(R.drawable.music_vocal),
                                contentDescription = "Sleep Timer",
                                tint = BloomePrimary1,
                            )
                        }
                    }
                    if (useLiquidGlass) {
                        CircularGlassIconButton(
                            painter = painterResource(R.drawable.more_vert),
                            contentDescription = "More options",
                            onClick = actions.onOpenMenu,
                            iconSize = 20.dp,
                            buttonSize = 40.dp,
                        )
                    } else {
                        IconButton(onClick = actions.onOpenMenu) {
                            Icon(
                                painter = painterResource(R.drawable.more_vert),
                                contentDescription = "More options",
                                tint = BloomePrimary1,
                            )
                        }
                    }
                }
            }

            // The tab row has no indicator or divider. The selected tab is shown only by its text
            // color.
            TabRow(
                selectedTabIndex = selectedTabIndex.value,
                containerColor = Color.Transparent,
                contentColor = BloomePrimary1,
                indicator = {},
                divider = {},
            ) {
                // A tap only sets the index. The effect keyed on selectedTabIndex then scrolls the
                // pager.
                Tab(
                    selected = selectedTabIndex.value == 0,
                    onClick = { selectedTabIndex.value = 0 },
                    text = {
                        Text(
                            text = "Cover",
                            color = if (selectedTabIndex.value == 0) BloomeAccent2
                            else BloomePrimary1.copy(alpha = 0.6f),
                        )
                    },
                )
                // Same handling as the cover tab, for page 1.
                Tab(
                    selected = selectedTabIndex.value == 1,
                    onClick = { selectedTabIndex.value = 1 },
                    text = {
                        Text(
                            text = "Lyrics",
                            color = if (selectedTabIndex.value == 1) BloomeAccent2
                            else BloomePrimary1.copy(alpha = 0.6f),
                        )
                    },
                )
            }

            // Fixed 8 dp gap between the tabs and the pager.
            Spacer(modifier = Modifier.height(8.dp))

            // Weight 1 gives the pager all the vertical space the fixed rows leave over.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Page 0 is the cover and page 1 is the lyrics. This must match the page count of
                // 2 and the tab indices.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    userScrollEnabled = true,
                ) { page ->
                    when (page) {
                        // Receives the same resolved URL as the glow extraction, so the cover and
                        // the glow come from one image.
                        0 -> CoverImageWithVolumeControl(
                            thumbnailUrl = thumbnailUrl,
                            context = context,
                            modifier = Modifier.fillMaxSize(),
                        )
                        // Closing sets the tab to 0, and the tab effect then scrolls the pager
                        // back to the cover.
                        1 -> LyricsTabContent(
                            state = state,
                            cardState = cardState,
                            onClose = { selectedTabIndex.value = 0 },
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // A missing metadata object or a null title both show the fallback.
            val title = state.mediaMetadata?.title ?: "Unknown"
            // Multiple artists are joined with the default ", " separator. A missing artist list
            // shows the fallback text.
            val artist =
                state.mediaMetadata?.artists?.joinToString { it.name } ?: "Unknown Artist"
            // Only plain values and callbacks are passed, so the row does not read PlayerState
            // itself.
            SongInfoRow(
                title = title,
                subtitle = artist,
                isLiked = state.isLiked,
                onToggleLike = actions.onToggleLike,
                onDownload = actions.onDownload,
                onOpenDownloads = actions.onOpenDownloads,
                download = state.download,
                onOpenQueue = actions.onOpenQueue,
            )

            Spacer(modifier = Modifier.height(10.dp))

            // The bar receives the displayed values, so while a drag is pending its position is
            // the drag target, not playback. onSeek fires when a drag ends. With no recorded
            // target, no seek is sent.
            GradientProgressBar(
                position = displayedPosition,
                duration = displayedDuration,
                isPlaying = state.isPlaying,
                onPositionChanged = { newPosition -> actualSliderPosition.value = newPosition },
                onSeek = {
                    actualSliderPosition.value?.let { target -> actions.onSeek(target) }
                },
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(25.dp))

            // The controls row reads PlayerState directly for the play, skip, shuffle and repeat
            // flags.
            PlayerControlsRow(
                state = state,
                actions = actions,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Shows the square cover art and tracks a vertical drag over it in local state. The thumbnail URL
 * and context come from the parent.
 */
@Composable
private fun CoverImageWithVolumeControl(
    thumbnailUrl: String?,
    context: Context,
    modifier: Modifier = Modifier,
) {
    // Drag value kept in 0..1. mutableFloatStateOf stores it without boxing.
    val volumeFeedback = remember { mutableFloatStateOf(0f) }

    val playerConnection = LocalPlayerConnection.current

    // Padding comes before pointerInput, so drags start only inside the padded area, and size in
    // onDrag is that area's size. Example: in a 600 px tall area, dragging up 150 px (dragAmount.y
    // = -150) raises the value by 0.25. The Unit key keeps the detector running across
    // recompositions.
    Box(
        modifier = modifier
            .padding(16.dp)
            .pointerInput(Unit) {
                // A vertical drag over the cover maps height into a 0..1 value. Dragging up raises
                // it, and dragging across the full height covers the whole range. It resets to 0
                // when the gesture ends or is cancelled.
                detectDragGestures(
                    onDragEnd = { volumeFeedback.floatValue = 0f },
                    onDragCancel = { volumeFeedback.floatValue = 0f },
                    onDrag = { _, dragAmount ->
                        volumeFeedback.floatValue =
                            (volumeFeedback.floatValue - dragAmount.y / size.height).coerceIn(0f, 1f)
                    },
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        // crossfade(300) blends a newly loaded cover in over 300 ms. Hardware decoding is off here
        // as well.
        val imageRequest = ImageRequest.Builder(context)
            .data(thumbnailUrl)
            .crossfade(300)
            .allowHardware(false)
            .build()

        // fillMaxWidth(0.98f) with aspectRatio(1f) makes a square 98% of the padded width, cropped
        // to fill it with 25 dp corners. The launcher background drawable shows while loading and
        // when loading fails.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.98f)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(25.dp))
                .shadow(
                    elevation = 8.dp,
                    shape = RoundedCornerShape(25.dp),
                ),
            placeholder = rememberAsyncImagePainter(R.drawable.ic_launcher_background),
            error = rememberAsyncImagePainter(R.drawable.ic_launcher_background),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Lyrics page: it starts a lyrics fetch for each media id and lays a close button over the lyrics
 * view.
 */
@Composable
private fun LyricsTabContent(
    state: PlayerState,
    cardState: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val playerConnection = LocalPlayerConnection.current
    val context = LocalContext.current
    val isChecking = remember { mutableStateOf(false) }
    val mediaMetadata = state.mediaMetadata
    // The song's lyrics are fetched and stored when none are stored yet, as the other layouts do.
    LaunchedEffect(mediaMetadata?.id) {
        // The fetch is skipped without a connection or metadata. Because the effect is keyed on
        // the id, a new song cancels a fetch still running for the previous one.
        if (playerConnection != null && mediaMetadata != null) withContext(Dispatchers.IO) {
            LyricsFetcher(playerConnection.service.database, mediaMetadata.id, context, mediaMetadata, isChecking)(this)
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        // The position is given as a lambda, so the lyrics view reads it whenever it needs it. The
        // live player position is preferred, and state.position is used when there is no
        // connection.
        Lyrics(
            { playerConnection?.player?.currentPosition ?: state.position },
            null,
            Modifier.fillMaxSize(),
            true,
        )

        // Pinned to the top-right corner above the lyrics. The half-transparent black circle keeps
        // the icon visible over any text.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp),
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .size(40.dp)
                    .background(Color.Black.copy(alpha = 0.5f), CircleShape),
            ) {
                Icon(
                    painter = painterResource(R.drawable.close),
                    contentDescription = "Close",
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * Title and artist take the leftover width on the left. The queue, download and like buttons on
 * the right keep their fixed sizes.
 */
@Composable
private fun SongInfoRow(
    title: String,
    subtitle: String,
    isLiked: Boolean,
    onToggleLike: () -> Unit,
    onDownload: () -> Unit,
    onOpenDownloads: () -> Unit,
    download: Download?,
    onOpenQueue: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 plus end padding lets long titles give way to the buttons instead of pushing
        // them off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // basicMarquee scrolls text that is wider than its space. The title may wrap to two
            // lines, and the artist stays on one.
            Text(
                text = title,
                modifier = Modifier.basicMarquee(),
                color = BloomePrimary1,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = subtitle,
                modifier = Modifier.basicMarquee(),
                color = BloomePrimary1.copy(alpha = 0.7f),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // Each button below has a glass variant and a plain variant. Sizes differ between them:
        // glass buttons are 44 dp and plain ones are 40 dp.
        val useLiquidGlass = isLiquidGlassActive()
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (useLiquidGlass) {
                CircularGlassIconButton(
                    painter = painterResource(R.drawable.queue_music),
                    contentDescription = "Queue",
                    onClick = onOpenQueue,
                    iconSize = 20.dp,
                    buttonSize = 44.dp,
                )
            } else {
                IconButton(onClick = onOpenQueue, modifier = Modifier.size(40.dp)) {
                    Icon(
                        painter = painterResource(R.drawable.queue_music),
                        contentDescription = "Queue",
                        tint = BloomePrimary1.copy(alpha = 0.7f),
                    )
                }
            }
            if (useLiquidGlass) {
                // The glass button takes a single click handler, so it is chosen here. A completed
                // download opens the downloads screen. Any other state, including no download at
                // all, starts a download. The plain DownloadButton gets both callbacks and decides
                // itself.
                CircularGlassDownloadButton(
                    download = download,
                    onClick = if (download?.state == Download.STATE_COMPLETED) onOpenDownloads else onDownload,
                    size = 44.dp,
                    iconSize = 20.dp,
                )
            } else {
                DownloadButton(
                    download,
                    onDownload,
                    onOpenDownloads,
                    Modifier.size(40.dp),
                    28.dp,
                    BloomePrimary1.copy(alpha = 0.5f),
                )
            }
            if (useLiquidGlass) {
                // The filled or outlined heart and its tint both follow isLiked.
                CircularGlassIconButton(
                    painter = painterResource(if (isLiked) R.drawable.favorite else R.drawable.favorite_border),
                    contentDescription = "Like",
                    onClick = onToggleLike,
                    iconSize = 20.dp,
                    buttonSize = 44.dp,
                    tint = if (isLiked) BloomeAccent2 else Color.White,
                )
            } else {
                IconButton(onClick = onToggleLike, modifier = Modifier.size(40.dp)) {
                    Icon(
                        painter = painterResource(if (isLiked) R.drawable.favorite else R.drawable.favorite_border),
                        contentDescription = "Like",
                        modifier = Modifier.size(25.dp),
                        tint = if (isLiked) BloomeAccent2 else BloomePrimary1.copy(alpha = 0.7f),
                    )
                }
            }
        }
    }
}

/**
 * Slider over 0..1 of the track with a round thumb and a gradient track. It reports drag positions
 * in milliseconds and the end of a drag, and leaves the seek itself to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun GradientProgressBar(
    position: Long,
    duration: Long,
    isPlaying: Boolean,
    onPositionChanged: (Long) -> Unit,
    onSeek: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Turns milliseconds into a 0..1 fraction. A zero or unknown duration gives 0 instead of
    // dividing by zero. For example, 45000 / 180000 gives 0.25.
    val initialValue = if (duration > 0L) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f
    // remember has no key, so initialValue counts only on first composition. Later changes arrive
    // through the effect below.
    val sliderValue = remember { mutableFloatStateOf(initialValue) }

    // Follow playback only when the slider is noticeably behind or ahead.
    LaunchedEffect(position, duration) {
        // A zero or unknown duration leaves the slider where it is.
        if (duration > 0L) {
            val target = (position.toFloat() / duration).coerceIn(0f, 1f)
            // Only moves the slider when the jump exceeds 1% of the track, which is 1.8 seconds on
            // a 3 minute song. Smaller playback ticks leave a value the user is dragging
            // untouched.
            if (abs(sliderValue.floatValue - target) > 0.01f) {
                sliderValue.floatValue = target
            }
        }
    }

    // Fades over 200 ms between the playing and paused accents. Thumb, track colors and gradient
    // all read this one value.
    val activeColor = animateColorAsState(
        targetValue = if (isPlaying) BloomeAccent1 else BloomeAccent2,
        animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing),
        label = "activeColor",
    )

    // Rebuilt only when the animated color changes. The gradient runs from 80% alpha to full
    // across the played part of the track.
    val gradientColors = remember(activeColor.value) {
        // The gradient list is rebuilt only when the animated color changes.
        listOf(activeColor.value.copy(alpha = 0.8f), activeColor.value)
    }

    Column(modifier = modifier) {
        // Example: a newValue of 0.5 on a 200000 ms track reports 100000 ms to onPositionChanged.
        // With a duration of 0, every drag reports 0.
        Slider(
            value = sliderValue.floatValue,
            onValueChange = { newValue ->
                sliderValue.floatValue = newValue
                onPositionChanged((newValue * duration).toLong())
            },
            modifier = Modifier.fillMaxWidth(),
            onValueChangeFinished = { onSeek() },
            colors = SliderDefaults.colors(
                thumbColor = activeColor.value,
                activeTrackColor = activeColor.value,
                inactiveTrackColor = BloomePrimary1.copy(alpha = 0.1f),
            ),
            thumb = {
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .background(activeColor.value),
                )
            },
            track = { sliderState ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp),
                ) {
                    // The track is drawn by hand, so the track colors passed in
                    // SliderDefaults.colors do not paint it.
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        val inactiveColor = BloomePrimary1.copy(alpha = 0.1f)
                        // The full-width background line is drawn first, so the played segment
                        // covers it.
                        drawLine(
                            color = inactiveColor,
                            start = Offset(0f, size.height / 2f),
                            end = Offset(size.width, size.height / 2f),
                            strokeWidth = 6.dp.toPx(),
                            cap = StrokeCap.Round,
                        )
                        // The track draws from the slider's own state, not from sliderValue. The
                        // played segment is skipped at zero width so a round cap does not leave a
                        // dot at the start.
                        val progress = sliderState.value.coerceIn(0f, 1f)
                        // Example: a 300 px wide track at progress 0.4 draws the played segment to
                        // 120 px.
                        val activeWidth = size.width * progress
                        if (activeWidth > 0f) {
                            drawLine(
                                brush = Brush.horizontalGradient(gradientColors),
                                start = Offset(0f, size.height / 2f),
                                end = Offset(activeWidth, size.height / 2f),
                                strokeWidth = 6.dp.toPx(),
                                cap = StrokeCap.Round,
                            )
                        }
                    }
                }
            },
            valueRange = 0f..1f,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The label uses the displayed position, so it follows the drag before the seek is
            // applied.
            Text(
                text = formatDuration(position),
                color = BloomePrimary1.copy(alpha = 0.7f),
                fontSize = 12.sp,
            )
            // Receives 0 while the duration is unknown, because the caller turns TIME_UNSET into
            // 0.
            Text(
                text = formatDuration(duration),
                color = BloomePrimary1.copy(alpha = 0.7f),
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * Shuffle, previous, play or pause, next and repeat, spread evenly across the row. Every button
 * except play or pause has a glass and a plain variant, chosen by a single isLiquidGlassActive
 * read.
 */
@Composable
private fun PlayerControlsRow(
    state: PlayerState,
    actions: PlayerActions,
    modifier: Modifier = Modifier,
) {
    // Play and pause both animate over 200 ms. Accent 1 is used while playing and accent 2 while
    // paused, matching the progress bar.
    val buttonColor = animateColorAsState(
        targetValue = if (state.isPlaying) BloomeAccent1 else BloomeAccent2,
        animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing),
        label = "buttonColor",
    )
    // Same accents as the fill at 60% alpha, tinting the shadow around the play button.
    val glowColor = animateColorAsState(
        targetValue = if (state.isPlaying) BloomeAccent1.copy(alpha = 0.6f)
        else BloomeAccent2.copy(alpha = 0.6f),
        animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing),
        label = "glowColor",
    )
    // One read for the whole row, so all variant switches below change together.
    val useLiquidGlass = isLiquidGlassActive()

    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The shuffle tint shows whether shuffle mode is on, in both variants.
        if (useLiquidGlass) {
            CircularGlassIconButton(
                painter = painterResource(R.drawable.shuffle),
                contentDescription = "Shuffle",
                onClick = actions.onToggleShuffle,
                iconSize = 22.dp,
                buttonSize = 48.dp,
                tint = if (state.shuffleModeEnabled) BloomeAccent1 else Color.White,
            )
        } else {
            // The plain variant keeps a 40 dp target with a 24 dp icon, and the glass variant is
            // 48 dp.
            IconButton(onClick = actions.onToggleShuffle, modifier = Modifier.size(40.dp)) {
                Icon(
                    painter = painterResource(R.drawable.shuffle),
                    contentDescription = "Shuffle",
                    modifier = Modifier.size(24.dp),
                    tint = if (state.shuffleModeEnabled) BloomeAccent1 else BloomePrimary1.copy(alpha = 0.7f),
                )
            }
        }

        // The glass variant only dims the previous button. The plain variant also disables it when
        // skipping back is not possible.
        if (useLiquidGlass) {
            CircularGlassIconButton(
                painter = painterResource(R.drawable.skip_previous),
                contentDescription = "Previous",
                onClick = actions.onPrevious,
                iconSize = 28.dp,
                buttonSize = 56.dp,
                tint = if (state.canSkipPrevious) Color.White else Color.White.copy(alpha = 0.3f),
            )
        } else {
            // With enabled false the button ignores taps, on top of the dimmed tint.
            IconButton(
                onClick = actions.onPrevious,
                modifier = Modifier.size(48.dp),
                enabled = state.canSkipPrevious,
            ) {
                Icon(
                    painter = painterResource(R.drawable.skip_previous),
                    contentDescription = "Previous",
                    modifier = Modifier.size(32.dp),
                    tint = if (state.canSkipPrevious) BloomePrimary1 else BloomePrimary1.copy(alpha = 0.3f),
                )
            }
        }

        // The play button's glow shares its colors with the button fill. The whole 75 dp circle is
        // the touch target.
        Box(
            modifier = Modifier
                .size(75.dp)
                .shadow(
                    elevation = 20.dp,
                    shape = CircleShape,
                    ambientColor = glowColor.value,
                    spotColor = glowColor.value,
                )
                .background(buttonColor.value, CircleShape)
                .clickable { actions.onPlayPause() },
            contentAlignment = Alignment.Center,
        ) {
            // Icons cross-fade and scale between 0.8 and 1 in 200 ms when the play state changes.
            AnimatedContent(
                targetState = state.isPlaying,
                transitionSpec = {
                    (fadeIn(tween(200, easing = FastOutSlowInEasing)) +
                        scaleIn(tween(200), initialScale = 0.8f)) togetherWith
                        (fadeOut(tween(200, easing = FastOutSlowInEasing)) +
                            scaleOut(tween(200), targetScale = 0.8f))
                },
                label = "playPauseIcon",
            ) { playing ->
                Icon(
                    painter = painterResource(if (playing) R.drawable.pause else R.drawable.play),
                    contentDescription = if (playing) "Pause" else "Play",
                    modifier = Modifier.size(36.dp),
                    tint = Color.White,
                )
            }
        }

        // The next button follows the same rule as previous: the glass variant is dimmed only,
        // while the plain variant is also disabled.
        if (useLiquidGlass) {
            CircularGlassIconButton(
                painter = painterResource(R.drawable.skip_next),
                contentDescription = "Next",
                onClick = actions.onNext,
                iconSize = 28.dp,
                buttonSize = 56.dp,
                tint = if (state.canSkipNext) Color.White else Color.White.copy(alpha = 0.3f),
            )
        } else {
            // As with previous, canSkipNext both disables the plain button and dims its icon.
            IconButton(
                onClick = actions.onNext,
                modifier = Modifier.size(48.dp),
                enabled = state.canSkipNext,
            ) {
                Icon(
                    painter = painterResource(R.drawable.skip_next),
                    contentDescription = "Next",
                    modifier = Modifier.size(32.dp),
                    tint = if (state.canSkipNext) BloomePrimary1 else BloomePrimary1.copy(alpha = 0.3f),
                )
            }
        }

        // repeatMode 1 shows the repeat-one icon, and every other value shows the plain repeat
        // icon. Any value other than 0 gets the active tint. Example: mode 2 shows the plain icon
        // with the active tint.
        if (useLiquidGlass) {
            CircularGlassIconButton(
                painter = painterResource(if (state.repeatMode != 1) R.drawable.repeat else R.drawable.repeat_one),
                contentDescription = "Repeat",
                onClick = actions.onToggleRepeat,
                iconSize = 22.dp,
                buttonSize = 48.dp,
                tint = if (state.repeatMode != 0) BloomeAccent1 else Color.White,
            )
        } else {
            // Same icon and tint rules in the plain variant, with a 40 dp target and a 24 dp icon.
            IconButton(onClick = actions.onToggleRepeat, modifier = Modifier.size(40.dp)) {
                Icon(
                    painter = painterResource(if (state.repeatMode != 1) R.drawable.repeat else R.drawable.repeat_one),
                    contentDescription = "Repeat",
                    modifier = Modifier.size(24.dp),
                    tint = if (state.repeatMode != 0) BloomeAccent1 else BloomePrimary1.copy(alpha = 0.7f),
                )
            }
        }
    }
}

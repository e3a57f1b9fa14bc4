package com.jalvedex.android.ui.player.layouts

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.widget.Toast
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import androidx.media3.common.C
import androidx.media3.common.Player
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.R
import com.jalvedex.android.constants.ShowDeviceIconKey
import com.jalvedex.android.constants.SliderStyle
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.LyricsEntity
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.secure.SecureString
import com.jalvedex.android.ui.component.DownloadButton
import com.jalvedex.android.ui.component.Lyrics
import com.jalvedex.android.utils.HdThumbnailUtil
import com.jalvedex.android.utils.formatDuration
import com.jalvedex.android.utils.rememberPreference
import unnamed.SquigglesSpec
import unnamed.SquigglySlider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Spotify color palette
private val SpotifyGreen = Color(0xFF1DB954)
/**
 * These four colors are internal, so other files in the module can use them. The green accent
 * above is private to this file.
 */
internal val SpotifyBlack = Color(0xFF121212)
internal val SpotifyDarkGray = Color(0xFF181818)
internal val SpotifyLightGray = Color(0xFFB3B3B3)
internal val SpotifyWhite = Color(0xFFFFFFFF)

/**
 * Spotify-style player layout.
 *
 * Features:
 * - Top bar with "PLAYING FROM" label
 * - Square album art with shadow; long press reveals lyrics
 * - Follow button and essential playback controls (shuffle, repeat, like)
 * - Progress slider in the selected style
 * - Larger outer control icons with white play button
 * - Bottom audio output indicator and action buttons
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SpotifyPlayerLayout(
    state: PlayerState,
    actions: PlayerActions,
    onDismiss: () -> Unit,
    onBack: () -> Unit = {},
    sliderStyle: SliderStyle = SliderStyle.DEFAULT,
    modifier: Modifier = Modifier,
) {
    // The context is used for the AudioManager lookup, the image requests, the lyrics work, the
    // toast and the link opened by the Follow button.
    val context = LocalContext.current
    val layoutDirection = LocalLayoutDirection.current
    // The database is passed only to insertLyrics by the per-song lyrics effect.
    val database = LocalDatabase.current

    // Audio output detection
    val audioManager = remember {
        // The manager is remembered, so the same instance registers the device callback and later
        // unregisters it. Registration and unregistration have to act on the same manager and
        // callback pair.
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    // Preference that adds vertical padding around the content
    val (showDeviceIcon) = rememberPreference(ShowDeviceIconKey, false)
    // The speaker is shown until the first scan finishes. The initial effect, the device callback,
    // the output row and the toast all share this one state holder.
    val currentAudioDevice = remember { mutableStateOf(AudioDeviceType.SPEAKER) }

    // Initialize and observe audio device changes
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs once on first composition. This gives a correct
        // label before any device is added or removed.
        updateAudioDeviceType(audioManager) { deviceType ->
            currentAudioDevice.value = deviceType
        }
    }

    // AudioDeviceCallback to detect device changes
    DisposableEffect(Unit) {
        // The callback object is created inside the effect, so the same instance is registered
        // here and unregistered in onDispose.
        val callback = object : android.media.AudioDeviceCallback() {
            // The code ignores the added-device array and rescans every output, so a null or empty
            // array still gives a correct result.
            override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) {
                updateAudioDeviceType(audioManager) { deviceType ->
                    currentAudioDevice.value = deviceType
                }
            }

            // Removal also triggers a full rescan. For example, unplugging a Bluetooth headset
            // while wired headphones stay connected reports the wired headset, not the speaker.
            override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) {
                updateAudioDeviceType(audioManager) { deviceType ->
                    currentAudioDevice.value = deviceType
                }
            }
        }

        // A null handler delivers the callbacks on the main looper thread, so writing to Compose
        // state inside them stays on the UI thread.
        audioManager.registerAudioDeviceCallback(callback, null)

        // The callback is unregistered when this leaves composition, so the AudioManager does not
        // keep a reference to it.
        onDispose {
            // Unregistering the callback stops all further writes to currentAudioDevice once the
            // composable is gone.
            audioManager.unregisterAudioDeviceCallback(callback)
        }
    }

    // The artwork URL is recomputed only when the media id changes. Metadata updates that keep the
    // same id keep the first URL.
    val artworkUrl = remember(state.mediaMetadata?.id) {
        // The URL is wrapped in a MutableState so the gradient effect can key on its value. The HD
        // URL is tried first, then thumbnailUrl is used, and with no metadata the value is null.
        mutableStateOf<String?>(
            state.mediaMetadata?.let { metadata ->
                // Use HD artwork URL when available
                HdThumbnailUtil.getHdThumbnailUrl(metadata) ?: metadata.thumbnailUrl
            },
        )
    }

    // Gradient colors for the background
    val gradientColors = remember {
        // The holder starts as the dark gray to black pair. The background appends one more black
        // stop, so the default brush is dark gray, black, black.
        mutableStateOf<List<Color>>(
            listOf(SpotifyDarkGray, SpotifyBlack)
        )
    }

    // Slider state - nullable Long while the user drags
    var sliderValue by remember { mutableStateOf<Long?>(null) }

    // Current position - synced from state first, then overridden by sliderValue during drag
    val position = sliderValue ?: state.position
    // An unknown duration (C.TIME_UNSET) is shown as zero, so the sliders get a 0..0 range and the
    // total time text shows no length.
    val duration = if (state.duration == C.TIME_UNSET) 0L else state.duration

    // Graphics layer alpha for background swipe effect
    val graphicsLayerAlpha = remember { mutableStateOf(0f) }

    // Update gradient colors when artwork changes
    LaunchedEffect(artworkUrl.value) {
        // With a null URL nothing runs, and the gradient keeps whatever colors it held before.
        if (artworkUrl.value != null) {
            // The gradient work runs off the main thread. The result is written into the state
            // holder passed in.
            withContext(Dispatchers.IO) {
                // The state holders themselves are passed in, so the colors are written to Compose
                // state from the IO dispatcher, not returned as a result.
                gradientColorsUpdate(context, artworkUrl, gradientColors)
            }
        }
    }

    // Clear slider value once playback position catches up with it
    LaunchedEffect(state.position) {
        // Drag overrides are held until the reported playback position comes within 2000 ms of the
        // dragged value. This keeps the thumb from snapping back to the old position while the
        // seek is still taking effect. For example, a drag to 60000 is cleared once the state
        // position reports anything from 58001 to 61999.
        if (sliderValue != null && kotlin.math.abs(state.position - (sliderValue ?: 0L)) < 2000) {
            // Clearing the override makes position follow state.position again, for both the
            // slider thumb and the elapsed time text.
            sliderValue = null
        }
    }

    // The connection may be null. When it is, lyrics stay null and the lyrics view reads its
    // position from state.position alone.
    val playerConnection = LocalPlayerConnection.current

    // Long press to toggle between album art and lyrics
    var showLyricsInSwipeArea by remember { mutableStateOf(false) }
    
    // Lyrics state - use flow from player connection
    val lyrics by playerConnection?.currentLyrics?.collectAsState(initial = null)
        ?: remember { mutableStateOf<LyricsEntity?>(null) }
    // Lyrics are trimmed first, so text made only of whitespace becomes empty and counts as having
    // no lyrics.
    val currentLyrics = lyrics?.lyrics?.trim()
    // A single space and the literal "No lyrics found" are treated as markers for a missing
    // result, not as lyrics.
    val hasLyrics = currentLyrics != null && currentLyrics.isNotEmpty() && currentLyrics != " " && currentLyrics != "No lyrics found"
    // Empty or null lyrics are neither hasLyrics nor noLyricsFound. In that case no indicator is
    // shown unless a check is still running.
    val noLyricsFound = currentLyrics == " " || currentLyrics == "No lyrics found"
    
    // Whether lyrics are being checked for the current song
    val isFetchingLyrics = remember(state.mediaMetadata?.id) { mutableStateOf(false) }

    // Check for lyrics when the song changes
    val currentSongId = state.mediaMetadata?.id
    // The metadata is captured here as a plain value, so the effect below sees the object that was
    // current when its key last changed.
    val mediaMetadata = state.mediaMetadata
    // The metadata is captured at the moment the id changes. Later metadata updates for the same
    // song do not rerun this.
    LaunchedEffect(currentSongId) {
        // When there is no song, nothing is started, and isFetchingLyrics stays false because it
        // was freshly remembered for the null id.
        if (currentSongId != null && mediaMetadata != null) {
            // Checking is set to true before the IO work and is set back to false inside
            // insertLyrics, so the spinner shows only for the duration of that call.
            isFetchingLyrics.value = true
            // When the song id changes, the running effect is cancelled. The flag it was handed
            // belongs to the old id, because isFetchingLyrics is remembered per id, so the new
            // song always starts with the flag set to false.
            withContext(Dispatchers.IO) {
                // insertLyrics receives the flag itself, not a callback, and it is the only place
                // that sets the flag back to false.
                insertLyrics(
                    database = database,
                    currentSongId = currentSongId,
                    context = context,
                    mediaMetadata = mediaMetadata,
                    isChecking = isFetchingLyrics,
                )
            }
        }
    }

    LaunchedEffect(hasLyrics, showLyricsInSwipeArea) {
        showLyricsInSwipeArea
    }

    // An endY of infinity stretches the vertical gradient over the full height of the box. The
    // colors come from gradientColors followed by a final black stop.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = gradientColors.value + listOf(SpotifyBlack),
                    startY = 0f,
                    endY = Float.POSITIVE_INFINITY,
                ),
            )
            .pointerInput(state.canSkipNext, state.canSkipPrevious) {
            },
    ) {
        // Main content
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars)
                .navigationBarsPadding()
                .then(
                    if (showDeviceIcon) {
                        // Extra vertical inset when enabled
                        Modifier.padding(top = 16.dp, bottom = 16.dp)
                    } else {
                        // An empty Modifier passed to then() adds nothing, so the column keeps
                        // only the system bar and navigation bar insets.
                        Modifier
                    }
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // Spotify-style top bar with "PLAYING FROM" and action buttons
            val isLiquidGlass = com.jalvedex.android.ui.component.liquidglass.isLiquidGlassActive()

            // SpaceBetween puts the back button at the start and the action buttons at the end.
            // The weighted column between them takes all the remaining width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Back/Close button with Liquid Glass style when enabled
                if (isLiquidGlass) {
                    // In the glass variant the button is a fixed 40 dp circle with a 24 dp icon.
                    // Both variants call the same onBack.
                    com.jalvedex.android.ui.player.components.CircularGlassIconButton(
                        painter = painterResource(R.drawable.expand_more),
                        contentDescription = "Back",
                        onClick = onBack,
                        iconSize = 24.dp,
                        buttonSize = 40.dp,
                    )
                } else {
                    // In the plain variant the button keeps the default IconButton size, and only
                    // the icon is sized to 24 dp.
                    IconButton(onClick = onBack) {
                        Icon(
                            painter = painterResource(R.drawable.expand_more),
                            contentDescription = "Back",
                            modifier = Modifier.size(24.dp),
                            tint = SpotifyWhite,
                        )
                    }
                }

                // "PLAYING FROM" text
                Column(
                    modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The label text is fixed. Only the line below it changes with the media.
                    Text(
                        text = "PLAYING FROM",
                        color = SpotifyLightGray,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                            // The line falls back to "Your Library" when there is no metadata or
                            // when the metadata has no album.
                            Text(
                        text = state.mediaMetadata?.album?.title ?: "Your Library",
                        color = SpotifyWhite,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                // Search and More menu buttons - Liquid Glass wrapped when enabled
                if (isLiquidGlass) {
                    // The glass bar holds the search and menu buttons at an explicit 40 dp. The
                    // plain row below leaves them at the default size.
                    com.jalvedex.android.ui.player.components.GlassActionBar {
                        // This button opens search through the shared actions callback, the same
                        // one the plain row uses.
                        IconButton(
                            onClick = actions.onOpenSearch,
                            modifier = Modifier.size(40.dp),
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.search),
                                contentDescription = "Search",
                                modifier = Modifier.size(20.dp),
                                tint = SpotifyWhite,
                            )
                        }
                        // This button opens the menu through the same callback as the plain row's
                        // menu button.
                        IconButton(
                            onClick = actions.onOpenMenu,
                            modifier = Modifier.size(40.dp),
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.more_vert),
                                contentDescription = "More options",
                                modifier = Modifier.size(20.dp),
                                tint = SpotifyWhite,
                            )
                        }
                    }
                } else {
                    // The plain variant spaces the two buttons 4 dp apart, without any container.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        IconButton(
                            onClick = actions.onOpenSearch,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.search),
                                contentDescription = "Search",
                                modifier = Modifier.size(20.dp),
                                tint = SpotifyWhite,
                            )
                        }

                        IconButton(
                            onClick = actions.onOpenMenu,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.more_vert),
                                contentDescription = "More options",
                                modifier = Modifier.size(20.dp),
                                tint = SpotifyWhite,
                            )
                        }
                    }
                }
            }

            // The 4 dp gap separates the top bar from the artwork.
            Spacer(modifier = Modifier.height(4.dp))

            // Square Album Art with long press toggle for lyrics
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.85f)
                    .aspectRatio(1f)
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(Color.Black)
                    .shadow(16.dp, RoundedCornerShape(24.dp))
                    .pointerInput(hasLyrics) {
                        // Long press to reveal lyrics - temporary reveal behavior
                        detectTapGestures(
                            onLongPress = {
                                if (hasLyrics) {
                                    // The gesture block captures hasLyrics when it starts. Because
                                    // pointerInput is keyed on hasLyrics, the detector restarts
                                    // when lyrics arrive, so a long press made after loading sees
                                    // the new value.
                                    showLyricsInSwipeArea = true
                                }
                            },
                            onPress = {
                                // Track if the press is released
                                tryAwaitRelease()
                                // Hide lyrics when press is released (after long press completed)
                                if (showLyricsInSwipeArea) {
                                    // onPress runs for every press, including short taps.
                                    // tryAwaitRelease suspends until the finger lifts or the press
                                    // is cancelled, so lyrics stay visible only while the finger
                                    // is held after a long press.
                                    showLyricsInSwipeArea = false
                                }
                            },
                        )
                    },
                contentAlignment = Alignment.Center,
            ) {
                // Animated crossfade between album art and lyrics
                Crossfade(
                    targetState = showLyricsInSwipeArea && hasLyrics,
                    modifier = Modifier.fillMaxSize(),
                    animationSpec = tween(300),
                ) { showLyrics ->
                    if (showLyrics) {
                        // Full lyrics view replacing album art
                        Box(
                            modifier = Modifier.fillMaxSize().background(Color.Black),
                        ) {
                            // The position provider reads the player's live currentPosition each
                            // time it is called, so the lyrics follow playback rather than the
                            // slider drag. Without a connection it uses the last state.position.
                            Lyrics(
                                sliderPositionProvider = { playerConnection?.player?.currentPosition ?: state.position },
                                onClose = null,
                                modifier = Modifier.fillMaxSize(),
                                showHeader = true,
                            )

                            // Close lyrics button in top-right
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(16.dp),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // The close button clears the same flag that releasing the long
                                // press clears. The crossfade target then becomes false and the
                                // artwork fades back in.
                                IconButton(
                                    onClick = { showLyricsInSwipeArea = false },
                                    modifier = Modifier.size(40.dp).background(Color.Black.copy(alpha = 0.5f), CircleShape),
                                ) {
                                    // The icon is drawn white on a half-transparent black circle
                                    // so it stays visible over the lyrics.
                                    Icon(
                                        painter = painterResource(R.drawable.close),
                                        contentDescription = "Close lyrics",
                                        tint = Color.White,
                                    )
                                }
                            }
                        }
                    } else {
                        // Normal album art view
                        Box(
                            modifier = Modifier.fillMaxSize().background(Color.Black),
                        ) {
                            // Album art or fallback icon
                            val currentArtworkUrl = artworkUrl.value
                            // An empty URL is treated like a missing one and shows the fallback
                            // icon instead of starting a load.
                            if (currentArtworkUrl != null && currentArtworkUrl.isNotEmpty()) {
                                // allowHardware(false) tells the image loader not to use hardware
                                // bitmaps for this request. Crop scaling fills the square box and
                                // trims any overflow.
                                AsyncImage(
                                    model = ImageRequest.Builder(context)
                                        .data(currentArtworkUrl)
                                        .crossfade(true)
                                        .allowHardware(false)
                                        .build(),
                                    contentDescription = "Album art",
                                    modifier = Modifier.fillMaxSize(),
                                    // Placeholder image resource, also shown on error
                                    placeholder = rememberAsyncImagePainter(2131623936),
                                    error = rememberAsyncImagePainter(2131623936),
                                    contentScale = ContentScale.Crop,
                                )
                            } else {
                                // Fallback icon when there is no artwork URL
                                Box(
                                    modifier = Modifier.fillMaxSize().background(SpotifyDarkGray),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    // An unspecified tint draws the painter in its own colors
                                    // instead of tinting it with the content color.
                                    Icon(
                                        painter = rememberAsyncImagePainter(2131623936),
                                        contentDescription = "Album art placeholder",
                                        modifier = Modifier.size(80.dp),
                                        tint = androidx.compose.ui.graphics.Color.Unspecified,
                                    )
                                }
                            }
                            
                            // Lyrics indicator - long press hint or checking status
                            Box(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 16.dp),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // The indicators are checked in priority order: the long-press
                                // hint first, then the checking spinner, then the not-found
                                // notice.
                                if (hasLyrics && !showLyricsInSwipeArea) {
                                    // Show hint text for long press
                                    Text(
                                        text = "Long press for lyrics",
                                        modifier = Modifier
                                            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
                                            .padding(horizontal = 12.dp, vertical = 6.dp),
                                        color = SpotifyWhite.copy(alpha = 0.6f),
                                        fontSize = 12.sp,
                                    )
                                } else if (isFetchingLyrics.value) {
                                    // Show checking status with spinner
                                    Column(
                                        modifier = Modifier
                                            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                                            .padding(horizontal = 16.dp, vertical = 8.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                        verticalArrangement = Arrangement.spacedBy(4.dp),
                                    ) {
                                        // The spinner uses the green accent and appears only when
                                        // there are no lyrics yet and the checking flag is true.
                                        androidx.compose.material3.CircularProgressIndicator(
                                            modifier = Modifier.size(20.dp),
                                            color = SpotifyGreen,
                                            strokeWidth = 2.dp,
                                        )
                                        // This text is shown together with the spinner for as long
                                        // as isFetchingLyrics stays true.
                                        Text(
                                            text = "Checking for lyrics...",
                                            color = SpotifyWhite.copy(alpha = 0.7f),
                                            fontSize = 12.sp,
                                        )
                                    }
                                } else if (noLyricsFound) {
                                    // Show no lyrics available status
                                    Column(
                                        modifier = Modifier
                                            .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                                            .padding(horizontal = 16.dp, vertical = 8.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                        verticalArrangement = Arrangement.spacedBy(4.dp),
                                    ) {
                                        // A null content description leaves the icon out of
                                        // accessibility. The text below carries the meaning.
                                        Icon(
                                            painter = painterResource(R.drawable.lyrics),
                                            contentDescription = null,
                                            modifier = Modifier.size(24.dp),
                                            tint = SpotifyWhite.copy(alpha = 0.7f),
                                        )
                                        // This notice is shown only for the two marker values, not
                                        // for empty or missing lyrics.
                                        Text(
                                            text = "Lyrics not found",
                                            color = SpotifyWhite.copy(alpha = 0.7f),
                                            fontSize = 13.sp,
                                            fontWeight = FontWeight.Medium,
                                            textAlign = TextAlign.Center,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The 12 dp gap separates the artwork from the song details.
            Spacer(modifier = Modifier.height(12.dp))

            // Song info section (Spotify-style centered)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Song name & artist
                Text(
                    text = state.mediaMetadata?.title ?: "Unknown",
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    color = SpotifyWhite,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.basicMarquee(),
                )
                // The 2 dp gap keeps the artist line close to the title.
                Spacer(modifier = Modifier.height(2.dp))
                // An empty artist list joins to an empty string, not null, so the "Unknown Artist"
                // fallback appears only when there is no metadata.
                Text(
                    text = state.mediaMetadata?.artists?.joinToString(", ") { it.name } ?: "Unknown Artist",
                    fontSize = 13.sp,
                    color = SpotifyLightGray,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.clickable { },
                )
            }

            // Follow button and essential controls row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Follow button (white pill with dark text)
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White)
                        .clickable { SecureString.openLink(context, 1) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The label is dark text on the white pill, the reverse of every other text in
                    // the layout.
                    Text(
                        text = "Follow",
                        color = SpotifyBlack,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                // Essential controls group - Liquid Glass wrapped when enabled
                if (com.jalvedex.android.ui.component.liquidglass.isLiquidGlassActive()) {
                    // The liquid glass check runs again here instead of reusing isLiquidGlass, so
                    // this group follows whatever the call returns at this point in composition.
                    com.jalvedex.android.ui.player.components.GlassActionBar {
                        // The glass variant uses the 20 dp white-idle icons. The plain variant
                        // uses the 22 dp light-gray-idle icons.
                        IconButton(
                            onClick = actions.onToggleShuffle,
                            modifier = Modifier.size(40.dp),
                        ) {
                            // The shuffle icon turns green when shuffle is enabled and is white
                            // otherwise.
                            shuffleIcon(state)
                        }
                        IconButton(
                            onClick = actions.onToggleRepeat,
                            modifier = Modifier.size(40.dp),
                        ) {
                            // The repeat icon is green in any repeat mode other than off and is
                            // white when off.
                            repeatIcon(state)
                        }
                        IconButton(
                            onClick = actions.onToggleLike,
                            modifier = Modifier.size(40.dp),
                        ) {
                            // The like icon is the filled heart in green when liked and the white
                            // outline when not.
                            likeIcon(state)
                        }
                    }
                } else {
                    // The plain variant spaces the three controls 8 dp apart, with no container.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        IconButton(
                            onClick = actions.onToggleShuffle,
                            modifier = Modifier.size(40.dp),
                        ) {
                            // The shuffle icon is green when enabled and light gray when off,
                            // drawn at 22 dp.
                            shuffleIconMedium(state)
                        }
                        IconButton(
                            onClick = actions.onToggleRepeat,
                            modifier = Modifier.size(40.dp),
                        ) {
                            // The repeat icon is green when repeat is on and light gray when off,
                            // drawn at 22 dp.
                            repeatIconMedium(state)
                        }
                        // This like button has no size modifier, so it keeps the default
                        // IconButton size to fit the 28 dp heart.
                        IconButton(
                            onClick = actions.onToggleLike,
                        ) {
                            // The heart is drawn at 28 dp, green and filled when liked, and a
                            // white outline when not.
                            likeIconLarge(state)
                        }
                    }
                }
            }

            // Slider section
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Slider based on the selected style
                when (sliderStyle) {
                    // Dragging writes sliderValue on every change. Releasing seeks through
                    // onSeekCommit and leaves the override in place for the catch-up effect to
                    // clear.
                    SliderStyle.DEFAULT -> {
                        // The value and the range are both in milliseconds. With an unknown
                        // duration the range collapses to 0f..0f.
                        Slider(
                            value = position.toFloat(),
                            onValueChange = { value -> sliderValue = value.toLong() },
                            modifier = Modifier.fillMaxWidth(),
                            valueRange = 0f..duration.coerceAtLeast(0L).toFloat(),
                            onValueChangeFinished = { onSeekCommit(sliderValue, actions) },
                            colors = SliderDefaults.colors(
                                thumbColor = SpotifyWhite,
                                activeTrackColor = SpotifyWhite,
                                inactiveTrackColor = SpotifyLightGray.copy(alpha = 0.3f),
                            ),
                        )
                    }

                    // The squiggly style commits a seek the same way as the default style. The
                    // drag value is held until playback reports a position within 2000 ms of it.
                    SliderStyle.SQUIGGLY -> {
                        // Arguments are passed by position: value, change callback, modifier, a
                        // flag, range, finish callback, colors and the squiggle spec.
                        SquigglySlider(
                            position.toFloat(),
                            { value -> sliderValue = value.toLong() },
                            Modifier.fillMaxWidth(),
                            true,
                            0f..duration.coerceAtLeast(0L).toFloat(),
                            { onSquigglySeekCommit(sliderValue, actions) },
                            SliderDefaults.colors(
                                thumbColor = SpotifyWhite,
                                activeTrackColor = SpotifyWhite,
                                inactiveTrackColor = SpotifyLightGray.copy(alpha = 0.3f),
                            ),
                            // Waves flatten while playback is paused
                            SquigglesSpec(3f, if (state.isPlaying) 2f else 0f, 2),
                        )
                    }

                    // The slim style draws no thumb, only the default track for the slider state.
                    SliderStyle.SLIM -> {
                        // Unlike the other two styles, the slim slider's finish callback is
                        // written inline instead of going through a commit helper.
                        Slider(
                            value = position.toFloat(),
                            onValueChange = { value -> sliderValue = value.toLong() },
                            modifier = Modifier.fillMaxWidth(),
                            onValueChangeFinished = {
                                sliderValue?.let {
                                    // The slim slider seeks and then clears its override right
                                    // away, so here the position falls back to the player state at
                                    // once.
                                    actions.onSeek(it)
                                    // Because the override is cleared right away, the catch-up
                                    // effect never has anything to clear for this style.
                                    sliderValue = null
                                }
                            },
                            thumb = { },
                            track = { sliderState -> SliderDefaults.Track(sliderState = sliderState) },
                            valueRange = 0f..duration.coerceAtLeast(0L).toFloat(),
                        )
                    }
                }

                // The elapsed time sits at the start and the total length at the end, both in the
                // same small gray text.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The elapsed time uses position, so during a drag it previews the dragged
                    // time instead of the playing time.
                    Text(
                        text = formatDuration(position),
                        color = SpotifyLightGray,
                        fontSize = 12.sp,
                    )
                    // The total length uses the zeroed duration, so an unknown length is formatted
                    // from 0.
                    Text(
                        text = formatDuration(duration),
                        color = SpotifyLightGray,
                        fontSize = 12.sp,
                    )
                }
            }

            // Main playback controls (prev, play/pause, next) - larger outer icons
            val useLiquidGlass = com.jalvedex.android.ui.component.liquidglass.isLiquidGlassActive()

            // SpaceEvenly spreads the previous, play and next buttons with equal gaps around them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Previous button
                if (useLiquidGlass) {
                    // The glass button receives no enabled state. When canSkipPrevious is false it
                    // only dims the icon to 50% alpha, and taps still reach onPrevious.
                    com.jalvedex.android.ui.player.components.CircularGlassIconButton(
                        painter = painterResource(R.drawable.skip_previous),
                        contentDescription = "Previous",
                        onClick = actions.onPrevious,
                        iconSize = 36.dp,
                        buttonSize = 56.dp,
                        tint = if (state.canSkipPrevious) Color.White else Color.White.copy(alpha = 0.5f),
                    )
                } else {
                    // The plain button passes enabled, so taps are blocked when the player cannot
                    // skip back.
                    IconButton(
                        onClick = actions.onPrevious,
                        modifier = Modifier.size(56.dp),
                        enabled = state.canSkipPrevious,
                    ) {
                        // The icon tint also follows canSkipPrevious, in white or in
                        // half-transparent light gray.
                        previousIcon(state)
                    }
                }

                // Play/Pause button (Spotify-style white circle)
                Box(
                    modifier = Modifier
                        .size(75.dp)
                        .clip(CircleShape)
                        .background(Color.White)
                        .clickable { onPlayPauseClick(actions.onPlayPause) },
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon and its description switch together on isPlaying, so a pause glyph
                    // is shown while audio plays.
                    Icon(
                        painter = painterResource(
                            if (state.isPlaying) R.drawable.pause else R.drawable.play,
                        ),
                        contentDescription = if (state.isPlaying) "Pause" else "Play",
                        modifier = Modifier.size(40.dp),
                        tint = SpotifyBlack,
                    )
                }

                // Next button
                if (useLiquidGlass) {
                    // As with the previous button, the glass variant only dims the icon when
                    // canSkipNext is false.
                    com.jalvedex.android.ui.player.components.CircularGlassIconButton(
                        painter = painterResource(R.drawable.skip_next),
                        contentDescription = "Next",
                        onClick = actions.onNext,
                        iconSize = 36.dp,
                        buttonSize = 56.dp,
                        tint = if (state.canSkipNext) Color.White else Color.White.copy(alpha = 0.5f),
                    )
                } else {
                    // The plain next button is disabled when canSkipNext is false.
                    IconButton(
                        onClick = actions.onNext,
                        modifier = Modifier.size(56.dp),
                        enabled = state.canSkipNext,
                    ) {
                        // The next icon is white when skipping is possible and a half-transparent
                        // light gray when it is not.
                        nextIcon(state)
                    }
                }
            }

            // Action row with audio output and settings buttons
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Audio output indicator (clickable)
                val interactionSource = remember { MutableInteractionSource() }
                // No indication is set, so tapping the device label shows no ripple. The tap only
                // raises a toast.
                Row(
                    modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) {
                        // The toast reads currentAudioDevice when tapped, so it names the device
                        // from the most recent scan.
                        showAudioOutputToast(context, currentAudioDevice)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon comes from the current device type and is tinted with the green
                    // accent.
                    Icon(
                        painter = painterResource(currentAudioDevice.value.iconRes),
                        contentDescription = "Audio device",
                        modifier = Modifier.size(20.dp),
                        tint = SpotifyGreen,
                    )
                    // The 8 dp gap separates the device icon from its name.
                    Spacer(modifier = Modifier.width(8.dp))
                    // The device name comes from the detected type's displayName.
                    Text(
                        text = currentAudioDevice.value.displayName,
                        color = SpotifyGreen,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }

                // Right side buttons: sound settings, download, sleep timer, queue
                // Use consolidated glass buttons when Liquid Glass is enabled
                if (useLiquidGlass) {
                    // In the glass variant the four buttons are split into two bars: sound
                    // settings with download, then sleep timer with queue.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This first glass bar groups sound settings with download.
                        com.jalvedex.android.ui.player.components.GlassActionBar {
                            // The sound settings button calls the same action callback as in the
                            // plain row.
                            IconButton(
                                onClick = actions.onOpenSoundSettings,
                                modifier = Modifier.size(40.dp),
                            ) {
                                // The sound settings icon is white at 20 dp to match the glass
                                // style.
                                whiteAudioSettingsIcon()
                            }
                            // The download button gets the same state and callbacks as in the
                            // plain row, but here takes 20 dp and white instead of 24 dp and light
                            // gray.
                            DownloadButton(
                                state.download,
                                actions.onDownload,
                                actions.onOpenDownloads,
                                Modifier.size(40.dp),
                                20.dp,
                                Color.White,
                            )
                        }
                        // The second glass bar groups the sleep timer with the queue.
                        com.jalvedex.android.ui.player.components.GlassActionBar {
                            IconButton(
                                onClick = actions.onOpenSleepTimer,
                                modifier = Modifier.size(40.dp),
                            ) {
                                // The sleep timer icon is white at 20 dp.
                                whiteSleepTimerIcon()
                            }
                            IconButton(
                                onClick = actions.onOpenQueue,
                                modifier = Modifier.size(40.dp),
                            ) {
                                // The queue icon is white at 20 dp.
                                whiteQueueIcon()
                            }
                        }
                    }
                } else {
                    // The plain variant places all four buttons in one row spaced 16 dp apart.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        IconButton(
                            onClick = actions.onOpenSoundSettings,
                            modifier = Modifier.size(40.dp),
                        ) {
                            // The sound settings icon is light gray at 24 dp.
                            lightGrayAudioSettingsIcon()
                        }
                        // The download button's size argument and tint match the plain icons
                        // beside it.
                        DownloadButton(
                            state.download,
                            actions.onDownload,
                            actions.onOpenDownloads,
                            Modifier.size(40.dp),
                            24.dp,
                            SpotifyLightGray,
                        )
                        IconButton(
                            onClick = actions.onOpenSleepTimer,
                            modifier = Modifier.size(40.dp),
                        ) {
                            // The sleep timer icon is light gray at 24 dp.
                            lightGraySleepTimerIcon()
                        }
                        IconButton(
                            onClick = actions.onOpenQueue,
                            modifier = Modifier.size(40.dp),
                        ) {
                            // The queue icon is light gray at 24 dp.
                            lightGrayQueueIcon()
                        }
                    }
                }
            }
        }
    }
}

/**
 * A release with no drag leaves sliderValue null, so no seek is sent.
 */
private fun onSeekCommit(sliderValue: Long?, actions: PlayerActions) {
    // This does not reset sliderValue. The value keeps overriding the position until the
    // position-catch-up effect above clears it.
    sliderValue?.let { actions.onSeek(it) }
}
/**
 * This helper is called only by the squiggly slider's finish callback.
 */
private fun onSquigglySeekCommit(sliderValue: Long?, actions: PlayerActions) {
    // This behaves the same as onSeekCommit. The drag value stays in place until playback catches
    // up with it.
    sliderValue?.let { actions.onSeek(it) }
}
/**
 * The play and pause toggle is forwarded unchanged. Which of the two happens is decided by the
 * action, not here.
 */
private fun onPlayPauseClick(onPlayPause: () -> Unit) {
    onPlayPause()
}

/**
 * The state holder is passed in, not its value, so the text is read when the toast is built.
 */
private fun showAudioOutputToast(context: Context, currentAudioDevice: MutableState<AudioDeviceType>) {
    // The toast uses the short duration and shows only the device name after a fixed prefix.
    Toast.makeText(context, "Audio output: ${currentAudioDevice.value.displayName}", Toast.LENGTH_SHORT).show()
}

/**
 * The skip back icon is used by the plain transport row. It is 42 dp and tinted by
 * canSkipPrevious.
 */
@Composable
private fun previousIcon(state: PlayerState) {
    Icon(
        painter = painterResource(R.drawable.skip_previous),
        contentDescription = "Previous",
        modifier = Modifier.size(42.dp),
        tint = if (state.canSkipPrevious) SpotifyWhite else SpotifyLightGray.copy(0.5f),
    )
}

/**
 * The skip ahead icon is used by the plain transport row. It is 42 dp and tinted by canSkipNext.
 */
@Composable
private fun nextIcon(state: PlayerState) {
    Icon(
        painter = painterResource(R.drawable.skip_next),
        contentDescription = "Next",
        modifier = Modifier.size(42.dp),
        tint = if (state.canSkipNext) SpotifyWhite else SpotifyLightGray.copy(0.5f),
    )
}

/**
 * The shuffle icon for the glass bar is 20 dp, green when enabled and white otherwise.
 */
@Composable
private fun shuffleIcon(state: PlayerState) {
    Icon(
        painter = painterResource(R.drawable.shuffle),
        contentDescription = "Shuffle",
        modifier = Modifier.size(20.dp),
        tint = if (state.shuffleModeEnabled) SpotifyGreen else Color.White,
    )
}

/**
 * The shuffle icon for the plain row is 22 dp, green when enabled and light gray otherwise.
 */
@Composable
private fun shuffleIconMedium(state: PlayerState) {
    Icon(
        painter = painterResource(R.drawable.shuffle),
        contentDescription = "Shuffle",
        modifier = Modifier.size(22.dp),
        tint = if (state.shuffleModeEnabled) SpotifyGreen else SpotifyLightGray,
    )
}

/**
 * The glass variant passes size 20 with a white idle tint to the shared repeat drawer.
 */
@Composable
private fun repeatIcon(state: PlayerState) {
    repeatIconMediumInternal(state, 20, Color.White)
}

/**
 * The plain variant passes size 22 with a light gray idle tint to the shared repeat drawer.
 */
@Composable
private fun repeatIconMedium(state: PlayerState) {
    repeatIconMediumInternal(state, 22, SpotifyLightGray)
}

/**
 * The glyph and the tint are chosen separately. Repeat one shows repeat_one_on, and repeat all
 * keeps the plain repeat glyph but still turns green.
 */
@Composable
private fun repeatIconMediumInternal(state: PlayerState, size: Int, inactiveTint: Color) {
    // For example, REPEAT_MODE_ALL draws the plain repeat glyph in green, and REPEAT_MODE_OFF
    // draws the same glyph in inactiveTint.
    Icon(
        painter = painterResource(
            if (state.repeatMode == Player.REPEAT_MODE_ONE) R.drawable.repeat_one_on else R.drawable.repeat,
        ),
        contentDescription = "Repeat",
        modifier = Modifier.size(size.dp),
        tint = if (state.repeatMode != Player.REPEAT_MODE_OFF) SpotifyGreen else inactiveTint,
    )
}

/**
 * The like icon for the glass bar is 24 dp, filled and green when liked, and an outline in white
 * when not.
 */
@Composable
private fun likeIcon(state: PlayerState) {
    Icon(
        painter = painterResource(
            if (state.isLiked) R.drawable.favorite else R.drawable.favorite_border,
        ),
        contentDescription = "Like",
        modifier = Modifier.size(24.dp),
        tint = if (state.isLiked) SpotifyGreen else Color.White,
    )
}

/**
 * The like icon for the plain row is 28 dp and differs from likeIcon only in size and idle color.
 */
@Composable
private fun likeIconLarge(state: PlayerState) {
    Icon(
        painter = painterResource(
            if (state.isLiked) R.drawable.favorite else R.drawable.favorite_border,
        ),
        contentDescription = "Like",
        modifier = Modifier.size(28.dp),
        tint = if (state.isLiked) SpotifyGreen else SpotifyWhite,
    )
}

/**
 * The sound settings icon for the glass bar is 20 dp and white.
 */
@Composable
private fun whiteAudioSettingsIcon() {
    Icon(
        painter = painterResource(R.drawable.speaker_phone),
        contentDescription = "Sound settings",
        modifier = Modifier.size(20.dp),
        tint = Color.White,
    )
}

/**
 * The queue icon for the glass bar is 20 dp and white.
 */
@Composable
private fun whiteQueueIcon() {
    Icon(
        painter = painterResource(R.drawable.queue_music),
        contentDescription = "Queue",
        modifier = Modifier.size(20.dp),
        tint = Color.White,
    )
}

/**
 * The sound settings icon for the plain row is 24 dp and light gray.
 */
@Composable
private fun lightGrayAudioSettingsIcon() {
    Icon(
        painter = painterResource(R.drawable.speaker_phone),
        contentDescription = "Sound settings",
        modifier = Modifier.size(24.dp),
        tint = SpotifyLightGray,
    )
}

/**
 * The sleep timer icon for the plain row is 24 dp and light gray.
 */
@Composable
private fun lightGraySleepTimerIcon() {
    Icon(
        painter = painterResource(R.drawable.bedtime),
        contentDescription = "Sleep timer",
        modifier = Modifier.size(24.dp),
        tint = SpotifyLightGray,
    )
}

/**
 * The queue icon for the plain row is 24 dp and light gray.
 */
@Composable
private fun lightGrayQueueIcon() {
    Icon(
        painter = painterResource(R.drawable.queue_music),
        contentDescription = "Queue",
        modifier = Modifier.size(24.dp),
        tint = SpotifyLightGray,
    )
}

/**
 * The sleep timer icon for the glass bar is 20 dp and white.
 */
@Composable
private fun whiteSleepTimerIcon() {
    Icon(
        painter = painterResource(R.drawable.bedtime),
        contentDescription = "Sleep timer",
        modifier = Modifier.size(20.dp),
        tint = Color.White,
    )
}

/**
 * Fetches and stores the current song's lyrics when none are stored (LyricsFetcher), then ends the
 * lyrics checking state.
 */
private suspend fun insertLyrics(
    database: MusicDatabase,
    currentSongId: String,
    context: Context,
    mediaMetadata: MediaMetadata?,
    isChecking: MutableState<Boolean>,
) {
    // With no metadata the flag is cleared at once. Otherwise a LyricsFetcher is built and invoked
    // with the scope, so coroutineScope returns only after the work it starts has finished.
    if (mediaMetadata == null) isChecking.value = false
    else coroutineScope { LyricsFetcher(database, currentSongId, context, mediaMetadata, isChecking)(this) }
}

/**
 * Resets the background gradient to the default dark colors.
 */
private fun gradientColorsUpdate(
    context: android.content.Context,
    artworkUrl: MutableState<String?>,
    gradientColors: MutableState<List<Color>>,
) {
    // The artwork URL is ignored, and the colors are always set back to the dark gray to black
    // pair.
    gradientColors.value = listOf(SpotifyDarkGray, SpotifyBlack)
}

/**
 * Reports the current audio output type: Bluetooth wins over wired/USB headsets, else the speaker.
 */
internal fun updateAudioDeviceType(audioManager: AudioManager?, onDeviceTypeDetected: (AudioDeviceType) -> Unit) {
    // Any exception during the scan reports the speaker, so the callback always receives exactly
    // one value.
    try {
        // hasBluetooth and hasWired only move from false to true while the device list is walked.
        var hasBluetooth = false
        // The wired flag is set for a wired headset, wired headphones or a USB headset.
        var hasWired = false
        // Only output devices are inspected. Input-only devices never change the reported type.
        for (device in audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS).orEmpty()) {
            // Other output types, such as the built-in speaker, set neither flag and lead to the
            // speaker result.
            when (device.type) {
                // The three wired-style types are grouped together and reported as a wired
                // headset.
                AudioDeviceInfo.TYPE_WIRED_HEADSET,
                AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                AudioDeviceInfo.TYPE_USB_HEADSET -> hasWired = true
                // Both Bluetooth profiles count the same.
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
                AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> hasBluetooth = true
            }
        }
        // The flags are checked in order. For example, Bluetooth A2DP together with wired
        // headphones gives BLUETOOTH, and wired headphones alone give WIRED_HEADSET.
        onDeviceTypeDetected(
            if (hasBluetooth) {
                AudioDeviceType.BLUETOOTH
            } else if (hasWired) {
                AudioDeviceType.WIRED_HEADSET
            } else {
                // A null audioManager scans an empty list, so it also ends here.
                AudioDeviceType.SPEAKER
            },
        )
    } catch (e: Exception) {
        // The speaker is reported as the fallback when the device query throws.
        onDeviceTypeDetected(AudioDeviceType.SPEAKER)
    }
}

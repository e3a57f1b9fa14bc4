/*
 * Turns the player connection from the composition into screen data and commands, then shows one
 * of four player layouts chosen by a stored preference. rememberPlayerState collects the
 * connection's flows into a PlayerState that is rebuilt on every emission. rememberPlayerActions
 * wraps player commands in lambdas that are kept per connection. Both return null when no
 * connection is provided, so a caller must resolve them to non-null values before calling
 * PlayerLayoutController. PlayerLayoutController reads the layout and slider preferences and
 * passes state, actions and callbacks to the matching layout.
 */
package com.jalvedex.android.ui.player.layouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.media3.common.C
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.LocalDownloadUtil
import com.jalvedex.android.LocalPlayerConnection
import com.jalvedex.android.constants.PlayerLayoutStyle
import com.jalvedex.android.constants.PlayerLayoutStyleKey
import com.jalvedex.android.constants.SliderStyle
import com.jalvedex.android.constants.SliderStyleKey
import com.jalvedex.android.extensions.cycleRepeatMode
import com.jalvedex.android.extensions.stopPlayback
import com.jalvedex.android.ui.component.BottomSheetState
import com.jalvedex.android.utils.rememberEnumPreference
import unnamed.QueuePosition

/*
 * Akıllı Player Katmanı
 *
 * Sorumlulukları:
 * 1. LocalPlayerConnection'dan StateFlow'ları topla → PlayerState oluştur
 * 2. Player bağımlı event'leri controller seviyesinde inject et → PlayerActions oluştur
 * 3. Seçili stili DataStore'dan oku → PlayerLayout çağır
 *
 * ─── LocalPlayerConnection null Kontrolü ─────────────────────────────────────
 *   • Composition sırasında Player bağlı olmayabilir
 *   • Player null ise PlayerState / PlayerActions null döner
 * ─────────────────────────────────────────────────────────────────────────────
 */

/**
 * Player bağımlı aksiyonları controller seviyesinde oluşturan factory.
 *
 * Kullanım: Composable fonksiyon içinde çağır; stil bileşenlerine aktar.
 * LocalPlayerConnection yoksa null döner.
 */
@Composable
fun rememberPlayerActions(
    onAction1: () -> Unit = {},
    onAction2: () -> Unit = {},
    onAction3: () -> Unit = {},
    onAction4: () -> Unit = {},
    onAction5: () -> Unit = {},
    onAction6: () -> Unit = {},
    onAction7: () -> Unit = {},
): PlayerActions? {
    // The early return happens before any remember call, so with no connection nothing is
    // remembered and the caller receives null.
    val connection = LocalPlayerConnection.current ?: return null
    val database = LocalDatabase.current
    val coroutineScope = rememberCoroutineScope()

    // Keying on connection keeps each lambda instance stable across recompositions and replaces it
    // only when a different connection is provided, so layouts don't see new callbacks on every
    // frame.
    val onRepeat = remember(connection) {
        { connection.player.cycleRepeatMode() }
    }
    val onNext = remember(connection) {
        { connection.player.seekToNext() }
    }
    val onPrevious = remember(connection) {
        { connection.player.seekToPrevious() }
    }
    val onSeekTo = remember(connection) {
        { ms: Long -> connection.player.seekTo(ms) }
    }
    val onQueue = remember(connection) {
        { connection.toggleQueueSheet() }
    }
    val onStop = remember(connection) {
        { connection.player.stopPlayback() }
    }
    // The new shuffle value is derived from the player's current flag at click time, not from
    // collected state, so repeated taps alternate correctly even before the shuffle flow emits.
    val onShuffle = remember(connection) {
        {
            val player = connection.player
            player.shuffleModeEnabled = !player.shuffleModeEnabled
        }
    }

    // Arguments are positional, so their order must match the PlayerActions constructor. Swapping
    // two of the plain () -> Unit callbacks would still compile. The seven caller-supplied
    // callbacks are passed through without remember.
    return PlayerActions(
        onRepeat,
        onNext,
        onPrevious,
        onSeekTo,
        onQueue,
        onStop,
        onShuffle,
        onAction1,
        onAction2,
        onAction3,
        onAction4,
        onAction5,
        onAction6,
        onAction7,
    )
}

// ─── PlayerState Builder ──────────────────────────────────────────────────────

/**
 * Tüm player StateFlow'larını toplayarak PlayerState oluşturur.
 * LocalPlayerConnection yoksa null döner.
 */
@Composable
fun rememberPlayerState(): PlayerState? {
    // Each collectAsState below subscribes while this composable is in composition, and any
    // emission recomposes the caller with a fresh PlayerState.
    val connection = LocalPlayerConnection.current ?: return null

    val metadata by connection.metadata.collectAsState()
    val isPlaying by connection.isPlaying.collectAsState()
    // Position and duration are collected with explicit initial values, 0L and C.TIME_UNSET, which
    // PlayerState holds until their flows first emit.
    val position by connection.position.collectAsState(0L)
    val duration by connection.duration.collectAsState(C.TIME_UNSET)
    val shuffleMode by connection.shuffleMode.collectAsState()
    val repeatMode by connection.repeatMode.collectAsState()
    val playbackState by connection.playbackState.collectAsState()
    val like by connection.like.collectAsState()
    val likeStatus by connection.likeStatus.collectAsState()
    val canSkipNext by connection.canSkipNext.collectAsState()
    val clusterName by connection.clusterName.collectAsState()
    val downloadUtil = com.jalvedex.android.LocalDownloadUtil.current
    // When metadata is null the id falls back to a constant, so getDownload and its collectAsState
    // are still called on every composition and composable call order does not depend on whether a
    // track is loaded.
    val cleanId = metadata?.id ?: ""
    val download by downloadUtil.getDownload(cleanId).collectAsState(initial = null)

    // Positional like the PlayerActions call, so the order here must match PlayerState's
    // parameters, with download placed before clusterName.
    return PlayerState(
        metadata,
        isPlaying,
        position,
        duration,
        shuffleMode,
        repeatMode,
        playbackState,
        like,
        likeStatus,
        canSkipNext,
        download,
        clusterName,
    )
}

// ─── Theme Prefs Helper ───────────────────────────────────────────────────────

/**
 * Kayıtlı oynatıcı stilini DataStore'dan okur; PlayerScreen'de kullanılır.
 */
@Composable
fun rememberPlayerLayoutStyle(): PlayerLayoutStyle {
    // MUSSIFLY_PREMIUM is the fallback passed to the preference reader, the same default
    // PlayerLayoutController uses, so both resolve the same style when nothing is stored.
    val layoutStyle by rememberEnumPreference(PlayerLayoutStyleKey, PlayerLayoutStyle.MUSSIFLY_PREMIUM)
    return layoutStyle
}

// ─── Ana Controller ──────────────────────────────────────────────────────────

/**
 * PlayerSheet'ten gelen verileri seçili stile yönlendirir.
 *
 * Bu composable:
 * 1. DataStore'dan oynatıcı stili ve slider stili tercihlerini okur
 * 2. Eşleşen PlayerLayout'a state + actions + callback geçer
 *
 * Kayıtlı değer yoksa veya geçersizse varsayılan stil kullanılır.
 */
@Composable
fun PlayerLayoutController(
    state: BottomSheetState,
    queuePosition: QueuePosition,
    playerState: PlayerState,
    actions: PlayerActions,
    changeThumbnailPosition: () -> Unit,
    showExpandedControls: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // ── 1. DataStore'dan stil tercihlerini oku ────────────────────────────────
    val layoutStyle by rememberEnumPreference(PlayerLayoutStyleKey, PlayerLayoutStyle.MUSSIFLY_PREMIUM)
    // The slider preference is read once here and forwarded only to the layouts that take a
    // sliderStyle parameter.
    val sliderStyle by rememberEnumPreference(SliderStyleKey, SliderStyle.DEFAULT)

    // ── 2. Seçili stile yönlendir ─────────────────────────────────────────────
    when (layoutStyle) {

        // This branch receives showExpandedControls but no sliderStyle.
        PlayerLayoutStyle.MUSSIFLY_PREMIUM -> {
            MussiflyPremiumPlayerLayout(
                state = playerState,
                actions = actions,
                changeThumbnailPosition = changeThumbnailPosition,
                showExpandedControls = showExpandedControls,
                modifier = modifier,
            )
        }

        // Receives sliderStyle but not showExpandedControls, so the caller's expanded-controls
        // callback has no effect in this style.
        PlayerLayoutStyle.INSTAGRAM -> {
            InstagramPlayerLayout(
                state = playerState,
                actions = actions,
                changeThumbnailPosition = changeThumbnailPosition,
                sliderStyle = sliderStyle,
                modifier = modifier,
            )
        }

        // Takes every optional input: showExpandedControls as well as sliderStyle.
        PlayerLayoutStyle.SPOTIFY -> {
            SpotifyPlayerLayout(
                state = playerState,
                actions = actions,
                changeThumbnailPosition = changeThumbnailPosition,
                showExpandedControls = showExpandedControls,
                sliderStyle = sliderStyle,
                modifier = modifier,
            )
        }

        // Like INSTAGRAM, receives sliderStyle without showExpandedControls. Adding a
        // PlayerLayoutStyle entry requires a new branch here if this when is to keep covering
        // every style.
        PlayerLayoutStyle.BLOOME -> {
            BloomePlayerLayout(
                state = playerState,
                actions = actions,
                changeThumbnailPosition = changeThumbnailPosition,
                modifier = modifier,
                sliderStyle = sliderStyle,
            )
        }

    }
}

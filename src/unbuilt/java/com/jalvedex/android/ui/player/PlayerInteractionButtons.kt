/*
 * Renders the player's five circular action buttons: radio, download toggle, sleep timer, queue
 * and overflow menu. State is held by the caller. The download state, the sleep timer values, the
 * sheet states and the dialog flags are all passed in, and this code reads them or writes them
 * from click handlers. The buttons are built once as a composable lambda and then placed in a
 * Column or a Row depending on `vertical`, so both layouts show the same buttons. While a download
 * is running, the download button draws a progress ring with drawDownloadProgress behind its icon.
 */
package com.jalvedex.android.ui.player

import android.content.Context
import android.net.Uri
import android.os.Vibrator
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.navigation.NavController
import com.jalvedex.android.R
import com.jalvedex.android.constants.HapticFeedbackIntensity
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.ExoDownloadService
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.ui.component.BottomSheetState
import com.jalvedex.android.ui.component.MenuState
import com.jalvedex.android.ui.menu.PlayerMenu
import com.jalvedex.android.utils.formatDuration

/**
 * `sleepTimerEnabled` is a plain Boolean, so the timer button changes between icon and countdown
 * only when the caller recomposes with a new value. The click handlers here write to the service's
 * sleep timer and to `showSleepTimerDialogState`, never to this parameter.
 */
@Composable
internal fun InteractionButtons(
    currentSong: MediaMetadata,
    vertical: Boolean,
    buttonColor: Color,
    connection: PlayerConnection,
    downloadState: State<Download?>,
    context: Context,
    database: MusicDatabase,
    hapticEnabledState: MutableState<Boolean>,
    hapticIntensityState: MutableState<HapticFeedbackIntensity>,
    vibrator: Vibrator,
    sleepTimerEnabled: Boolean,
    showQueueSheetState: MutableState<Boolean>,
    queueSheetState: BottomSheetState,
    menuState: MenuState,
    navController: NavController,
    playerBottomSheetState: BottomSheetState,
    showDetailsDialogState: MutableState<Boolean>,
    showSleepTimerDialogState: MutableState<Boolean>,
    onBackgroundColor: Color,
    sleepTimerTimeLeft: MutableLongState
) {
    // Reading through the delegate subscribes this composition to the download state, so the icon,
    // ring, alpha, scale and tint update as the download changes state.
    val download by downloadState

    // Each button is a 48dp clipped circle on 30% black with a 24dp tinted icon. Any change to
    // size or background has to be repeated in all five boxes.
    val buttons: @Composable () -> Unit = {

        // Radio
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.3f))
                .clickable {
                    // Starts radio through the player service; unlike the timer button, this tap
                    // gives no haptic feedback.
                    connection.service.startRadioSeamlessly()
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.radio),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(buttonColor)
            )
        }
        // Download
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.3f))
                .clickable {
                    // Acts as a toggle. A completed download is removed. Any other state,
                    // including null, queued, downloading or failed, sends a fresh add request for
                    // the same id. For example, tapping while the state is FAILED re-queues the
                    // song.
                    val currentDownload = downloadState.value
                    if (currentDownload?.state == Download.STATE_COMPLETED) {
                        // The final `false` is the foreground flag, so the service is not asked to
                        // start in the foreground for this removal.
                        DownloadService.sendRemoveDownload(
                            context,
                            ExoDownloadService::class.java,
                            currentSong.id,
                            false
                        )
                    } else {
                        // `currentSong` is stored through `database.query` before the download
                        // request is sent.
                        database.query {
                            insert({ it }, currentSong)
                        }
                        // The request id, the URI and the custom cache key are all the song id, so
                        // the cached data is keyed by that id. The title bytes go in the request's
                        // data field.
                        val downloadRequest = DownloadRequest
                            .Builder(
                                currentSong.id,
                                Uri.parse(currentSong.id)
                            )
                            .setCustomCacheKey(currentSong.id)
                            .setData(currentSong.title.toByteArray())
                            .build()

                        DownloadService.sendAddDownload(
                            context,
                            ExoDownloadService::class.java,
                            downloadRequest,
                            false
                        )
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // `percentDownloaded` runs from 0 to 100, so it is scaled to 0..1 for the ring; 45%
            // becomes 0.45. The ring exists only in the DOWNLOADING state. When it leaves
            // composition its animation state is dropped, and on re-entry it starts at the current
            // value with no sweep up.
            if (download?.state == Download.STATE_DOWNLOADING) {
                val progress by animateFloatAsState(
                    targetValue = download!!.percentDownloaded / 100f,
                    animationSpec = tween(300, easing = FastOutSlowInEasing),
                    label = "downloadProgress"
                )

                // The 2dp padding insets the ring from the edge of the 48dp circle; the Canvas
                // fills the remaining box.
                Canvas(modifier = Modifier
                    .fillMaxSize()
                    .padding(2.dp)) {
                    drawDownloadProgress(buttonColor, progress, this)
                }
            }

            // While downloading, the icon fades to 0.8 alpha so the ring behind it shows through.
            val iconAlpha by animateFloatAsState(
                targetValue = if (download?.state == Download.STATE_DOWNLOADING) 0.8f else 1f,
                animationSpec = tween(200),
                label = "iconAlpha"
            )
            // A damping ratio of 0.5 is underdamped, so the icon overshoots slightly as it shrinks
            // to 0.9 or grows back to 1.
            val iconScale by animateFloatAsState(
                targetValue = if (download?.state == Download.STATE_DOWNLOADING) 0.9f else 1f,
                animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
                label = "iconScale"
            )

            // Only COMPLETED, DOWNLOADING and FAILED have their own icons. Every other state, and
            // null, shows the plain download icon.
            Image(
                painter = painterResource(
                    when (download?.state) {
                        Download.STATE_COMPLETED -> R.drawable.offline
                        Download.STATE_DOWNLOADING -> R.drawable.downloading
                        Download.STATE_FAILED -> R.drawable.error
                        else -> R.drawable.download
                    }
                ),
                contentDescription = when (download?.state) {
                    Download.STATE_COMPLETED -> "Downloaded"
                    Download.STATE_DOWNLOADING -> "Downloading..."
                    Download.STATE_FAILED -> "Download failed"
                    else -> "Download"
                },
                modifier = Modifier
                    .size(24.dp)
                    .scale(iconScale)
                    .alpha(iconAlpha),
                colorFilter = ColorFilter.tint(
                    if (download?.state == Download.STATE_FAILED) {
                        // The theme's error colour replaces the caller's `buttonColor` only in the
                        // FAILED state.
                        MaterialTheme.colorScheme.error
                    } else {
                        buttonColor
                    }
                )
            )
        }
        // Timer
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.3f))
                .clickable {
                    // The haptic fires before the branch, so cancelling a timer and opening the
                    // dialog give the same feedback.
                    performHapticFeedback(
                        vibrator = vibrator,
                        enabled = hapticEnabledState,
                        intensity = hapticIntensityState,
                        type = "light"
                    )
                    // With a timer active, the tap cancels it instead of opening the dialog. The
                    // job is cancelled before its reference is nulled so the running work stops
                    // rather than only being dropped. Both `pauseWhenSongEnd` and `triggerTime`
                    // are reset as well.
                    if (sleepTimerEnabled) {
                        val sleepTimer = connection.service.sleepTimer
                        sleepTimer.job?.cancel()
                        sleepTimer.job = null
                        sleepTimer.pauseWhenSongEnd.value = false
                        sleepTimer.triggerTime.value = -1L
                    } else {
                        showSleepTimerDialogState.value = true
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // Animates between the countdown text and the alarm icon whenever `sleepTimerEnabled`
            // flips.
            AnimatedContent(
                targetState = sleepTimerEnabled,
                label = "sleepTimer"
            ) { timerEnabled ->
                if (timerEnabled) {
                    // Reads `sleepTimerTimeLeft` on each recomposition, so the countdown follows
                    // the caller's updates. The marquee scrolls any formatted time too wide for
                    // the 48dp circle, since it is limited to one line.
                    Text(
                        text = formatDuration(sleepTimerTimeLeft.longValue),
                        modifier = Modifier.basicMarquee(),
                        color = onBackgroundColor,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelLarge
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.alarm),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(buttonColor)
                    )
                }
            }
        }
        // Queue
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.3f))
                .clickable {
                    // The visibility flag is set before `expand()` is called, so the same tap both
                    // shows the sheet and asks it to expand.
                    showQueueSheetState.value = true
                    queueSheetState.expand()
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.queue_music),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(buttonColor)
            )
        }
        // Menu
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.3f))
                .clickable {
                    // `menuState.show` takes the menu as composable content. PlayerMenu gets
                    // `dismiss` as a method reference so it can close itself, and it opens the
                    // details dialog only by setting the caller's flag.
                    menuState.show {
                        PlayerMenu(
                            mediaMetadata = currentSong,
                            navController = navController,
                            playerBottomSheetState = playerBottomSheetState,
                            onShowDetailsDialog = { showDetailsDialogState.value = true },
                            onDismiss = menuState::dismiss
                        )
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.more_horiz),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(buttonColor)
            )
        }
    }

    // Both containers use 12dp padding and 16dp spacing. Only the axis and the cross-axis centring
    // differ.
    if (vertical) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            buttons()
        }
    } else {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            buttons()
        }
    }
}

// Faint full ring with the progress arc drawn over it, starting at the top.
private fun drawDownloadProgress(
    color: Color,
    progress: Float,
    drawScope: DrawScope
){
    // The 3dp stroke is converted with the draw scope's density, so it has the same physical width
    // on every screen.
    val strokeWidth = with(drawScope){ 3.dp.toPx() }
    // The stroke is centred on the path, so subtracting its full width keeps half a stroke clear
    // on each side. For example, a 44dp canvas (48dp minus 2dp padding on each side) at density 2
    // is 88px. With a 6px stroke the diameter is 82px and the radius is 41px, so the outer edge
    // reaches 44px, which is exactly the canvas half-width.
    val diameter = drawScope.size.minDimension - strokeWidth
    val arcSize = Size(diameter, diameter)

    // Centres the arc's square bounding box. On a non-square canvas only the longer axis gets a
    // non-zero offset.
    val topLeft = Offset(
        x = (drawScope.size.width - diameter) / 2f,
        y = (drawScope.size.height - diameter) / 2f
    )

    val center = Offset(
        x = drawScope.size.width / 2f,
        y = drawScope.size.height / 2f
    )

    // The track circle uses a centre and radius while the arc uses `topLeft` and a size, and both
    // describe the same circle.
    drawScope.drawCircle(
        color = color.copy(alpha = 0.3f),
        radius = diameter / 2f,
        center = center,
        style = Stroke(width = strokeWidth)
    )

    // Nothing is drawn over the track at zero or negative progress, so the button shows only the
    // faint ring until bytes arrive.
    if (progress > 0f) {
        // -90° is the 12 o'clock position and the sweep runs clockwise, so 0.45 progress sweeps
        // 162°.
        drawScope.drawArc(
            color = color,
            startAngle = -90f,
            sweepAngle = 360f * progress,
            useCenter = false,
            topLeft = topLeft,
            size = arcSize,
            style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
        )
    }
}

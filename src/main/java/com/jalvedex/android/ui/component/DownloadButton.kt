/*
 * Picks one of three icon buttons from a media3 Download's state. A completed download shows the
 * offline icon and a download in progress shows a progress ring, and both open the downloads.
 * Every other case, including no download at all, shows the download icon, which starts a
 * download. iconSize and tint style whichever content is shown.
 */
package com.jalvedex.android.ui.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.offline.Download
import com.jalvedex.android.R

/**
 * The player's download button: a finished download opens the downloads, one under way shows its
 * progress (and opens the downloads too), otherwise it starts the download.
 */
@Composable
fun DownloadButton(
    download: Download?,
    onDownload: () -> Unit,
    onOpenDownloads: () -> Unit,
    modifier: Modifier = Modifier,
    iconSize: Dp = 24.dp,
    tint: Color = Color.White,
) {
    // A null download has a null state and falls to the last branch.
    when (download?.state) {
        // A tap on a finished download leads to the downloads screen instead of downloading it
        // again.
        Download.STATE_COMPLETED -> IconButton(onClick = onOpenDownloads, modifier = modifier) {
            Icon(painterResource(R.drawable.offline), contentDescription = "Downloaded", modifier = Modifier.size(iconSize), tint = tint)
        }
        // A queued download shows the same ring as one that is running.
        Download.STATE_QUEUED, Download.STATE_DOWNLOADING -> IconButton(onClick = onOpenDownloads, modifier = modifier) {
            // Progress is clamped to 0..100 and then scaled, e.g. 42.5 gives 0.425 and -1 gives an
            // empty ring.
            CircularProgressIndicator(
                progress = { download.percentDownloaded.coerceIn(0f, 100f) / 100f },
                modifier = Modifier.size(iconSize),
                color = tint,
                strokeWidth = 2.dp,
            )
        }
        else -> IconButton(onClick = onDownload, modifier = modifier) {
            // This branch also covers failed, stopped, removing and restarting states, so each of
            // them offers a new download.
            Icon(painterResource(R.drawable.download), contentDescription = "Download", modifier = Modifier.size(iconSize), tint = tint)
        }
    }
}

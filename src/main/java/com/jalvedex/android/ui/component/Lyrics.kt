package com.jalvedex.android.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvedex.android.R
import com.jalvedex.android.lyrics.LyricsUtils
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.ui.player.layouts.currentLyrics
import kotlinx.coroutines.delay

/**
 * The current song's stored lyrics: synced (LRC) lyrics as lines with the one at the position
 * read from [sliderPositionProvider] marked active (re-read while [isPlaying]), plain lyrics as
 * text; [onClose] adds a close button, [showHeader] the song's title above.
 */
@Composable
fun Lyrics(
    sliderPositionProvider: () -> Long?,
    onClose: (() -> Unit)?,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    showHeader: Boolean = false,
) {
    val playerConnection = LocalPlayerConnection.current ?: return
    val entity by playerConnection.currentLyrics.collectAsState(initial = null)
    val metadata by playerConnection.mediaMetadata.collectAsState()
    val text = entity?.lyrics?.trim().orEmpty()
    val lines = remember(text) { LyricsUtils.parseLyrics(text) }
    var position by remember { mutableLongStateOf(sliderPositionProvider() ?: 0L) }
    LaunchedEffect(isPlaying, lines) {
        do {
            position = sliderPositionProvider() ?: 0L
            delay(100)
        } while (isPlaying)
    }
    val activeIndex = LyricsUtils.findActiveLineIndex(lines, position)
    val listState = rememberLazyListState()
    LaunchedEffect(activeIndex) { if (activeIndex >= 0) listState.animateScrollToItem(activeIndex) }

    Box(modifier) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (showHeader) {
                Text(metadata?.title.orEmpty(), color = Color.White, fontWeight = FontWeight.Bold, fontSize = 18.sp)
            }
            if (lines.isNotEmpty()) {
                LazyColumn(state = listState) {
                    itemsIndexed(lines) { index, line ->
                        Text(
                            line.text,
                            color = Color.White.copy(alpha = if (index == activeIndex) 1f else 0.5f),
                            fontWeight = if (index == activeIndex) FontWeight.Bold else FontWeight.Normal,
                            fontSize = 20.sp,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)
                                .semantics { selected = index == activeIndex },
                        )
                    }
                }
            } else if (text.isNotEmpty()) {
                Text(text, color = Color.White, modifier = Modifier.verticalScroll(rememberScrollState()))
            }
        }
        if (onClose != null) {
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(painterResource(R.drawable.close), contentDescription = null, tint = Color.White)
            }
        }
    }
}

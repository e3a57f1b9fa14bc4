/*
 * Wraps list content in a full-size box and lays a thin thumb over its top-end edge, with the
 * thumb's vertical offset following scroll progress. A derived state turns the list's layout info
 * into a progress fraction, or into null when everything fits on screen. The box's measured pixel
 * height sets how far the thumb can travel. The padding parameters move the thumb's track in from
 * the top and end edges; the thumb only displays progress and has no touch handling.
 */
package com.jalvedex.android.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/**
 * Hosts a scrolling list and draws a thumb at its end edge showing how far [state] has scrolled;
 * the thumb shows only while the list is longer than the screen.
 */
@Composable
fun VerticalFastScroller(
    state: LazyListState,
    topContentPadding: Dp = 0.dp,
    endContentPadding: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // Pixel height of the box, set by onSizeChanged; it starts at 0 before the first layout pass.
    var height by remember { mutableIntStateOf(0) }
    val fraction by remember {
        derivedStateOf {
            val info = state.layoutInfo
            val total = info.totalItemsCount
            val visible = info.visibleItemsInfo.size
            // Example: 100 items with 10 visible and the first visible item at index 45 give 45 /
            // (100 − 10) = 0.5. The result is null when the list is empty or every item is
            // visible, and a null fraction draws no thumb.
            if (total == 0 || visible >= total) null else state.firstVisibleItemIndex.toFloat() / (total - visible)
        }
    }
    Box(Modifier.fillMaxSize().onSizeChanged { height = it.height }) {
        content()
        fraction?.let {
            val thumb = 48.dp
            // Travel in dp is the box height minus the top padding and the 48dp thumb. At fraction
            // 1 the thumb's bottom therefore meets the box's bottom, and coerceIn keeps the thumb
            // from going past either end.
            val travel = with(LocalDensity.current) { height.toDp() } - topContentPadding - thumb
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = topContentPadding, end = endContentPadding)
                    .offset(y = travel * it.coerceIn(0f, 1f))
                    .width(4.dp)
                    .height(thumb)
                    .clip(RoundedCornerShape(2.dp))
                    .background(MaterialTheme.colorScheme.primary),
            )
        }
    }
}

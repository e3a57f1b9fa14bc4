/*
 * Draws an icon centred in a round 48 dp touch target that handles both tap and long press.
 */
package com.jalvedex.android.ui.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** An icon button that also answers a long press (e.g. back: tap goes up, long press goes to the main screen). */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppIconButton(
    onClick: () -> Unit,
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
) {
    // size comes before clip and combinedClickable, so the ripple and the touch area are the
    // clipped 48 dp circle. A caller's modifier is applied first, so padding added there lies
    // outside the circle. With onLongClick null, only taps are handled.
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(CircleShape)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick, role = Role.Button),
        contentAlignment = Alignment.Center,
    ) {
        // The Icon keeps its default size and is centred by the Box; a null contentDescription
        // gives accessibility services no label.
        Icon(painter, contentDescription)
    }
}

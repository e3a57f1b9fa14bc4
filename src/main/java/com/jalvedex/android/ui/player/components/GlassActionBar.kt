/*
 * Draws a rounded pill with a faint white fill and a slightly brighter white border, and lays out
 * the caller's buttons inside it as a row. The buttons are 4 dp apart and centred vertically.
 */
package com.jalvedex.android.ui.player.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A pill of glass holding a row of the player's action buttons. */
@Composable
fun GlassActionBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // RoundedCornerShape(50) is a percentage, so the corners are half the height and the ends are
    // round. The same shape clips, fills and borders the row.
    val shape = RoundedCornerShape(50)
    Row(
        modifier = modifier
            .clip(shape)
            .background(Color.White.copy(alpha = 0.12f))
            .border(1.dp, Color.White.copy(alpha = 0.25f), shape)
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

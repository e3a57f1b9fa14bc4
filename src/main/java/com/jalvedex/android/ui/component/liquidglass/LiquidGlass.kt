/*
 * Builds the shared pieces of the glass look: a faint white gradient modifier, the glass text
 * colour, a pill-shaped clickable button and a dialog laid on a glass card. The button and the
 * dialog both clip to one 24dp rounded shape, fill it and draw a 1dp translucent white border
 * along it. The dialog stacks a title in headline style, a padded content column and an
 * end-aligned row of buttons.
 */
package com.jalvedex.android.ui.component.liquidglass

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * One shape value serves the clip, the background and the border, so all three outlines match.
 */
private val GlassShape = RoundedCornerShape(24.dp)

/** The faint frosted backdrop screens take under the liquid glass theme mode. */
fun Modifier.liquidGlassSubtle(): Modifier =
    background(Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.06f), Color.White.copy(alpha = 0.02f))))

/** Text colour on glass surfaces. */
@Composable
fun MaterialTheme.glassContentColor(): Color = colorScheme.onSurface

/** A pill button of the glass style; the primary one is filled with the accent (or the given colour). */
@Composable
fun LiquidGlassButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    isPrimary: Boolean = false,
    color: Color? = null,
) {
    // An explicit colour wins over isPrimary. When a colour is given or the button is primary, it
    // is redrawn at 85% alpha whatever its own alpha; the default white keeps its 12%. Example:
    // color = Red with isPrimary false still fills at 0.85.
    val fill = color ?: if (isPrimary) MaterialTheme.colorScheme.primary else Color.White.copy(alpha = 0.12f)
    Row(
        modifier = modifier
            .clip(GlassShape)
            .background(fill.copy(alpha = if (isPrimary || color != null) 0.85f else fill.alpha))
            .border(1.dp, Color.White.copy(alpha = 0.25f), GlassShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label colour follows only isPrimary, so a non-primary button with a custom colour
        // still gets onSurface text.
        Text(
            text,
            color = if (isPrimary) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/** A dialog on a glass card: title, scrollable content and a row of buttons at the end. */
@Composable
fun LiquidGlassDialog(
    onDismissRequest: () -> Unit,
    title: @Composable () -> Unit,
    buttons: @Composable RowScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            Modifier
                .clip(GlassShape)
                .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.9f))
                .border(1.dp, Color.White.copy(alpha = 0.25f), GlassShape)
                .padding(24.dp),
        ) {
            // ProvideTextStyle makes headlineSmall the default style for the title's Text, which
            // the title can still override.
            ProvideTextStyle(MaterialTheme.typography.headlineSmall) { title() }
            Column(Modifier.padding(vertical = 16.dp)) { content() }
            // The buttons run in RowScope, so they can use weight; the row spans the card and
            // packs them toward its end.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, content = buttons)
        }
    }
}

/*
 * Provides Material controls styled for the glass look: a switch whose colours depend on
 * isLiquidGlassActive, a bold panel heading, and a slider with translucent track colours. The
 * slider reads its value through a lambda at each recomposition. It snaps reported values to a
 * step grid anchored at the range start and then clamps them into the range.
 */
package com.jalvedex.android.ui.component.liquidglass

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** A switch that takes glass colours under the liquid glass theme mode and the usual ones otherwise. */
@Composable
fun AdaptiveSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = if (isLiquidGlassActive()) {
            // Only the track colours are overridden; thumbs and borders keep the SwitchDefaults
            // values in both branches.
            SwitchDefaults.colors(
                checkedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f),
                uncheckedTrackColor = Color.White.copy(alpha = 0.12f),
            )
        } else {
            SwitchDefaults.colors()
        },
    )
}

/** The heading of a glass panel. */
@Composable
fun LiquidGlassTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        style = MaterialTheme.typography.titleLarge,
        fontWeight = FontWeight.Bold,
        color = MaterialTheme.colorScheme.onSurface,
    )
}

/**
 * A glass-style slider. The value is read through [value] each time it is drawn; [step] (> 0)
 * snaps the reported value to multiples of it inside [valueRange].
 */
@Composable
fun LiquidSlider(
    value: () -> Float,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    step: Float = 0f,
    modifier: Modifier = Modifier,
) {
    // Snapping example, for range 0..10 with step 4: dragging to 9 gives round(2.25) = 2, so 8 is
    // reported. Dragging to 10 gives round(2.5) = 3, which is 12, and coerceIn pulls it back to
    // 10. A step of 0 or less passes the raw value through, still clamped.
    Slider(
        value = value(),
        onValueChange = { v ->
            val snapped = if (step > 0f) valueRange.start + ((v - valueRange.start) / step).roundToInt() * step else v
            onValueChange(snapped.coerceIn(valueRange.start, valueRange.endInclusive))
        },
        modifier = modifier,
        valueRange = valueRange,
        colors = SliderDefaults.colors(
            thumbColor = Color.White,
            activeTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.8f),
            inactiveTrackColor = Color.White.copy(alpha = 0.15f),
        ),
    )
}

/*
 * Turns a horizontal Material slider on its side to make an upright fader. The slider is given a
 * required width equal to the box's height and then rotated by −90° in its graphics layer. Its
 * track therefore runs from bottom to top inside the width × height box, which centres it.
 */
package com.jalvedex.android.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

/** A slider standing upright (low at the bottom) in a [width] × [height] box, as an equaliser band. */
@Composable
fun VerticalFader(
    value: Float,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier,
) {
    Box(modifier.size(width, height), contentAlignment = Alignment.Center) {
        // requiredWidth lets the slider be as long as the box is tall before it is rotated; the
        // −90° turn puts the start of valueRange at the bottom and the end at the top.
        Slider(
            value = value,
            onValueChange = onValueChange,
            valueRange = valueRange,
            steps = steps,
            onValueChangeFinished = onValueChangeFinished,
            modifier = Modifier
                .requiredWidth(height)
                .graphicsLayer { rotationZ = -90f },
        )
    }
}

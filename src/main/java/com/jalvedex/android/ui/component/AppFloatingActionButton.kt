/*
 * Wraps the Material 3 FloatingActionButton so every caller must choose container and content
 * colours.
 */
package com.jalvedex.android.ui.component

import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's floating action button. */
@Composable
fun AppFloatingActionButton(
    onClick: () -> Unit,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // All arguments pass through unchanged; shape and elevation keep Material's defaults.
    FloatingActionButton(onClick = onClick, modifier = modifier, containerColor = containerColor, contentColor = contentColor, content = content)
}

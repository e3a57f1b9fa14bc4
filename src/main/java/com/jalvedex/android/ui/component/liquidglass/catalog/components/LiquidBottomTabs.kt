/*
 * Draws a bottom tab bar as a 64dp glass pill. The backdrop behind it is drawn through vibrancy,
 * blur and lens effects, clipped to a 32dp rounded shape, with a faint white wash over the top. A
 * gray indicator box is offset to the selected tab's slot. The tabs are laid in a row above the
 * indicator, and each one takes an equal weighted share through LiquidBottomTab, which handles its
 * own single and double taps.
 */
package com.jalvedex.android.ui.component.liquidglass.catalog.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.jalvedex.android.ui.component.liquidglass.backdrop.Backdrop
import com.jalvedex.android.ui.component.liquidglass.backdrop.drawBackdrop
import com.jalvedex.android.ui.component.liquidglass.backdrop.effects.blur
import com.jalvedex.android.ui.component.liquidglass.backdrop.effects.lens
import com.jalvedex.android.ui.component.liquidglass.backdrop.effects.vibrancy

/** True while a tab's content is drawn on the accent layer under the indicator; this plain form has no such layer. */
val LocalLiquidTabActiveLayer = staticCompositionLocalOf { false }

/**
 * The glass bar of bottom tabs: a pill drawn through [backdrop] with an indicator behind the tab at
 * [selectedIndex] (each tab a [tabsCount]th of the width), the tabs in a row on top. The first
 * commit's version also lets the indicator be dragged to a tab, reporting it through
 * [onScreenSelected]/[onScreenDoubleClick]; here the tabs report their own clicks.
 */
@Composable
fun LiquidBottomTabs(
    selectedIndex: () -> Int,
    onScreenSelected: (Int) -> Unit,
    backdrop: Backdrop,
    tabsCount: Int,
    modifier: Modifier = Modifier,
    onScreenDoubleClick: (Int) -> Unit = {},
    content: @Composable RowScope.() -> Unit,
) {
    // One shape serves both the backdrop clip and the indicator's background, so the indicator's
    // corners match the bar's.
    val shape = RoundedCornerShape(32.dp)
    // BoxWithConstraints exposes maxWidth, which sets each tab's slot width. The effects apply in
    // the order written: vibrancy, then an 8dp blur, then the lens. Dp values become pixels inside
    // the effects block because that block has a density receiver.
    BoxWithConstraints(
        modifier
            .height(64.dp)
            .drawBackdrop(
                backdrop = backdrop,
                shape = { shape },
                effects = {
                    vibrancy()
                    blur(8.dp.toPx())
                    lens(24.dp.toPx(), 24.dp.toPx())
                },
                onDrawSurface = { drawRect(Color.White.copy(alpha = 0.1f)) },
            )
            .semantics { selectableGroup() },
        contentAlignment = Alignment.CenterStart,
    ) {
        // coerceAtLeast(1) avoids division by zero when tabsCount is 0. Example: a 360dp bar with
        // 4 tabs gives 90dp slots, so selectedIndex 2 places the indicator at x = 180dp.
        // selectedIndex is read as a lambda during composition.
        val tabWidth = maxWidth / tabsCount.coerceAtLeast(1)
        // The indicator: behind the selected tab.
        Box(
            Modifier
                .offset(x = tabWidth * selectedIndex())
                .width(tabWidth)
                .fillMaxHeight()
                .background(Color.Gray.copy(alpha = 0.2f), shape)
        )
        // The row is drawn after the indicator, so the tabs sit on top of it. Each LiquidBottomTab
        // takes weight 1, which leaves SpaceEvenly no free space to share out.
        Row(
            Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

/** One tab of [LiquidBottomTabs]: its content in a column taking an equal share of the row. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RowScope.LiquidBottomTab(
    onClick: () -> Unit,
    onDoubleClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // combinedClickable tells single taps from double taps, so onClick fires only after the
    // double-tap window has passed without a second tap.
    Column(
        Modifier
            .weight(1f)
            .fillMaxHeight()
            .combinedClickable(onDoubleClick = onDoubleClick, onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}

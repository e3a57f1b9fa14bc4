/*
 * Draws a bottom navigation bar in a glass style. The highlighted tab follows the navigation back
 * stack, and each given screen gets a tab with an icon or profile photo and an optional label. The
 * selected index comes from the current destination and is copied into local state.
 * LiquidBottomTabs reads that state through a lambda and reports selections and double clicks as
 * indexes, which are mapped back to Screens. Each tab's own click must pass a time gate before it
 * calls onScreenSelected, and two stored preferences set label visibility and bar width.
 */
package com.jalvedex.android.ui.component.liquidglass.catalog.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.firebase.auth.FirebaseAuth
import com.jalvedex.android.constants.LABELS_DISABLED
import com.jalvedex.android.constants.SCALE_PERCENTAGE
import com.jalvedex.android.ui.component.liquidglass.backdrop.Backdrop
import com.jalvedex.android.ui.screens.Screens
import com.jalvedex.android.utils.rememberPreference

@Composable
fun LiquidBottomNavigation(
    navController: NavController,
    items: List<Screens>,
    backdrop: Backdrop,
    onScreenSelected: (Screens) -> Unit,
    onDoubleClick: (Screens) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Reading the back stack entry as state makes this composable recompose on every navigation
    // change, so the selection below is recomputed.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    // The whole destination hierarchy is checked, so a nested destination still marks its parent
    // tab. For example, with items [Home, Search, Profile] and a current route nested under
    // Search, the index is 1. When nothing matches or the stack is empty, indexOfFirst gives -1
    // and the fallback picks 0.
    val externalSelectedIndex = items.indexOfFirst { screen ->
        currentDestination?.hierarchy?.any { it.route == screen.route } == true
    }.takeIf { it != -1 } ?: 0

    // Holds the local selection, seeded once from the back stack; the tab content and
    // LiquidBottomTabs both read it.
    var internalSelectedIndex by remember { mutableIntStateOf(externalSelectedIndex) }
    // Holds the time in milliseconds of the last accepted tab click; it starts at 0, so the first
    // click always passes the gate.
    var lastClickTime by remember { mutableStateOf(0L) }

    // Resyncs the local selection whenever the index derived from the back stack changes, for
    // example after back navigation. If the index stays the same, the effect does not restart.
    LaunchedEffect(externalSelectedIndex) {
        internalSelectedIndex = externalSelectedIndex
    }

    // Labels stay hidden while the preference is unset, and showLabels is its inverse.
    val labelsDisabledState = rememberPreference(LABELS_DISABLED, true)
    val showLabels = !labelsDisabledState.value

    // The scale defaults to 1.0, the full width, and is used directly as the fillMaxWidth
    // fraction.
    val scaleState = rememberPreference(SCALE_PERCENTAGE, 1.0f)
    val scalePercentage = scaleState.value

    val isDark = isSystemInDarkTheme()
    // The selected colour differs slightly between light and dark system themes, while unselected
    // items use black or white at 40% alpha.
    val tint = Color(if (!isDark) 0xFF0088FF else 0xFF0091FF)
    val unselectedColor = if (!isDark) Color.Black.copy(alpha = 0.4f) else Color.White.copy(alpha = 0.4f)

    // The index callbacks look up items directly, so they rely on tabsCount matching items.size.
    LiquidBottomTabs (
        selectedIndex = { internalSelectedIndex },
        onScreenSelected = { index: Int -> onScreenSelected(items[index]) },
        backdrop = backdrop,
        tabsCount = items.size,
        modifier = modifier
            .fillMaxWidth(fraction = scalePercentage)
            .padding(horizontal = 8.dp, vertical = 0.dp),
        onScreenDoubleClick = { index: Int -> onDoubleClick(items[index]) }
    ) {
        items.forEachIndexed { index, screen ->
            val isSelected = internalSelectedIndex == index

            // The first lambda is the tab's click and the second its double click; double clicks
            // bypass the timer.
            LiquidBottomTab(
                {
                    // This is wall-clock time, so a clock change can shift the gap measured
                    // against lastClickTime.
                    val currentTime = System.currentTimeMillis()
                    // Ignores repeated taps within 500 ms
                    if (currentTime - lastClickTime > 500L) {
                        lastClickTime = currentTime
                        onScreenSelected(screen)
                    }
                },
                { onDoubleClick(screen) }
            ) {
                // The user is read on every composition of the tab content; with no signed-in user
                // it is null and the icon branch is used.
                val currentUser = FirebaseAuth.getInstance().currentUser
                val isActiveLayer = LocalLiquidTabActiveLayer.current
                // A tab is tinted when it is selected or when it is drawn in the layer flagged by
                // LocalLiquidTabActiveLayer.
                val tabColor = if (isActiveLayer || isSelected) tint else unselectedColor
                val labelColor = if (isActiveLayer || isSelected) tint else unselectedColor

                // Only the profile tab with a photo URL shows the remote image, and the smart cast
                // lets currentUser be used unchecked inside.
                if (screen.route == Screens.Profile.route && currentUser?.photoUrl != null) {
                    Box(
                        modifier = Modifier.size(28.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Hardware bitmaps are turned off for this request, and the 28 dp circle
                        // matches the icon size so the tab keeps the same footprint.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(currentUser.photoUrl)
                                .allowHardware(false)
                                .build(),
                            contentDescription = stringResource(screen.titleId),
                            modifier = Modifier
                                .size(28.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.surfaceVariant)
                                .border(
                                    width = if (isSelected) 2.dp else 1.dp,
                                    color = if (isSelected) tint else unselectedColor,
                                    shape = CircleShape
                                ),
                            // Same drawable for placeholder and error
                            placeholder = painterResource(2131231201),
                            error = painterResource(2131231201),
                            contentScale = ContentScale.Crop
                        )
                    }
                } else {

                    // The drawable switches between active and inactive by selection only, while
                    // the tint also follows the active layer.
                    Icon(
                        painter = painterResource(
                            id = if (isSelected) screen.iconIdActive else screen.iconIdInactive
                        ),
                        contentDescription = stringResource(screen.titleId),
                        modifier = Modifier.size(28.dp),
                        tint = tabColor
                    )
                }

                // The label is a single line and ellipsized, so long titles are cut off rather
                // than wrapping onto more lines.
                if (showLabels) {
                    Text(
                        text = stringResource(screen.titleId),
                        style = MaterialTheme.typography.labelSmall.copy(
                            color = labelColor,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}

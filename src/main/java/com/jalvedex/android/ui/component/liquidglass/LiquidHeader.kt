/*
 * Draws a full-width header whose background is either a blurred, lensed glass rendering of a
 * supplied Backdrop or, when no backdrop is given, a flat translucent tint. One tint color and one
 * text color are chosen from the system theme and a pure-black preference, then shared by the
 * header surface, the notifications button and the text and icons. The layout switches on title
 * and trailingContent: with both null it shows the app logo, the app name and an optional
 * notifications button; otherwise it shows a back arrow or leadingContent, then a title or
 * trailingContent. The private helpers below hold the effect chains, shapes, draw calls and
 * NavController actions passed into those modifiers and click handlers.
 */
package com.jalvedex.android.ui.component.liquidglass

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalvedex.android.R
import com.jalvedex.android.constants.FullScreenStatusBarKey
import com.jalvedex.android.constants.PureBlackKey
import com.jalvedex.android.ui.component.liquidglass.backdrop.Backdrop
import com.jalvedex.android.ui.component.liquidglass.backdrop.BackdropEffectScope
import com.jalvedex.android.ui.component.liquidglass.backdrop.drawBackdrop
import com.jalvedex.android.ui.component.liquidglass.backdrop.effects.blur
import com.jalvedex.android.ui.component.liquidglass.backdrop.effects.vibrancy
import com.jalvedex.android.ui.component.liquidglass.backdrop.effects.lens
import com.jalvedex.android.utils.rememberPreference

import androidx.navigation.NavController
import unnamed.navigateBack

/**
 * actionHandler is used only by the back arrow and the notifications button. content is placed in
 * the right-hand row in both layouts.
 */
@Composable
fun LiquidHeader(
    actionHandler: NavController,
    backdrop: Backdrop? = null,
    modifier: Modifier = Modifier,
    title: String? = null,
    showNotifications: Boolean = true,
    leadingContent: (@Composable () -> Unit)? = null,
    content: @Composable RowScope.() -> Unit = {},
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // isLight follows the system theme only, so the pure-black preference changes the tint but
    // never the text color or the blend mode.
    val systemDark = isSystemInDarkTheme()
    val isLight = !systemDark
    val darkMode by rememberPreference(PureBlackKey, false)
    // Branch order matters: in light theme the pure-black preference is ignored, and only a dark
    // system theme lets it choose black over the 0xFF121212 grey. Every branch uses 25% alpha, so
    // what lies behind the header still shows through.
    val tintColor = when {
        isLight  -> Color(0xFFFAFAFA).copy(0.25f)
        darkMode -> Color.Black.copy(0.25f)
        else     -> Color(0xFF121212).copy(alpha = 0.25f)
    }

    val headerTextColor = if (!systemDark) Color.Black else Color.White
    // When this preference is on, a fixed 40 dp spacer is added above the status bar inset.
    val fullScreenStatusBar by rememberPreference(FullScreenStatusBarKey, false)
    // Density is read here during composition because the effect lambdas run in
    // BackdropEffectScope and need it to turn dp sizes into pixels.
    val density = LocalDensity.current

    Box(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (backdrop != null) {
                    // Glass path: the backdrop gets square corners and applyGlassEffect, and the
                    // tint that the flat fallback would use is drawn as its surface.
                    Modifier.drawBackdrop(
                        backdrop = backdrop,
                        shape = { zeroCornerShape() },
                        effects = { applyGlassEffect(density, this) },
                        null,
                        onDrawSurface = { drawRectTint(tintColor, this) }
                    )
                } else {
                    Modifier.background(tintColor)
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (fullScreenStatusBar) {
                Spacer(modifier = Modifier.height(40.dp))
            }
            // statusBarsPadding on an empty Spacer gives it the height of the status bar inset,
            // which pushes the 64 dp row below it.
            Spacer(modifier = Modifier.statusBarsPadding())
            // Providing the header color as LocalContentColor makes icons and Text inside the
            // leadingContent, trailingContent and content slots default to the same color as the
            // built-in text and icons.
            CompositionLocalProvider(LocalContentColor provides headerTextColor) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .padding(horizontal = 20.dp)
                        .then(
                            if (isLight) {
                                Modifier
                            } else {
                                // In dark theme the row's layer is drawn with BlendMode.Plus,
                                // which adds its pixel colors onto what lies beneath, so white
                                // text brightens the glass rather than simply covering it.
                                Modifier.graphicsLayer { applyPlusBlend(this) }
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // weight(1f) gives this group all the width the right-hand row leaves over, so
                    // a long title is ellipsized instead of pushing the actions off screen.
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Only show default logo and title if no custom content is provided
                        if (title == null && trailingContent == null) {
                            // leadingContent is ignored in this branch even when it is supplied.
                            Image(
                                painter = painterResource(id = R.drawable.mf_full),
                                contentDescription = null,
                                modifier = Modifier.size(32.dp)
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                            Text(
                                text = stringResource(R.string.app_name),
                                color = headerTextColor,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.headlineSmall
                            )
                        } else {
                            // Show custom content or default back button + title
                            if (leadingContent != null) {
                                leadingContent()
                            } else {
                                // With no leadingContent, the default leading control is a 24 dp
                                // back arrow that calls onBackClick.
                                Icon(
                                    painter = painterResource(id = R.drawable.arrow_back),
                                    contentDescription = "Back",
                                    modifier = Modifier
                                        .size(24.dp)
                                        .clickable { onBackClick(actionHandler) },
                                    tint = headerTextColor
                                )
                            }
                            Spacer(modifier = Modifier.width(16.dp))
                            // trailingContent replaces the title text, so title is shown only when
                            // trailingContent is null.
                            if (trailingContent != null) {
                                trailingContent()
                            } else {
                                // maxLines 1 with Ellipsis keeps a long title inside the fixed 64
                                // dp row.
                                Text(
                                    text = title ?: "",
                                    color = headerTextColor,
                                    fontWeight = FontWeight.Bold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.titleLarge
                                )
                            }
                        }
                    }
                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Only show default notification button if using default layout
                        if (showNotifications && title == null && trailingContent == null) {
                            // The button needs the same condition as the logo layout plus
                            // showNotifications; it is a 40 dp box with a 20 dp icon centered
                            // inside.
                            val iconModifier = Modifier.size(40.dp)
                            val backgroundModifier = if (backdrop != null) {
                                // Button glass: a circular shape, applyLargeGlassEffect, and the
                                // same tint drawn as its surface.
                                Modifier.drawBackdrop(
                                    backdrop = backdrop,
                                    shape = { circleShape() },
                                    effects = { applyLargeGlassEffect(density, this) },
                                    null,
                                    onDrawSurface = { drawHeaderBackground(tintColor, this) }
                                )
                            } else {
                                // Without a backdrop the button is a flat tinted circle.
                                Modifier.background(tintColor, CircleShape)
                            }
                            // The modifiers apply size, then background, then clickable, so the
                            // tap area covers the whole 40 dp box.
                            Box(
                                modifier = iconModifier.then(backgroundModifier)
                                    .clickable { navigateToNotifications(actionHandler) },
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.notif_add),
                                    contentDescription = "Notifications",
                                    modifier = Modifier.size(20.dp),
                                    tint = headerTextColor
                                )
                            }
                        }
                        // content runs last, so any actions the caller passes sit to the right of
                        // the notifications button, 8 dp apart.
                        content()
                    }
                }
            }
        }
    }
}

/**
 * The effects run in this order: vibrancy, a 24 dp blur, then a lens given 32 dp and 64 dp. At
 * density 2.0 these become 48, 64 and 128 px.
 */
private fun applyGlassEffect(
    density: androidx.compose.ui.unit.Density,
    scope: BackdropEffectScope
) {
    with(scope) {
        vibrancy()
        blur(with(density) { 24.dp.toPx() })
        lens(
            with(density) { 32.dp.toPx() },
            with(density) { 64.dp.toPx() },
            true,
            true
        )
    }
}

/**
 * This is the same chain as applyGlassEffect, sized for the 40 dp button: 12, 24 and 48 dp, or 24,
 * 48 and 96 px at density 2.0.
 */
private fun applyLargeGlassEffect(
    density: androidx.compose.ui.unit.Density,
    scope: BackdropEffectScope
) {
    with(scope) {
        vibrancy()
        blur(with(density) { 12.dp.toPx() })
        lens(
            with(density) { 24.dp.toPx() },
            with(density) { 48.dp.toPx() },
            true,
            true
        )
    }
}

private fun circleShape(): androidx.compose.ui.graphics.Shape {
    return CircleShape
}

/**
 * A zero radius keeps the header's corners square, so the glass runs edge to edge.
 */
private fun zeroCornerShape(): androidx.compose.ui.graphics.Shape {
    return androidx.compose.foundation.shape.RoundedCornerShape(0.dp)
}

/**
 * Used as onDrawSurface for the header; it fills the whole draw area with the tint.
 */
private fun drawRectTint(color: androidx.compose.ui.graphics.Color, scope: DrawScope) {
    with(scope) {
        drawRect(color)
    }
}

/**
 * This does the same fill as drawRectTint and is used for the notifications button's surface.
 */
private fun drawHeaderBackground(
    color: androidx.compose.ui.graphics.Color,
    scope: DrawScope
) {
    with(scope) {
        drawRect(color)
    }
}

/**
 * Setting a blend mode on a graphics layer makes Compose draw the layer offscreen first and then
 * blend it onto what is beneath.
 */
private fun applyPlusBlend(scope: GraphicsLayerScope) {
    scope.blendMode = BlendMode.Plus
}

private fun navigateToNotifications(actionHandler: NavController) {
    // The route string must match a destination in the NavController's graph; otherwise
    // NavController.navigate throws IllegalArgumentException.
    actionHandler.navigate("notifications")
}

/**
 * Delegates to the navigateBack extension imported from unnamed.
 */
private fun onBackClick(actionHandler: NavController) {
    actionHandler.navigateBack()
}

/*
 * Builds the appearance settings screen and a color picker dialog. Every row is bound to a stored
 * preference through rememberPreference or rememberEnumPreference, each of which yields the
 * current value and a setter. Calling a setter changes the stored value and recomposes the screen,
 * so the rows shown depend on the stored theme mode, the Android version and the floating nav bar
 * switch. The dialog keeps red, green and blue in local state and returns either an opaque ARGB
 * Int or 0, which stands for the default color.
 */
package com.jalvedex.android.ui.screens.settings

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jalvedex.android.LocalWindowInsets
import com.jalvedex.android.R
import com.jalvedex.android.constants.AppTheme
import com.jalvedex.android.constants.AppThemeKey
import com.jalvedex.android.constants.DarkModeKey
import com.jalvedex.android.constants.DefaultOpenTabKey
import com.jalvedex.android.constants.DefaultThemeMode
import com.jalvedex.android.constants.FloatingNavBarHeightKey
import com.jalvedex.android.constants.FloatingNavBarKey
import com.jalvedex.android.constants.FloatingNavBarWidthKey
import com.jalvedex.android.constants.FollowSystemAccentKey
import com.jalvedex.android.constants.GridItemSize
import com.jalvedex.android.constants.GridItemSizeKey
import com.jalvedex.android.constants.LiquidGlassMiniPlayerCornerRadiusKey
import com.jalvedex.android.constants.LiquidGlassMiniPlayerHeightKey
import com.jalvedex.android.constants.LiquidGlassNavBarWidthKey
import com.jalvedex.android.constants.LyricsScrollKey
import com.jalvedex.android.constants.LyricsTextPositionKey
import com.jalvedex.android.constants.MiniPlayerCornerRadiusKey
import com.jalvedex.android.constants.MiniPlayerWidthKey
import com.jalvedex.android.constants.PlayerBackgroundGradientKey
import com.jalvedex.android.constants.PlayerTextAlignmentKey
import com.jalvedex.android.constants.PureBlackKey
import com.jalvedex.android.constants.SlimNavBarKey
import com.jalvedex.android.constants.SwipeThumbnailKey
import com.jalvedex.android.constants.ThemeMode
import com.jalvedex.android.constants.ThemeModeKey
import com.jalvedex.android.ui.component.AppIconButton
import com.jalvedex.android.ui.component.ListPreference
import com.jalvedex.android.ui.component.PreferenceEntry
import com.jalvedex.android.ui.component.SettingsGroup
import com.jalvedex.android.ui.component.SliderPreference
import com.jalvedex.android.ui.component.SwitchPreference
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassButton
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassDialog
import com.jalvedex.android.ui.component.liquidglass.isLiquidGlassActive
import com.jalvedex.android.ui.component.liquidglass.liquidGlassSubtle
import com.jalvedex.android.ui.utils.backToMain
import com.jalvedex.android.utils.rememberEnumPreference
import com.jalvedex.android.utils.rememberPreference
import kotlin.math.roundToInt

/**
 * A fixed, ordered palette of 21 opaque colors, declared at top level so the order is stable
 * wherever the list is indexed.
 */
val MaterialColors = listOf(
    Color(0xFFF44336),
    Color(0xFFE91E63),
    Color(0xFF9C27B0),
    Color(0xFF673AB7),
    Color(0xFF3F51B5),
    Color(0xFF2196F3),
    Color(0xFF03A9F4),
    Color(0xFF00BCD4),
    Color(0xFF009688),
    Color(0xFF4CAF50),
    Color(0xFF8BC34A),
    Color(0xFFCDDC39),
    Color(0xFFFFEB3B),
    Color(0xFFFFC107),
    Color(0xFFFF9800),
    Color(0xFFFF5722),
    Color(0xFF795548),
    Color(0xFF9E9E9E),
    Color(0xFF607D8B),
    Color(0xFF000000),
    Color(0xFFFFFFFF),
)

/**
 * Settings screen that reads every appearance preference once per composition and renders the rows
 * in three groups: theme, player and misc. Rows hidden by a condition keep their stored values, so
 * switching the theme mode back shows the earlier settings unchanged. The screen writes only
 * through the setters it passes to the rows, plus one correction in LaunchedEffect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppearanceSettings(navController: NavController, scrollBehavior: TopAppBarScrollBehavior) {
    // Each pair is the current stored value and its setter; the second argument is the value used
    // when nothing has been stored yet.
    val (darkMode, onDarkModeChange) = rememberEnumPreference(DarkModeKey, DarkMode.AUTO)
    val (pureBlack, onPureBlackChange) = rememberPreference(PureBlackKey, false)
    val (followSystemAccent, onFollowSystemAccentChange) = rememberPreference(FollowSystemAccentKey, false)
    val (playerTextAlignment, onPlayerTextAlignmentChange) = rememberEnumPreference(PlayerTextAlignmentKey, PlayerTextAlignment.CENTER)
    val (defaultOpenTab, onDefaultOpenTabChange) = rememberEnumPreference(DefaultOpenTabKey, NavigationTab.HOME)
    val (lyricsPosition, onLyricsPositionChange) = rememberEnumPreference(LyricsTextPositionKey, LyricsPosition.CENTER)
    val (lyricsScroll, onLyricsScrollChange) = rememberPreference(LyricsScrollKey, true)
    val (playerBackgroundGradient, onPlayerBackgroundGradientChange) = rememberPreference(PlayerBackgroundGradientKey, true)
    val (swipeThumbnail, onSwipeThumbnailChange) = rememberPreference(SwipeThumbnailKey, false)
    val (gridItemSize, onGridItemSizeChange) = rememberEnumPreference(GridItemSizeKey, GridItemSize.SMALL)
    val (slimNavBar, onSlimNavBarChange) = rememberPreference(SlimNavBarKey, true)
    val (appTheme, onAppThemeChange) = rememberEnumPreference(AppThemeKey, AppTheme.DEFAULT)
    val (themeMode, onThemeModeChange) = rememberEnumPreference(ThemeModeKey, DefaultThemeMode)

    // isSystemInDarkTheme is read during composition, so a change of the system theme recomposes
    // the screen and updates the pure black row.
    val systemInDarkTheme = isSystemInDarkTheme()
    // AUTO follows the system; otherwise only ON counts as dark. For example, AUTO with a light
    // system gives false, and OFF with a dark system also gives false. The result is used only to
    // enable the pure black switch.
    val useDarkTheme = if (darkMode == DarkMode.AUTO) systemInDarkTheme else darkMode == DarkMode.ON
    // Controls whether the scaffold gets the subtle glass modifier and a transparent top bar; this
    // is separate from the stored themeMode that drives the rows below.
    val liquidGlassActive = isLiquidGlassActive()

    // Liquid glass needs Android 13; fall back to the default theme mode on older versions
    LaunchedEffect(themeMode) {
        // Keyed on themeMode, the effect runs after the first composition and again whenever the
        // mode changes. On older devices a stored LIQUID_GLASS is replaced by DefaultThemeMode.
        // For one frame the liquid glass rows can still appear before the write recomposes the
        // screen.
        if (themeMode == ThemeMode.LIQUID_GLASS && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // This write changes themeMode, so the effect is relaunched with the new value and its
            // condition no longer holds for LIQUID_GLASS.
            onThemeModeChange(DefaultThemeMode)
        }
    }

    // nestedScroll links the column's scrolling to scrollBehavior, so the top bar reacts as the
    // list scrolls. With liquid glass, both the resting and the scrolled bar colors are
    // transparent, so the glass background stays visible in either state.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .then(if (liquidGlassActive) Modifier.liquidGlassSubtle() else Modifier),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.appearance)) },
                navigationIcon = {
                    AppIconButton(
                        navController::navigateUp,
                        painterResource(R.drawable.arrow_back),
                        "Back",
                        onLongClick = navController::backToMain,
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = if (liquidGlassActive) Color.Transparent else MaterialTheme.colorScheme.surface,
                    scrolledContainerColor = if (liquidGlassActive) Color.Transparent else MaterialTheme.colorScheme.surface,
                ),
            )
        },
        contentWindowInsets = LocalWindowInsets.current,
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            // Theme group: dark mode, theme mode on Android 13 or newer, pure black when liquid
            // glass is off, and the system accent.
            SettingsGroup(stringResource(R.string.theme)) {
                // The choices come from DarkMode.values() in declaration order. The when below has
                // no else, so a new DarkMode constant also needs a label here before the code
                // compiles.
                ListPreference(
                    modifier = Modifier,
                    title = { Text(stringResource(R.string.dark_theme)) },
                    icon = { Icon(painterResource(R.drawable.dark_mode), null) },
                    iconColor = Color(0xFF2196F3),
                    selectedValue = darkMode,
                    values = DarkMode.values().toList(),
                    valueText = {
                        when (it) {
                            DarkMode.ON -> stringResource(R.string.dark_theme_on)
                            DarkMode.OFF -> stringResource(R.string.dark_theme_off)
                            DarkMode.AUTO -> stringResource(R.string.dark_theme_follow_system)
                        }
                    },
                    onValueSelected = onDarkModeChange,
                    isEnabled = true,
                )
                // Theme modes are only offered on Android 13 and newer
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Only these two modes are offered. A stored mode outside this list is shown
                    // as DefaultThemeMode, but it is not written back.
                    val themeModes = listOf(ThemeMode.DARK, ThemeMode.LIQUID_GLASS)
                    ListPreference(
                        modifier = Modifier,
                        title = { Text(stringResource(R.string.theme_mode)) },
                        icon = { Icon(painterResource(R.drawable.palette), null) },
                        iconColor = Color(0xFF673AB7),
                        selectedValue = if (themeMode !in themeModes) DefaultThemeMode else themeMode,
                        values = themeModes,
                        valueText = {
                            when (it) {
                                // The else branch makes the when over ThemeMode exhaustive. It is
                                // never reached for the two values in themeModes.
                                ThemeMode.DARK -> stringResource(R.string.theme_mode_dark)
                                ThemeMode.LIQUID_GLASS -> stringResource(R.string.liquid_glass)
                                else -> ""
                            }
                        },
                        onValueSelected = onThemeModeChange,
                        isEnabled = true,
                    )
                }
                // Hidden under liquid glass. When shown, it is enabled only if useDarkTheme is
                // true, so it is greyed out, for example, under AUTO with a light system, but its
                // stored value is kept.
                if (themeMode != ThemeMode.LIQUID_GLASS) {
                    SwitchPreference(
                        title = { Text(stringResource(R.string.pure_black)) },
                        description = stringResource(R.string.pure_black_description),
                        icon = { Icon(painterResource(R.drawable.contrast), null) },
                        iconColor = Color(0xFF000000),
                        checked = pureBlack,
                        onCheckedChange = onPureBlackChange,
                        isEnabled = useDarkTheme,
                    )
                }
                // Always shown. It passes no isEnabled, so it takes whatever default
                // SwitchPreference declares.
                SwitchPreference(
                    title = { Text(stringResource(R.string.follow_system_accent)) },
                    description = stringResource(R.string.follow_system_accent_description),
                    icon = { Icon(painterResource(R.drawable.format_paint), null) },
                    iconColor = Color(0xFF00BCD4),
                    checked = followSystemAccent,
                    onCheckedChange = onFollowSystemAccentChange,
                )
            }

            // Player group. The mini player sliders come from one of two key sets, chosen by
            // whether the theme mode is LIQUID_GLASS.
            SettingsGroup(stringResource(R.string.player)) {
                // The row icon follows the stored value: CENTER shows the centered icon and SIDED
                // shows the left-aligned one. It changes as soon as a new value is selected.
                ListPreference(
                    modifier = Modifier,
                    title = { Text(stringResource(R.string.player_text_alignment)) },
                    icon = {
                        Icon(
                            painterResource(
                                if (playerTextAlignment == PlayerTextAlignment.CENTER) R.drawable.format_align_center else R.drawable.format_align_left,
                            ),
                            null,
                        )
                    },
                    iconColor = Color(0xFF4CAF50),
                    selectedValue = playerTextAlignment,
                    values = PlayerTextAlignment.values().toList(),
                    valueText = {
                        when (it) {
                            // The when lists both constants with no else, so a new alignment
                            // constant must get a label here.
                            PlayerTextAlignment.SIDED -> stringResource(R.string.sided)
                            PlayerTextAlignment.CENTER -> stringResource(R.string.center)
                        }
                    },
                    onValueSelected = onPlayerTextAlignmentChange,
                    isEnabled = true,
                )
                // Three positions taken from LyricsPosition.values() in declaration order, with
                // CENTER as the default.
                ListPreference(
                    modifier = Modifier,
                    title = { Text(stringResource(R.string.lyrics_text_position)) },
                    icon = { Icon(painterResource(R.drawable.lyrics), null) },
                    iconColor = Color(0xFFE91E63),
                    selectedValue = lyricsPosition,
                    values = LyricsPosition.values().toList(),
                    valueText = {
                        when (it) {
                            LyricsPosition.LEFT -> stringResource(R.string.left)
                            LyricsPosition.CENTER -> stringResource(R.string.center)
                            LyricsPosition.RIGHT -> stringResource(R.string.right)
                        }
                    },
                    onValueSelected = onLyricsPositionChange,
                    isEnabled = true,
                )
                // Defaults to true, so lyrics scroll unless the user turns it off.
                SwitchPreference(
                    title = { Text(stringResource(R.string.lyrics_scroll)) },
                    icon = { Icon(painterResource(R.drawable.lyrics), null) },
                    iconColor = Color(0xFFFF9800),
                    checked = lyricsScroll,
                    onCheckedChange = onLyricsScrollChange,
                )
                // The gradient switch is hidden under liquid glass, but its stored value, which
                // defaults to true, stays as it was.
                if (themeMode != ThemeMode.LIQUID_GLASS) {
                    SwitchPreference(
                        title = { Text(stringResource(R.string.player_background_gradient)) },
                        icon = { Icon(painterResource(R.drawable.gradient), null) },
                        iconColor = Color(0xFF009688),
                        checked = playerBackgroundGradient,
                        onCheckedChange = onPlayerBackgroundGradientChange,
                    )
                }
                // Shown in every theme mode. It defaults to false.
                SwitchPreference(
                    title = { Text(stringResource(R.string.swipe_thumbnail)) },
                    icon = { Icon(painterResource(R.drawable.swipe), null) },
                    iconColor = Color(0xFF3F51B5),
                    checked = swipeThumbnail,
                    onCheckedChange = onSwipeThumbnailChange,
                )
                // Liquid glass uses its own keys, so each mode keeps separate mini player sizes.
                // For example, the corner radius defaults to 15 here but to 50 in the other
                // branch. rememberPreference is called inside the branch, so switching modes drops
                // one pair of bindings and creates the other.
                if (themeMode == ThemeMode.LIQUID_GLASS) {
                    val (miniPlayerHeight, onMiniPlayerHeightChange) = rememberPreference(LiquidGlassMiniPlayerHeightKey, 50f)
                    val (miniPlayerCornerRadius, onMiniPlayerCornerRadiusChange) = rememberPreference(LiquidGlassMiniPlayerCornerRadiusKey, 15f)
                    // Material Slider steps counts the stops between the two ends, so 50 steps
                    // give 51 intervals of about 0.98 dp across 50 to 100. The label truncates, so
                    // 75.49 shows as "75 dp".
                    SliderPreference(
                        title = { Text(stringResource(R.string.mini_player_height)) },
                        value = miniPlayerHeight,
                        onValueChange = onMiniPlayerHeightChange,
                        description = stringResource(R.string.mini_player_height_description),
                        icon = { Icon(painterResource(R.drawable.height), null) },
                        iconColor = Color(0xFF9C27B0),
                        valueRange = 50f..100f,
                        steps = 50,
                        valueText = { "${it.toInt()} dp" },
                    )
                    // Range 0 to 50 with 50 steps gives 51 intervals of about 0.98 dp. The label
                    // truncates, so 14.7 shows "14 dp".
                    SliderPreference(
                        title = { Text(stringResource(R.string.mini_player_corner_radius)) },
                        value = miniPlayerCornerRadius,
                        onValueChange = onMiniPlayerCornerRadiusChange,
                        description = stringResource(R.string.mini_player_corner_radius_description),
                        icon = { Icon(painterResource(R.drawable.rounded_corner), null) },
                        iconColor = Color(0xFF8BC34A),
                        valueRange = 0f..50f,
                        steps = 50,
                        valueText = { "${it.toInt()} dp" },
                    )
                } else {
                    // Non-glass keys. The width is stored as a fraction of full width and defaults
                    // to 1, which is full width.
                    val (miniPlayerCornerRadius, onMiniPlayerCornerRadiusChange) = rememberPreference(MiniPlayerCornerRadiusKey, 50f)
                    val (miniPlayerWidth, onMiniPlayerWidthChange) = rememberPreference(MiniPlayerWidthKey, 1f)
                    // Same range, steps and label as the liquid glass corner slider, but it writes
                    // to MiniPlayerCornerRadiusKey with a default of 50.
                    SliderPreference(
                        title = { Text(stringResource(R.string.mini_player_corner_radius)) },
                        value = miniPlayerCornerRadius,
                        onValueChange = onMiniPlayerCornerRadiusChange,
                        description = stringResource(R.string.mini_player_corner_radius_description),
                        icon = { Icon(painterResource(R.drawable.rounded_corner), null) },
                        iconColor = Color(0xFF8BC34A),
                        valueRange = 0f..50f,
                        steps = 50,
                        valueText = { "${it.toInt()} dp" },
                    )
                    // Range 0.5 to 1 with 10 steps gives 11 intervals of about 0.0455. The first
                    // stop above 0.5 is about 0.545, which shows as "54%" because the percent is
                    // truncated, not rounded.
                    SliderPreference(
                        title = { Text(stringResource(R.string.mini_player_width)) },
                        value = miniPlayerWidth,
                        onValueChange = onMiniPlayerWidthChange,
                        description = "Adjust the width of the mini player",
                        icon = { Icon(painterResource(R.drawable.width), null) },
                        iconColor = Color(0xFFFFC107),
                        valueRange = 0.5f..1f,
                        steps = 10,
                        valueText = { "${(it * 100).toInt()}%" },
                    )
                }
            }

            // Misc group: the default tab, the nav bar style, and nav bar size controls that
            // depend on the theme mode.
            SettingsGroup(stringResource(R.string.misc)) {
                // The tab list comes from NavigationTab.values(). The when below has no else, so a
                // new tab constant needs a label here.
                ListPreference(
                    modifier = Modifier,
                    title = { Text(stringResource(R.string.default_open_tab)) },
                    icon = { Icon(painterResource(R.drawable.nav_bar), null) },
                    iconColor = Color(0xFF795548),
                    selectedValue = defaultOpenTab,
                    values = NavigationTab.values().toList(),
                    valueText = {
                        when (it) {
                            NavigationTab.HOME -> stringResource(R.string.home)
                            NavigationTab.EXPLORE -> stringResource(R.string.explore)
                            NavigationTab.LIBRARY -> stringResource(R.string.filter_library)
                        }
                    },
                    onValueSelected = onDefaultOpenTabChange,
                    isEnabled = true,
                )
                // Shown in every theme mode. It defaults to true.
                SwitchPreference(
                    title = { Text(stringResource(R.string.slim_navbar)) },
                    description = stringResource(R.string.slim_navbar_description),
                    icon = { Icon(painterResource(R.drawable.nav_bar), null) },
                    iconColor = Color(0xFF607D8B),
                    checked = slimNavBar,
                    onCheckedChange = onSlimNavBarChange,
                )
                // The liquid glass nav bar width has its own key, separate from the floating nav
                // bar width, and uses the same 0.5 to 1 fraction scale and percent label.
                if (themeMode == ThemeMode.LIQUID_GLASS) {
                    val (navBarWidth, onNavBarWidthChange) = rememberPreference(LiquidGlassNavBarWidthKey, 1f)
                    SliderPreference(
                        title = { Text(stringResource(R.string.nav_bar_width)) },
                        value = navBarWidth,
                        onValueChange = onNavBarWidthChange,
                        description = stringResource(R.string.bar_width_description),
                        icon = { Icon(painterResource(R.drawable.width), null) },
                        iconColor = Color(0xFFFFC107),
                        valueRange = 0.5f..1f,
                        steps = 10,
                        valueText = { "${(it * 100).toInt()}%" },
                    )
                }
                // The floating nav bar settings exist only outside liquid glass. All three are
                // read here, even when the sliders below stay hidden, so their values are ready
                // when the switch turns on.
                if (themeMode != ThemeMode.LIQUID_GLASS) {
                    val (floatingNavBar, onFloatingNavBarChange) = rememberPreference(FloatingNavBarKey, false)
                    val (floatingNavBarWidth, onFloatingNavBarWidthChange) = rememberPreference(FloatingNavBarWidthKey, 1f)
                    val (floatingNavBarHeight, onFloatingNavBarHeightChange) = rememberPreference(FloatingNavBarHeightKey, 64f)
                    SwitchPreference(
                        title = { Text(stringResource(R.string.floating_nav_bar)) },
                        description = stringResource(R.string.floating_nav_bar_description),
                        icon = { Icon(painterResource(R.drawable.nav_bar), null) },
                        iconColor = Color(0xFFCDDC39),
                        checked = floatingNavBar,
                        onCheckedChange = onFloatingNavBarChange,
                    )
                    // The sliders appear only while the floating switch is on. Turning it off
                    // hides them but keeps their stored width and height.
                    if (floatingNavBar) {
                        // Fraction from 0.5 to 1 in 11 intervals, defaulting to 1. The label shows
                        // the fraction as a truncated percent.
                        SliderPreference(
                            title = { Text(stringResource(R.string.floating_nav_bar_width)) },
                            value = floatingNavBarWidth,
                            onValueChange = onFloatingNavBarWidthChange,
                            description = stringResource(R.string.floating_nav_bar_width_description),
                            icon = { Icon(painterResource(R.drawable.width), null) },
                            iconColor = Color(0xFFFFC107),
                            valueRange = 0.5f..1f,
                            steps = 10,
                            valueText = { "${(it * 100).toInt()}%" },
                        )
                        // Range 60 to 120 with 12 steps gives 13 intervals of about 4.6 dp. The
                        // default of 64 is within the range, and the label truncates, so 64.6
                        // shows "64 dp".
                        SliderPreference(
                            title = { Text(stringResource(R.string.floating_nav_bar_height)) },
                            value = floatingNavBarHeight,
                            onValueChange = onFloatingNavBarHeightChange,
                            description = stringResource(R.string.bar_height_description),
                            icon = { Icon(painterResource(R.drawable.height), null) },
                            iconColor = Color(0xFFFF5722),
                            valueRange = 60f..120f,
                            steps = 12,
                            valueText = { "${it.toInt()} dp" },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Dialog for picking a color with three 0 to 1 sliders. It calls onColorSelected with an opaque
 * ARGB Int from Apply, or with 0 from the default entry. It never calls onDismiss after a
 * selection, so the caller must close the dialog itself. The dialog style comes from the stored
 * themeMode: LiquidGlassDialog for LIQUID_GLASS, otherwise a Material AlertDialog.
 */
@Composable
fun ColorPickerDialog(
    title: String,
    initialColor: Int,
    onColorSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
    showDefaultOption: Boolean = false,
) {
    // 0 means no color has been picked yet
    val initial = if (initialColor == 0) Color.Transparent else Color(initialColor)
    // remember has no keys, so initialColor is read only on first composition; a later
    // initialColor is ignored while the dialog stays open. Color(Int) reads ARGB, and its channels
    // are 0 to 1 floats. The alpha of initialColor is dropped here.
    var red by remember { mutableStateOf(if (initialColor == 0) 0f else initial.red) }
    var green by remember { mutableStateOf(if (initialColor == 0) 0f else initial.green) }
    var blue by remember { mutableStateOf(if (initialColor == 0) 0f else initial.blue) }
    // Rebuilt on every recomposition from the three states. Color(r, g, b) is always fully opaque,
    // so Apply never returns a translucent color.
    val currentColor = Color(red, green, blue)

    // Only the value is destructured. The setter is not needed because the dialog never changes
    // the theme mode.
    val (themeMode) = rememberEnumPreference(ThemeModeKey, DefaultThemeMode)
    val isLiquidGlass = themeMode == ThemeMode.LIQUID_GLASS

    // Stored as lambdas so the liquid glass and Material dialogs can share the same title and
    // content.
    val dialogTitle: @Composable () -> Unit = { Text(title) }

    // Declared as a ColumnScope extension so it can fill LiquidGlassDialog's content slot. The
    // AlertDialog path wraps it in a Column to supply that receiver.
    val dialogContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // 100 dp preview of the current mix. The outline border keeps the box visible when the
            // color matches the dialog background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        if (showDefaultOption && initialColor == 0 && red == 0f && green == 0f && blue == 0f) {
                            // The "automatic" look applies only when default colors are allowed,
                            // none was picked (initialColor 0), and all sliders read 0. Moving any
                            // slider switches to the mixed color, and returning all three to 0
                            // shows "automatic" again. Pressing Apply in that state still sends
                            // opaque black, which is a nonzero Int; only the default entry sends
                            // 0.
                            MaterialTheme.colorScheme.surfaceVariant
                        } else {
                            currentColor
                        },
                    )
                    .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // Must match the background condition above, so the label appears exactly when the
                // surfaceVariant fill is shown.
                if (showDefaultOption && initialColor == 0 && red == 0f && green == 0f && blue == 0f) {
                    Text(
                        stringResource(R.string.automatic),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            // The default entry sends 0 straight to onColorSelected without touching the sliders,
            // so its result does not depend on the current mix.
            if (showDefaultOption) {
                PreferenceEntry(
                    title = { Text(stringResource(R.string.default_color)) },
                    description = stringResource(R.string.use_default_color_description),
                    onClick = { onColorSelected(0) },
                )
                // Separates the default option from the custom sliders; it is shown only when the
                // default option is.
                HorizontalDivider()
            }

            Text(
                stringResource(R.string.custom_color),
                style = MaterialTheme.typography.labelLarge,
            )

            Column {
                // The channel is shown on a 0 to 255 scale with rounding. For example, 0.5 gives
                // 127.5, which shows as 128.
                Text(stringResource(R.string.red_value, (red * 255).roundToInt()))
                // Slider's default range of 0 to 1 matches Color's channel range, so the value can
                // be stored without conversion.
                Slider(
                    value = red,
                    onValueChange = { red = it },
                    colors = SliderDefaults.colors(
                        thumbColor = Color.Red,
                        activeTrackColor = Color.Red.copy(alpha = 0.7f),
                    ),
                )
            }

            Column {
                // Same scaling as red: a green of 1.0 shows as 255.
                Text(stringResource(R.string.green_value, (green * 255).roundToInt()))
                Slider(
                    value = green,
                    onValueChange = { green = it },
                    colors = SliderDefaults.colors(
                        thumbColor = Color.Green,
                        activeTrackColor = Color.Green.copy(alpha = 0.7f),
                    ),
                )
            }

            Column {
                // Same scaling as red: a blue of 0.2 gives 51 exactly.
                Text(stringResource(R.string.blue_value, (blue * 255).roundToInt()))
                Slider(
                    value = blue,
                    onValueChange = { blue = it },
                    colors = SliderDefaults.colors(
                        thumbColor = Color.Blue,
                        activeTrackColor = Color.Blue.copy(alpha = 0.7f),
                    ),
                )
            }
        }
    }

    // Used only by LiquidGlassDialog. The AlertDialog path builds its own confirm and dismiss
    // buttons with the same actions, so any change to the actions must be made in both places.
    val dialogButtons: @Composable RowScope.() -> Unit = {
        if (isLiquidGlass) {
            LiquidGlassButton(
                onClick = onDismiss,
                text = stringResource(R.string.cancel),
            )
            // Keeps the two glass buttons 8 dp apart in the row.
            Spacer(Modifier.width(8.dp))
            // isPrimary marks Apply as the main action. Like the Material Apply button, it sends
            // currentColor read at click time.
            LiquidGlassButton(
                onClick = { onColorSelected(currentColor.toArgb()) },
                text = stringResource(R.string.apply),
                isPrimary = true,
            )
        } else {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.cancel))
            }
            TextButton(onClick = { onColorSelected(currentColor.toArgb()) }) {
                Text(stringResource(R.string.apply))
            }
        }
    }

    // Uses the stored themeMode, not isLiquidGlassActive. Tapping outside or pressing back calls
    // onDismiss in both dialog styles.
    if (isLiquidGlass) {
        LiquidGlassDialog(
            onDismissRequest = onDismiss,
            title = dialogTitle,
            buttons = dialogButtons,
            content = dialogContent,
        )
    } else {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { onColorSelected(currentColor.toArgb()) }) {
                    Text(stringResource(R.string.apply))
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(R.string.cancel))
                }
            },
            title = dialogTitle,
            text = {
                Column {
                    // Calling the ColumnScope lambda needs a Column receiver, and this Column
                    // provides it inside the AlertDialog text slot.
                    dialogContent()
                }
            },
        )
    }
}

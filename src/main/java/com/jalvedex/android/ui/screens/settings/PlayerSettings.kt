/*
 * Binds five stored player preferences to settings rows: two enum choices shown as ListPreference
 * rows and three boolean switches. Each rememberEnumPreference or rememberPreference call yields
 * the stored value and its setter; a row displays the value and calls the setter, and the new
 * value comes back on recomposition. Defaults apply until a value is stored: the slider style is
 * DEFAULT, thumbnail swipe is off, and background gradient and lyrics scroll are on.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvedex.android.R
import com.jalvedex.android.constants.LyricsScrollKey
import com.jalvedex.android.constants.PlayerBackgroundGradientKey
import com.jalvedex.android.constants.PlayerLayoutStyle
import com.jalvedex.android.constants.PlayerLayoutStyleKey
import com.jalvedex.android.constants.SliderStyle
import com.jalvedex.android.constants.SliderStyleKey
import com.jalvedex.android.constants.SwipeThumbnailKey
import com.jalvedex.android.ui.component.ListPreference
import com.jalvedex.android.ui.component.SettingsGroup
import com.jalvedex.android.ui.component.SwitchPreference
import com.jalvedex.android.utils.rememberEnumPreference
import com.jalvedex.android.utils.rememberPreference

/** Player settings: the player's layout and slider style, and its swipe, background and lyrics switches. */
@Composable
fun PlayerSettings() {
    val (layoutStyle, onLayoutStyleChange) = rememberEnumPreference(PlayerLayoutStyleKey, PlayerLayoutStyle.MUSSIFLY_PREMIUM)
    val (sliderStyle, onSliderStyleChange) = rememberEnumPreference(SliderStyleKey, SliderStyle.DEFAULT)
    val (swipeThumbnail, onSwipeThumbnailChange) = rememberPreference(SwipeThumbnailKey, false)
    val (backgroundGradient, onBackgroundGradientChange) = rememberPreference(PlayerBackgroundGradientKey, true)
    val (lyricsScroll, onLyricsScrollChange) = rememberPreference(LyricsScrollKey, true)
    // verticalScroll lets the group scroll when it is taller than the screen; rememberScrollState
    // keeps the position across recompositions.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        SettingsGroup(stringResource(R.string.player)) {
            // values() lists every constant in declaration order, so a constant added to
            // PlayerLayoutStyle shows up here unchanged, captioned by enumLabel.
            ListPreference(
                title = { Text(stringResource(R.string.player_layout)) },
                selectedValue = layoutStyle,
                values = PlayerLayoutStyle.values().toList(),
                valueText = { enumLabel(it) },
                onValueSelected = onLayoutStyleChange,
            )
            // Same pattern as the layout choice, over SliderStyle's constants.
            ListPreference(
                title = { Text(stringResource(R.string.slider_style)) },
                selectedValue = sliderStyle,
                values = SliderStyle.values().toList(),
                valueText = { enumLabel(it) },
                onValueSelected = onSliderStyleChange,
            )
            // onCheckedChange is the preference setter itself, so a toggle stores the new value
            // directly, with no separate save step.
            SwitchPreference(title = { Text(stringResource(R.string.swipe_thumbnail)) }, checked = swipeThumbnail, onCheckedChange = onSwipeThumbnailChange)
            SwitchPreference(title = { Text(stringResource(R.string.player_background_gradient)) }, checked = backgroundGradient, onCheckedChange = onBackgroundGradientChange)
            SwitchPreference(title = { Text(stringResource(R.string.lyrics_scroll)) }, checked = lyricsScroll, onCheckedChange = onLyricsScrollChange)
        }
    }
}

/** An enum value's name as a label: MUSSIFLY_PREMIUM becomes "Mussifly premium". */
private fun enumLabel(value: Enum<*>): String = value.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

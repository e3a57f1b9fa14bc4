/*
 * Builds an audio effects settings screen that reads and writes DSP preferences through
 * rememberPreference and shows them as switches, preset chips, equalizer faders and level sliders.
 * AudioEffectsSettings wires navigation callbacks into AudioEffectsContent, which holds every
 * preference value and setter, defines a reset action, and picks one of three layouts: a liquid
 * glass dialog, a plain Material dialog or a Scaffold page. Each layout hands the same values and
 * setters to AudioEffectsScrollableContent, which only renders them and reports edits back through
 * the setters. State therefore lives in the preference store rather than in the composables. A
 * LaunchedEffect keyed on the AI DSP switch copies that switch to the service's aiDspController
 * whenever it changes.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.navigation.NavController
import com.jalvedex.android.LocalContentWindowInsets
import com.jalvedex.android.R
import com.jalvedex.android.constants.AiDspEnabledKey
import com.jalvedex.android.constants.DspPresetKey
import com.jalvedex.android.constants.FifthEffectEnabledKey
import com.jalvedex.android.constants.FifthEffectLevelKey
import com.jalvedex.android.constants.FirstEffectEnabledKey
import com.jalvedex.android.constants.FirstEffectLevelKey
import com.jalvedex.android.constants.FourBandEqEnabledKey
import com.jalvedex.android.constants.FourthEffectEnabledKey
import com.jalvedex.android.constants.FourthEffectLevelKey
import com.jalvedex.android.constants.SecondEffectEnabledKey
import com.jalvedex.android.constants.SecondEffectLevelKey
import com.jalvedex.android.constants.ThirdEffectEnabledKey
import com.jalvedex.android.constants.ThirdEffectLevelKey
import com.jalvedex.android.playback.AudioEffectsManager
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.ui.component.AppIconButton
import com.jalvedex.android.ui.component.PreferenceEntry
import com.jalvedex.android.ui.component.SettingsGroup
import com.jalvedex.android.ui.component.VerticalFader
import com.jalvedex.android.ui.component.liquidglass.AdaptiveSwitch
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassButton
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassTitle
import com.jalvedex.android.ui.component.liquidglass.LiquidSlider
import com.jalvedex.android.ui.component.liquidglass.isLiquidGlassActive
import com.jalvedex.android.ui.component.liquidglass.liquidGlassSubtle
import com.jalvedex.android.ui.utils.backToMain
import com.jalvedex.android.utils.rememberEnumPreference
import com.jalvedex.android.utils.rememberPreference
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Navigation entry for the full-page form of the screen; it only adapts NavController actions into
 * the callbacks AudioEffectsContent expects.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioEffectsSettings(
    navController: NavController,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // A plain tap on back goes up one destination and a long press uses backToMain. No onClose is
    // passed, so the close action falls back to navigateUp. isDialog keeps its default of false,
    // so this path always renders the Scaffold page.
    AudioEffectsContent(
        onBack = navController::navigateUp,
        onBackLongClick = navController::backToMain,
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Holds every preference used by the screen and chooses the layout. With isDialog true it renders
 * a title, a weighted scrolling body and Reset/Close buttons, in glass or plain style depending on
 * isLiquidGlassActive. Otherwise it renders a Scaffold with a top app bar. onClose, when given,
 * replaces onBack for the close and back buttons. scrollBehavior matters only in the Scaffold
 * branch. modifier is applied to the outermost Column or Scaffold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioEffectsContent(
    onBack: () -> Unit,
    onBackLongClick: (() -> Unit)? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null,
    isDialog: Boolean = false,
) {
    // The close button in both dialog layouts and the back icon in the Scaffold top bar both call
    // this. A caller that passes onClose therefore overrides onBack everywhere on this screen, and
    // onBack is used only when onClose is null.
    val onCloseClick = onClose ?: onBack
    val context = LocalContext.current
    // Read once per composition. It drives both the dialog style and, in the Scaffold branch, the
    // transparent top bar colors and the useLiquidGlass flag handed to the content.
    val isGlassActive = isLiquidGlassActive()

    // 统一控制开关：记住上次状态
    val (dspEnabled, onDspEnabledChange) = rememberPreference(AiDspEnabledKey, true)
    // Each destructured pair is the stored value and a setter that writes it back to the
    // preference store. Writing through the setter updates the value and recomposes this function.
    // Defaults: every effect switch off and every level 0. The AI DSP switch is the only switch
    // that defaults to on.
    val (firstEffectEnabled, onFirstEffectEnabledChange) = rememberPreference(FirstEffectEnabledKey, false)
    val (firstEffectLevel, onFirstEffectLevelChange) = rememberPreference(FirstEffectLevelKey, 0)
    val (secondEffectEnabled, onSecondEffectEnabledChange) = rememberPreference(SecondEffectEnabledKey, false)
    val (secondEffectLevel, onSecondEffectLevelChange) = rememberPreference(SecondEffectLevelKey, 0)
    val (thirdEffectEnabled, onThirdEffectEnabledChange) = rememberPreference(ThirdEffectEnabledKey, false)
    val (thirdEffectLevel, onThirdEffectLevelChange) = rememberPreference(ThirdEffectLevelKey, 0)
    val (fourthEffectEnabled, onFourthEffectEnabledChange) = rememberPreference(FourthEffectEnabledKey, false)
    val (fourthEffectLevel, onFourthEffectLevelChange) = rememberPreference(FourthEffectLevelKey, 0)
    val (fifthEffectEnabled, onFifthEffectEnabledChange) = rememberPreference(FifthEffectEnabledKey, false)
    val (fifthEffectLevel, onFifthEffectLevelChange) = rememberPreference(FifthEffectLevelKey, 0)
    // Stored as an enum preference with NONE as the fallback. The preset chips compare against
    // this value, and onReset writes NONE back.
    val (presetState, onPresetChange) = rememberEnumPreference(DspPresetKey, AudioEffectsManager.DspPreset.NONE)

    // PlayerConnection.instance can be null, for example when no playback connection exists. In
    // that case musicService and audioEffectsManager are null too, and the null manager is passed
    // straight down to the content composable.
    val playerConnection = PlayerConnection.instance
    val musicService = playerConnection?.service

    val audioEffectsManager = musicService?.audioEffectsManager

    // 开关变化时刷新 AiDspController 的 isEnabled 状态
    LaunchedEffect(dspEnabled) {
        // Runs on first composition and again every time dspEnabled changes. It reads
        // PlayerConnection.instance inside the effect rather than reusing the musicService
        // captured above, so it uses whatever connection exists when the effect starts.
        val mgr = PlayerConnection.instance?.service?.aiDspController
        if (mgr != null) {
            // If no connection or controller exists, nothing is written here. The switch value
            // then lives only in the preference until the key changes again or this screen
            // composes anew.
            mgr.isEnabled = dspEnabled
        }
    }

    // Nothing to do on preset change.
    LaunchedEffect(presetState) {
    }

    // These keys are built from inline string names rather than shared constants. Renaming any of
    // these strings points the preference at a new key, so previously stored values would no
    // longer be read back.
    val (deepBassEnabled, onDeepBassEnabledChange) =
        rememberPreference(booleanPreferencesKey("deep_bass_enabled_v1"), false)
    val (fourBandEqEnabled, onFourBandEqEnabledChange) = rememberPreference(FourBandEqEnabledKey, false)
    // One integer preference per equalizer band, indexes 0 to 3, each defaulting to 0. The faders
    // below constrain values to the -10 to 10 range before anything is saved.
    val (bandLevel0, onBandLevel0Change) = rememberPreference(intPreferencesKey("four_band_eq_level_0"), 0)
    val (bandLevel1, onBandLevel1Change) = rememberPreference(intPreferencesKey("four_band_eq_level_1"), 0)
    val (bandLevel2, onBandLevel2Change) = rememberPreference(intPreferencesKey("four_band_eq_level_2"), 0)
    val (bandLevel3, onBandLevel3Change) = rememberPreference(intPreferencesKey("four_band_eq_level_3"), 0)
    // bandLevels and bandLevelChanges are paired by index. Entry i of each list belongs to band i
    // and to bandLabels[i] in the content composable, so reordering one list without the others
    // would wire a fader to the wrong preference.
    val bandLevels = listOf(bandLevel0, bandLevel1, bandLevel2, bandLevel3)
    val bandLevelChanges = listOf(onBandLevel0Change, onBandLevel1Change, onBandLevel2Change, onBandLevel3Change)

    // Collected but not shown on this screen.
    val levelFlow = if (audioEffectsManager != null) MutableStateFlow(0) else null
    val effectLevel by (levelFlow?.collectAsState(initial = 0) ?: remember { mutableStateOf(0) })

    // Writes every preference on this screen back to the same default passed to its
    // rememberPreference call. AI DSP goes to true, all switches to false, all levels and bands to
    // 0, and the preset to NONE. It does not touch the controller directly. If dspEnabled was
    // false, the LaunchedEffect keyed on it sees the change to true and pushes it to
    // aiDspController. Only the two dialog layouts show a button that calls this.
    val onReset: () -> Unit = {
        onDspEnabledChange(true)
        onFirstEffectEnabledChange(false)
        onFirstEffectLevelChange(0)
        onSecondEffectEnabledChange(false)
        onSecondEffectLevelChange(0)
        onThirdEffectEnabledChange(false)
        onThirdEffectLevelChange(0)
        onFourthEffectEnabledChange(false)
        onFourthEffectLevelChange(0)
        onFifthEffectEnabledChange(false)
        onFifthEffectLevelChange(0)
        onPresetChange(AudioEffectsManager.DspPreset.NONE)
        onDeepBassEnabledChange(false)
        onFourBandEqEnabledChange(false)
        onBandLevel0Change(0)
        onBandLevel1Change(0)
        onBandLevel2Change(0)
        onBandLevel3Change(0)
    }

    // Three layouts share one set of state: glass dialog, plain dialog and full page. Only the two
    // dialog branches pass isFullScreen = false, and only the full page leaves glass use to
    // isGlassActive instead of a fixed value.
    if (isDialog) {
        if (isGlassActive) {
            // Glass dialog: a title, then a scrolling body, then a button row that stays below the
            // body.
            Column(modifier = modifier.fillMaxWidth()) {
                LiquidGlassTitle("AI sound effects")
                // weight(1f) lets the scrolling body take only the height left after the title and
                // button row. Without it, the verticalScroll content could push the Reset/Close
                // row out of the dialog.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The glass dialog forces useLiquidGlass = true, so the content uses
                    // LiquidSlider for the effect levels.
                    AudioEffectsScrollableContent(
                        audioEffectsManager, dspEnabled, onDspEnabledChange, presetState, onPresetChange,
                        firstEffectEnabled, onFirstEffectEnabledChange, firstEffectLevel, onFirstEffectLevelChange,
                        secondEffectEnabled, onSecondEffectEnabledChange, secondEffectLevel, onSecondEffectLevelChange,
                        thirdEffectEnabled, onThirdEffectEnabledChange, thirdEffectLevel, onThirdEffectLevelChange,
                        fourthEffectEnabled, onFourthEffectEnabledChange, fourthEffectLevel, onFourthEffectLevelChange,
                        fifthEffectEnabled, onFifthEffectEnabledChange, fifthEffectLevel, onFifthEffectLevelChange,
                        deepBassEnabled, onDeepBassEnabledChange, fourBandEqEnabled, onFourBandEqEnabledChange,
                        bandLevels, bandLevelChanges,
                        isFullScreen = false,
                        useLiquidGlass = true,
                    )
                }
                // Buttons share the row width after the 12dp gap. Reset gets 0.4 and Close gets
                // 0.6 of the remaining width; for example, 312dp of free width gives roughly 125dp
                // and 187dp.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    LiquidGlassButton(onReset, "Reset", Modifier.weight(0.4f), color = Color(0xFFFF8D28))
                    LiquidGlassButton(onCloseClick, "Close", Modifier.weight(0.6f), true)
                }
            }
        } else {
            // Plain Material dialog. It has the same structure as the glass one, plus dividers
            // around the body and a right-aligned button row.
            Column(modifier = modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "AI sound effects",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                }
                // The dividers separate the fixed header and footer from the weighted scrolling
                // body. The body again uses weight(1f) so the buttons stay visible.
                HorizontalDivider(color = DividerDefaults.color)
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    AudioEffectsScrollableContent(
                        audioEffectsManager, dspEnabled, onDspEnabledChange, presetState, onPresetChange,
                        firstEffectEnabled, onFirstEffectEnabledChange, firstEffectLevel, onFirstEffectLevelChange,
                        secondEffectEnabled, onSecondEffectEnabledChange, secondEffectLevel, onSecondEffectLevelChange,
                        thirdEffectEnabled, onThirdEffectEnabledChange, thirdEffectLevel, onThirdEffectLevelChange,
                        fourthEffectEnabled, onFourthEffectEnabledChange, fourthEffectLevel, onFourthEffectLevelChange,
                        fifthEffectEnabled, onFifthEffectEnabledChange, fifthEffectLevel, onFifthEffectLevelChange,
                        deepBassEnabled, onDeepBassEnabledChange, fourBandEqEnabled, onFourBandEqEnabledChange,
                        bandLevels, bandLevelChanges,
                        isFullScreen = false,
                        useLiquidGlass = false,
                    )
                }
                HorizontalDivider(color = DividerDefaults.color)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Reset is the lower-emphasis text button and Close is the filled button. Both
                    // call the same lambdas as the glass buttons.
                    TextButton(onClick = onReset) {
                        Text("Reset")
                    }
                    Button(onClick = onCloseClick) {
                        Text("Close")
                    }
                }
            }
        }
    } else {
        // Full-page layout. The nestedScroll connection is attached only when a scrollBehavior is
        // supplied, so the top bar can react to the content scroll. Glass mode adds
        // liquidGlassSubtle and makes both top bar container colors transparent. The back icon
        // calls onCloseClick, with onBackLongClick for long presses. contentWindowInsets comes
        // from LocalContentWindowInsets.
        Scaffold(
            modifier = modifier
                .then(
                    if (scrollBehavior != null) {
                        // Without this connection the scrollBehavior would receive no scroll
                        // events from the verticalScroll column below, and the top bar would not
                        // react.
                        Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
                    } else {
                        Modifier
                    }
                )
                .then(if (isGlassActive) Modifier.liquidGlassSubtle() else Modifier),
            topBar = {
                TopAppBar(
                    title = { Text("AI sound effects") },
                    navigationIcon = {
                        AppIconButton(
                            onCloseClick,
                            painterResource(2131230810),
                            "Back",
                            onLongClick = onBackLongClick,
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = if (isGlassActive) Color.Transparent else MaterialTheme.colorScheme.surface,
                        scrolledContainerColor = if (isGlassActive) Color.Transparent else MaterialTheme.colorScheme.surface,
                    ),
                )
            },
            contentWindowInsets = LocalContentWindowInsets.current,
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                // Here isFullScreen keeps its default of true, and useLiquidGlass follows the
                // theme check rather than being fixed.
                AudioEffectsScrollableContent(
                    audioEffectsManager, dspEnabled, onDspEnabledChange, presetState, onPresetChange,
                    firstEffectEnabled, onFirstEffectEnabledChange, firstEffectLevel, onFirstEffectLevelChange,
                    secondEffectEnabled, onSecondEffectEnabledChange, secondEffectLevel, onSecondEffectLevelChange,
                    thirdEffectEnabled, onThirdEffectEnabledChange, thirdEffectLevel, onThirdEffectLevelChange,
                    fourthEffectEnabled, onFourthEffectEnabledChange, fourthEffectLevel, onFourthEffectLevelChange,
                    fifthEffectEnabled, onFifthEffectEnabledChange, fifthEffectLevel, onFifthEffectLevelChange,
                    deepBassEnabled, onDeepBassEnabledChange, fourBandEqEnabled, onFourBandEqEnabledChange,
                    bandLevels, bandLevelChanges,
                    useLiquidGlass = isGlassActive,
                )
            }
        }
    }
}

/**
 * Stateless renderer: it shows the values it receives and reports every edit through the matching
 * callback. It never stores a value itself, apart from the in-progress positions of the equalizer
 * faders. The layout runs top to bottom: an AI DSP group with a switch and preset chips, a bass
 * and four-band equalizer group, a group of five effects each with a switch and a level slider,
 * and a closing note. The caller must pass bandLevels and bandLevelChanges in the same band order
 * as the labels built below.
 */
@Composable
private fun AudioEffectsScrollableContent(
    manager: AudioEffectsManager?,
    aiDspEnabled: Boolean,
    onAiDspEnabledChange: (Boolean) -> Unit,
    preset: AudioEffectsManager.DspPreset,
    onPresetChange: (AudioEffectsManager.DspPreset) -> Unit,
    firstEffectEnabled: Boolean,
    onFirstEffectEnabledChange: (Boolean) -> Unit,
    firstEffectLevel: Int,
    onFirstEffectLevelChange: (Int) -> Unit,
    secondEffectEnabled: Boolean,
    onSecondEffectEnabledChange: (Boolean) -> Unit,
    secondEffectLevel: Int,
    onSecondEffectLevelChange: (Int) -> Unit,
    thirdEffectEnabled: Boolean,
    onThirdEffectEnabledChange: (Boolean) -> Unit,
    thirdEffectLevel: Int,
    onThirdEffectLevelChange: (Int) -> Unit,
    fourthEffectEnabled: Boolean,
    onFourthEffectEnabledChange: (Boolean) -> Unit,
    fourthEffectLevel: Int,
    onFourthEffectLevelChange: (Int) -> Unit,
    fifthEffectEnabled: Boolean,
    onFifthEffectEnabledChange: (Boolean) -> Unit,
    fifthEffectLevel: Int,
    onFifthEffectLevelChange: (Int) -> Unit,
    deepBassEnabled: Boolean,
    onDeepBassEnabledChange: (Boolean) -> Unit,
    fourBandEqEnabled: Boolean,
    onFourBandEqEnabledChange: (Boolean) -> Unit,
    bandLevels: List<Int>,
    bandLevelChanges: List<(Int) -> Unit>,
    isFullScreen: Boolean = true,
    useLiquidGlass: Boolean = false,
) {
    // Liquid glass slider when the glass theme is on, the plain Material slider otherwise.
    @Composable
    fun AdaptiveSlider(
        value: Float,
        onValueChange: (Float) -> Unit,
        valueRange: ClosedFloatingPointRange<Float>,
        modifier: Modifier = Modifier,
    ) {
        // Local helper so each effect slider picks its implementation from useLiquidGlass without
        // repeating the branch. Both branches receive the same value, range and callback.
        if (useLiquidGlass) {
            // LiquidSlider takes the value as a provider lambda rather than a plain Float, so the
            // current value is read when the slider needs it.
            LiquidSlider({ value }, onValueChange, valueRange, 0.001f, modifier = modifier)
        } else {
            Slider(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier,
                valueRange = valueRange,
            )
        }
    }

    // Three SettingsGroup sections, then a footer text. The order here is the order on screen in
    // every layout.
    Column {
        // The whole row toggles the switch through onClick, as well as the trailing
        // AdaptiveSwitch, so both write the negated value through the same setter.
        SettingsGroup(stringResource(2131820980)) {
            PreferenceEntry(
                title = { Text("AI DSP") },
                description = stringResource(2131820606),
                icon = { Icon(painterResource(R.drawable.auto_awesome), null) },
                iconColor = Color(0xFF4CAF50),
                trailingContent = { AdaptiveSwitch(aiDspEnabled, onAiDspEnabledChange) },
                onClick = { onAiDspEnabledChange(!aiDspEnabled) },
            )
            // Preset chooser. The row scrolls horizontally so every preset chip stays reachable
            // even when they are wider than the screen.
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = stringResource(2131820631),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // One chip per enum constant, in declaration order. Exactly one chip is
                    // selected, the one equal to preset. Tapping the already-selected chip calls
                    // onPresetChange with the same value again, and there is no deselect.
                    for (option in AudioEffectsManager.DspPreset.values()) {
                        FilterChip(
                            selected = preset == option,
                            onClick = { onPresetChange(option) },
                            label = { Text(dspPresetLabel(option)) },
                        )
                    }
                }
            }
        }

        // Holds the deep bass switch and the four-band equalizer. The equalizer faders are
        // composed only while its switch is on.
        SettingsGroup(stringResource(2131820745)) {
            PreferenceEntry(
                title = { Text("Deep bass") },
                description = stringResource(2131820764),
                icon = { Icon(painterResource(R.drawable.graphic_eq), null) },
                iconColor = Color(0xFF2196F3),
                trailingContent = { AdaptiveSwitch(deepBassEnabled, onDeepBassEnabledChange) },
                onClick = { onDeepBassEnabledChange(!deepBassEnabled) },
            )
            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(2131820930),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // This switch only decides whether the faders are shown. The stored band
                    // levels are kept when it is turned off and reappear when it is turned back
                    // on.
                    AdaptiveSwitch(fourBandEqEnabled, onFourBandEqEnabledChange)
                }
                // When this turns false the faders leave the composition, so their remembered
                // local values are dropped. They are rebuilt from the stored levels next time.
                if (fourBandEqEnabled) {
                    Spacer(Modifier.height(16.dp))
                    // Label order sets band order: label i is drawn over bandLevels[i] and
                    // bandLevelChanges[i].
                    val bandLabels = listOf(
                        stringResource(2131820817),
                        stringResource(2131820818),
                        stringResource(2131820816),
                        stringResource(2131820815),
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(220.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // One weighted column per label, so the four faders split the 220dp-high
                        // row evenly across its width.
                        bandLabels.forEachIndexed { index, label ->
                            val level = bandLevels.getOrElse(index) { 0 }
                            // getOrElse guards against lists shorter than the label list. A
                            // missing band shows 0 and its fader changes are discarded by the
                            // empty lambda.
                            val onLevelChange = bandLevelChanges.getOrElse(index) { {} }
                            // Local fader value; saved only when the drag ends.
                            var sliderValue by remember(level) { mutableStateOf(level.toFloat()) }
                            Column(
                                modifier = Modifier.weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Dragging only updates sliderValue. The preference is written
                                // once, in onValueChangeFinished, as sliderValue.toInt(), which
                                // truncates toward zero: 3.6 is saved as 3 and -2.9 as -2. Because
                                // sliderValue is remembered with level as its key, a write from
                                // elsewhere, such as onReset setting the band to 0, re-keys the
                                // state and snaps the fader to the new stored value.
                                VerticalFader(
                                    sliderValue,
                                    { sliderValue = it },
                                    valueRange = -10f..10f,
                                    steps = 20,
                                    onValueChangeFinished = { onLevelChange(sliderValue.toInt()) },
                                    width = 40.dp,
                                    height = 180.dp,
                                )
                                Spacer(Modifier.height(8.dp))
                                Text(
                                    text = label,
                                    color = if (useLiquidGlass) {
                                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)
                                    } else {
                                        MaterialTheme.colorScheme.onSurface
                                    },
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                                // Positive values get an explicit plus sign. Negative values
                                // already carry a minus from toInt. For example, 4.0 reads "+4",
                                // -3.0 reads "-3" and 0.0 reads "0".
                                Text(
                                    text = (if (sliderValue > 0f) "+" else "") + sliderValue.toInt(),
                                    color = MaterialTheme.colorScheme.secondary,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                    }
                } else {
                    // Shown in place of the faders while the equalizer is off, with a short
                    // bottom-aligned text under the header.
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(2131820821),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }

        // Five effect rows that share one pattern: a tinted icon tile, a title, a status line, a
        // switch, and a level slider shown only while that effect is on. They differ in icon,
        // tint, title, status string and slider range.
        SettingsGroup(stringResource(2131820814)) {
            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color(0xFF673AB7).copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(2131230894),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color(0xFF673AB7),
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(2131820659),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // When the effect is on, the status line formats the current level into a
                        // string resource. When it is off, the same fixed resource is shown for
                        // all five effects. The first and second effects share one format
                        // resource; the third, fourth and fifth each use their own.
                        Text(
                            text = if (firstEffectEnabled) {
                                stringResource(2131821314, firstEffectLevel)
                            } else {
                                stringResource(2131821129)
                            },
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    AdaptiveSwitch(firstEffectEnabled, onFirstEffectEnabledChange)
                }
                // The slider is composed only while the effect is on. Turning it off keeps the
                // stored level, so turning it on again restores the old position.
                if (firstEffectEnabled) {
                    // Unlike the equalizer faders, this writes the preference on every value
                    // change during a drag. The float is truncated by toInt, so a drag position of
                    // 150.7 is stored as 150. The first effect's slider spans 0 to 300.
                    AdaptiveSlider(
                        firstEffectLevel.toFloat(),
                        { onFirstEffectLevelChange(it.toInt()) },
                        0f..300f,
                        Modifier.padding(top = 8.dp),
                    )
                }
            }

            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color(0xFFE91E63).copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(2131231034),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color(0xFFE91E63),
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(2131821342),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            text = if (secondEffectEnabled) {
                                stringResource(2131821314, secondEffectLevel)
                            } else {
                                stringResource(2131821129)
                            },
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    AdaptiveSwitch(secondEffectEnabled, onSecondEffectEnabledChange)
                }
                if (secondEffectEnabled) {
                    // The second effect spans 0 to 1000, so its stored level can be more than
                    // three times the first effect's maximum.
                    AdaptiveSlider(
                        secondEffectLevel.toFloat(),
                        { onSecondEffectLevelChange(it.toInt()) },
                        0f..1000f,
                        Modifier.padding(top = 8.dp),
                    )
                }
            }

            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color(0xFFFF9800).copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(2131230817),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color(0xFFFF9800),
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(2131821317),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            text = if (thirdEffectEnabled) {
                                // The third effect formats its level with its own resource. When
                                // enabled, it also shows an extra note under its slider.
                                stringResource(2131820969, thirdEffectLevel)
                            } else {
                                stringResource(2131821129)
                            },
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    AdaptiveSwitch(thirdEffectEnabled, onThirdEffectEnabledChange)
                }
                if (thirdEffectEnabled) {
                    AdaptiveSlider(
                        thirdEffectLevel.toFloat(),
                        { onThirdEffectLevelChange(it.toInt()) },
                        0f..1000f,
                        Modifier.padding(top = 8.dp),
                    )
                    // This note is inside the enabled branch, so it appears and disappears
                    // together with the slider.
                    Text(
                        text = stringResource(2131821318),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color(0xFF009688).copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(2131231293),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color(0xFF009688),
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(2131821301),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            text = if (fourthEffectEnabled) {
                                // The fourth effect uses its own format resource; its slider also
                                // spans 0 to 1000.
                                stringResource(2131821300, fourthEffectLevel)
                            } else {
                                stringResource(2131821129)
                            },
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    AdaptiveSwitch(fourthEffectEnabled, onFourthEffectEnabledChange)
                }
                if (fourthEffectEnabled) {
                    AdaptiveSlider(
                        fourthEffectLevel.toFloat(),
                        { onFourthEffectLevelChange(it.toInt()) },
                        0f..1000f,
                        Modifier.padding(top = 8.dp),
                    )
                }
            }

            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color(0xFF607D8B).copy(alpha = 0.1f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(2131231287),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color(0xFF607D8B),
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(2131821008),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            text = if (fifthEffectEnabled) {
                                stringResource(2131820936, fifthEffectLevel)
                            } else {
                                stringResource(2131821129)
                            },
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    AdaptiveSwitch(fifthEffectEnabled, onFifthEffectEnabledChange)
                }
                if (fifthEffectEnabled) {
                    // The fifth effect has the smallest range, 0 to 100. Its stored values
                    // therefore stay within 0 to 100 when set through this slider.
                    AdaptiveSlider(
                        fifthEffectLevel.toFloat(),
                        { onFifthEffectLevelChange(it.toInt()) },
                        0f..100f,
                        Modifier.padding(top = 8.dp),
                    )
                }
            }
        }

        // A footer note after all groups, padded at the bottom so it clears the end of the scroll
        // area.
        Spacer(Modifier.height(32.dp))
        Text(
            text = stringResource(2131820629),
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Builds a chip label from the enum constant's name rather than a string resource, so the label
 * follows the Kotlin name of each DspPreset value.
 */
private fun dspPresetLabel(preset: AudioEffectsManager.DspPreset): String {
    // lowercase() lowercases the whole name, then only the first character is title-cased using
    // the default locale. For example, NONE becomes "none" and then "None". Underscores and later
    // characters stay as they are after lowercasing.
    val name = preset.name.lowercase().replaceFirstChar { ch ->
        if (ch.isLowerCase()) ch.titlecase(Locale.getDefault()) else ch.toString()
    }
    return name
}

package com.jalvedex.android.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvedex.android.R

/** A titled block of settings. */
@Composable
fun SettingsGroup(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(
            title,
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        content()
    }
}

/** One settings row: icon, title, optional description and content below, optional trailing part. */
@Composable
fun PreferenceEntry(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    description: String? = null,
    content: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    iconColor: Color? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    isEnabled: Boolean = true,
    enabled: Boolean = true,
) {
    val isEnabled = isEnabled && enabled
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = isEnabled && onClick != null) { onClick?.invoke() }
            .alpha(if (isEnabled) 1f else 0.5f)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Box(Modifier.padding(end = 16.dp).size(24.dp), contentAlignment = Alignment.Center) {
                CompositionLocalProvider(LocalContentColor provides (iconColor ?: LocalContentColor.current)) { icon() }
            }
        }
        Column(Modifier.weight(1f)) {
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) { title() }
            if (description != null) {
                Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            content?.invoke()
        }
        if (trailingContent != null) {
            Box(Modifier.padding(start = 8.dp)) { trailingContent() }
        }
    }
}

/** A setting with a switch; tapping the row flips it too. */
@Composable
fun SwitchPreference(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    description: String? = null,
    icon: (@Composable () -> Unit)? = null,
    iconColor: Color? = null,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    isEnabled: Boolean = true,
    enabled: Boolean = true,
) {
    val active = isEnabled && enabled
    PreferenceEntry(
        modifier = modifier,
        title = title,
        description = description,
        icon = icon,
        iconColor = iconColor,
        trailingContent = { Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = active) },
        onClick = { onCheckedChange(!checked) },
        isEnabled = active,
    )
}

/** A setting chosen from a list: shows the current value and opens a dialog of the values. */
@Composable
fun <T> ListPreference(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    icon: (@Composable () -> Unit)? = null,
    iconColor: Color? = null,
    selectedValue: T,
    values: List<T>,
    valueText: @Composable (T) -> String,
    onValueSelected: (T) -> Unit,
    isEnabled: Boolean = true,
) {
    var showDialog by remember { mutableStateOf(false) }
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = { TextButton(onClick = { showDialog = false }) { Text(stringResource(R.string.cancel)) } },
            title = title,
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    values.forEach { value ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .selectable(selected = value == selectedValue) {
                                    showDialog = false
                                    onValueSelected(value)
                                }
                                .padding(vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = value == selectedValue, onClick = null)
                            Text(valueText(value), Modifier.padding(start = 16.dp))
                        }
                    }
                }
            },
        )
    }
    PreferenceEntry(
        modifier = modifier,
        title = title,
        description = valueText(selectedValue),
        icon = icon,
        iconColor = iconColor,
        onClick = { showDialog = true },
        isEnabled = isEnabled,
    )
}

/** A number setting with a slider under its title; the shown value follows valueText. */
@Composable
fun SliderPreference(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    value: Float,
    onValueChange: (Float) -> Unit,
    description: String? = null,
    icon: (@Composable () -> Unit)? = null,
    iconColor: Color? = null,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    valueText: (Float) -> String = { it.toString() },
    isEnabled: Boolean = true,
) {
    // The slider moves freely while dragged; the value is saved when the drag ends.
    var sliderValue by remember(value) { mutableStateOf(value) }
    PreferenceEntry(
        modifier = modifier,
        title = title,
        description = description,
        icon = icon,
        iconColor = iconColor,
        content = {
            Slider(
                value = sliderValue,
                onValueChange = { sliderValue = it },
                onValueChangeFinished = { onValueChange(sliderValue) },
                valueRange = valueRange,
                steps = steps,
                enabled = isEnabled,
            )
        },
        trailingContent = { Text(valueText(sliderValue), style = MaterialTheme.typography.labelMedium) },
        isEnabled = isEnabled,
    )
}

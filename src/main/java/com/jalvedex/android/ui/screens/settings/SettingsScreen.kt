package com.jalvedex.android.ui.screens.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.jalvedex.android.R
import com.jalvedex.android.ui.component.PreferenceEntry
import com.jalvedex.android.ui.component.SettingsGroup

/** The settings route: its sections, each opened in place. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(navController: NavController) {
    var section by rememberSaveable { mutableStateOf<Int?>(null) }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    BackHandler(section != null) { section = null }
    when (section) {
        R.string.appearance -> AppearanceSettings(navController, scrollBehavior)
        R.string.account -> AccountSettings(navController, scrollBehavior)
        else -> Column {
            SettingsGroup(stringResource(R.string.title_settings)) {
                listOf(R.string.appearance, R.string.account).forEach { title ->
                    PreferenceEntry(title = { Text(stringResource(title)) }, onClick = { section = title })
                }
            }
        }
    }
}

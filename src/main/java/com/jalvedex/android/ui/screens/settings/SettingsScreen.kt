package com.jalvedex.android.ui.screens.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.jalvedex.android.R
import com.jalvedex.android.ui.component.PreferenceEntry
import com.jalvedex.android.ui.component.SettingsGroup
import com.jalvedex.android.utils.update.UpdateData
import com.jalvedex.android.utils.update.UpdateDialog
import kotlinx.coroutines.launch

/** The settings route: its sections, each opened in place. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(navController: NavController) {
    var section by rememberSaveable { mutableStateOf<Int?>(null) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val checking = remember { mutableStateOf<Boolean?>(false) }
    val update = remember { mutableStateOf<UpdateData?>(null) }
    val showCard = remember { mutableStateOf<Boolean?>(false) }
    val showDialog = remember { mutableStateOf<Boolean?>(false) }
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
                PreferenceEntry(
                    title = { Text(stringResource(R.string.check_for_updates)) },
                    onClick = { scope.launch { checkForUpdates(context, checking, update, showCard, showDialog) } },
                )
            }
        }
    }
    val available = update.value
    if (showDialog.value == true && available != null) {
        UpdateDialog(available, onDismiss = { showDialog.value = false }, onConfirm = { showDialog.value = false })
    }
}

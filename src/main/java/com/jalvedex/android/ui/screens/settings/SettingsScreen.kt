/*
 * Serves every settings page from one route. A section id saved in the back stack entry's
 * SavedStateHandle picks which page to draw, and with no id the list of sections is drawn. Picking
 * a section pushes a new entry of the same route, then writes the section's string resource id
 * into that new entry's handle. The list also starts an update check in a coroutine that fills the
 * remembered state holders, and the update dialog at the end appears once that check provides data
 * and sets showDialog.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.jalvedex.android.R
import com.jalvedex.android.ui.component.PreferenceEntry
import com.jalvedex.android.ui.component.SettingsGroup
import com.jalvedex.android.ui.screens.Screens
import com.jalvedex.android.utils.update.UpdateData
import com.jalvedex.android.utils.update.UpdateDialog
import kotlinx.coroutines.launch

/**
 * The settings route: its list of sections. A section opens as another entry of this route, so the
 * section's back arrow (navigateUp) returns to the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(navController: NavController) {
    // Inside a navigation destination the ViewModelStoreOwner is its NavBackStackEntry; anywhere
    // else the cast yields null and the section list is shown.
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    // Read once per entry: the value is the string resource id of a section title, so
    // R.string.privacy leads to PrivacySettings and null to the list.
    val section = remember(entry) { entry?.savedStateHandle?.get<Int>(SECTION) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // These holders are shared with checkForUpdates; only showDialog == true is tested here, so
    // null counts the same as false.
    val checking = remember { mutableStateOf<Boolean?>(false) }
    val update = remember { mutableStateOf<UpdateData?>(null) }
    val showCard = remember { mutableStateOf<Boolean?>(false) }
    val showDialog = remember { mutableStateOf<Boolean?>(false) }
    // One pinned behavior keeps the top bar fixed and is passed to every section that takes one.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The branches match on resource ids, so the list below must use exactly these ids; any other
    // id falls through to the list.
    when (section) {
        R.string.appearance -> AppearanceSettings(navController, scrollBehavior)
        R.string.account -> AccountSettings(navController, scrollBehavior)
        R.string.player -> PlayerSettings()
        R.string.audio_effects -> AudioEffectsSettings(navController, scrollBehavior)
        R.string.storage -> StorageSettings()
        R.string.privacy -> PrivacySettings()
        R.string.about -> AboutScreen(navController, scrollBehavior)
        else -> Column(Modifier.verticalScroll(rememberScrollState())) {
            SettingsGroup(stringResource(R.string.title_settings)) {
                // navigate pushes the new entry first, so currentBackStackEntry is that entry when
                // the id is set; the click handler finishes before the new entry first composes
                // and reads the id.
                listOf(
                    R.string.appearance, R.string.account, R.string.player, R.string.audio_effects,
                    R.string.storage, R.string.privacy, R.string.about,
                ).forEach { title ->
                    PreferenceEntry(title = { Text(stringResource(title)) }, onClick = {
                        navController.navigate(Screens.Settings.route)
                        navController.currentBackStackEntry?.savedStateHandle?.set(SECTION, title)
                    })
                }
                // The check runs in this composition's coroutine scope and is cancelled if the
                // screen leaves composition.
                PreferenceEntry(
                    title = { Text(stringResource(R.string.check_for_updates)) },
                    onClick = { scope.launch { checkForUpdates(context, checking, update, showCard, showDialog) } },
                )
                ExportPlaylistEntry()
            }
        }
    }
    // Copied to a local because a delegated MutableState value cannot be smart cast; the local
    // lets UpdateDialog take it as non-null.
    val available = update.value
    if (showDialog.value == true && available != null) {
        UpdateDialog(available, onDismiss = { showDialog.value = false }, onConfirm = { showDialog.value = false })
    }
}

/**
 * The SavedStateHandle key for the section id; internal so other files of the module can use it.
 */
internal const val SECTION = "section"

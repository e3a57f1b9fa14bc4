/*
 * Shows the player cache's size and lets the user clear the cache together with the visitor data
 * behind one confirmation dialog. The cache comes from the connected player service, and its size
 * is read once into a remembered long state. OK marks the screen as clearing, which disables the
 * clear row, and runs clearPlayerCacheAndVisitorData on the IO dispatcher. That helper receives
 * the size state, the clearing flag and the dialog flag alongside the cache, the view model and
 * the context.
 */
package com.jalvedex.android.ui.screens.settings

import android.text.format.Formatter
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.R
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.ui.component.PreferenceEntry
import com.jalvedex.android.ui.component.SettingsGroup
import com.jalvedex.android.viewmodels.BackupRestoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Storage: the player cache's size, and clearing it together with YouTube's visitor data (after a confirmation). */
@Composable
fun StorageSettings() {
    val context = LocalContext.current
    val database = LocalDatabase.current
    // The factory builds the view model with the database the first time only; it is passed to the
    // clear helper.
    val viewModel = viewModel { BackupRestoreViewModel(database) }
    // The service's cache, when the player is connected (Hilt sets it).
    val playerCache = PlayerConnection.instance?.service?.let { runCatching { it.playerCache }.getOrNull() }
    // Seeded only on first composition; later cache growth is not read again here.
    val playerCacheSize = remember { mutableLongStateOf(playerCache?.cacheSpace ?: 0L) }
    val isClearing = remember { mutableStateOf(false) }
    val showVisitorDataResetDialog = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Column {
        SettingsGroup(stringResource(R.string.storage)) {
            // formatShortFileSize renders the byte count in short units: 1500000 bytes appear as
            // 1.5 MB.
            PreferenceEntry(
                title = { Text(stringResource(R.string.player_cache)) },
                description = Formatter.formatShortFileSize(context, playerCacheSize.longValue),
            )
            // Disabled while a clear is running, so the row cannot start a second one.
            PreferenceEntry(
                title = { Text(stringResource(R.string.clear_player_cache)) },
                isEnabled = !isClearing.value,
                onClick = { showVisitorDataResetDialog.value = true },
            )
        }
    }
    // OK does not close this dialog; only the clear helper receives the flag that closes it.
    if (showVisitorDataResetDialog.value) {
        AlertDialog(
            onDismissRequest = { showVisitorDataResetDialog.value = false },
            text = { Text(stringResource(R.string.clear_player_cache_confirm)) },
            confirmButton = {
                TextButton(onClick = {
                    isClearing.value = true
                    scope.launch(Dispatchers.IO) {
                        // Runs on the IO dispatcher because clearing a disk cache does file IO.
                        // The helper is handed isClearing and the dialog flag and has to reset
                        // both, or the row stays disabled and the dialog stays open.
                        clearPlayerCacheAndVisitorData(playerCache, viewModel, context, playerCacheSize, isClearing, showVisitorDataResetDialog)
                    }
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { showVisitorDataResetDialog.value = false }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }
}

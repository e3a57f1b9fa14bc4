/*
 * Offers two destructive actions, clearing the listen history and clearing the search history,
 * each behind a confirmation dialog. A row tap only sets its remembered flag; ConfirmDialog
 * renders while that flag is true and runs the matching database call only when OK is pressed.
 * Both flags start false, so no dialog shows when the page opens.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.R
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.ui.component.PreferenceEntry
import com.jalvedex.android.ui.component.SettingsGroup

/** Privacy: clearing the listen history and the search history, each after a confirmation. */
@Composable
fun PrivacySettings() {
    val database = LocalDatabase.current
    val showClearListenHistoryDialog = remember { mutableStateOf(false) }
    val showClearSearchHistoryDialog = remember { mutableStateOf(false) }
    Column {
        SettingsGroup(stringResource(R.string.privacy)) {
            PreferenceEntry(title = { Text(stringResource(R.string.clear_listen_history)) }, onClick = { showClearListenHistoryDialog.value = true })
            PreferenceEntry(title = { Text(stringResource(R.string.clear_search_history)) }, onClick = { showClearSearchHistoryDialog.value = true })
        }
    }
    // Both dialogs are always composed; each one draws nothing while its flag is false.
    ConfirmDialog(showClearListenHistoryDialog, R.string.clear_listen_history_confirm) { clearListenHistory(database) }
    ConfirmDialog(showClearSearchHistoryDialog, R.string.clear_search_history_confirm) { clearSearchHistory(database) }
}

/**
 * Shows an AlertDialog while show is true. Dismissing, Cancel and OK all reset the flag; OK resets
 * it first and then runs onConfirm.
 */
@Composable
private fun ConfirmDialog(show: MutableState<Boolean>, text: Int, onConfirm: () -> Unit) {
    // The early return leaves no dialog in the composition while the flag is false.
    if (!show.value) return
    AlertDialog(
        onDismissRequest = { show.value = false },
        text = { Text(stringResource(text)) },
        confirmButton = { TextButton(onClick = { show.value = false; onConfirm() }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = { show.value = false }) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/**
 * Called from the confirm button's click handler, outside composition; both helpers pass one DAO
 * call to database.query.
 */
fun clearListenHistory(database: MusicDatabase) = database.query { clearListenHistory() }

fun clearSearchHistory(database: MusicDatabase) = database.query { clearSearchHistory() }

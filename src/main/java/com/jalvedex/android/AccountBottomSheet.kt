/*
 * Shows a modal sheet with a single "Log out" item. Tapping the item starts LogoutTask on the
 * activity's coroutine scope. Dismissing the sheet only clears the showAccountBottomSheet flag;
 * MainActivity reads that shared flag to decide whether to compose this sheet at all.
 */
package com.jalvedex.android

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch

/**
 * The account sheet a long press on the profile tab opens (PressStateWatcher): "Log out" runs LogoutTask.
 * A plain logout targets no account, so it passes no e-mail (LogoutTask then drops a stale "target_login_email").
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountBottomSheet(
    activity: MainActivity,
    navController: NavController,
    showAccountBottomSheet: MutableState<Boolean>,
    loginSkipped: MutableState<Boolean>,
) {
    // A swipe down or a tap outside only resets the flag. The sheet leaves the screen when
    // MainActivity next recomposes and finds the flag false.
    ModalBottomSheet(onDismissRequest = { MainActivity.setShowAccountBottomSheet(showAccountBottomSheet, false) }) {
        ListItem(
            headlineContent = { Text(stringResource(R.string.logout)) },
            modifier = Modifier.clickable {
                // The activity's scope: LogoutTask hides this sheet first, which would cancel a scope of the sheet's own.
                activity.lifecycleScope.launch {
                    // This is the same private preferences file MainActivity seeds loginSkipped
                    // from, so the task and the activity work on one store.
                    val sharedPrefs = activity.getSharedPreferences("jalvedex_prefs", Context.MODE_PRIVATE)
                    // The null is the absent target e-mail. The controller and both remembered
                    // states are handed over, so the task acts on the same objects MainActivity
                    // composes with.
                    LogoutTask(activity, sharedPrefs, null, true, navController, showAccountBottomSheet, loginSkipped).execute()
                }
            },
        )
    }
}

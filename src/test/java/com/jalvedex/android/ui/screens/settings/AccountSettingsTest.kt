/*
 * Hosts AccountSettings alone in MainActivity and drives its token dialog. A cookie without
 * SAPISID leaves OK disabled. One that contains SAPISID is accepted, and the cookie and account
 * name are then waited for in DataStore. With the account shown, tapping the sync switch must
 * store false and also reach SyncManager.settings.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.activity.compose.setContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.constants.AccountNameKey
import com.jalvedex.android.constants.EnableGoogleSyncKey
import com.jalvedex.android.constants.InnerTubeCookieKey
import com.jalvedex.android.utils.dataStore
import com.jalvedex.android.utils.readPreference
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.SyncManager

/** The token dialog signs in with a cookie holding SAPISID; then the sync switch shows and is stored. */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(AndroidJUnit4::class)
class AccountSettingsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Re-read on every access from the current activity's DataStore.
     */
    private val store get() = rule.activity.dataStore

    @Test
    fun tokenSignsInAndSyncSwitchIsStored() {
        rule.runOnUiThread {
            rule.activity.setContent { AccountSettings(rememberNavController(), TopAppBarDefaults.pinnedScrollBehavior()) }
        }
        rule.onNodeWithText("Edit token").performClick()
        // a cookie without SAPISID is refused
        rule.onNode(hasSetTextAction()).performTextReplacement("***INNERTUBE COOKIE*** =HSID=1\n***ACCOUNT NAME*** =Ann")
        rule.onNodeWithText("OK").assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextReplacement("***INNERTUBE COOKIE*** =HSID=1; SAPISID=abc\n***ACCOUNT NAME*** =Ann")
        rule.onNodeWithText("OK").performClick()
        // Only the cookie value "HSID=1; SAPISID=abc" is stored, without the line's prefix.
        rule.waitUntil(10_000) { store.readPreference(InnerTubeCookieKey) == "HSID=1; SAPISID=abc" }
        rule.waitUntil(10_000) { store.readPreference(AccountNameKey) == "Ann" }

        // The account name from the second line is now shown on the screen.
        rule.onNodeWithText("Ann").assertExists()
        // The tap is expected to turn sync off.
        rule.onNodeWithText("Enable Google sync").performClick()
        rule.waitUntil(10_000) { store.readPreference(EnableGoogleSyncKey) == false }
        // The switch reaches SyncManager's settings as well as DataStore.
        assertFalse(SyncManager.settings.syncEnabled)
    }
}

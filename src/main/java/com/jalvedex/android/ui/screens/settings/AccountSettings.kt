/*
 * Renders the account settings screen: a Google sync group whose account row, token editor and
 * sync switches are driven by persisted preferences, plus a migration entry that appears only when
 * a Firebase user was present at first composition. The stored InnerTube cookie decides whether
 * the screen treats the user as signed in, and that choice selects the account label, the
 * description text and which switches appear. Logging out clears every stored session value on the
 * IO dispatcher before navigating back. The token dialog writes edited values back through the
 * same preference setters. Migration runs in a coroutine and uses a local flag to show a spinner
 * and block new taps while it runs.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.google.firebase.auth.FirebaseAuth
import com.jalvedex.android.R
import androidx.navigation.NavController
import com.jalvedex.android.auth.AuthService
import com.jalvedex.android.sync.SyncManagerEntryPoint
import com.jalvedex.android.sync.UserSessionManager
import com.jalvedex.android.ui.utils.backToMain
import com.jalvedex.android.constants.AccountChannelHandleKey
import com.jalvedex.android.constants.AccountEmailKey
import com.jalvedex.android.constants.AccountNameKey
import com.jalvedex.android.constants.DataSyncIdKey
import com.jalvedex.android.constants.EnableGoogleSyncKey
import com.jalvedex.android.constants.EnableLegacyHistoryKey
import com.jalvedex.android.constants.InnerTubeCookieKey
import com.jalvedex.android.constants.VisitorDataKey
import com.jalvedex.android.ui.component.IconButton
import com.jalvedex.android.ui.component.PreferenceEntry
import com.jalvedex.android.ui.component.SettingsGroup
import com.jalvedex.android.ui.component.SwitchPreference
import com.jalvedex.android.ui.component.TextFieldDialog
import com.jalvedex.android.ui.component.liquidglass.isLiquidGlassActive
import com.jalvedex.android.ui.component.liquidglass.liquidGlassSubtle
import com.jalvedex.android.utils.rememberPreference
import com.jalvedex.innertube.utils.parseCookieString
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SyncManager

/**
 * Takes the NavController for up navigation, the long-press return to main and the login route,
 * plus a top bar scroll behavior supplied by the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSettings(
    navigator: NavController,
    behavior: TopAppBarScrollBehavior
) {
    // Used both to obtain the AuthService instance and to resolve the Hilt entry point through its
    // application context during migration.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Remembered with no keys, so the service is fetched once for as long as this composable stays
    // in composition.
    val authService = remember { AuthService.getInstance(context) }
    // Also keyed on nothing, so this Firebase check keeps the value it had when the screen was
    // first composed and controls the logout call and the migration group.
    val isLoggedIn = remember { FirebaseAuth.getInstance().currentUser != null }

    // Google Sync preferences
    val (accountName, onAccountNameChange) = rememberPreference(AccountNameKey, "")
    // Each preference yields its current value and a setter, and the empty string default means
    // the value has not been set.
    val (accountEmail, onAccountEmailChange) = rememberPreference(AccountEmailKey, "")
    val (accountChannelHandle, onAccountChannelHandleChange) = rememberPreference(AccountChannelHandleKey, "")
    // An empty cookie is what the sign-in check below treats as signed out.
    val (innerTubeCookie, onInnerTubeCookieChange) = rememberPreference(InnerTubeCookieKey, "")
    val (visitorData, onVisitorDataChange) = rememberPreference(VisitorDataKey, "")
    // Edited only through the token dialog and cleared on logout, never read for display.
    val (dataSyncId, onDataSyncIdChange) = rememberPreference(DataSyncIdKey, "")

    // Recomputed only when the cookie string changes. Signed in means the parsed cookie map has a
    // SAPISID key. The isNotEmpty check short-circuits, so an empty cookie is never parsed.
    val isInnerTubeLoggedIn = remember(innerTubeCookie) {
        innerTubeCookie.isNotEmpty() && innerTubeCookie.parseCookieString().containsKey("SAPISID")
    }

    // Fallback chain for the title: the stored name, then the part of the email before "@", then
    // the channel handle, then a fixed placeholder. An email with no "@" is kept whole by
    // substringBefore. Example: blank name and an email whose local part is "user" gives "user".
    // It is always empty when not signed in.
    val accountDisplayOrUsername = remember(accountName, accountEmail, accountChannelHandle, isInnerTubeLoggedIn) {
        if (isInnerTubeLoggedIn) {
            when {
                !accountName.isBlank() -> accountName
                !accountEmail.isBlank() -> accountEmail.substringBefore("@")
                !accountChannelHandle.isBlank() -> accountChannelHandle
                else -> "Usuario sin nombre"
            }
        } else ""
    }

    // Same idea for the description, but yields null rather than an empty string when there is no
    // email or handle, or when signed out, so the entry gets no description.
    val accountEmailOrHandle = remember(accountEmail, accountChannelHandle, isInnerTubeLoggedIn) {
        if (isInnerTubeLoggedIn) {
            when {
                !accountEmail.isBlank() -> accountEmail
                !accountChannelHandle.isBlank() -> accountChannelHandle
                else -> null
            }
        } else null
    }

    // Both switches default to true, so they appear on until the user turns them off.
    val (isSyncEnabled, onSyncEnabledChange) = rememberPreference(EnableGoogleSyncKey, true) // Default true
    val (isLegacySyncEnabled, onLegacySyncEnabledChange) = rememberPreference(EnableLegacyHistoryKey, true) // Default true

    // Holds the two-step reveal state for the token entry. Being plain remembered state, it resets
    // when the screen leaves composition.
    var tokenRevealed by remember { mutableStateOf(false) }
    // Only this flag controls whether the token dialog is composed; it is set by the token entry
    // and cleared by the dialog's dismiss.
    var showAccountDumpDialog by remember { mutableStateOf(false) }

    // When the liquid glass style is active, the bar's normal and scrolled colors are both
    // transparent and the column gets the subtle glass modifier.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.account)) },
                navigationIcon = {
                    IconButton(
                        onClick = navigator::navigateUp,
                        onLongClick = navigator::backToMain,
                        content = { Icon(painterResource(R.drawable.arrow_back), null) }
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = if (isLiquidGlassActive()) Color.Transparent else MaterialTheme.colorScheme.surface,
                    scrolledContainerColor = if (isLiquidGlassActive()) Color.Transparent else MaterialTheme.colorScheme.surface,
                )
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .then(if (isLiquidGlassActive()) Modifier.liquidGlassSubtle() else Modifier)
                .verticalScroll(rememberScrollState())
        ) {
            // Google Sync Section
            SettingsGroup(title = stringResource(R.string.google_sync)) {
                // Account entry with login/logout
                PreferenceEntry(
                    title = {
                        Text(
                            if (isInnerTubeLoggedIn) accountDisplayOrUsername.takeIf { it.isNotBlank() }
                                ?: stringResource(R.string.sign_in) else stringResource(R.string.sign_in)
                        )
                    },
                    description = if (isInnerTubeLoggedIn) accountEmailOrHandle else null,
                    icon = {
                        Icon(
                            painterResource(R.drawable.google),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    },
                    iconColor = Color(0xFF4CAF50),
                    trailingContent = {
                        if (isInnerTubeLoggedIn || isLoggedIn) {
                            // The logout button appears if either an InnerTube cookie with SAPISID
                            // is stored or a Firebase user was present.
                            OutlinedButton(
                                onClick = {
                                    coroutineScope.launch(Dispatchers.IO) {
                                        // Firebase sign-out runs only when the remembered flag saw
                                        // a user. The six setters then reset the stored session to
                                        // empty, which turns isInnerTubeLoggedIn false on the next
                                        // recomposition.
                                        if (isLoggedIn) authService.signOut()
                                        onInnerTubeCookieChange("")
                                        onVisitorDataChange("")
                                        onDataSyncIdChange("")
                                        onAccountNameChange("")
                                        onAccountEmailChange("")
                                        onAccountChannelHandleChange("")
                                        // Navigation is switched to the main dispatcher because
                                        // the block runs on IO. It happens only after all six
                                        // values were reset.
                                        withContext(Dispatchers.Main) { navigator.navigateUp() }
                                    }
                                }
                            ) {
                                Text(stringResource(R.string.logout))
                            }
                        }
                    },
                    onClick = {
                        if (!isInnerTubeLoggedIn) {
                            // launchSingleTop keeps repeated taps from stacking copies of the
                            // login destination. Tapping while already signed in does nothing.
                            navigator.navigate("google_login") { launchSingleTop = true }
                        }
                    }
                )

                // The dialog is composed only while the flag is true, and dismissing it clears the
                // flag.
                if (showAccountDumpDialog) {
                    // Each value sits on its own labeled line, separated by blank lines.
                    // Validation and onDone find fields by these exact label prefixes, so any
                    // change to a label must be made in all three places.
                    TextFieldDialog(
                        modifier = Modifier,
                        initialTextFieldValue = TextFieldValue(
                            "***INNERTUBE COOKIE*** =$innerTubeCookie\n\n***VISITOR DATA*** =$visitorData\n\n***DATASYNC ID*** =$dataSyncId\n\n***ACCOUNT NAME*** =$accountName\n\n***ACCOUNT EMAIL*** =$accountEmail\n\n***ACCOUNT CHANNEL HANDLE*** =$accountChannelHandle"
                        ),
                        singleLine = false,
                        maxLines = 20,
                        // Valid when the cookie line is present and either empty or carries a SAPISID
                        isInputValid = { text ->
                            if (text.isNotEmpty()) {
                                // Any exception thrown while splitting or parsing counts as
                                // invalid input rather than escaping the dialog.
                                try {
                                    // Only the first line starting with the cookie label is
                                    // checked, even if the label appears more than once.
                                    val cookieLine = text.lines().find { it.startsWith("***INNERTUBE COOKIE*** =") }
                                    if (cookieLine != null) {
                                        // The text after the label is trimmed. An empty result is
                                        // accepted so the user can clear the cookie, and anything
                                        // else must parse to a map holding SAPISID.
                                        val cookie = cookieLine.substringAfter("***INNERTUBE COOKIE*** =").trim()
                                        cookie.isEmpty() || cookie.parseCookieString().containsKey("SAPISID")
                                    } else {
                                        // If the cookie label line is removed, the whole text is
                                        // rejected, even when the other labeled lines are intact.
                                        false
                                    }
                                } catch (e: Exception) {
                                    false
                                }
                            } else {
                                // An empty text field is rejected outright.
                                false
                            }
                        },
                        onDone = { data ->
                            for (line in data.split("\n")) {
                                // Lines that match no label, such as the blank separators, are
                                // ignored. A field whose line was deleted keeps its stored value.
                                // If a label appears twice, the later line is written last and
                                // wins.
                                when {
                                    line.startsWith("***INNERTUBE COOKIE*** =") ->
                                        onInnerTubeCookieChange(line.substringAfter("***INNERTUBE COOKIE*** =").trim())
                                    line.startsWith("***VISITOR DATA*** =") ->
                                        onVisitorDataChange(line.substringAfter("***VISITOR DATA*** =").trim())
                                    line.startsWith("***DATASYNC ID*** =") ->
                                        onDataSyncIdChange(line.substringAfter("***DATASYNC ID*** =").trim())
                                    line.startsWith("***ACCOUNT NAME*** =") ->
                                        onAccountNameChange(line.substringAfter("***ACCOUNT NAME*** =").trim())
                                    line.startsWith("***ACCOUNT EMAIL*** =") ->
                                        onAccountEmailChange(line.substringAfter("***ACCOUNT EMAIL*** =").trim())
                                    line.startsWith("***ACCOUNT CHANNEL HANDLE*** =") ->
                                        onAccountChannelHandleChange(line.substringAfter("***ACCOUNT CHANNEL HANDLE*** =").trim())
                                }
                            }
                        },
                        onDismiss = { showAccountDumpDialog = false },
                        extraContent = { Text(stringResource(R.string.token_dialog_hint)) }
                    )
                }

                // Token entry: when logged in, the first click reveals it and the second opens the dialog
                PreferenceEntry(
                    title = {
                        if (!isInnerTubeLoggedIn) {
                            // While signed out, the entry offers editing, and a single tap opens
                            // the dialog directly.
                            Text(stringResource(R.string.edit_token))
                        } else if (tokenRevealed) {
                            // Shown after the first tap while signed in; the next tap opens the
                            // dialog.
                            Text(stringResource(R.string.token_reveal_confirm))
                        } else {
                            // The initial signed-in state, before any tap has revealed the token.
                            Text(stringResource(R.string.token_reveal))
                        }
                    },
                    icon = { Icon(painterResource(R.drawable.token), null) },
                    iconColor = Color(0xFF607D8B),
                    onClick = {
                        if (!isInnerTubeLoggedIn) showAccountDumpDialog = true
                        else if (!tokenRevealed) tokenRevealed = true
                        else showAccountDumpDialog = true
                    }
                )

                // The sync switch exists only while signed in. Toggling it writes the new value to
                // SyncManager.settings before storing the preference, so both hold the same
                // setting.
                if (isInnerTubeLoggedIn) {
                    // Enable Google Sync Toggle
                    SwitchPreference(
                        title = { Text(stringResource(R.string.enable_google_sync)) },
                        description = stringResource(R.string.enable_google_sync_description),
                        icon = { Icon(painterResource(R.drawable.cloud_sync), null) },
                        iconColor = Color(0xFF2196F3),
                        checked = isSyncEnabled,
                        onCheckedChange = {
                            SyncManager.settings.syncEnabled = it
                            onSyncEnabledChange(it)
                        }
                    )
                }

                // Appears under the same signed-in condition. Its enabled argument is the same
                // flag, so it is only ever composed in the enabled state.
                if (isInnerTubeLoggedIn) {
                    // Enable Legacy History Toggle
                    SwitchPreference(
                        title = { Text(stringResource(R.string.enable_legacy_history)) },
                        icon = { Icon(painterResource(R.drawable.history), null) },
                        iconColor = Color(0xFF9C27B0),
                        checked = isLegacySyncEnabled,
                        onCheckedChange = onLegacySyncEnabledChange,
                        enabled = isInnerTubeLoggedIn
                    )
                }
            }

            // Legacy Data Migration Section
            if (isLoggedIn) {
                // Shown only when the remembered Firebase check found a user.
                SettingsGroup(title = "Legacy Data Migration") {
                    // Remembered inside the group, so the migration flag lives only while this
                    // group is composed.
                    var isMigrating by remember { mutableStateOf(false) }
                    // The entry is disabled while the flag is true, and the click handler checks
                    // the same flag.
                    PreferenceEntry(
                        title = { Text("Migrate legacy data") },
                        description = stringResource(R.string.migrate_history),
                        icon = {
                            if (isMigrating) {
                                // A small spinner replaces the sync icon for as long as the flag
                                // is true.
                                CircularProgressIndicator(
                                    modifier = Modifier.size(24.dp),
                                    strokeWidth = 2.dp
                                )
                            } else {
                                Icon(painterResource(R.drawable.sync), contentDescription = null)
                            }
                        },
                        iconColor = Color(0xFFE91E63),
                        onClick = {
                            if (!isMigrating) {
                                // Runs on the IO dispatcher. The flag is set from inside the
                                // coroutine rather than before launching it.
                                coroutineScope.launch(Dispatchers.IO) {
                                    isMigrating = true
                                    try {
                                        // If no current user id is available, nothing is migrated
                                        // and the finally block still clears the flag.
                                        UserSessionManager.getCurrentUserId()?.let {
                                            // The migration service is looked up through the Hilt
                                            // entry point on each tap rather than injected into
                                            // the composable.
                                            EntryPointAccessors.fromApplication(context.applicationContext, SyncManagerEntryPoint::class.java)
                                                .getSupabaseMigrationService().migrateIfNeeded(it)
                                        }
                                    } finally {
                                        // Resetting in finally brings the icon back and re-enables
                                        // the entry even when migration throws.
                                        isMigrating = false
                                    }
                                }
                            }
                        },
                        enabled = !isMigrating
                    )
                }
            }
        }
    }
}

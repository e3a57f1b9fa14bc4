/*
 * Runs Google sign-in as an activity for a result. The button initializes AuthService with the web
 * client id and launches its intent. The result callback builds a GoogleSignInAccount from the
 * returned extras and passes it to handleSignInResult in a coroutine. A non-null user starts the
 * post-login sync and replaces this screen with the profile, while a null user shows the failure
 * text.
 */
package com.jalvedex.android.ui.screens

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.jalvedex.android.R
import com.jalvedex.android.auth.AuthService
import com.jalvedex.android.viewmodels.LoginSyncViewModel
import kotlinx.coroutines.launch

/**
 * Google sign-in ("google_login"): launches AuthService's sign-in intent; the account that comes back
 * (its ID token and email in the result's extras) signs in to Firebase, starts the user's data sync
 * (LoginSyncViewModel), then the profile opens.
 */
@Composable
fun GoogleLoginScreen(navController: NavController) {
    val context = LocalContext.current
    // Obtained once per composition and shared by the button and the result callback.
    val authService = remember { AuthService.getInstance(context) }
    val scope = rememberCoroutineScope()
    val loginSyncViewModel: LoginSyncViewModel = hiltViewModel()
    var failed by remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // Only an OK result that carries data yields an account; a cancelled or empty result
        // passes null to handleSignInResult.
        val account = if (result.resultCode == Activity.RESULT_OK && data != null) {
            GoogleSignInAccount(data.getStringExtra("idToken"), data.getStringExtra("email"))
        } else null
        // The coroutine is scoped to this composition, so leaving the screen cancels a sign-in
        // that is still in progress.
        scope.launch {
            val user = authService.handleSignInResult(account)
            failed = user == null
            if (user != null) {
                // The sync call comes before navigate, while this screen is still on the back
                // stack.
                loginSyncViewModel.syncAfterLogin()
                // Popping up to google_login inclusively removes this screen, so Back from the
                // profile does not return to sign-in.
                navController.navigate("profile") { popUpTo("google_login") { inclusive = true } }
            }
        }
    }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Sign in to sync your library", style = MaterialTheme.typography.titleLarge)
        // initialize runs on every tap, before signInIntent is read. When signInIntent is null,
        // the tap launches nothing.
        Button(onClick = {
            authService.initialize(context.getString(R.string.default_web_client_id))
            authService.signInIntent?.let { launcher.launch(it) }
        }) { Text("Sign in with Google") }
        if (failed) Text("Sign-in failed", color = MaterialTheme.colorScheme.error)
    }
}

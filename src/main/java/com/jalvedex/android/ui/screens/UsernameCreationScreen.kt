/*
 * Lets the signed-in user pick a username in two steps through ProfileViewModel. Save asks
 * checkUsername, and only when usernameAvailability comes back true is the trimmed name saved with
 * updateProfile. When uploadSuccess turns true, the screen goes to "profile". The local submitted
 * flag links the check to the save, so a later availability result does not save unless Save was
 * pressed.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jalvedex.android.viewmodels.ProfileViewModel

/**
 * Picks the signed-in user's username: the name is checked with the repository first; a taken one is
 * refused, a free one saved, and the screen then returns to the profile.
 */
@Composable
fun UsernameCreationScreen(navController: NavController, viewModel: ProfileViewModel = profileViewModel()) {
    var username by remember { mutableStateOf("") }
    var submitted by remember { mutableStateOf(false) }
    val available by viewModel.usernameAvailability.collectAsState()
    val saved by viewModel.uploadSuccess.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    // Runs once on entry, so availability or success left from an earlier visit cannot trigger a
    // save or navigation.
    LaunchedEffect(Unit) { viewModel.resetState() }
    // For example, the user types " alex " and taps Save: submitted becomes true, "alex" is
    // checked, and an answer of true saves "alex". Any answer that is not null clears submitted,
    // which enables Save again.
    LaunchedEffect(available, submitted) {
        if (submitted && available == true) viewModel.updateProfile(username.trim(), null, null, null)
        if (available != null) submitted = false
    }
    LaunchedEffect(saved) {
        // Username creation may be the only entry (the mandatory check clears the stack), so it is the one popped;
        // single-top keeps a profile it was opened from from stacking twice.
        if (saved) navController.navigate("profile") { popUpTo(Screens.UsernameCreation.route) { inclusive = true }; launchSingleTop = true }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Choose a username", style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(
            value = username,
            onValueChange = { username = it; viewModel.resetState() },
            label = { Text("Username") },
            singleLine = true,
        )
        // Only an explicit false shows the message; null means the name has not been checked yet.
        if (available == false) Text("Username is taken", color = MaterialTheme.colorScheme.error)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Disabled while a check is pending, so a second tap cannot send a second request.
        Button(
            enabled = username.isNotBlank() && !submitted,
            onClick = { submitted = true; viewModel.checkUsername(username.trim()) },
        ) { Text("Save") }
    }
}

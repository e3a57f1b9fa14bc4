/*
 * Shows a profile for either the given user id or the signed-in Firebase user. It loads the data
 * through ProfileViewModel and reads the follow state straight from ProfileRepository. When signed
 * out with no id, it offers Google sign-in instead. On your own profile it links to the username
 * and notification screens. On someone else's it shows a follow toggle, which refreshes the counts
 * after each change.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch

/**
 * A user's profile ("profile" is the signed-in user's, "profile/{id}" another's): names, bio, followers and
 * following counts; another user's profile can be followed or unfollowed.
 */
@Composable
fun ProfileScreen(navController: NavController, userId: String? = null) {
    val model = profileViewModel()
    val repository = rememberProfileRepository()
    // Null when no Firebase user is signed in.
    val ownId = FirebaseAuth.getInstance().currentUser?.uid
    // An explicit userId takes priority over the signed-in user's id.
    val id = userId ?: ownId
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (id == null) {
            Text("Sign in to see your profile", style = MaterialTheme.typography.titleMedium)
            Button(onClick = { navController.navigate("google_login") }) { Text("Sign in with Google") }
            // Ends the column early, so nothing below is composed without an id.
            return@Column
        }
        // Keyed on id, so opening another profile reloads it, while recompositions do not.
        LaunchedEffect(id) { model.loadProfile(id) }
        val profile by model.viewedProfile.collectAsState()
        val stats by model.viewedUserStats.collectAsState()
        Text(profile?.fullName ?: "", style = MaterialTheme.typography.headlineSmall)
        Text("@" + (profile?.username ?: ""), style = MaterialTheme.typography.bodyLarge)
        // A blank bio draws no line at all.
        profile?.bio?.takeIf { it.isNotBlank() }?.let { Text(it) }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Until the stats load, both counts show 0.
            Text("${stats?.followersCount ?: 0} followers")
            Text("${stats?.followingCount ?: 0} following")
        }
        // A signed-out user viewing someone else's profile falls through both branches and gets no
        // buttons.
        if (id == ownId) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { navController.navigate("username_creation") }) { Text("Change username") }
                OutlinedButton(onClick = { navController.navigate("notifications") }) { Text("Notifications") }
            }
        } else if (ownId != null) {
            // The view model's own follow flag starts false, so the state is read from the repository here.
            var following by remember(id) { mutableStateOf<Boolean?>(null) }
            val scope = rememberCoroutineScope()
            // following stays null until the repository answers, so no button is shown in an
            // unknown state.
            LaunchedEffect(id) { following = repository.isFollowing(id) }
            // now is the state when the button was drawn. Only a successful call flips it and
            // reloads the stats; a failure leaves both unchanged.
            following?.let { now ->
                Button(onClick = {
                    scope.launch {
                        (if (now) repository.unfollowUser(id) else repository.followUser(id))
                            .onSuccess { following = !now; model.loadUserStats(id) }
                    }
                }) { Text(if (now) "Unfollow" else "Follow") }
            }
        }
    }
}

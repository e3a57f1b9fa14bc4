/*
 * Builds the profile repository from the Supabase client, the app's database and the application
 * context, and builds ProfileViewModel on top of it. Screens call profileViewModel(), and
 * ProfileScreen also calls rememberProfileRepository() for direct follow calls. The file also
 * wraps the notifications screen with a pinned top bar.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.di.SupabaseModule
import com.jalvedex.android.repository.ProfileRepository
import com.jalvedex.android.viewmodels.ProfileViewModel

/** The profile repository on the Supabase client and the app's database (no Hilt component yet). */
@Composable
fun rememberProfileRepository(): ProfileRepository {
    // The application context outlives the activity, so a remembered repository does not hold a
    // screen's context.
    val context = LocalContext.current.applicationContext
    val database = LocalDatabase.current
    // There are no remember keys, so the repository is built once for this composition position
    // and keeps the first database it saw.
    return remember { ProfileRepository(SupabaseModule.provideSupabaseClient(), database, context) }
}

/** The back stack entry's ProfileViewModel. */
@Composable
fun profileViewModel(): ProfileViewModel {
    val repository = rememberProfileRepository()
    // The factory runs only when the back stack entry has no ProfileViewModel yet; later
    // repositories are then ignored.
    return viewModel { ProfileViewModel(repository) }
}

/** The notifications route: NotificationScreen with a pinned top bar. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationScreen(actions: NavController) = NotificationScreen(actions, TopAppBarDefaults.pinnedScrollBehavior())

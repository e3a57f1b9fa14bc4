/*
 * Robolectric tests that drive MainActivity with Compose's test rule against a local Supabase
 * server. They cover Google sign-in with the sign-in result injected into the activity, the
 * username requirement, logout through LogoutTask and through the account sheet, and
 * ProfileViewModel's notifications. Each test starts the server and sets up its own user, and the
 * After hook signs out so no user carries over to the next test. Every wait goes through
 * waitUntil, so timers queued on the paused main looper still fire.
 */
package com.jalvedex.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.jalvedex.android.auth.AuthService
import com.jalvedex.android.db.entities.SongEntity
import com.jalvedex.android.sync.googleAccount
import com.jalvedex.android.sync.signInAs
import com.jalvedex.android.sync.startSupabase
import com.jalvedex.android.viewmodels.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import supabase.SupabaseServer

/** Signing in on google_login, the mandatory username, logging out (also from the account sheet) and the main tabs' notifications, in MainActivity. */
@RunWith(AndroidJUnit4::class)
class AccountFlowTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Later tests start signed out (the username check would send Dave to username_creation). */
    @After
    fun signOut() = runBlocking { AuthService.getInstance(context).signOut() }

    /** Waits with the main looper's clock moving (the username check waits half a second on it). */
    private fun waitUntil(condition: () -> Boolean) = composeRule.waitUntil(20_000) {
        // Robolectric's paused looper runs delayed tasks only when its clock is advanced, so every
        // poll moves it 50 ms before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /**
     * True once at least one semantics node's text equals this text; polling this avoids
     * onNodeWithText failing at once when the node has not appeared yet.
     */
    private fun waitFor(text: String) = waitUntil { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Opens MainActivity on the given navigation route through its EXTRA_ROUTE extra; callers
     * close the scenario with use.
     */
    private fun launch(route: String) = ActivityScenario.launch<MainActivity>(
        Intent(context, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, route)
    )

    @Test
    fun googleLoginSignsInAndAUserWithoutUsernameIsSentToCreateOne() {
        startSupabase()
        // Signs out first so the sign-in button shows even if a user was signed in before this
        // test.
        runBlocking { AuthService.getInstance(context).signOut() }
        launch("google_login").use { scenario ->
            waitFor("Sign in with Google")
            composeRule.onNodeWithText("Sign in with Google").performClick()
            composeRule.waitForIdle()
            // The Google sign-in stand-in answers with Dave's account; Dave's profile has no username.
            scenario.onActivity { activity ->
                val started = shadowOf(activity).peekNextStartedActivityForResult()
                val account = googleAccount("u-dave", "dave@example.com")
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                    Intent().putExtra("idToken", account.idToken).putExtra("email", account.email))
            }
            waitFor("Choose a username")
            // The Firebase uid equals the id given to googleAccount, so the injected token signed
            // in that user.
            assertEquals("u-dave", FirebaseAuth.getInstance().currentUser?.uid)
            // The sign-in's sync ran: its Firestore migration step marks Dave migrated on Supabase.
            waitUntil { SupabaseServer.rows("user_activity").any { it["user_id"]?.jsonPrimitive?.content == "u-dave" } }
        }
    }

    @Test
    fun logoutWipesLocalDataSignsOutAndOpensGoogleLogin() {
        startSupabase()
        runBlocking { signInAs("u-alice") }
        launch("home").use { scenario ->
            lateinit var activity: MainActivity
            lateinit var navController: NavHostController
            scenario.onActivity {
                activity = it
                // Replaces the UI with a two-route NavHost, so the test holds the
                // NavHostController that LogoutTask navigates with.
                it.setContent {
                    navController = rememberNavController()
                    NavHost(navController, startDestination = "home") {
                        composable("home") { Text("Home") }
                        composable("google_login") { Text("Login") }
                    }
                }
            }
            waitFor("Home")
            // Inserted on the IO dispatcher so the test can check afterwards that logout wiped it.
            runBlocking { withContext(Dispatchers.IO) { activity.database.insert(SongEntity(id = "yt-1", title = "One")) } }
            val prefs = activity.getSharedPreferences("jalvedex_prefs", Context.MODE_PRIVATE)
            // Both flags start true, so the final assertion shows that LogoutTask cleared each of
            // them.
            val sheet = mutableStateOf(true)
            val skipped = mutableStateOf(true)
            runBlocking {
                // execute runs to completion before the assertions, so the wipe and the sign-out
                // have already finished when they are checked.
                LogoutTask(activity, prefs, "alice@example.com", true, navController, sheet, skipped).execute()
            }
            waitFor("Login")
            assertNull(FirebaseAuth.getInstance().currentUser)
            assertNull(runBlocking { activity.database.song("yt-1").first() })
            // Logout keeps the signed-out account's email under target_login_email.
            assertEquals("alice@example.com", prefs.getString("target_login_email", null))
            assertFalse(sheet.value || skipped.value)
            // The back stack holds the login screen only.
            assertNull(navController.previousBackStackEntry)
        }
    }

    @Test
    fun aLongPressOnTheProfileTabOpensTheAccountSheetWhoseLogOutEndsOnGoogleLogin() {
        startSupabase()
        runBlocking { signInAs("u-alice") }
        launch("home").use {
            waitFor("Profile")
            // A long press, not a tap, on the Profile tab is what opens the account sheet.
            composeRule.onNodeWithText("Profile").performTouchInput { longClick() }
            waitFor("Log out")
            composeRule.onNodeWithText("Log out").performClick()
            waitFor("Sign in with Google")
            assertNull(FirebaseAuth.getInstance().currentUser)
            // No Log out node is left, so the sheet closed when the app moved to the login screen.
            assertFalse(composeRule.onAllNodes(hasText("Log out")).fetchSemanticsNodes().isNotEmpty())
        }
        shadowOf(Looper.getMainLooper()).idle() // lets the closed activity's window recomposer end
    }

    @Test
    fun aMainTabLoadsTheSignedInUsersNotifications() {
        startSupabase()
        runBlocking { signInAs("u-alice") }
        launch("home").use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            // The key ViewModelProvider stores a view model under when no custom key is given;
            // once it appears, MainActivity has created its ProfileViewModel.
            val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + ProfileViewModel::class.java.canonicalName
            waitUntil { key in activity.viewModelStore.keys() }
            // The activity's own ProfileViewModel, as MainActivity made it.
            val model = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T = error("not made by MainActivity")
            })[ProfileViewModel::class.java]
            waitUntil { model.notifications.value.isNotEmpty() }
            // Compared as a set, so order and repeated actors do not matter.
            assertEquals(setOf("u-bob", "u-carol"), model.notifications.value.map { it.actorId }.toSet())
        }
    }
}

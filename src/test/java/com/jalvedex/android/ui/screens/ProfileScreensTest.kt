/*
 * Tests the profile, username and notification screens against a Supabase server started for the
 * test, signed in as u-alice. ProfileScreensTest replaces MainActivity's content with its own
 * NavHost of those screens and supplies an in-memory database through LocalDatabase. It keeps the
 * NavHostController so the back stack can be checked. Its tests read counts on the profile, refuse
 * a taken username, and list, mark read and clear notifications, and they confirm server state
 * through a ProfileRepository built on the same database. NotificationRedirectTest launches
 * MainActivity with profile extras and follows the profile it opens.
 */
package com.jalvedex.android.ui.screens

import android.content.Intent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.MainActivity
import com.jalvedex.android.di.SupabaseModule
import com.jalvedex.android.repository.ProfileRepository
import com.jalvedex.android.sync.inMemoryDatabase
import com.jalvedex.android.sync.signInAs
import com.jalvedex.android.sync.startSupabase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The rule launches MainActivity before each test, and show() then swaps its content for the
 * screens under test.
 */
@RunWith(AndroidJUnit4::class)
class ProfileScreensTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    /**
     * JUnit makes a new instance for each test, so every test gets a new in-memory database.
     */
    private val database = inMemoryDatabase()
    /**
     * Set from inside the composition by show(), so a test can inspect the back stack afterwards.
     */
    private lateinit var navController: NavHostController

    private fun show(start: String) {
        // The server is started and the user signed in before any screen is composed, so the
        // screens' first loads already have a session.
        startSupabase()
        runBlocking { signInAs("u-alice") }
        // setContent must run on the main thread, and it replaces whatever MainActivity had
        // composed.
        composeRule.runOnUiThread { composeRule.activity.setContent {
            CompositionLocalProvider(LocalDatabase provides database) {
                // The controller is kept both for the NavHost and in the field the tests read.
                val navController = rememberNavController().also { this@ProfileScreensTest.navController = it }
                NavHost(navController, startDestination = start) {
                    composable("profile") { ProfileScreen(navController) }
                    composable("username_creation") { UsernameCreationScreen(navController) }
                    composable("notifications") { NotificationScreen(navController) }
                    // The id comes from the route; it is null when the entry has no such argument.
                    composable("profile/{id}") { ProfileScreen(navController, it.arguments?.getString("id")) }
                }
            }
        } }
    }

    /**
     * Matches any number of nodes; substring is passed on to hasText for partial text.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        composeRule.waitUntil(20_000) { composeRule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun signedInUserSeesTheirProfileWithCounts() {
        show("profile")
        waitFor("@alice")
        // The counts are waited for before the assertExists calls below, which check only once.
        waitFor("2 followers")
        composeRule.onNodeWithText("1 following").assertExists()
        composeRule.onNodeWithText("Alice Doe").assertExists()
    }

    @Test
    fun takenUsernameIsRefusedAndAFreeOneSaved() {
        show("username_creation")
        composeRule.onNode(hasSetTextAction()).performTextReplacement("Bob")
        composeRule.onNodeWithText("Save").performClick()
        // The refusal is waited for before the field is replaced, so the second Save is a separate
        // attempt.
        waitFor("Username is taken")
        composeRule.onNode(hasSetTextAction()).performTextReplacement("alice_new")
        composeRule.onNodeWithText("Save").performClick()
        // Saved, then back on the profile, which reads the name from Supabase.
        waitFor("@alice_new")
        // Username creation left the back stack, so Back does not reopen it.
        composeRule.runOnUiThread { assertEquals(null, navController.previousBackStackEntry) }
    }

    @Test
    fun notificationsAreListedMarkedReadAndCleared() {
        show("notifications")
        waitFor("bob started following you", substring = true)
        composeRule.onNodeWithText("carol started following you", substring = true).assertExists()
        composeRule.onNodeWithText("bob bob started following you").assertExists()
        // Built directly on the Supabase client and the test's database, so the checks below read
        // the server's notifications and not the screen.
        val repository = ProfileRepository(SupabaseModule.provideSupabaseClient(), database, ApplicationProvider.getApplicationContext())
        // Polled until every notification reads "true" for is_read; !! throws if a row lacks that
        // field.
        composeRule.waitUntil(20_000) { runBlocking { repository.getNotifications() }.all { it["is_read"]!!.jsonPrimitive.content == "true" } }
        composeRule.onNodeWithText("Clear All").performClick()
        waitFor("No activity yet")
        // Polled on the server too, so Clear All is shown to delete the rows and not only hide
        // them.
        composeRule.waitUntil(20_000) { runBlocking { repository.getNotifications() }.isEmpty() }
    }
}

/**
 * Uses an empty rule because the activity must be launched with its own intent.
 */
@RunWith(AndroidJUnit4::class)
class NotificationRedirectTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun notificationIntentOpensThatProfileWhichCanBeFollowed() {
        // The server is started and alice signed in before launch, as in
        // ProfileScreensTest.show().
        startSupabase()
        runBlocking { signInAs("u-alice") }
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("screen", "profile").putExtra("userId", "u-bob")
        ActivityScenario.launch<MainActivity>(intent).use {
            composeRule.waitUntil(20_000) { composeRule.onAllNodes(hasText("@bob")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.waitUntil(20_000) { composeRule.onAllNodes(hasText("Follow")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Follow").performClick()
            // The text is matched exactly as the screen renders the count.
            composeRule.waitUntil(20_000) { composeRule.onAllNodes(hasText("1 followers")).fetchSemanticsNodes().isNotEmpty() }
            // After the follow, the button offers Unfollow.
            composeRule.onNodeWithText("Unfollow").assertExists()
        }
    }
}

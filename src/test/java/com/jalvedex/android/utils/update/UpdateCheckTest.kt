/*
 * Tests the update check against a local UpdateFeedServer that publishes one version code and
 * name. The installed build is code 20, so a feed of 21 "4.6.0" counts as newer. The tests cover
 * the latest-name fetch, the Compose dialog and its "Later" button, and the
 * "last_version_notified" preference that hides an offer unless the check is forced. They also
 * cover the Settings handler called through reflection, the scheduled worker run by hand,
 * HttpFetcher falling back to its cached JSON, and SecureString's version rules.
 */
package com.jalvedex.android.utils.update

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import androidx.work.WorkerParameters
import com.jalvedex.android.App
import com.jalvedex.android.MainActivity
import com.jalvedex.android.secure.SecureString
import com.jalvedex.android.utils.Updater
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import update.UpdateFeedServer

/** The installed build is code 20, "4.5.0" (UpdateChecker's arguments to SecureString.check). */
@RunWith(AndroidJUnit4::class)
class UpdateCheckTest {
    /**
     * The rule is empty because the content is set on the activity that each test launches.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * JUnit builds a new instance per test, so each test has its own feed, closed in stop.
     */
    private val feed = UpdateFeedServer()
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = feed.close()

    @Test
    fun dailyCheckReadsTheLatestVersionName() = runBlocking {
        feed.publish(21, "4.6.0")
        assertEquals("4.6.0", Updater.getLatestVersionName().getOrThrow())
    }

    @Test
    fun newerVersionShowsTheUpdateDialog() {
        feed.publish(21, "4.6.0")
        // The dialog's content is set on the running activity, so its composition goes through the
        // activity.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { UpdateManager.CheckForUpdateDialog() } }
            // The test waits up to 10 s for the version name to show with its "v" prefix.
            rule.waitUntil(10_000) { rule.onAllNodesWithText("v4.6.0").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Later").performClick()
            rule.waitForIdle()
            // No node shows the version after "Later", so the dialog has closed.
            assertTrue(rule.onAllNodesWithText("v4.6.0").fetchSemanticsNodes().isEmpty())
        }
        // "Later" recorded the version, so the automatic check no longer offers it
        assertNull(runBlocking { UpdateChecker.checkForUpdate(context, false) })
    }

    @Test
    fun sameVersionShowsNone() = runBlocking {
        feed.publish(20, "4.5.0")
        // An equal code and name count as not newer.
        assertNull(UpdateChecker.checkForUpdate(context, false))
    }

    @Test
    fun notifiedVersionIsShownAgainOnlyWhenForced() = runBlocking {
        feed.publish(21, "4.6.0")
        // The code 21 is stored as already notified. commit writes synchronously, so the check
        // below reads it.
        context.getSharedPreferences("jalvedex_update_prefs", 0).edit().putInt("last_version_notified", 21).commit()
        assertNull(UpdateChecker.checkForUpdate(context, false))
        // Forcing the check ignores the stored notified version.
        assertEquals("4.6.0", UpdateChecker.checkForUpdate(context, true)?.latestVersionName)
    }

    @Test
    fun settingsCheckOpensTheDownloadDialog() = runBlocking {
        feed.publish(21, "4.6.0")
        // The version is marked as notified, so this test shows that the Settings path still
        // offers it.
        context.getSharedPreferences("jalvedex_update_prefs", 0).edit().putInt("last_version_notified", 21).commit()
        val checking = mutableStateOf<Boolean?>(null)
        val data = mutableStateOf<UpdateData?>(null)
        val card = mutableStateOf<Boolean?>(null)
        val dialog = mutableStateOf<Boolean?>(null)
        // checkForUpdates is the Settings screen's private handler
        val m = Class.forName("com.jalvedex.android.ui.screens.settings.CheckForUpdatesKt").getDeclaredMethod(
            "checkForUpdates", Context::class.java, MutableState::class.java, MutableState::class.java,
            MutableState::class.java, MutableState::class.java, Continuation::class.java,
        ).apply { isAccessible = true }
        // suspendCoroutineUninterceptedOrReturn hands this coroutine's continuation to invoke. If
        // the handler suspends, its marker result makes this call suspend until the handler
        // resumes. The arguments are checking, data, card and dialog, in that order.
        suspendCoroutineUninterceptedOrReturn<Any?> { m.invoke(null, context, checking, data, card, dialog, it) }
        assertEquals(true, dialog.value)
        assertEquals(false, checking.value)
        // The data holds the feed's code 21, and the checking flag is cleared once the check ends.
        assertEquals(21, data.value?.latestVersionCode)
    }

    @Test
    fun workerIsScheduledAndRunsTheCheck() = runBlocking(Dispatchers.IO) {
        // schedule takes the App itself, so the context is cast.
        UpdateWorkerManager.schedule(context as App)
        val wm = WorkManagerImpl.getInstance(context)
        // single fails unless exactly one job exists under the unique name.
        val info = wm.getWorkInfosForUniqueWork("jalvedex_update_checker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        feed.publish(22, "4.7.0")
        // The parameters are built by hand so the worker runs now instead of waiting for
        // WorkManager's schedule. They reuse the job's id and tags, give empty input, and use an
        // executor that runs each task at once on the calling thread.
        val params = WorkerParameters(
            info.id, Data.EMPTY, info.tags, WorkerParameters.RuntimeExtras(), 0, 0, { it.run() }, Dispatchers.IO,
            wm.workTaskExecutor, wm.configuration.workerFactory, WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor),
        )
        // doWork runs the check against the feed just published as 22 "4.7.0".
        assertEquals(ListenableWorker.Result.success(), UpdateWorker(context, params).doWork())
        // The worker's fetch leaves the feed in the update cache
        assertEquals("4.7.0", UpdateData.parse(UpdatePrefs.getCachedJson(context)!!)?.latestVersionName)
    }

    @Test
    fun failedFetchFallsBackToTheCachedFeed() = runBlocking {
        feed.publish(21, "4.6.0")
        // This fetch succeeds while the feed is up and leaves its JSON behind.
        assertNotNull(HttpFetcher.fetchJson(SecureString.xy4(), context))
        feed.close()
        // The feed is closed and the address has no server, so the code 21 can only come from what
        // the first fetch left.
        assertEquals(21, UpdateData.parse(HttpFetcher.fetchJson("http://127.0.0.1:1/update.json", context)!!)?.latestVersionCode)
    }

    @Test
    fun versionRule() {
        // Parts compare as numbers, so 10 beats 9.
        assertTrue(SecureString.compareVersionNames("4.10.0", "4.9.1") > 0)
        // A leading "v" is ignored and a missing part counts as zero, so "4.5" equals "4.5.0".
        assertEquals(0, SecureString.compareVersionNames("v4.5", "4.5.0"))
        // Installed code 20 against a feed code of 19 is never offered, even with a higher name.
        assertFalse(SecureString.check(20, "4.5.0", 19, "4.6.0", 0, true))
        // With equal codes, the higher name 4.5.1 is offered.
        assertTrue(SecureString.check(20, "4.5.0", 20, "4.5.1", 0, false))
        assertFalse(SecureString.check(20, "4.5.0", 20, "4.5.0", 0, true))
    }
}

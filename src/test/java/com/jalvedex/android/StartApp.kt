package com.jalvedex.android

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.jalvedex.android.download.DownloadManagerService
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.playback.startService
import com.jalvedex.android.playback.stopService
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.Canvas
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start in its host, Robolectric: `mvn test -Dtest=StartApp [-Dstart.route=library]
 * [-Dstart.actions="click:Explore,click:Library"]`. It launches MainActivity at the route, takes
 * the actions (click:<text>, last:<text> (its last match), tap:<content description>, press:<text> (a long press),
 * hold:<text> (pressed, not released), back, type:<text> (into the first text field), search (its keyboard action),
 * scroll:<text> (the first list to it), wait:<ms>, until:<text or content description> shows) in turn, lets the app settle and writes target/screenshot.png of
 * the last activity started (the app's own activities that the actions start are launched too). The stand-in servers
 * run meanwhile; `-Dstart.update.version=9.9.9` publishes that version on the update feed;
 * `-Dstart.link=<url>` opens a shared YouTube or JioSaavn link; `-Dstart.mediastore=<folder>` is the device's
 * media store (its Music folder's songs), the audio permission granted.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    /**
     * The rule is empty because ActivityScenario launches the activity below, which lets the
     * intent carry the route and link extras.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // Blank or absent properties add nothing, so a plain run opens MainActivity at its default
        // route with no link.
        System.getProperty("start.route").orEmpty().ifBlank { null }?.let { intent.putExtra(MainActivity.EXTRA_ROUTE, it) }
        System.getProperty("start.link").orEmpty().ifBlank { null }?.let { intent.data = Uri.parse(it) }
        // Robolectric freezes a text field in a dialog on screens wider than 320dp (robolectric#8460): -Dstart.qualifiers=w320dp-h891dp-xxhdpi
        System.getProperty("start.qualifiers").orEmpty().ifBlank { null }?.let { org.robolectric.RuntimeEnvironment.setQualifiers(it) }
        youtube.YouTubeMusicServer.start()
        saavn.SaavnServer.start()
        stubs.lyrics.LrcLibServer.start()
        stubs.lyrics.KuGouServer.start()
        supabase.SupabaseServer.start()
        spotify.SpotifyServer.start()
        val feed = update.UpdateFeedServer()
        // Publishing happens only when start.update.version is set; without it the feed stays
        // empty.
        System.getProperty("start.update.version").orEmpty().ifBlank { null }?.let { feed.publish(99, it) }
        // The activity binds the running MusicService, so a link or a tapped song plays and the player shows.
        val app = ApplicationProvider.getApplicationContext<App>()
        // The provider is registered under the "media" authority, and the audio permission is
        // granted, so the app can query the folder that mediastore.dir names.
        System.getProperty("start.mediastore").orEmpty().ifBlank { null }?.let {
            System.setProperty("mediastore.dir", it)
            Robolectric.setupContentProvider(mediastore.MediaStoreProvider::class.java, "media")
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        }
        val service = startService()
        // Every bindService for MusicService gets this one service's binder, so the activity and
        // the final "playing" line see the same player.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.onBind(null))
        // The services the app starts (downloads) run as Android runs them: one instance each, given each start's
        // intent; the downloads screen binds the download missions' service. The network counts as validated,
        // which Media3's downloads wait for.
        // The media store's stand-in makes no entries: the download service saves into the app's music folder.
        Robolectric.setupContentProvider(mediastore.MediaStoreProvider::class.java, "media")
        // Keyed by service class name, so a second start of the same service reuses its
        // controller, as Android keeps one instance per service.
        val services = mutableMapOf<String, ServiceController<out Service>>()
        val missions = Robolectric.buildService(DownloadManagerService::class.java).create().also { services[DownloadManagerService::class.java.name] = it }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, DownloadManagerService::class.java),
            ComponentName(app, DownloadManagerService::class.java), missions.get().onBind(Intent()))
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        // Copies the active network's capabilities, adds VALIDATED and puts them back, because
        // Media3's downloads wait for that capability.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, network.getNetworkCapabilities(network.activeNetwork)!!.also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // Drains Robolectric's queue of started-service intents until it returns null.
        // MusicService is skipped because it already runs above, and intents without a component
        // are skipped too. Every other service is created on its first start, then receives each
        // start's intent through onStartCommand.
        fun runStartedServices() = generateSequence { shadowOf(app).nextStartedService }.forEach { started ->
            val name = started.component?.className
            if (name == null || name == MusicService::class.java.name) return@forEach
            @Suppress("UNCHECKED_CAST")
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, started).create() }.withIntent(started).startCommand(0, 1)
        }
        ActivityScenario.launch<MainActivity>(intent).use { mainScenario ->
            @Suppress("UNCHECKED_CAST")
            var scenario = mainScenario as ActivityScenario<Activity>
            rule.waitForIdle()
            // Actions are split on commas, so no action's argument can contain a comma; blank
            // pieces, such as a trailing comma, are dropped.
            System.getProperty("start.actions").orEmpty().split(',').filter { it.isNotBlank() }.forEach { action ->
                val (verb, arg) = action.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    "click" -> rule.onAllNodesWithText(arg)[0].performClick()
                    "last" -> rule.onAllNodesWithText(arg).onLast().performClick()
                    "tap" -> rule.onAllNodesWithContentDescription(arg)[0].performClick()
                    "until" -> rule.waitUntil(60_000) {
                        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
                        rule.onAllNodes(hasText(arg) or hasContentDescription(arg)).fetchSemanticsNodes().isNotEmpty()
                    }
                    "press" -> rule.onAllNodesWithText(arg)[0].performTouchInput { longClick() }
                    "hold" -> rule.onAllNodesWithText(arg, useUnmergedTree = true)[0].performTouchInput { down(center); advanceEventTime(1_000); move() }
                    // Answers the last document or folder pick the app opened with this uri.
                    "pick" -> scenario.onActivity { shadowOf(it).receiveResult(shadowOf(it).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(arg))) }
                    "back" -> scenario.onActivity { (it as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed() }
                    "type" -> rule.onAllNodes(hasSetTextAction())[0].performTextReplacement(arg)
                    "search" -> rule.onAllNodes(hasSetTextAction())[0].performImeAction()
                    "scroll" -> rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(arg))
                    "wait" -> { Thread.sleep(arg.toLong()); rule.mainClock.advanceTimeBy(arg.toLong()); ShadowLooper.idleMainLooper(arg.toLong(), TimeUnit.MILLISECONDS) }
                    else -> error("unknown action $action")
                }
                rule.waitForIdle()
                // Runs after idle so that starts issued while the action settled are served before
                // the next action.
                runStartedServices()
                generateSequence { shadowOf(app).nextStartedActivity }
                    .lastOrNull { it.component?.packageName == app.packageName && it.component?.className != MainActivity::class.java.name }?.let {
                    scenario = ActivityScenario.launch<Activity>(it)
                    rule.waitForIdle()
                }
            }
            val out = File("target/screenshot.png")
            scenario.onActivity { activity ->
                // The activity's window, then any dialog's window centred over it.
                val view = activity.window.decorView
                // The bitmap has the decor view's size, so a window larger than the activity is
                // clipped at the edges.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                val windows = WindowManagerGlobal.getInstance()
                windows.viewRootNames.map { windows.getRootView(it) }
                    .filter { it == view || (it.layoutParams as? WindowManager.LayoutParams)?.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION }
                    .sortedBy { it != view }.forEach { root ->
                    canvas.save()
                    // Centres each window on the decor: a 1233-px-wide activity and a 1000-px
                    // dialog give an x offset of 116.5.
                    canvas.translate((view.width - root.width) / 2f, (view.height - root.height) / 2f)
                    root.draw(canvas)
                    canvas.restore()
                }
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("screenshot: ${out.absolutePath}")
            // Reports what the shared player holds after the actions, for example after a link or
            // a tapped song.
            println("playing: ${service.player.currentMediaItem?.mediaMetadata?.title} (state ${service.player.playbackState})")
        }
        // Teardown runs after the scenario closes: the feed first, then every started service's
        // controller, then the MusicService that startService began.
        feed.close()
        services.values.forEach { it.destroy() }
        stopService()
    }
}

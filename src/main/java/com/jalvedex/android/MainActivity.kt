/*
 * Hosts the whole UI in one Compose tree. After injection and saved-state setup, onCreate starts
 * background coroutines (update check, full-screen preference, incoming links). It then builds the
 * theme, navigation graph, bars, player sheet and account sheet. MusicService is bound between
 * onStart and onStop, and playerConnection becomes non-null once it binds; handleLink waits for
 * that before playing. Notification taps arrive as intent extras, which redirectFrom stores in
 * notificationRedirect for an effect inside the composition. The sheet flag and loginSkipped are
 * remembered MutableStates passed by reference to AccountBottomSheet.
 */
package com.jalvedex.android

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.foundation.isSystemInDarkTheme
import com.jalvedex.android.constants.DarkModeKey
import com.jalvedex.android.constants.DefaultThemeMode
import com.jalvedex.android.constants.ThemeMode
import com.jalvedex.android.constants.ThemeModeKey
import com.jalvedex.android.ui.screens.settings.DarkMode
import com.jalvedex.android.utils.rememberEnumPreference
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.jalvedex.android.db.MusicDatabase
import androidx.lifecycle.ViewModelProvider
import com.jalvedex.android.playback.DownloadUtil
import com.jalvedex.android.repository.ProfileRepository
import com.jalvedex.android.sync.supabase.SupabaseTelemetryService
import com.jalvedex.android.utils.SyncUtils
import com.jalvedex.android.utils.dataStore
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.ui.player.PlayerSheet
import com.jalvedex.android.ui.screens.library.LibraryScreen
import com.jalvedex.android.ui.screens.settings.SettingsScreen
import com.jalvedex.android.ui.screens.settings.SECTION as SETTINGS_SECTION
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.playback.MusicServiceConnection
import com.jalvedex.android.ui.screens.Screens
import com.jalvedex.android.ui.component.liquidglass.LiquidHeader
import com.jalvedex.android.ui.component.liquidglass.backdrop.backdrops.rememberLayerBackdrop
import com.jalvedex.android.ui.component.liquidglass.catalog.components.LiquidBottomNavigation
import com.jalvedex.android.utils.update.UpdateManager
import com.jalvedex.android.auth.AuthService
import com.jalvedex.android.sync.supabase.SupabaseProfile
import com.jalvedex.android.utils.UrlChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    // Hilt (what Hilt_MainActivity does): the activity component injects these before onCreate runs.
    @Inject lateinit var database: MusicDatabase
    /**
     * These are lateinit, so reading any of them before injectMainActivity runs at the top of
     * onCreate throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var downloadUtil: DownloadUtil
    @Inject lateinit var syncUtils: SyncUtils
    @Inject lateinit var supabaseTelemetryService: SupabaseTelemetryService
    @Inject lateinit var profileRepository: ProfileRepository

    /**
     * Lazy: created on the first generatedComponent call, made at the top of onCreate, and reused
     * for the activity's lifetime.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the platform default factory, so view models the activity component knows come from it
     * and all others fall back to the wrapped factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Stays null until initSavedStateHandleHolder runs.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /** After super.onCreate: the retained component's saved-state holder gets this activity's extras. */
    private fun initSavedStateHandleHolder() {
        // Extras are set only while the holder reports itself invalid, so a holder that already
        // has extras keeps them.
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips clearing when initSavedStateHandleHolder never ran.
        savedStateHandleHolder?.clear()
    }
    // End of the Hilt block.

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this)
        // Injection comes before super.onCreate, so the injected fields are ready for anything
        // super.onCreate triggers, such as restoring state.
        super.onCreate(savedInstanceState)
        // This must follow super.onCreate, since it reads the activity's default view-model
        // creation extras.
        initSavedStateHandleHolder()
        // A launch intent may name its first screen. For example, an intent whose "route" extra is
        // Screens.Library.route starts the NavHost on Library; without the extra it starts on
        // Home.
        val startRoute = intent?.getStringExtra(EXTRA_ROUTE) ?: Screens.Home.route
        // On a cold start the notification extras are stored here; onNewIntent handles those that
        // arrive later.
        redirectFrom(intent)
        // lifecycleScope ties these coroutines to the activity, so they are cancelled when it is
        // destroyed.
        lifecycleScope.launch { UpdateChecker(this@MainActivity).run() }
        // Every emission of the full-screen preference is applied to the window, so toggling the
        // setting hides or shows the system bars without a restart.
        lifecycleScope.launch { FullScreenPreferenceFlow(dataStore.data).collect { FullScreenSetter(this@MainActivity).invoke(it) } }
        // handleLink suspends until the service is bound, so each link gets its own coroutine
        // instead of suspending the handler's callback.
        lifecycleScope.launch { IntentHandlerEffect(this@MainActivity) { lifecycleScope.launch { handleLink(it) } }() }
        setContent {
            val darkMode by rememberEnumPreference(DarkModeKey, DarkMode.AUTO)
            val themeMode = rememberEnumPreference(ThemeModeKey, DefaultThemeMode)
            val systemInDarkTheme = isSystemInDarkTheme()
            // AUTO follows the system; otherwise only ON gives a dark theme. For example, OFF with
            // a dark system gives a light theme.
            val useDarkTheme = if (darkMode == DarkMode.AUTO) systemInDarkTheme else darkMode == DarkMode.ON
            // Keyed on both values, so the bar icons are set again whenever either the dark flag
            // or the theme mode changes.
            LaunchedEffect(useDarkTheme, themeMode.value) { SystemBarAppearanceEffect(this@MainActivity, useDarkTheme, themeMode)() }
            MaterialTheme(colorScheme = if (useDarkTheme) darkColorScheme() else lightColorScheme()) {
              // Screens read the player connection and the database through these locals instead
              // of parameters.
              CompositionLocalProvider(LocalPlayerConnection provides playerConnection, LocalDatabase provides database) {
                UpdateManager.InitializeUpdateSystem()
                UpdateManager.CheckForUpdateDialog()
                val navController = rememberNavController()
                // remember keeps one AuthService reference across recompositions.
                val authService = remember { AuthService.getInstance(this@MainActivity) }
                // Starts false and is corrected by the effects below, so the first frame treats
                // the user as logged out.
                val isUserLoggedIn = remember { mutableStateOf(false) }
                val showAccountBottomSheet = remember { mutableStateOf(false) }
                // Seeded once from the preferences file. Later writes to the file reach this state
                // only if someone sets the state itself.
                val loginSkipped = remember { mutableStateOf(getSharedPreferences("jalvedex_prefs", MODE_PRIVATE).getBoolean("login_skipped", false)) }
                // Keyed on Unit, so it runs once when this tree enters the composition, not on
                // each recomposition.
                LaunchedEffect(Unit) { SyncLoginState(authService, isUserLoggedIn)() }
                LaunchedEffect(Unit) { NotificationRedirectEffect(this@MainActivity, navController)() }
                val backStackState = navController.currentBackStackEntryAsState()
                // Both the State and its delegated value are kept, because updateShouldShowTopBar
                // takes the State object rather than one snapshot of it.
                val backStackEntry by backStackState
                // The top bar of the top-level screens; no search bar is in the tree, so it is never active.
                val shouldShowTopBar = remember { mutableStateOf(false) }
                // Recomputed after every navigation and every theme-mode change, against the
                // routes of the main screens.
                LaunchedEffect(backStackEntry, themeMode.value) {
                    updateShouldShowTopBar(Screens.mainScreens.map { it.route }, backStackState, mutableStateOf(false), themeMode, shouldShowTopBar)
                }
                val currentRoute = backStackEntry?.destination?.route
                // Runs on every route change. Both steps run in order in one coroutine, so the
                // login-screen flag step comes after the login state has been re-read.
                LaunchedEffect(currentRoute) {
                    LoginStateChange(authService, isUserLoggedIn)()
                    LoginScreenFlagClear(currentRoute == "google_login", isUserLoggedIn)()
                }
                // Restarts whenever the login flag flips, for example from false to true after
                // signing in, so the username check follows each login.
                LaunchedEffect(isUserLoggedIn.value) {
                    // It navigates: on the main thread, whatever the effect context resumes on.
                    withContext(Dispatchers.Main) { MandatoryUsernameCheckEffect(this@MainActivity, navController, isUserLoggedIn)() }
                }
                // Obtained at this level of the tree and passed to the notifications effect, which
                // reruns on each route change.
                val profileViewModel = com.jalvedex.android.ui.screens.profileViewModel()
                LaunchedEffect(currentRoute) { NotificationsLoadEffect(currentRoute, profileViewModel)() }
                // The liquid-glass theme's chrome: the glass header on Home and the glass tabs, over one backdrop.
                val glassBackdrop = rememberLayerBackdrop()
                // With the liquid-glass theme on Home, the glass header takes the top bar's place.
                // Elsewhere the plain bar shows only while shouldShowTopBar is true.
                Scaffold(
                    topBar = {
                        if (themeMode.value == ThemeMode.LIQUID_GLASS && currentRoute == Screens.Home.route) LiquidHeader(navController, glassBackdrop)
                        else if (shouldShowTopBar.value) TopAppBar(
                            title = { Text(stringResource(R.string.app_name)) },
                            actions = {
                                IconButton(onClick = { navController.navigate(Screens.Settings.route) }) {
                                    Icon(painterResource(Screens.Settings.iconIdActive), contentDescription = stringResource(Screens.Settings.titleId))
                                }
                            },
                        )
                    },
                    bottomBar = {
                      Column {
                        // The player sheet sits above the tab bar in the same column, so both
                        // share the bottom slot.
                        PlayerSheet(
                            onOpenDownloads = { navController.navigate("downloads") },
                            // Settings' Audio effects section: another entry of the settings route, as the list opens it.
                            onOpenSoundSettings = {
                                navController.navigate(Screens.Settings.route)
                                navController.currentBackStackEntry?.savedStateHandle?.set(SETTINGS_SECTION, R.string.audio_effects)
                            },
                            // Home, whose search field is on top.
                            onOpenSearch = {
                                navController.navigate(Screens.Home.route) {
                                    // Pops back to the start destination while saving its state.
                                    // launchSingleTop keeps a second Home from being stacked, and
                                    // with no restoreState, Home opens fresh.
                                    popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                    launchSingleTop = true
                                }
                            },
                        )
                        // Both tab bars navigate the same way: pop to the start destination while
                        // saving state, launch single-top, and restore the target tab's saved
                        // state, so each tab keeps its own back stack.
                        if (themeMode.value == ThemeMode.LIQUID_GLASS) LiquidBottomNavigation(navController, Screens.mainScreens, glassBackdrop, onScreenSelected = { screen ->
                            navController.navigate(screen.route) {
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        })
                        else NavigationBar {
                            Screens.mainScreens.forEach { screen ->
                                val selected = currentRoute == screen.route
                                // One interaction source per tab, remembered so that the watcher
                                // below and the item observe the same source.
                                val interactionSource = remember { MutableInteractionSource() }
                                // Observes presses on this tab and may set showAccountBottomSheet,
                                // which composes the account sheet at the end of this tree.
                                LaunchedEffect(interactionSource) { PressStateWatcher(interactionSource, screen, showAccountBottomSheet)(this) }
                                NavigationBarItem(
                                    selected = selected,
                                    onClick = {
                                        navController.navigate(screen.route) {
                                            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                            launchSingleTop = true
                                            restoreState = true
                                        }
                                    },
                                    icon = {
                                        Icon(
                                            painterResource(if (selected) screen.iconIdActive else screen.iconIdInactive),
                                            contentDescription = null,
                                        )
                                    },
                                    label = { Text(stringResource(screen.titleId)) },
                                    interactionSource = interactionSource,
                                )
                            }
                        }
                      }
                    },
                ) { padding ->
                    NavHost(navController, startDestination = startRoute, modifier = Modifier.padding(padding)) {
                        composable(Screens.Home.route) { com.jalvedex.android.ui.screens.HomeScreen(navController) }
                        composable(Screens.Explore.route) { com.jalvedex.android.ui.screens.ExploreScreen(navController) }
                        composable(Screens.Library.route) { LibraryScreen(navController) }
                        composable(Screens.Profile.route) { com.jalvedex.android.ui.screens.ProfileScreen(navController) }
                        // With an id this shows that user's profile; the bare Profile route passes
                        // none.
                        composable("profile/{id}") { com.jalvedex.android.ui.screens.ProfileScreen(navController, it.arguments?.getString("id")) }
                        composable("notifications") { com.jalvedex.android.ui.screens.NotificationScreen(navController) }
                        composable(Screens.UsernameCreation.route) { com.jalvedex.android.ui.screens.UsernameCreationScreen(navController) }
                        composable(Screens.ArtistSelection.route) { com.jalvedex.android.ui.screens.artist.ArtistSelectionScreen(navController) }
                        composable(Screens.CountrySelection.route) { com.jalvedex.android.ui.screens.CountrySelectionScreen(navController) }
                        composable(Screens.PrivacyPolicy.route) { com.jalvedex.android.ui.screens.PrivacyPolicyScreen() }
                        composable("google_login") { com.jalvedex.android.ui.screens.GoogleLoginScreen(navController) }
                        composable(Screens.Settings.route) { SettingsScreen(navController) }
                        composable("album/{albumId}") { com.jalvedex.android.ui.screens.AlbumScreen(navController) }
                        composable("artist/{artistId}") { com.jalvedex.android.ui.screens.artist.ArtistScreen(navController) }
                        composable("online_playlist/{playlistId}") { com.jalvedex.android.ui.screens.playlist.OnlinePlaylistScreen(navController) }
                        composable("local_playlist/{playlistId}") { com.jalvedex.android.ui.screens.playlist.LocalPlaylistScreen(navController) }
                        // Its downloaded songs are AutoPlaylistViewModel's "downloaded" playlist.
                        composable("downloads", listOf(androidx.navigation.navArgument("playlist") { defaultValue = "downloaded" })) { com.jalvedex.android.ui.screens.DownloadsScreen(navController) }
                    }
                }
                // Composed only while the flag is true; dismissing the sheet resets the flag.
                if (showAccountBottomSheet.value) AccountBottomSheet(this@MainActivity, navController, showAccountBottomSheet, loginSkipped)
              }
            }
        }
    }


    /**
     * Created with the activity. onStart binds this same object and onStop unbinds it, so the bind
     * and unbind calls always pair up.
     */
    private val serviceConnection = MusicServiceConnection(this)

    /** The bound MusicService's connection; null until the service is bound. */
    var playerConnection by serviceConnection::playerConnection

    /**
     * A new intent delivered to a running activity does not re-run onCreate, so the redirect and
     * link handling are repeated here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        redirectFrom(intent)
        lifecycleScope.launch { handleLink(intent) }
    }

    /**
     * Only intents with a "screen" extra count, and a missing user id becomes "". For example,
     * screen "notifications" with no userId stores ("notifications", "").
     */
    private fun redirectFrom(intent: Intent?) {
        val screen = intent?.getStringExtra("screen") ?: return
        notificationRedirect.value = screen to intent.getStringExtra("userId").orEmpty()
    }

    /** Plays a shared YouTube, YouTube Music or JioSaavn link once the service is bound. */
    private suspend fun handleLink(intent: Intent) {
        // Intents without data, such as plain launches, are ignored.
        val url = intent.data?.toString() ?: return
        // Suspends until playerConnection is non-null, that is, until MusicService binds. If the
        // activity is destroyed first, the lifecycle scope cancels the wait.
        snapshotFlow { playerConnection }.filterNotNull().first()
        // JioSaavn links play their last path segment prefixed with "saavn:", so a URL ending in
        // "/abc" plays "saavn:abc". Other URLs try a YouTube Music id first, then a plain video
        // id; a URL matching neither does nothing.
        when {
            "jiosaavn.com" in url -> playSaavnSong("saavn:" + url.substringAfterLast('/'), this)
            else -> UrlChecker.extractYoutubeMusicVideoId(url)?.let { playYouTubeSong(it, this) }
                ?: UrlChecker.extractYoutubeVideoId(url)?.let { playYouTubeVideo(it, this) }
        }
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE creates the service if it is not running, so the binding spans the
        // activity's visible lifetime.
        bindService(Intent(this, MusicService::class.java), serviceConnection, BIND_AUTO_CREATE)
    }

    override fun onStop() {
        // Unbinds before super.onStop, undoing the bind made in onStart.
        unbindService(serviceConnection)
        super.onStop()
    }

    /** Hides the status and navigation bars while the full-screen preference is on. */
    fun setFullScreen(fullScreen: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (fullScreen) controller.hide(WindowInsetsCompat.Type.systemBars()) else controller.show(WindowInsetsCompat.Type.systemBars())
    }

    /** Light bar icons over a dark theme, dark ones over a light theme. */
    fun setSystemBarAppearance(useDarkTheme: Boolean, themeMode: ThemeMode) {
        // A true "light" flag means dark icons for a light background, hence the negation: a dark
        // theme sets false, which gives light icons.
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = !useDarkTheme
        controller.isAppearanceLightNavigationBars = !useDarkTheme
    }

    /** Where a notification's tap asks to go: (screen, id). */
    val notificationRedirect = MutableStateFlow<Pair<String, String>?>(null)

    /** The newest version name the daily check found. */
    val latestVersionName = mutableStateOf("")

    /**
     * Writes a snapshot state, so composables reading latestVersionName recompose with the new
     * name.
     */
    fun setLatestVersionName(name: String) {
        latestVersionName.value = name
    }

    companion object {
        /** The route to open first, for launch intents. */
        const val EXTRA_ROUTE = "route"

        /**
         * These helpers let code outside the composition read and write the remembered states
         * handed to it, without holding the composables' scope.
         */
        fun getUserLoggedIn(state: MutableState<Boolean>): Boolean = state.value

        fun setUserLoggedIn(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        fun setShowAccountBottomSheet(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        /**
         * Reads the profile state's current value, which is null when no profile is set.
         */
        fun getCurrentProfile(state: State<SupabaseProfile?>): SupabaseProfile? = state.value
    }
}

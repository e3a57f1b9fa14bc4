/*
 * Builds the app's object graph as a tree of components. A singleton component is made once from
 * an ApplicationContextModule, and child components for services, retained activity state,
 * activities, fragments, views and view models each come from a builder that receives its parent.
 * The singleton keeps one scoped provider per shared object. Each provider is a DoubleCheck around
 * a SwitchingProvider whose id picks a case in a single when block, so the object is built on
 * first request and reused afterwards. Child components reach these objects through the
 * singletonCImpl reference they carry. View models are built fresh on each request through
 * unscoped providers looked up by class name. Every builder's build() throws unless its required
 * input was set first.
 */
package com.jalvedex.android

import android.app.Activity
import android.app.Service
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.SimpleCache

import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.di.AppModule_ProvideDatabaseFactory
import com.jalvedex.android.di.AppModule_ProvideDownloadCacheFactory
import com.jalvedex.android.di.AppModule_ProvidePlayerCacheFactory
import com.jalvedex.android.di.AppModule_ProvideSupabaseMigrationServiceFactory
import com.jalvedex.android.di.AppModule_ProvideSyncManagerFactory
import com.jalvedex.android.di.SupabaseModule_ProvideSupabaseClientFactory
import com.jalvedex.android.lyrics.LyricsHelper
import com.jalvedex.android.playback.DownloadUtil
import com.jalvedex.android.playback.ExoDownloadService
import com.jalvedex.android.playback.MediaLibrarySessionCallback
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.repository.ProfileRepository
import com.jalvedex.android.repository.StoryRepository
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.sync.SyncManager
import com.jalvedex.android.sync.firestore.FirestoreCachedDownloadsService
import com.jalvedex.android.sync.firestore.FirestoreLikesService
import com.jalvedex.android.sync.firestore.FirestorePlaylistService
import com.jalvedex.android.sync.local.LocalUserCachedDownloadsDao
import com.jalvedex.android.sync.local.LocalUserLikesDao
import com.jalvedex.android.sync.local.LocalUserPlaylistDao
import com.jalvedex.android.sync.local.LocalUserPlaylistSongDao
import com.jalvedex.android.sync.repository.BookmarksRepository
import com.jalvedex.android.sync.repository.CachedDownloadsRepository
import com.jalvedex.android.sync.repository.LikesRepository
import com.jalvedex.android.sync.repository.PlaylistRepository
import com.jalvedex.android.sync.supabase.SupabaseBookmarksService
import com.jalvedex.android.sync.supabase.SupabaseCachedDownloadsService
import com.jalvedex.android.sync.supabase.SupabaseLikesService
import com.jalvedex.android.sync.supabase.SupabaseMigrationService
import com.jalvedex.android.sync.supabase.SupabasePlaylistService
import com.jalvedex.android.sync.supabase.SupabaseTelemetryService
import com.jalvedex.android.ui.LocalMusicActivity
import com.jalvedex.android.ui.LocalMusicActivity_MembersInjector
import com.jalvedex.android.utils.SyncUtils
import com.jalvedex.android.viewmodels.AccountViewModel
import com.jalvedex.android.viewmodels.AccountViewModel_HiltModules
import com.jalvedex.android.viewmodels.AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.AlbumViewModel
import com.jalvedex.android.viewmodels.AlbumViewModel_HiltModules
import com.jalvedex.android.viewmodels.AlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.AlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.ArtistItemsViewModel
import com.jalvedex.android.viewmodels.ArtistItemsViewModel_HiltModules
import com.jalvedex.android.viewmodels.ArtistItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.ArtistItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.ArtistSelectionViewModel
import com.jalvedex.android.viewmodels.ArtistSelectionViewModel_HiltModules
import com.jalvedex.android.viewmodels.ArtistSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.ArtistSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.ArtistSongsViewModel
import com.jalvedex.android.viewmodels.ArtistSongsViewModel_HiltModules
import com.jalvedex.android.viewmodels.ArtistSongsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.ArtistSongsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.ArtistViewModel
import com.jalvedex.android.viewmodels.ArtistViewModel_HiltModules
import com.jalvedex.android.viewmodels.ArtistViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.ArtistViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.AutoPlaylistViewModel
import com.jalvedex.android.viewmodels.AutoPlaylistViewModel_HiltModules
import com.jalvedex.android.viewmodels.AutoPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.AutoPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.BackupRestoreViewModel
import com.jalvedex.android.viewmodels.BackupRestoreViewModel_HiltModules
import com.jalvedex.android.viewmodels.BackupRestoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.BackupRestoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.CountrySelectionViewModel
import com.jalvedex.android.viewmodels.CountrySelectionViewModel_HiltModules
import com.jalvedex.android.viewmodels.CountrySelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.CountrySelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.DownloadViewModel
import com.jalvedex.android.viewmodels.DownloadViewModel_HiltModules
import com.jalvedex.android.viewmodels.DownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.DownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.ExploreViewModel
import com.jalvedex.android.viewmodels.ExploreViewModel_HiltModules
import com.jalvedex.android.viewmodels.ExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.HistoryViewModel
import com.jalvedex.android.viewmodels.HistoryViewModel_HiltModules
import com.jalvedex.android.viewmodels.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.HomeViewModel
import com.jalvedex.android.viewmodels.HomeViewModel_HiltModules
import com.jalvedex.android.viewmodels.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.LibraryAlbumsViewModel
import com.jalvedex.android.viewmodels.LibraryAlbumsViewModel_HiltModules
import com.jalvedex.android.viewmodels.LibraryAlbumsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.LibraryAlbumsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.LibraryArtistsViewModel
import com.jalvedex.android.viewmodels.LibraryArtistsViewModel_HiltModules
import com.jalvedex.android.viewmodels.LibraryArtistsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.LibraryArtistsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.LibraryMixViewModel
import com.jalvedex.android.viewmodels.LibraryMixViewModel_HiltModules
import com.jalvedex.android.viewmodels.LibraryMixViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.LibraryMixViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.LibraryPlaylistsViewModel
import com.jalvedex.android.viewmodels.LibraryPlaylistsViewModel_HiltModules
import com.jalvedex.android.viewmodels.LibraryPlaylistsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.LibraryPlaylistsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.LibrarySongsViewModel
import com.jalvedex.android.viewmodels.LibrarySongsViewModel_HiltModules
import com.jalvedex.android.viewmodels.LibrarySongsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.LibrarySongsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.LibraryViewModel
import com.jalvedex.android.viewmodels.LibraryViewModel_HiltModules
import com.jalvedex.android.viewmodels.LibraryViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.LibraryViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.LikesViewModel
import com.jalvedex.android.viewmodels.LikesViewModel_HiltModules
import com.jalvedex.android.viewmodels.LikesViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.LikesViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.LocalMusicViewModel
import com.jalvedex.android.viewmodels.LocalMusicViewModel_HiltModules
import com.jalvedex.android.viewmodels.LocalMusicViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.LocalMusicViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.LocalPlaylistViewModel
import com.jalvedex.android.viewmodels.LocalPlaylistViewModel_HiltModules
import com.jalvedex.android.viewmodels.LocalPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.LocalPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.LocalSearchViewModel
import com.jalvedex.android.viewmodels.LocalSearchViewModel_HiltModules
import com.jalvedex.android.viewmodels.LocalSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.LocalSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.LoginSyncViewModel
import com.jalvedex.android.viewmodels.LoginSyncViewModel_HiltModules
import com.jalvedex.android.viewmodels.LoginSyncViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.LoginSyncViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.LyricsMenuViewModel
import com.jalvedex.android.viewmodels.LyricsMenuViewModel_HiltModules
import com.jalvedex.android.viewmodels.LyricsMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.LyricsMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.MoodAndGenresViewModel
import com.jalvedex.android.viewmodels.MoodAndGenresViewModel_HiltModules
import com.jalvedex.android.viewmodels.MoodAndGenresViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.MoodAndGenresViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.NewReleaseViewModel
import com.jalvedex.android.viewmodels.NewReleaseViewModel_HiltModules
import com.jalvedex.android.viewmodels.NewReleaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.NewReleaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.OnlinePlaylistViewModel
import com.jalvedex.android.viewmodels.OnlinePlaylistViewModel_HiltModules
import com.jalvedex.android.viewmodels.OnlinePlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.OnlinePlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.OnlineSearchSuggestionViewModel
import com.jalvedex.android.viewmodels.OnlineSearchSuggestionViewModel_HiltModules
import com.jalvedex.android.viewmodels.OnlineSearchSuggestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.OnlineSearchSuggestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.PlaylistViewModel
import com.jalvedex.android.viewmodels.PlaylistViewModel_HiltModules
import com.jalvedex.android.viewmodels.PlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.PlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.ProfileViewModel
import com.jalvedex.android.viewmodels.ProfileViewModel_HiltModules
import com.jalvedex.android.viewmodels.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.StatsViewModel
import com.jalvedex.android.viewmodels.StatsViewModel_HiltModules
import com.jalvedex.android.viewmodels.StatsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.StatsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.StoryViewModel
import com.jalvedex.android.viewmodels.StoryViewModel_HiltModules
import com.jalvedex.android.viewmodels.StoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.StoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.TopPlaylistViewModel
import com.jalvedex.android.viewmodels.TopPlaylistViewModel_HiltModules
import com.jalvedex.android.viewmodels.TopPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.TopPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.UserPlaylistViewModel
import com.jalvedex.android.viewmodels.UserPlaylistViewModel_HiltModules
import com.jalvedex.android.viewmodels.UserPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.UserPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import com.jalvedex.android.viewmodels.YouTubeBrowseViewModel
import com.jalvedex.android.viewmodels.YouTubeBrowseViewModel_HiltModules
import com.jalvedex.android.viewmodels.YouTubeBrowseViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import com.jalvedex.android.viewmodels.YouTubeBrowseViewModel_HiltModules_KeyModule_Provide_LazyMapKey

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider
import androidx.lifecycle.SavedStateHandle
import io.github.jan.supabase.SupabaseClient

/**
 * The private constructor means this outer class is never instantiated. It only groups the
 * component classes, and the graph is obtained through builder() followed by Builder.build(),
 * which yields a SingletonCImpl.
 */
class DaggerApp_HiltComponents_SingletonC private constructor() {
  /**
   * Collects the single module the root component needs before it can be built.
   */
  class Builder internal constructor() {
    /**
     * Stays null until applicationContextModule() is called, and build() refuses to proceed while
     * it is null.
     */
    private var applicationContextModule: ApplicationContextModule? = null

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module. The method returns
     * the builder so the call can be chained into build(). Calling it twice keeps only the last
     * module passed.
     */
    fun applicationContextModule(applicationContextModule: ApplicationContextModule): Builder {
        this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule)
        return this
    }

    /**
     * Each call makes a separate SingletonCImpl with its own scoped providers. Building twice
     * would therefore give two databases, two Supabase clients and two of every repository, each
     * set unaware of the other.
     */
    fun build(): App_HiltComponents.SingletonC {
        // Throws IllegalStateException naming ApplicationContextModule when the setter was never
        // called, which is why the !! on the next line cannot fail.
        Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule::class.java)
        return SingletonCImpl(applicationContextModule!!)
    }
  }

  /**
   * JvmStatic exposes builder() to Java callers as a static method on the outer class, and every
   * call returns a new, empty Builder.
   */
  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }

  /**
   * The root of the graph. It owns the application context module and every scoped provider,
   * answers the repository getters declared by its parent type, and passes itself to the service
   * and retained-activity builders so that child components reuse the same instances.
   */
  class SingletonCImpl(
    @JvmField val applicationContextModule: ApplicationContextModule
  ) : App_HiltComponents.SingletonC() {
    /**
     * A self-reference handed to child builders, so those builders and their components all point
     * back to this one object.
     */
    @JvmField val singletonCImpl: SingletonCImpl = this

    // Scoped bindings: each instance is created on first use and then reused.
    @JvmField val database: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 1))
    /**
     * Field order does not need to match id order. The constructor only wraps providers and calls
     * no get(), and by the time any get() runs every field here has been assigned. What must stay
     * in step is each field's id and its case in SwitchingProvider.get(), because a swapped id
     * would return an object of the wrong type and fail with ClassCastException at the caller's
     * cast.
     */
    @JvmField val supabaseClient: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 3))
    /**
     * Case 2 asks supabaseClient for its instance, so this service and every other Supabase-backed
     * service share the one client built by case 3.
     */
    @JvmField val supabaseBookmarksService: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 2))
    /**
     * Shows the lazy chain. The first get() runs case 0, which calls database.get() (case 1) and
     * supabaseBookmarksService.get() (case 2), which in turn calls supabaseClient.get() (case 3).
     * Later calls return the cached repository and run no case at all.
     */
    @JvmField val bookmarksRepository: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 0))
    /**
     * This DAO is not constructed here. Case 5 reads it from the shared database, so it exists
     * only after the database has been built.
     */
    @JvmField val localUserCachedDownloadsDao: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 5))
    @JvmField val supabaseCachedDownloadsService: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 6))
    /**
     * Case 4 combines the DAO from case 5, the Supabase service from case 6 and the database
     * itself. DownloadUtil, DownloadViewModel and SyncManager all receive this one instance.
     */
    @JvmField val cachedDownloadsRepository: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 4))
    @JvmField val localUserLikesDao: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 8))
    /**
     * Case 9 takes no arguments, and the instance is shared by the likes repository and the
     * migration service.
     */
    @JvmField val firestoreLikesService: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 9))
    @JvmField val supabaseLikesService: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 10))
    /**
     * Case 7 needs the local likes DAO and both a Firestore and a Supabase likes service. The same
     * instance goes to getLikesRepository(), MusicService, LibrarySongsViewModel, LikesViewModel
     * and SyncManager.
     */
    @JvmField val likesRepository: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 7))
    @JvmField val localUserPlaylistDao: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 12))
    /**
     * Like the other DAOs, this one is taken from the database's delegate (case 13) and cached, so
     * repeated requests do not ask the delegate again.
     */
    @JvmField val localUserPlaylistSongDao: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 13))
    @JvmField val firestorePlaylistService: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 14))
    @JvmField val supabasePlaylistService: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 15))
    /**
     * Case 11 draws both playlist DAOs from one database and adds both remote playlist services.
     * UserPlaylistViewModel, PlaylistViewModel, LibraryPlaylistsViewModel and SyncManager share
     * this instance.
     */
    @JvmField val playlistRepository: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 11))
    /**
     * Case 16 builds the profile repository from the Supabase client, the database and the
     * application context. MainActivity, ProfileViewModel, StoryViewModel and StoryRepository all
     * get this one object.
     */
    @JvmField val profileRepository: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 16))
    @JvmField val firestoreCachedDownloadsService: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 18))
    /**
     * The first request runs case 17, which needs six remote services. Any that the repositories
     * already created are reused from their scoped fields rather than built again.
     */
    @JvmField val supabaseMigrationService: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 17))
    /**
     * Shared by downloadCache and playerCache, so both caches sit on a single
     * StandaloneDatabaseProvider instance.
     */
    @JvmField val databaseProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 20))
    /**
     * The download cache and the player cache share the SimpleCache type. Only the separate fields
     * and ids (21 and 22) keep them apart, so a mismatched id would go unnoticed by the casts.
     */
    @JvmField val downloadCache: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 21))
    @JvmField val playerCache: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 22))
    /**
     * Case 19 pulls in the database, the database provider, both caches and the cached downloads
     * repository the first time any holder of DownloadUtil asks for it.
     */
    @JvmField val downloadUtil: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 19))
    /**
     * Case 23 wraps the shared database. MainActivity, LocalMusicActivity and several library view
     * models receive the same SyncUtils.
     */
    @JvmField val syncUtils: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 23))
    @JvmField val supabaseTelemetryService: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 24))
    @JvmField val saavnApi: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 25))
    /**
     * The first get() here may build four repositories, the migration service, the database and
     * the Supabase client through case 26, if none of them exists yet.
     */
    @JvmField val syncManager: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 26))
    /**
     * One coroutine scope per singleton component. In the cases shown, only StoryRepository (case
     * 27) receives it.
     */
    @JvmField val applicationScope: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 28))
    /**
     * Case 27 depends on applicationScope and profileRepository, both scoped, so story work shares
     * the profile repository used elsewhere.
     */
    @JvmField val storyRepository: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(this, 27))

    override
    /**
     * Casts the scoped provider's Any result to the declared type. If the field's id pointed at
     * another case, the error would surface here as ClassCastException.
     */
    fun getLikesRepository(): LikesRepository =
        likesRepository.get() as LikesRepository

    override
    /**
     * Returns the same cached instance that DownloadUtil and DownloadViewModel hold.
     */
    fun getCachedDownloadsRepository(): CachedDownloadsRepository =
        cachedDownloadsRepository.get() as CachedDownloadsRepository

    override
    /**
     * The same ProfileRepository held by MainActivity and by the profile and story view models.
     */
    fun getProfileRepository(): ProfileRepository =
        profileRepository.get() as ProfileRepository

    override
    /**
     * The instance returned here is also the one LibraryAlbumsViewModel and SyncManager receive.
     */
    fun getBookmarksRepository(): BookmarksRepository =
        bookmarksRepository.get() as BookmarksRepository

    override
    /**
     * Returns the scoped playlist repository, so changes made through it are seen by every view
     * model that holds it.
     */
    fun getPlaylistRepository(): PlaylistRepository =
        playlistRepository.get() as PlaylistRepository

    override
    /**
     * Building this for the first time may create Firestore and Supabase services that no
     * repository has requested yet, such as the Firestore cached downloads service from case 18.
     */
    fun getSupabaseMigrationService(): SupabaseMigrationService =
        supabaseMigrationService.get() as SupabaseMigrationService

    override
    /**
     * This getter is unscoped: every call builds a new LyricsHelper from the application context.
     * MusicService and each LyricsMenuViewModel therefore hold separate helpers, unlike the shared
     * repositories above.
     */
    fun getLyricsHelper(): LyricsHelper = LyricsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))

    override
    /**
     * Returns an empty set because no binding contributes to it, so Hilt's default handling of a
     * fragment's context applies.
     */
    fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

    override
    /**
     * Returns a new builder on every call. The caller must give it a SavedStateHandleHolder before
     * build().
     */
    fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(singletonCImpl)

    override
    /**
     * Returns a new builder on every call. The caller must give it a Service before build(), or
     * build() throws.
     */
    fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(singletonCImpl)

    // Creates the binding selected by id.
    class SwitchingProvider<T>(@JvmField val singletonCImpl: SingletonCImpl, @JvmField val id: Int) : Provider<Any> {

      // Reached only through the DoubleCheck fields, so each case runs at most once per singleton
      // component. DoubleCheck also serialises the first creation across threads. Cases fetch
      // dependencies through other fields' get() instead of constructing them, which is how every
      // consumer of, say, database ends up with the same MusicDatabase. The else branch turns an
      // id with no case into an AssertionError carrying that id.
      override fun get(): Any {
        when (id) {
          // Case 0 needs the database and the Supabase bookmarks service, so it triggers cases 1,
          // 2 and, through 2, case 3 if none has run yet.
          0 -> return BookmarksRepository(singletonCImpl.database.get() as MusicDatabase,
              singletonCImpl.supabaseBookmarksService.get() as SupabaseBookmarksService)
          // The database comes from the app module's factory with the application context. Because
          // the database field caches it, every DAO in cases 5, 8, 12 and 13 comes from this
          // single instance.
          1 -> return AppModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
          // Case 2 gets the client through supabaseClient rather than calling case 3 directly, so
          // the client is not built a second time.
          2 -> return SupabaseBookmarksService(singletonCImpl.supabaseClient.get() as SupabaseClient)
          // Takes no arguments, so any configuration of the client is decided inside the module's
          // factory.
          3 -> return SupabaseModule_ProvideSupabaseClientFactory.provideSupabaseClient()
          // Case 4 asks for database twice: once inside case 5 to read the DAO, and once here as
          // an argument. Both calls return the same cached instance.
          4 -> return CachedDownloadsRepository(singletonCImpl.localUserCachedDownloadsDao.get() as LocalUserCachedDownloadsDao,
              singletonCImpl.supabaseCachedDownloadsService.get() as SupabaseCachedDownloadsService,
              singletonCImpl.database.get() as MusicDatabase)
          // DAOs are read from the database's delegate rather than constructed here.
          // checkNotNullFromProvides throws NullPointerException if the delegate returns null, so
          // a null is never cached in the scoped field.
          5 -> {
            val database = singletonCImpl.database.get() as MusicDatabase
            val userCachedDownloadsDao = database.delegate.getUserCachedDownloadsDao()
            Preconditions.checkNotNullFromProvides(userCachedDownloadsDao)
            return userCachedDownloadsDao
          }
          // Case 6 is the Supabase side of cached downloads and is reused by case 17 for
          // migration.
          6 -> return SupabaseCachedDownloadsService(singletonCImpl.supabaseClient.get() as SupabaseClient)
          // A trace of getLikesRepository(): the first call runs case 7, which needs case 8 (the
          // DAO, from the database in case 1), case 9 (Firestore), case 10 (which needs the client
          // from case 3) and the database again, already cached. A second call returns the stored
          // repository without entering this method.
          7 -> return LikesRepository(singletonCImpl.localUserLikesDao.get() as LocalUserLikesDao,
              singletonCImpl.firestoreLikesService.get() as FirestoreLikesService,
              singletonCImpl.supabaseLikesService.get() as SupabaseLikesService,
              singletonCImpl.database.get() as MusicDatabase)
          // Same pattern as case 5, using the likes DAO. A null DAO from the delegate throws here
          // instead of reaching LikesRepository.
          8 -> {
            val database = singletonCImpl.database.get() as MusicDatabase
            val userLikesDao = database.delegate.getUserLikesDao()
            Preconditions.checkNotNullFromProvides(userLikesDao)
            return userLikesDao
          }
          // Case 9 takes no dependencies, so building it never pulls in the Supabase client.
          9 -> return FirestoreLikesService()
          // Shares the client from case 3 with the other Supabase services.
          10 -> return SupabaseLikesService(singletonCImpl.supabaseClient.get() as SupabaseClient)
          // Case 11 needs two DAOs (cases 12 and 13), both drawn from the same database, plus the
          // Firestore and Supabase playlist services and the database itself.
          11 -> return PlaylistRepository(singletonCImpl.localUserPlaylistDao.get() as LocalUserPlaylistDao,
              singletonCImpl.localUserPlaylistSongDao.get() as LocalUserPlaylistSongDao,
              singletonCImpl.firestorePlaylistService.get() as FirestorePlaylistService,
              singletonCImpl.supabasePlaylistService.get() as SupabasePlaylistService,
              singletonCImpl.database.get() as MusicDatabase)
          // Reads the playlist DAO from the shared database, and a null result throws instead of
          // being cached.
          12 -> {
            val database = singletonCImpl.database.get() as MusicDatabase
            val userPlaylistDao = database.delegate.getUserPlaylistDao()
            Preconditions.checkNotNullFromProvides(userPlaylistDao)
            return userPlaylistDao
          }
          // Reads the playlist-song DAO the same way as case 12, so both DAOs belong to one
          // database.
          13 -> {
            val database = singletonCImpl.database.get() as MusicDatabase
            val userPlaylistSongDao = database.delegate.getUserPlaylistSongDao()
            Preconditions.checkNotNullFromProvides(userPlaylistSongDao)
            return userPlaylistSongDao
          }
          // Case 14 takes no arguments and is shared by the playlist repository and the migration
          // service.
          14 -> return FirestorePlaylistService()
          // Shares the Supabase client and is reused by case 17.
          15 -> return SupabasePlaylistService(singletonCImpl.supabaseClient.get() as SupabaseClient)
          // Case 16 takes the Supabase client, the database and the application context. The
          // context is obtained from the module on each call, not cached in a field.
          16 -> return ProfileRepository(singletonCImpl.supabaseClient.get() as SupabaseClient,
              singletonCImpl.database.get() as MusicDatabase,
              ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
          // Case 17 passes seven services to the module factory: the client, three Firestore
          // services and three Supabase services. Every one of them comes from a scoped field, so
          // the migration service works on the same objects the repositories use.
          17 -> return AppModule_ProvideSupabaseMigrationServiceFactory.provideSupabaseMigrationService(
              singletonCImpl.supabaseClient.get() as SupabaseClient,
              singletonCImpl.firestoreLikesService.get() as FirestoreLikesService,
              singletonCImpl.firestorePlaylistService.get() as FirestorePlaylistService,
              singletonCImpl.firestoreCachedDownloadsService.get() as FirestoreCachedDownloadsService,
              singletonCImpl.supabaseLikesService.get() as SupabaseLikesService,
              singletonCImpl.supabasePlaylistService.get() as SupabasePlaylistService,
              singletonCImpl.supabaseCachedDownloadsService.get() as SupabaseCachedDownloadsService)
          // Case 18 is requested only by the migration service, so it is first built when case 17
          // runs.
          18 -> return FirestoreCachedDownloadsService()
          // Case 19 wires DownloadUtil with the context, the database, the database provider and
          // two SimpleCache objects in download-then-player order, plus the cached downloads
          // repository. Swapping the two cache arguments would still compile.
          19 -> return DownloadUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.database.get() as MusicDatabase, singletonCImpl.databaseProvider.get() as DatabaseProvider,
              singletonCImpl.downloadCache.get() as SimpleCache, singletonCImpl.playerCache.get() as SimpleCache,
              singletonCImpl.cachedDownloadsRepository.get() as CachedDownloadsRepository)
          // Case 20 builds a media3 StandaloneDatabaseProvider from the application context, and
          // the scoped field makes it the only one in the component.
          20 -> return StandaloneDatabaseProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
          // Cases 21 and 22 both ask databaseProvider for their provider. After the first of them
          // runs, the second gets the same cached instance instead of a new
          // StandaloneDatabaseProvider.
          21 -> return AppModule_ProvideDownloadCacheFactory.provideDownloadCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.databaseProvider.get() as DatabaseProvider)
          // The player cache comes from a different module method than the download cache, so the
          // two are separate SimpleCache objects even though they share a database provider.
          22 -> return AppModule_ProvidePlayerCacheFactory.providePlayerCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.databaseProvider.get() as DatabaseProvider)
          // Case 23 needs only the database.
          23 -> return SyncUtils(singletonCImpl.database.get() as MusicDatabase)
          // Case 24 is requested only by MainActivity, so the telemetry service is built when that
          // activity is first injected.
          24 -> return SupabaseTelemetryService(singletonCImpl.supabaseClient.get() as SupabaseClient)
          // Case 25 has no dependencies. Album, artist, online playlist, search and suggestion
          // view models share the one instance.
          25 -> return SaavnAPI()
          // Case 26 builds SyncManager from the context, all four repositories and the migration
          // service. On a fresh component, this one request can run about twenty other cases.
          26 -> return AppModule_ProvideSyncManagerFactory.provideSyncManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.likesRepository.get() as LikesRepository,
              singletonCImpl.playlistRepository.get() as PlaylistRepository,
              singletonCImpl.cachedDownloadsRepository.get() as CachedDownloadsRepository,
              singletonCImpl.bookmarksRepository.get() as BookmarksRepository,
              singletonCImpl.supabaseMigrationService.get() as SupabaseMigrationService)
          // Case 27 gives StoryRepository the client, the profile repository, the context and the
          // shared application scope from case 28.
          27 -> return StoryRepository(singletonCImpl.supabaseClient.get() as SupabaseClient,
              singletonCImpl.profileRepository.get() as ProfileRepository,
              ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.applicationScope.get() as CoroutineScope)
          // SupervisorJob keeps the failure of one child coroutine from cancelling its siblings or
          // the scope. Dispatchers.Default runs the work on the shared background pool. Because
          // this case is reached through the scoped applicationScope field, one such scope exists
          // per singleton component.
          28 -> {
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            Preconditions.checkNotNullFromProvides(scope)
            return scope
          }
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * A per-service component. It holds no providers of its own and fills the injected fields of the
   * two services from the singleton's shared objects.
   */
  class ServiceCImpl(
    @JvmField val singletonCImpl: SingletonCImpl,
    service: Service
  ) : App_HiltComponents.ServiceC() {

    override
    /**
     * ExoDownloadService gets the same DownloadUtil that MusicService's session callback and the
     * activities use.
     */
    fun injectExoDownloadService(service: ExoDownloadService) {
        service.downloadUtil = singletonCImpl.downloadUtil.get() as DownloadUtil
    }

    override
    /**
     * The database, download util, likes repository and both caches are shared singletons. The
     * LyricsHelper from getLyricsHelper() and the MediaLibrarySessionCallback built here are new
     * on every injection.
     */
    fun injectMusicService(service: MusicService) {
        service.database = singletonCImpl.database.get() as MusicDatabase
        service.lyricsHelper = singletonCImpl.getLyricsHelper()
        // The callback receives the same database and DownloadUtil instances that the service and
        // the rest of the app hold, because both come from scoped fields.
        service.mediaLibrarySessionCallback = MediaLibrarySessionCallback(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
            singletonCImpl.database.get() as MusicDatabase, singletonCImpl.downloadUtil.get() as DownloadUtil)
        service.likesRepository = singletonCImpl.likesRepository.get() as LikesRepository
        // The two cache fields share the type SimpleCache. Swapping these two assignments would
        // still type-check but would give playback the download cache and downloads the player
        // cache.
        service.playerCache = singletonCImpl.playerCache.get() as SimpleCache
        service.downloadCache = singletonCImpl.downloadCache.get() as SimpleCache
    }
  }

  /**
   * The component that lives across configuration changes. Its only binding is the retained
   * lifecycle, and it is the parent that activity components are built from.
   */
  class ActivityRetainedCImpl(
    @JvmField val singletonCImpl: SingletonCImpl,
    savedStateHandleHolder: SavedStateHandleHolder
  ) : App_HiltComponents.ActivityRetainedC() {
    /**
     * A self-reference passed to ActivityCBuilder, so activity components point back to this
     * retained component.
     */
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl = this

    /**
     * Wrapped in DoubleCheck, so there is one ActivityRetainedLifecycle per ActivityRetainedCImpl
     * and every caller of getActivityRetainedLifecycle() gets that same object.
     */
    @JvmField val lifecycleProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, this, 0))

    override
    /**
     * Returns a new builder on each call that carries this retained component, so every activity
     * built from it shares the same retained lifecycle.
     */
    fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

    override
    /**
     * Casts the cached value from lifecycleProvider, whose only valid id is 0.
     */
    fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycleProvider.get() as ActivityRetainedLifecycle

    /**
     * Only id 0 has a binding here.
     */
    class SwitchingProvider<T>(singletonCImpl: SingletonCImpl, activityRetainedCImpl: ActivityRetainedCImpl, @JvmField val id: Int)
        : Provider<Any> {

      override fun get(): Any {
        // Any id other than 0 has no binding and throws AssertionError before anything is built.
        if (id != 0) {
          throw AssertionError(id)
        }
        // Delegates to Hilt's lifecycle module factory. Caching is left to the DoubleCheck in
        // lifecycleProvider.
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()
      }
    }
  }

  /**
   * One component per view model. It carries that view model's SavedStateHandle and 36 providers
   * that build view models by id. None of these providers is wrapped in DoubleCheck, so every
   * get() constructs a new view model and this component caches none.
   */
  class ViewModelCImpl(
    singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    @JvmField val savedStateHandle: SavedStateHandle,
    viewModelLifecycle: ViewModelLifecycle
  ) : App_HiltComponents.ViewModelC() {
    /**
     * Ids 0 to 35 must line up with the cases in SwitchingProvider.get() and with the key each
     * provider is stored under in getHiltViewModelMap(). A shifted id would hand out the wrong
     * view model class.
     */
    @JvmField val accountViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 0)
    @JvmField val albumViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 1)
    @JvmField val artistItemsViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 2)
    @JvmField val artistSelectionViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 3)
    @JvmField val artistSongsViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 4)
    @JvmField val artistViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 5)
    @JvmField val autoPlaylistViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 6)
    @JvmField val backupRestoreViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 7)
    @JvmField val countrySelectionViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 8)
    @JvmField val downloadViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 9)
    @JvmField val exploreViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 10)
    @JvmField val historyViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 11)
    @JvmField val homeViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 12)
    @JvmField val libraryAlbumsViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 13)
    @JvmField val libraryArtistsViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 14)
    @JvmField val libraryMixViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 15)
    @JvmField val libraryPlaylistsViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 16)
    @JvmField val librarySongsViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 17)
    @JvmField val libraryViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 18)
    @JvmField val likesViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 19)
    @JvmField val localMusicViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 20)
    @JvmField val localPlaylistViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 21)
    @JvmField val localSearchViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 22)
    @JvmField val loginSyncViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 23)
    @JvmField val lyricsMenuViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 24)
    @JvmField val moodAndGenresViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 25)
    @JvmField val newReleaseViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 26)
    @JvmField val onlinePlaylistViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 27)
    @JvmField val onlineSearchSuggestionViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 28)
    @JvmField val playlistViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 29)
    @JvmField val profileViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 30)
    @JvmField val statsViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 31)
    @JvmField val storyViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 32)
    @JvmField val topPlaylistViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 33)
    @JvmField val userPlaylistViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 34)
    /**
     * The last of 36 providers, which matches the expected size of 36 given to both map builders
     * in this file.
     */
    @JvmField val youTubeBrowseViewModelProvider: Provider<Any> = SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 35)

    override
    /**
     * No view model here uses assisted injection, so the assisted map is empty.
     */
    fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()

    override
    @Suppress("UNCHECKED_CAST")
    fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
        // The size 36 matches the number of put calls below. Adding a view model means adding a
        // provider field, a put here, a key in getViewModelKeys and a case in get().
        val builder = ImmutableMap.builderWithExpectedSize<String, Provider<Any>>(36)
        builder.put(AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, accountViewModelProvider)
        builder.put(AlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, albumViewModelProvider)
        builder.put(ArtistItemsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, artistItemsViewModelProvider)
        builder.put(ArtistSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, artistSelectionViewModelProvider)
        builder.put(ArtistSongsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, artistSongsViewModelProvider)
        builder.put(ArtistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, artistViewModelProvider)
        builder.put(AutoPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, autoPlaylistViewModelProvider)
        builder.put(BackupRestoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, backupRestoreViewModelProvider)
        builder.put(CountrySelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, countrySelectionViewModelProvider)
        builder.put(DownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, downloadViewModelProvider)
        builder.put(ExploreViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, exploreViewModelProvider)
        builder.put(HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, historyViewModelProvider)
        builder.put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider)
        builder.put(LibraryAlbumsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, libraryAlbumsViewModelProvider)
        builder.put(LibraryArtistsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, libraryArtistsViewModelProvider)
        builder.put(LibraryMixViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, libraryMixViewModelProvider)
        builder.put(LibraryPlaylistsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, libraryPlaylistsViewModelProvider)
        builder.put(LibrarySongsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, librarySongsViewModelProvider)
        builder.put(LibraryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, libraryViewModelProvider)
        builder.put(LikesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, likesViewModelProvider)
        builder.put(LocalMusicViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, localMusicViewModelProvider)
        builder.put(LocalPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, localPlaylistViewModelProvider)
        builder.put(LocalSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, localSearchViewModelProvider)
        builder.put(LoginSyncViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginSyncViewModelProvider)
        builder.put(LyricsMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, lyricsMenuViewModelProvider)
        builder.put(MoodAndGenresViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, moodAndGenresViewModelProvider)
        builder.put(NewReleaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, newReleaseViewModelProvider)
        builder.put(OnlinePlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onlinePlaylistViewModelProvider)
        builder.put(OnlineSearchSuggestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onlineSearchSuggestionViewModelProvider)
        builder.put(PlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playlistViewModelProvider)
        builder.put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, profileViewModelProvider)
        builder.put(StatsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, statsViewModelProvider)
        builder.put(StoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, storyViewModelProvider)
        builder.put(TopPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, topPlaylistViewModelProvider)
        builder.put(UserPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userPlaylistViewModelProvider)
        builder.put(YouTubeBrowseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, youTubeBrowseViewModelProvider)
        // Guava's build() throws IllegalArgumentException if two puts use the same key, so each
        // view model's key may appear only once.
        val map = builder.build()
        // The cast is unchecked. It holds only while every value is a provider whose get() returns
        // a ViewModel, which cases 0 to 35 of SwitchingProvider do.
        return LazyClassKeyMap.of(map) as Map<Class<*>, javax.inject.Provider<ViewModel>>
    }

    // Creates the view model selected by id.
    class SwitchingProvider<T>(@JvmField val singletonCImpl: SingletonCImpl, activityRetainedCImpl: ActivityRetainedCImpl,
        @JvmField val viewModelCImpl: ViewModelCImpl, @JvmField val id: Int) : Provider<Any> {

      /**
       * Each case builds a new view model. Shared objects come from the singleton's scoped fields
       * and per-instance state from viewModelCImpl.savedStateHandle. Every case that takes a
       * handle reads the one given to this component's builder.
       */
      override fun get(): Any {
        when (id) {
          // Case 0 has no constructor arguments, so it depends on nothing in the graph.
          0 -> return AccountViewModel()
          // Needs the database, this view model's handle and SaavnAPI. The first request for
          // SaavnAPI builds it in singleton case 25.
          1 -> return AlbumViewModel(singletonCImpl.database.get() as MusicDatabase, viewModelCImpl.savedStateHandle,
              singletonCImpl.saavnApi.get() as SaavnAPI)
          // Takes the application context rather than the database, plus the handle.
          2 -> return ArtistItemsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              viewModelCImpl.savedStateHandle)
          // Case 3 needs only the database.
          3 -> return ArtistSelectionViewModel(singletonCImpl.database.get() as MusicDatabase)
          // The constructor order is context, database, handle. Other cases order the handle
          // differently, so it cannot be assumed when editing.
          4 -> return ArtistSongsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.database.get() as MusicDatabase, viewModelCImpl.savedStateHandle)
          // Same dependencies as case 1, in the same order.
          5 -> return ArtistViewModel(singletonCImpl.database.get() as MusicDatabase, viewModelCImpl.savedStateHandle,
              singletonCImpl.saavnApi.get() as SaavnAPI)
          // Case 6 has five dependencies, including DownloadUtil. On a fresh component this builds
          // both caches and the cached downloads repository as a side effect.
          6 -> return AutoPlaylistViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.database.get() as MusicDatabase, singletonCImpl.downloadUtil.get() as DownloadUtil,
              viewModelCImpl.savedStateHandle, singletonCImpl.syncUtils.get() as SyncUtils)
          // Case 7 needs only the database.
          7 -> return BackupRestoreViewModel(singletonCImpl.database.get() as MusicDatabase)
          8 -> return CountrySelectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.supabaseClient.get() as SupabaseClient)
          // Case 9 receives the Application from provideApplication rather than a Context. Cases
          // 19, 20, 23 and 29 do the same.
          9 -> return DownloadViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
              singletonCImpl.cachedDownloadsRepository.get() as CachedDownloadsRepository)
          // Context plus database. Cases 12, 15 and 26 use the same pair.
          10 -> return ExploreViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.database.get() as MusicDatabase)
          // Case 11 needs only the database.
          11 -> return HistoryViewModel(singletonCImpl.database.get() as MusicDatabase)
          // Takes the application context and the database.
          12 -> return HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.database.get() as MusicDatabase)
          // Case 13 is the only view model that receives the bookmarks repository.
          13 -> return LibraryAlbumsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.database.get() as MusicDatabase, singletonCImpl.syncUtils.get() as SyncUtils,
              singletonCImpl.bookmarksRepository.get() as BookmarksRepository)
          // The same as case 13 without the bookmarks repository.
          14 -> return LibraryArtistsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.database.get() as MusicDatabase, singletonCImpl.syncUtils.get() as SyncUtils)
          // Context and database only, with no sync helper or repository.
          15 -> return LibraryMixViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.database.get() as MusicDatabase)
          // Adds the scoped playlist repository to the context, database and SyncUtils.
          16 -> return LibraryPlaylistsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.database.get() as MusicDatabase, singletonCImpl.syncUtils.get() as SyncUtils,
              singletonCImpl.playlistRepository.get() as PlaylistRepository)
          // Case 17 has five dependencies: context, database, DownloadUtil, SyncUtils and the
          // likes repository, all shared singletons.
          17 -> return LibrarySongsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.database.get() as MusicDatabase, singletonCImpl.downloadUtil.get() as DownloadUtil,
              singletonCImpl.syncUtils.get() as SyncUtils, singletonCImpl.likesRepository.get() as LikesRepository)
          // Case 18 has no constructor arguments.
          18 -> return LibraryViewModel()
          // The Application, the likes repository and the database, in that order.
          19 -> return LikesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
              singletonCImpl.likesRepository.get() as LikesRepository, singletonCImpl.database.get() as MusicDatabase)
          // Case 20 takes only the Application, so it uses none of the shared singletons.
          20 -> return LocalMusicViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
          // Context, database and this view model's handle.
          21 -> return LocalPlaylistViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.database.get() as MusicDatabase, viewModelCImpl.savedStateHandle)
          // Database and SaavnAPI, with no context or handle.
          22 -> return LocalSearchViewModel(singletonCImpl.database.get() as MusicDatabase, singletonCImpl.saavnApi.get() as SaavnAPI)
          // Needs SyncManager, so on a fresh component the first LoginSyncViewModel triggers the
          // whole chain behind singleton case 26.
          23 -> return LoginSyncViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
              singletonCImpl.syncManager.get() as SyncManager)
          // Calls getLyricsHelper(), which is unscoped, so each LyricsMenuViewModel gets its own
          // helper while sharing the database.
          24 -> return LyricsMenuViewModel(singletonCImpl.getLyricsHelper(), singletonCImpl.database.get() as MusicDatabase)
          // Case 25 has no constructor arguments.
          25 -> return MoodAndGenresViewModel()
          // Context and database, like cases 10, 12 and 15.
          26 -> return NewReleaseViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.database.get() as MusicDatabase)
          // The handle comes first here, then the database and SaavnAPI.
          27 -> return OnlinePlaylistViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.database.get() as MusicDatabase,
              singletonCImpl.saavnApi.get() as SaavnAPI)
          // Context, database and the shared SaavnAPI.
          28 -> return OnlineSearchSuggestionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.database.get() as MusicDatabase, singletonCImpl.saavnApi.get() as SaavnAPI)
          // Application, playlist repository and database, in that order.
          29 -> return PlaylistViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
              singletonCImpl.playlistRepository.get() as PlaylistRepository, singletonCImpl.database.get() as MusicDatabase)
          // Case 30 needs only the profile repository.
          30 -> return ProfileViewModel(singletonCImpl.profileRepository.get() as ProfileRepository)
          // Case 31 needs only the database.
          31 -> return StatsViewModel(singletonCImpl.database.get() as MusicDatabase)
          // The StoryRepository and the ProfileRepository passed here are the same instances
          // StoryRepository itself was built with, since both fields are scoped.
          32 -> return StoryViewModel(singletonCImpl.storyRepository.get() as StoryRepository,
              singletonCImpl.profileRepository.get() as ProfileRepository)
          // Context, database and handle, in the same order as case 21.
          33 -> return TopPlaylistViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.database.get() as MusicDatabase, viewModelCImpl.savedStateHandle)
          // Case 34 needs only the playlist repository.
          34 -> return UserPlaylistViewModel(singletonCImpl.playlistRepository.get() as PlaylistRepository)
          // Context and handle, with no database.
          35 -> return YouTubeBrowseViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              viewModelCImpl.savedStateHandle)
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * Per-activity component. It injects the two activity classes, builds fragment and view
   * builders, and supplies what Hilt needs to create view models for this activity.
   */
  class ActivityCImpl(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
    activity: Activity
  ) : App_HiltComponents.ActivityC() {
    /**
     * A self-reference passed to fragment and view builders.
     */
    @JvmField val activityCImpl: ActivityCImpl = this

    override
    /**
     * Assigns the fields directly. All five values are shared singletons, so this activity and the
     * services see the same database and DownloadUtil.
     */
    fun injectMainActivity(activity: MainActivity) {
        activity.database = singletonCImpl.database.get() as MusicDatabase
        activity.downloadUtil = singletonCImpl.downloadUtil.get() as DownloadUtil
        activity.syncUtils = singletonCImpl.syncUtils.get() as SyncUtils
        activity.supabaseTelemetryService = singletonCImpl.supabaseTelemetryService.get() as SupabaseTelemetryService
        activity.profileRepository = singletonCImpl.profileRepository.get() as ProfileRepository
    }

    override
    /**
     * Each call returns a new builder tied to this activity, and the fragment must be set before
     * build().
     */
    fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder(singletonCImpl, activityRetainedCImpl,
        activityCImpl)

    override
    /**
     * Each call builds a fresh key map and a fresh ViewModelCBuilder and passes both to the
     * factory, so fragments delegating here get newly built objects too.
     */
    fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
        ViewModelCBuilder(singletonCImpl, activityRetainedCImpl))

    override
    /**
     * Returns a new builder on every call. Both the handle and the lifecycle must be set before
     * build().
     */
    fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)

    override
    /**
     * Keyed by the same class-name strings as the provider map, but read from the KeyModule
     * LazyMapKey classes, with values from each KeyModule.provide(). The two maps must list the
     * same 36 view models, and a duplicate key makes build() throw IllegalArgumentException.
     */
    fun getViewModelKeys(): Map<Class<*>, Boolean> {
        val builder = ImmutableMap.builderWithExpectedSize<String, Boolean>(36)
        builder.put(AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            AccountViewModel_HiltModules.KeyModule.provide())
        builder.put(AlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            AlbumViewModel_HiltModules.KeyModule.provide())
        builder.put(ArtistItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            ArtistItemsViewModel_HiltModules.KeyModule.provide())
        builder.put(ArtistSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            ArtistSelectionViewModel_HiltModules.KeyModule.provide())
        builder.put(ArtistSongsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            ArtistSongsViewModel_HiltModules.KeyModule.provide())
        builder.put(ArtistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            ArtistViewModel_HiltModules.KeyModule.provide())
        builder.put(AutoPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            AutoPlaylistViewModel_HiltModules.KeyModule.provide())
        builder.put(BackupRestoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            BackupRestoreViewModel_HiltModules.KeyModule.provide())
        builder.put(CountrySelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            CountrySelectionViewModel_HiltModules.KeyModule.provide())
        builder.put(DownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            DownloadViewModel_HiltModules.KeyModule.provide())
        builder.put(ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            ExploreViewModel_HiltModules.KeyModule.provide())
        builder.put(HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            HistoryViewModel_HiltModules.KeyModule.provide())
        builder.put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            HomeViewModel_HiltModules.KeyModule.provide())
        builder.put(LibraryAlbumsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            LibraryAlbumsViewModel_HiltModules.KeyModule.provide())
        builder.put(LibraryArtistsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            LibraryArtistsViewModel_HiltModules.KeyModule.provide())
        builder.put(LibraryMixViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            LibraryMixViewModel_HiltModules.KeyModule.provide())
        builder.put(LibraryPlaylistsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            LibraryPlaylistsViewModel_HiltModules.KeyModule.provide())
        builder.put(LibrarySongsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            LibrarySongsViewModel_HiltModules.KeyModule.provide())
        builder.put(LibraryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            LibraryViewModel_HiltModules.KeyModule.provide())
        builder.put(LikesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            LikesViewModel_HiltModules.KeyModule.provide())
        builder.put(LocalMusicViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            LocalMusicViewModel_HiltModules.KeyModule.provide())
        builder.put(LocalPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            LocalPlaylistViewModel_HiltModules.KeyModule.provide())
        builder.put(LocalSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            LocalSearchViewModel_HiltModules.KeyModule.provide())
        builder.put(LoginSyncViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            LoginSyncViewModel_HiltModules.KeyModule.provide())
        builder.put(LyricsMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            LyricsMenuViewModel_HiltModules.KeyModule.provide())
        builder.put(MoodAndGenresViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            MoodAndGenresViewModel_HiltModules.KeyModule.provide())
        builder.put(NewReleaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            NewReleaseViewModel_HiltModules.KeyModule.provide())
        builder.put(OnlinePlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            OnlinePlaylistViewModel_HiltModules.KeyModule.provide())
        builder.put(OnlineSearchSuggestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            OnlineSearchSuggestionViewModel_HiltModules.KeyModule.provide())
        builder.put(PlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            PlaylistViewModel_HiltModules.KeyModule.provide())
        builder.put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            ProfileViewModel_HiltModules.KeyModule.provide())
        builder.put(StatsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            StatsViewModel_HiltModules.KeyModule.provide())
        builder.put(StoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            StoryViewModel_HiltModules.KeyModule.provide())
        builder.put(TopPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            TopPlaylistViewModel_HiltModules.KeyModule.provide())
        builder.put(UserPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            UserPlaylistViewModel_HiltModules.KeyModule.provide())
        builder.put(YouTubeBrowseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
            YouTubeBrowseViewModel_HiltModules.KeyModule.provide())
        val map = builder.build()
        // Wraps the string-keyed map so that lookups by Class go through the class name.
        return LazyClassKeyMap.of(map)
    }

    override
    fun injectLocalMusicActivity(activity: LocalMusicActivity) {
        // Injects through LocalMusicActivity_MembersInjector's static methods rather than by
        // direct assignment as in injectMainActivity. The values are still the shared singletons.
        LocalMusicActivity_MembersInjector.injectDatabase(activity, singletonCImpl.database.get() as MusicDatabase)
        LocalMusicActivity_MembersInjector.injectDownloadUtil(activity, singletonCImpl.downloadUtil.get() as DownloadUtil)
        LocalMusicActivity_MembersInjector.injectSyncUtils(activity, singletonCImpl.syncUtils.get() as SyncUtils)
    }

    override
    /**
     * Returns a new builder tied to this activity, and a View must be set before build().
     */
    fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
  }

  /**
   * A view-scoped component that declares no bindings or injection methods in its body.
   */
  class ViewCImpl(
    singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    activityCImpl: ActivityCImpl,
    view: View
  ) : App_HiltComponents.ViewC()

  /**
   * Per-fragment component. It adds no bindings of its own, lends view-model creation to its
   * activity, and builds view components bound to this fragment.
   */
  class FragmentCImpl(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
    @JvmField val activityCImpl: ActivityCImpl,
    fragment: Fragment
  ) : App_HiltComponents.FragmentC() {
    /**
     * A self-reference handed to ViewWithFragmentCBuilder.
     */
    @JvmField val fragmentCImpl: FragmentCImpl = this

    override
    /**
     * Delegates to the activity component, so fragment view models use the same keys and singleton
     * providers. Each call still builds a new key map and builder there.
     */
    fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory = activityCImpl.getHiltInternalFactoryFactory()

    override
    /**
     * Returns a new builder carrying the whole parent chain, and a View must be set before
     * build().
     */
    fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder = ViewWithFragmentCBuilder(singletonCImpl,
        activityRetainedCImpl, activityCImpl, fragmentCImpl)
  }

  /**
   * A view component under a fragment that declares no bindings or injection methods in its body.
   */
  class ViewWithFragmentCImpl(
    singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    activityCImpl: ActivityCImpl,
    fragmentCImpl: FragmentCImpl,
    view: View
  ) : App_HiltComponents.ViewWithFragmentC()

  /**
   * Builder for service components. Its service must be set before build().
   */
  class ServiceCBuilder(@JvmField val singletonCImpl: SingletonCImpl) : App_HiltComponents.ServiceC.Builder {
    /**
     * Null until service() is called. build() does not clear it, so a second build() reuses the
     * same service.
     */
    @JvmField var service: Service? = null

    override
    fun build(): ServiceComponent {
        // Throws IllegalStateException naming Service if service() was never called.
        Preconditions.checkBuilderRequirement(service, Service::class.java)
        return ServiceCImpl(singletonCImpl, service!!)
    }

    override
    /**
     * Returns the builder for chaining, and a later call replaces the earlier service.
     */
    fun service(service: Service): ServiceComponentBuilder {
        this.service = service
        return this
    }
  }

  /**
   * Builder for one view model's component. Both setters must be called before build().
   */
  class ViewModelCBuilder(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl
  ) : App_HiltComponents.ViewModelC.Builder {
    /**
     * Null until savedStateHandle() is called.
     */
    @JvmField var savedStateHandle: SavedStateHandle? = null

    /**
     * Null until viewModelLifecycle() is called.
     */
    @JvmField var viewModelLifecycle: ViewModelLifecycle? = null

    override
    fun build(): ViewModelComponent {
        // The two checks run in order, so with neither input set, the exception names
        // SavedStateHandle first.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
        // Both !! are reached only after the checks above have passed, so they cannot throw.
        return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!, viewModelLifecycle!!)
    }

    override
    /**
     * Stores the handle that the view model cases reading viewModelCImpl.savedStateHandle will
     * receive.
     */
    fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        this.savedStateHandle = handle
        return this
    }

    override
    /**
     * Stores the lifecycle, and a later call replaces it.
     */
    fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        this.viewModelLifecycle = viewModelLifecycle
        return this
    }
  }

  /**
   * Builder for an activity-level view component, and a View must be set before build().
   */
  class ViewCBuilder(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
    @JvmField val activityCImpl: ActivityCImpl
  ) : App_HiltComponents.ViewC.Builder {
    /**
     * Null until view() is called, and kept across builds.
     */
    @JvmField var view: View? = null

    override
    fun build(): ViewComponent {
        // Throws IllegalStateException naming View when no view was given.
        Preconditions.checkBuilderRequirement(view, View::class.java)
        return ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view!!)
    }

    override
    /**
     * Returns the builder for chaining.
     */
    fun view(view: View): ViewComponentBuilder {
        this.view = view
        return this
    }
  }

  /**
   * Builder for a view inside a fragment. It carries the singleton, retained, activity and
   * fragment components.
   */
  class ViewWithFragmentCBuilder(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
    @JvmField val activityCImpl: ActivityCImpl,
    @JvmField val fragmentCImpl: FragmentCImpl
  ) : App_HiltComponents.ViewWithFragmentC.Builder {
    /**
     * Null until view() is called.
     */
    @JvmField var view: View? = null

    override
    fun build(): ViewWithFragmentComponent {
        // The check throws if view() was skipped, which is what makes the !! on the next line
        // safe.
        Preconditions.checkBuilderRequirement(view, View::class.java)
        return ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view!!)
    }

    override
    /**
     * Returns the builder for chaining, and a later call replaces the view.
     */
    fun view(view: View): ViewWithFragmentComponentBuilder {
        this.view = view
        return this
    }
  }

  /**
   * Builder for fragment components tied to one activity component.
   */
  class FragmentCBuilder(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
    @JvmField val activityCImpl: ActivityCImpl
  ) : App_HiltComponents.FragmentC.Builder {
    /**
     * Null until fragment() is called, and not cleared by build().
     */
    @JvmField var fragment: Fragment? = null

    override
    fun build(): FragmentComponent {
        // Throws IllegalStateException naming Fragment if fragment() was never called.
        Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
        return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment!!)
    }

    override
    /**
     * Returns the builder for chaining.
     */
    fun fragment(fragment: Fragment): FragmentComponentBuilder {
        this.fragment = fragment
        return this
    }
  }

  /**
   * Builder for activity components under one retained component.
   */
  class ActivityCBuilder(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl
  ) : App_HiltComponents.ActivityC.Builder {
    /**
     * Null until activity() is called, and kept across builds.
     */
    @JvmField var activity: Activity? = null

    override
    /**
     * Returns the builder, and a later call replaces the activity.
     */
    fun activity(activity: Activity): ActivityComponentBuilder {
        this.activity = activity
        return this
    }

    override
    /**
     * Throws IllegalStateException naming Activity when none was set. Each successful call returns
     * a new ActivityCImpl.
     */
    fun build(): ActivityComponent {
        Preconditions.checkBuilderRequirement(activity, Activity::class.java)
        return ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity!!)
    }
  }

  /**
   * Builder for the retained component, created by the singleton's retainedComponentBuilder().
   */
  class ActivityRetainedCBuilder(@JvmField val singletonCImpl: SingletonCImpl) : App_HiltComponents.ActivityRetainedC.Builder {
    /**
     * Null until savedStateHandleHolder() is called.
     */
    @JvmField var savedStateHandleHolder: SavedStateHandleHolder? = null

    override
    fun build(): ActivityRetainedComponent {
        // Throws IllegalStateException naming SavedStateHandleHolder if the holder was never set.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
        return ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder!!)
    }

    override
    /**
     * Stores the holder for build() and returns the builder for chaining.
     */
    fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        this.savedStateHandleHolder = savedStateHandleHolder
        return this
    }
  }
}

package com.jalvedex.android.playback

import androidx.media3.datasource.cache.SimpleCache
import com.jalvedex.android.di.DownloadCache
import com.jalvedex.android.di.PlayerCache
import com.jalvedex.android.lyrics.LyricsHelper
import com.jalvedex.android.sync.repository.LikesRepository
import android.app.Service
import android.content.Context
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import com.jalvedex.android.constants.AiDspEnabledKey
import com.jalvedex.android.utils.dataStore
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.widget.Toast
import androidx.core.net.toUri
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.PlaybackStats
import androidx.media3.exoplayer.analytics.PlaybackStatsListener
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Event
import com.jalvedex.android.extensions.metadata
import com.jalvedex.android.extensions.togglePlayPause
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.playback.queues.Queue
import com.jalvedex.android.streamingengines.StreamingEngineManager
import com.jalvedex.android.ui.widgets.BaseMusicWidget
import com.jalvedex.android.ui.widgets.WidgetUpdateHelper
import java.io.IOException
import java.time.LocalDateTime
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The media library service that plays the app's queues: one ExoPlayer, its MediaLibrarySession,
 * the sleep timer, the widgets' actions, likes and the streaming engines that resolve each song's
 * stream when the player loads it.
 */
class MusicService : Hilt_MusicService(), Player.Listener, PlaybackStatsListener.Callback {
    @Inject
    lateinit var database: MusicDatabase

    @Inject
    lateinit var lyricsHelper: LyricsHelper

    @Inject
    lateinit var mediaLibrarySessionCallback: MediaLibrarySessionCallback

    @Inject
    lateinit var likesRepository: LikesRepository

    @Inject
    @PlayerCache
    lateinit var playerCache: SimpleCache

    @Inject
    @DownloadCache
    lateinit var downloadCache: SimpleCache

    val TAG = "MusicService"
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val likeWrites = Dispatchers.IO.limitedParallelism(1)
    private val binder = MusicBinder()

    lateinit var player: ExoPlayer
    private lateinit var mediaSession: MediaLibrarySession
    lateinit var sleepTimer: SleepTimer

    /** The audio effects screen's equalizer and effects, on the player's audio session. */
    lateinit var audioEffectsManager: AudioEffectsManager

    /** The "AI DSP" limiter in the player's audio sink. */
    val aiDspController = AiDspController()

    /** Resolved stream addresses by media id, each with the wall-clock time (ms) it expires. */
    val songUrlCache: MutableMap<String, Pair<String, Long>> = ConcurrentHashMap()

    /**
     * The streaming engines by name, in the order they are tried: each resolves a media id to its
     * stream address, or null when it has none. The app's engines are registered here.
     */
    val streamingEngines: MutableMap<String, suspend (String) -> String?> = LinkedHashMap()

    /** The engine chosen by the last switch; it is tried first. */
    val currentEngine = MutableStateFlow<String?>(null)

    var queueTitle: String? = null
    var currentQueue: Queue? = null

    /** The fetch of the current queue's next page, while it runs (one at a time: each asks for the same continuation). */
    private var nextPageJob: Job? = null
    var isRestoringState = false
    var hasHandledAutoPlaybackPrevention = false

    val currentMediaMetadata = MutableStateFlow<MediaMetadata?>(null)
    val automixItems = MutableStateFlow<List<MediaItem>>(emptyList())

    /** The message shown for the last playback error (PlayerErrorMapper), null after a new item plays. */
    val playbackError = MutableStateFlow<String?>(null)

    override fun onCreate() {
        super.onCreate()
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(createDataSourceFactory()))
            .setAudioAttributes(
                AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(),
                true,
            )
            .setHandleAudioBecomingNoisy(true)
            .setRenderersFactory(object : DefaultRenderersFactory(this) {
                override fun buildAudioSink(context: Context, enableFloatOutput: Boolean, enableAudioTrackPlaybackParams: Boolean): AudioSink =
                    DefaultAudioSink.Builder(context).setEnableFloatOutput(enableFloatOutput)
                        .setEnableAudioTrackPlaybackParams(enableAudioTrackPlaybackParams)
                        .setAudioProcessors(arrayOf(aiDspController.audioProcessor)).build()
            })
            .build()
        audioEffectsManager = AudioEffectsManager(this, player)
        // The audio effects settings act on the player as they are written.
        scope.launch {
            dataStore.data.collect { prefs ->
                aiDspController.isEnabled = prefs[AiDspEnabledKey] ?: true
                audioEffectsManager.apply(prefs)
            }
        }
        // YouTube songs (ids without an engine prefix) stream what NewPipe resolves for their video.
        streamingEngines["YouTube"] = { id -> if (id.startsWith("saavn:")) null else streamInfoByMediaId(id)?.url }
        // JioSaavn songs ("saavn:<id>") stream the address song.generateAuthToken signs.
        streamingEngines["JioSaavn"] = { id ->
            if (id.startsWith("saavn:")) StreamingEngineManager.getInstance().getSaavnStreamUrl(id.removePrefix("saavn:")) else null
        }
        player.addListener(this)
        player.addAnalyticsListener(PlaybackStatsListener(false, this))
        sleepTimer = SleepTimer(scope, player)
        player.addListener(sleepTimer)
        mediaSession = MediaLibrarySession.Builder(
            this,
            player,
            if (::mediaLibrarySessionCallback.isInitialized) mediaLibrarySessionCallback
            else MediaLibrarySessionCallback(this, if (::database.isInitialized) database else null),
        ).build()
    }

    /**
     * Items whose uri is their media id get the stream address: a cached one until it expires,
     * else the first engine that resolves it. An item with no stream fails to load.
     */
    private fun createDataSourceFactory(): DataSource.Factory {
        val streams = resolvingDataSourceFactory()
        if (!::playerCache.isInitialized) return streams
        // A downloaded song plays from the download cache; others stream through the player cache.
        return CacheDataSource.Factory().setCache(downloadCache).setCacheWriteDataSinkFactory(null)
            .setUpstreamDataSourceFactory(CacheDataSource.Factory().setCache(playerCache).setUpstreamDataSourceFactory(streams))
    }

    private fun resolvingDataSourceFactory(): DataSource.Factory =
        ResolvingDataSource.Factory(DefaultDataSource.Factory(this)) { dataSpec ->
            val mediaId = dataSpec.key
            // An engine switch marks the uri "<id>#<engine>" so that the player loads the item again.
            if (mediaId == null || dataSpec.uri.toString().substringBefore('#') != mediaId) return@Factory dataSpec
            songUrlCache[mediaId]?.takeIf { it.second > System.currentTimeMillis() }?.let {
                return@Factory dataSpec.withUri(it.first.toUri())
            }
            val url = runBlocking(Dispatchers.IO) { resolveStream(mediaId) }
                ?: throw IOException("No stream found for $mediaId")
            songUrlCache[mediaId] = url to System.currentTimeMillis() + STREAM_LIFETIME_MS
            dataSpec.withUri(url.toUri())
        }

    private suspend fun resolveStream(mediaId: String): String? {
        val engines = listOfNotNull(currentEngine.value?.let(streamingEngines::get)) + streamingEngines.values
        for (engine in engines) {
            runCatching { engine(mediaId) }.getOrNull()?.let { return it }
        }
        return null
    }

    /**
     * Plays the queue: its preload item at once, then the rest of its status around it (or, without a
     * preload item, all of it from the status's index and position).
     */
    fun playQueue(queue: Queue, playWhenReady: Boolean = true) {
        currentQueue = queue
        nextPageJob?.cancel()
        queueTitle = null
        player.shuffleModeEnabled = false
        queue.preloadItem?.let {
            player.setMediaItem(it.toMediaItem())
            player.prepare()
            player.playWhenReady = playWhenReady
        }
        scope.launch {
            val status = runCatching { withContext(Dispatchers.IO) { queue.fetchStatus() } }
                .getOrElse { return@launch }
            // A queue replaced meanwhile by another is not filled in.
            if (queue !== currentQueue) return@launch
            // A preload item that was stopped meanwhile is not filled in.
            if (queue.currentMetadata() != null && player.playbackState == Player.STATE_IDLE) return@launch
            status.title?.let { queueTitle = it }
            val items = status.items
            if (items.isEmpty()) return@launch
            val index = status.startIndex.coerceIn(0, items.lastIndex)
            if (queue.currentMetadata() != null) {
                player.addMediaItems(0, items.subList(0, index))
                player.addMediaItems(items.subList(index + 1, items.size))
            } else {
                player.setMediaItems(items, index, status.startPosition)
                player.prepare()
                player.playWhenReady = playWhenReady && !isRestoringState
            }
        }
    }

    /** Puts the items right after the current one. */
    fun playNext(items: List<MediaItem>) {
        player.addMediaItems(if (player.mediaItemCount == 0) 0 else player.currentMediaItemIndex + 1, items)
        player.prepare()
    }

    fun onPlay() = player.play()

    fun onPause() = player.pause()

    fun clearAutomix() {
        automixItems.value = emptyList()
    }

    /**
     * Flips the like of the current song: the player item's metadata at once (the widgets follow),
     * and the song's row (inserted from the metadata on a first like).
     */
    fun toggleLike() {
        val metadata = player.currentMediaItem?.metadata ?: return
        setLiked(metadata, !metadata.liked)
    }

    /**
     * Likes or unlikes a song (the player's or a song menu's): its row, inserted from the metadata on a
     * first like, the user's likes, and the player's item when it is the current one.
     */
    fun setLiked(metadata: MediaMetadata, liked: Boolean) {
        // One (un)like after another, its row before the user's likes: a like's late follow-up would
        // otherwise find the row of the unlike after it and like the song again. The lane is held
        // throughout (runBlocking: a suspended like would let the next one in).
        scope.launch(likeWrites) {
            if (::database.isInitialized) {
                database.delegate.runInTransaction {
                    val song = database.songById(metadata.id)?.song
                    when {
                        song != null -> database.update(song.copy(liked = liked, likedDate = if (liked) LocalDateTime.now() else null))
                        liked -> database.insert(metadata) { it.toggleLike() }
                    }
                }
            }
            // The user's likes (synced to their account when signed in) follow the song's row.
            if (::likesRepository.isInitialized) runBlocking {
                if (liked) likesRepository.likeSong(metadata.id, metadata.title, metadata.thumbnailUrl)
                else likesRepository.unlikeSong(metadata.id)
            }
        }
        val item = player.currentMediaItem?.takeIf { it.mediaId == metadata.id } ?: return
        val wasPlaying = player.isPlaying
        player.replaceMediaItem(player.currentMediaItemIndex, item.buildUpon().setTag(item.metadata?.copy(liked = liked)).build())
        if (wasPlaying && !player.isPlaying) player.play()
        currentMediaMetadata.value = player.currentMediaItem?.metadata
        WidgetUpdateHelper.updateAllWidgets(this, player)
    }

    /** The engine names a switch can choose. */
    fun getAvailableEngines(): List<String> = streamingEngines.keys.toList()

    /**
     * Plays the current song from the named engine's stream, at the same position; the engine is
     * then tried first for later songs. Returns false (and tells the user) when the engine has no
     * stream for it, and false when another song became current during the lookup.
     */
    suspend fun switchToStreamingEngine(engine: String): Boolean {
        val mediaId = player.currentMediaItem?.mediaId ?: return false
        val position = player.currentPosition
        val metadata = player.currentMediaItem?.metadata
        return try {
            val resolver = streamingEngines[engine]
            val url = resolver?.let { runCatching { withContext(Dispatchers.IO) { it(mediaId) } }.getOrNull() }
                // JioSaavn answers only its own ids: another song is looked up there by its title.
                ?: if (engine == "JioSaavn" && metadata != null) withContext(Dispatchers.IO) { saavnStreamOf(metadata) } else null
            if (url == null) {
                showSwitchFailure(engine)
                return false
            }
            // A skip during the lookup leaves the song now playing as it is.
            if (player.currentMediaItem?.mediaId != mediaId) return false
            currentEngine.value = engine
            SwitchEngineAction(this, mediaId, url, System.currentTimeMillis() + STREAM_LIFETIME_MS, engine, position)()
            true
        } catch (e: Exception) {
            showSwitchError(e)
            false
        }
    }

    /** The song's stream on JioSaavn: its first hit for title and artist, else for the cleaned title, else for the raw title. */
    private suspend fun saavnStreamOf(metadata: MediaMetadata): String? {
        val api = SaavnAPI()
        val cleanTitle = metadata.title.replace(Regex("\\([^)]*\\)|\\[[^]]*\\]"), "").trim()
        val artist = metadata.artists.firstOrNull()?.name.orEmpty()
        fun firstId(results: Map<String, Any?>) = ((results["songs"] as? List<*>)?.firstOrNull() as? Map<*, *>)?.get("id") as? String
        val id = firstId(searchSaavnPrimary(api, "${metadata.title} $artist".trim()))
            ?: firstId(searchSaavnCleanTitle(api, cleanTitle))
            ?: firstId(searchSaavnRawTitle(api, metadata.title))
            ?: return null
        return fetchSaavnStreamUrl(api, id)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        currentMediaMetadata.value = mediaItem?.metadata
        playbackError.value = null
        // On the queue's last item its next page (a radio's continuation) is appended.
        val queue = currentQueue
        if (queue != null && nextPageJob?.isActive != true && player.currentMediaItemIndex >= player.mediaItemCount - 1 && queue.hasNextPage()) {
            nextPageJob = scope.launch {
                val items = runCatching { withContext(Dispatchers.IO) { queue.nextPage() } }.getOrNull() ?: return@launch
                if (queue === currentQueue) player.addMediaItems(items)
            }
        }
    }

    override fun onEvents(player: Player, events: Player.Events) {
        if (events.containsAny(
                Player.EVENT_IS_PLAYING_CHANGED, Player.EVENT_MEDIA_ITEM_TRANSITION,
                Player.EVENT_MEDIA_METADATA_CHANGED, Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED,
            )
        ) {
            WidgetUpdateHelper.updateAllWidgets(this, player)
        }
    }

    /** A song's play, when it ends (skipped, finished or released), is added to its total and the history. */
    override fun onPlaybackStatsReady(eventTime: AnalyticsListener.EventTime, playbackStats: PlaybackStats) {
        val metadata = eventTime.timeline.getWindow(eventTime.windowIndex, Timeline.Window()).mediaItem.metadata ?: return
        val playTime = playbackStats.totalPlayTimeMs
        if (playTime <= 0) return
        database.query {
            insert(metadata) { it }
            incrementTotalPlayTime(metadata.id, playTime)
            insert(Event(songId = metadata.id, timestamp = LocalDateTime.now(), playTime = playTime))
        }
    }

    /** Shows the error the mapper names for it; an expired stream's address is dropped. */
    override fun onPlayerError(error: PlaybackException) {
        val mediaId = player.currentMediaItem?.mediaId
        val category = PlayerErrorMapper.categorize(error)
        val source = if (mediaId?.startsWith("saavn:") == true) "saavn" else "youtube"
        if (category == PlayerErrorMapper.ErrorCategory.URL_EXPIRED) mediaId?.let(songUrlCache::remove)
        val message = PlayerErrorMapper.getUserMessage(category, source)
        playbackError.value = message
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /** The widgets' buttons arrive here; other starts are left to the session service. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            BaseMusicWidget.ACTION_PLAY_PAUSE -> player.togglePlayPause()
            BaseMusicWidget.ACTION_NEXT -> player.seekToNext()
            BaseMusicWidget.ACTION_PREV -> player.seekToPrevious()
            BaseMusicWidget.ACTION_LIKE -> toggleLike()
            BaseMusicWidget.ACTION_SHUFFLE -> player.shuffleModeEnabled = !player.shuffleModeEnabled
            else -> {
                super.onStartCommand(intent, flags, startId)
                preventAutoPlayback(intent)
            }
        }
        return Service.START_STICKY
    }

    // A start that is no user's play command does not resume a loaded queue (MusicServiceOnStartCommand1).
    private fun preventAutoPlayback(intent: Intent?) {
        scope.launch {
            delay(100)
            val isUserInitiated = intent?.getBooleanExtra("user_initiated", false) ?: false
            val isPlayAction = intent?.action == "android.media.action.MEDIA_PLAY_FROM_SEARCH" ||
                intent?.action == Intent.ACTION_MEDIA_BUTTON
            if (!isUserInitiated && !isPlayAction && player.mediaItemCount > 0 && player.playWhenReady) {
                player.pause()
                player.playWhenReady = false
            }
            delay(2000)
            if (isActive) hasHandledAutoPlaybackPrevention = false
        }
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo) = mediaSession

    override fun onBind(intent: Intent?): IBinder? = super.onBind(intent) ?: binder

    override fun onDestroy() {
        mediaSession.release()
        player.removeListener(this)
        player.release()
        audioEffectsManager.release()
        aiDspController.release()
        scope.cancel()
        super.onDestroy()
    }

    inner class MusicBinder : Binder() {
        val service: MusicService
            get() = this@MusicService
    }

    companion object {
        /** How long a resolved stream address is used before it is resolved again. */
        const val STREAM_LIFETIME_MS = 6 * 60 * 60 * 1000L
    }
}

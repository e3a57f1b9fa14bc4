/*
 * Runs downloads inside an Android foreground service. Intents from startMission and from
 * notification buttons become actions posted to a main-looper Handler, and that same Handler
 * receives mission state messages from DownloadManager, so queue changes and mission callbacks run
 * one at a time on the main thread. Each mission is keyed by its timestamp, and that key indexes
 * shared maps of notification ids, priorities, retry counts and statistics. Before a mission
 * starts, a storage target is chosen: a MediaStore entry on Android 10 and later, otherwise a
 * custom or default directory with an app-specific fallback. While any mission runs, a
 * once-a-second loop refreshes the progress notifications, and a network callback restarts pending
 * missions when connectivity changes.
 */
package com.jalvedex.android.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import com.jalvedex.android.MainActivity
import com.jalvedex.android.di.CachedDownloadsRepositoryEntryPoint
import com.jalvedex.android.sync.repository.CachedDownloadsRepository
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.BigTextNotificationStyle
import unnamed.NotificationBuilder
import androidx.core.content.ContextCompat as PermissionHelper

class DownloadManagerService : Service() {
    /**
     * Holds one byte range of a download with its progress and status. Every field is a val, so a
     * new instance is needed whenever any value changes.
     */
    data class SegmentInfo(
        val index: Int,
        val startByte: Long,
        val endByte: Long,
        val downloaded: Long,
        val speed: Long,
        val status: String,
    )

    /**
     * Mutable per-mission figures stored in downloadStatistics under the mission timestamp. In
     * this class only startTime, bytesDownloaded, averageSpeed and peakSpeed are ever written, and
     * all of them are written by notifyProgress.
     */
    data class DownloadStats(
        var startTime: Long = 0L,
        var bytesDownloaded: Long = 0L,
        var averageSpeed: Long = 0L,
        var peakSpeed: Long = 0L,
        var segments: List<SegmentInfo> = emptyList(),
        var retries: Int = 0,
        var lastError: String? = null,
    )

    /**
     * The repository comes from the application's Hilt component through an entry point rather
     * than by injection. Because the property is lazy, the lookup happens on first use, which is
     * after the service has an application context.
     */
    private val cachedRepo: CachedDownloadsRepository by
        lazy {
            EntryPointAccessors
                .fromApplication(this, CachedDownloadsRepositoryEntryPoint::class.java)
                .getCachedDownloadsRepository()
        }

    /**
     * Stops every mission and wipes all per-mission bookkeeping. Each removed mission also has its
     * notification cancelled and its song reported as cancelled to the cached-downloads
     * repository.
     */
    private fun cancelAllDownloads() {
        // toList copies the missions first, so removeMission calls inside the loop cannot disturb
        // the iteration.
        val missions = downloadManager.getMissions().toList()
        missions.forEach { mission ->
            downloadManager.removeMission(mission, true)
            // The id is taken out of the map and cancelled in the same step, so the map never
            // keeps an id whose notification has already been dismissed.
            activeNotifications.remove(mission.timestamp)?.let {
                notificationManager.cancel(it)
            }
            // The repository call is launched on the IO dispatcher so it stays off the main thread
            // that runs this method. Missions without a songId skip it.
            mission.songId?.let { id ->
                GlobalScope.launch(Dispatchers.IO) { cachedRepo.onDownloadCancelled(id) }
            }
        }
        // These three maps are cleared only after the loop, because every mission they could
        // describe has now been removed.
        downloadStatistics.clear()
        missionPriorities.clear()
        missionRetryCount.clear()
    }

    /**
     * Does the same cleanup as cancelAllDownloads for a single timestamp. If no mission has that
     * timestamp, nothing happens, so a stale Cancel button is harmless.
     */
    private fun cancelMission(timestamp: Long) {
        val mission = downloadManager.getMissions().find { missile -> missile.timestamp == timestamp }
        mission?.let {
            downloadManager.removeMission(it, true)
            activeNotifications.remove(timestamp)?.let { id -> notificationManager.cancel(id) }
            it.songId?.let { id -> GlobalScope.launch(Dispatchers.IO) { cachedRepo.onDownloadCancelled(id) } }
            downloadStatistics.remove(timestamp)
            missionPriorities.remove(timestamp)
            missionRetryCount.remove(timestamp)
            it.storage?.getName()
        }
    }

    /**
     * Builds the persistent notification required by startForeground. The running count is read
     * once at build time, and the progress loop does not rebuild this notification, so the text
     * shows the count from the moment it was created.
     */
    private fun createForegroundNotification(): Notification {
        val runningCount = downloadManager.getRunningCount()

        // The "route" extra tells MainActivity to open its downloads screen. CLEAR_TOP brings an
        // existing instance to the front instead of stacking a new one on top.
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("route", "downloads")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Request code 0 is shared by every PendingIntent built here, so UPDATE_CURRENT replaces
        // the extras of the previous one. FLAG_IMMUTABLE is required for PendingIntents on recent
        // Android versions.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The ongoing flag keeps the foreground notice from being swiped away. Low priority keeps
        // it quiet on versions that do not use channels.
        return NotificationBuilder(this, CHANNEL_ID).apply {
            contentTitle = NotificationBuilder.limitText("OpenTune Downloads")
            contentText = NotificationBuilder.limitText(if (runningCount > 0) "$runningCount download(s) in progress" else "Downloads active")
            notification.icon = android.R.drawable.stat_sys_download
            contentIntent = pendingIntent
            setFlag(Notification.FLAG_ONGOING_EVENT, true)
            priority = Notification.PRIORITY_LOW
        }.build()
    }

    /**
     * Channels exist only on Android 8 and later. Creating a channel with an id that already
     * exists is allowed, so calling this on every onCreate is harmless.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "Download notifications"
                setShowBadge(false)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Picks a writable place for a new download and returns a StoredFileHelper, or null if
     * anything throws. On Android 10 and later the MediaStore path is used; on older versions a
     * custom or default directory is used, falling back to the app-specific external directory.
     */
    private fun createStorage(fileName: String, type: Char): StoredFileHelper? {
        return try {
            // Each character in the class < > : " / | ? * is replaced with an underscore. For
            // example, "a:b?.mp4" becomes "a_b_.mp4". Backslash is not in the class.
            val unsafeCharsPattern = Pattern.compile("[<>:\"/\\|?*]")
            val sanitizedFileName = unsafeCharsPattern.matcher(fileName).replaceAll("_")

            // On Android 10+ use MediaStore insertion
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return createStorageWithMediaStore(sanitizedFileName, type)
            }

            val customLocation = getCustomDirectory(this)
            val targetDirectory = when {
                customLocation != null -> {
                    val parsedPath = parseDirectoryPath(customLocation)
                    File(parsedPath).apply {
                        absolutePath
                    }
                }
                else -> {
                    // Only 'a' selects the audio path; any other type, including an unknown one,
                    // selects the video path.
                    val defaultPath = when (type) {
                        'a' -> DEFAULT_AUDIO_PATH
                        else -> DEFAULT_VIDEO_PATH
                    }
                    File(defaultPath).apply {
                        absolutePath
                    }
                }
            }

            // if the directory cannot be created or isn't writable, fallback to app-specific dir
            if (!targetDirectory.exists() && !targetDirectory.mkdirs()) {
                targetDirectory.absolutePath
                // The directory neither exists nor could be created, so the file goes under the
                // app's own external files directory. In this fallback only 'v' selects "Videos";
                // every other type goes to "Music".
                val fallbackDir = File(getExternalFilesDir(null), if (type == 'v') "Videos" else "Music")
                if (!fallbackDir.exists()) fallbackDir.mkdirs()
                fallbackDir.absolutePath
                return createStorageInDirectory(fallbackDir, sanitizedFileName, type)
            }

            // This check is separate from the one above: it catches a directory that exists but
            // cannot be written, and it sends the file to the same fallback directory.
            if (!targetDirectory.canWrite()) {
                targetDirectory.absolutePath
                val fallbackDir = File(getExternalFilesDir(null), if (type == 'v') "Videos" else "Music")
                if (!fallbackDir.exists()) fallbackDir.mkdirs()
                fallbackDir.absolutePath
                return createStorageInDirectory(fallbackDir, sanitizedFileName, type)
            }

            createStorageInDirectory(targetDirectory, sanitizedFileName, type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Creates a file-backed StoredFileHelper in the given directory, changing the name if a file
     * with that name already exists. It returns null if anything throws.
     */
    private fun createStorageInDirectory(directory: File, fileName: String, type: Char): StoredFileHelper? =
        try {
            var targetFile = File(directory, fileName)

            // If file exists, generate unique name
            if (targetFile.exists()) {
                // The base name is cut at the first dot, and the extension is taken after the last
                // dot. If there is no dot, the extension is empty and no dot is added back.
                val dotIndex = fileName.indexOf(".")
                val nameWithoutExt = if (dotIndex != -1) fileName.substring(0, dotIndex) else fileName
                val extension = fileName.substringAfterLast(".", "")

                // The counter starts at 1 and stops at the first free name. For example, if "song
                // [720p].mp4" and "song [720p] (1).mp4" both exist, the result is "song [720p]
                // (2).mp4".
                var counter = 1
                while (targetFile.exists()) {
                    val newName = if (extension.isNotEmpty()) "$nameWithoutExt ($counter).$extension" else "$nameWithoutExt ($counter)"
                    targetFile = File(directory, newName)
                    counter++
                }
                targetFile.name
            }

            // The helper gets only the coarse kind, "video" or "audio". Every type other than 'v'
            // counts as audio here.
            val mimeType = if (type == 'v') "video" else "audio"
            StoredFileHelper(targetFile, mimeType)
        } catch (e: Exception) {
            null
        }

    /**
     * Try to create a MediaStore entry (Android 10+). If the MediaStore insertion fails,
     * fall back to the app-specific external files dir.
     */
    private fun createStorageWithMediaStore(fileName: String, type: Char): StoredFileHelper? {
        // Repeats the version gate of the caller, because the MediaStore columns and volume
        // constants used below need Android 10.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null

        return try {
            // 'a' files go under Music, 'v' files under Movies, and any other type under
            // Downloads, each in an app subfolder of the shared storage.
            val relativePath = when (type) {
                'a' -> "${Environment.DIRECTORY_MUSIC}/JalveDex"
                'v' -> "${Environment.DIRECTORY_MOVIES}/JalveDex"
                else -> "${Environment.DIRECTORY_DOWNLOADS}/JalveDex"
            }

            val contentValues = android.content.ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, if (type == 'v') "video/mp4" else "audio/mp4")
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                // Mark as pending until the download finishes
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // IS_PENDING set to 1 keeps the entry hidden from other apps while the file is
                    // being written. The MESSAGE_FINISHED branch of handleMessage sets it back to
                    // 0.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
            }

            // The collection must agree with the relative path chosen above. Audio entries cannot
            // be inserted under Movies and the reverse, so both use the same type switch.
            val collectionUri = when (type) {
                'a' -> MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                'v' -> MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                else -> MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            }

            // insert returns null when the provider refuses the entry. In that case, and on any
            // exception, the file falls back to the app-specific directory as plain storage with
            // no MediaStore uri.
            val insertedUri = contentResolver.insert(collectionUri, contentValues)
            if (insertedUri != null) {
                insertedUri.toString()
                StoredFileHelper(this, insertedUri, if (type == 'v') "video" else "audio")
            } else {
                // Fallback to app-specific external files dir if MediaStore insertion failed
                val fallbackDir = File(getExternalFilesDir(null), if (type == 'v') "Videos" else "Music")
                if (!fallbackDir.exists()) fallbackDir.mkdirs()
                fallbackDir.absolutePath
                createStorageInDirectory(fallbackDir, fileName, type)
            }
        } catch (e: Exception) {
            // Fallback to app-specific external files dir on any error
            val fallbackDir = File(getExternalFilesDir(null), if (type == 'v') "Videos" else "Music")
            if (!fallbackDir.exists()) fallbackDir.mkdirs()
            fallbackDir.absolutePath
            createStorageInDirectory(fallbackDir, fileName, type)
        }
    }

    companion object {
        private const val TAG = "DownloadManagerService"
        private const val CHANNEL_ID = "download_channel"
        private const val CHANNEL_NAME = "Downloads"
        /**
         * Notification ids in use: 1000 for the foreground notice, a counter starting at 2000 for
         * progress notices, 9999 for the WiFi warning, and the mission timestamp truncated to Int
         * where no mapped id exists.
         */
        private const val FOREGROUND_NOTIFICATION_ID = 1000
        private const val MAX_CONCURRENT_DOWNLOADS = 3

        /**
         * handleMessage switches on these Message.what codes. It acts on RUNNING, PAUSED, FINISHED
         * and ERROR; any other code is consumed without action.
         */
        const val MESSAGE_RUNNING = 0
        const val MESSAGE_PAUSED = 1
        const val MESSAGE_FINISHED = 2
        const val MESSAGE_ERROR = 3
        const val MESSAGE_PROGRESS = 4

        /**
         * Retries are capped at MAX_RETRIES per mission. The delay before a retry doubles from the
         * base each time, as computed in retryMission.
         */
        private const val MAX_RETRIES = 3
        private const val RETRY_DELAY_BASE_MS = 2000L

        /**
         * Intent actions handled by onStartCommand. The per-mission ones carry
         * EXTRA_MISSION_TIMESTAMP to say which mission they target.
         */
        const val ACTION_PAUSE_ALL = "com.jalvedex.android.PAUSE_ALL_DOWNLOADS"
        const val ACTION_RESUME_ALL = "com.jalvedex.android.RESUME_ALL_DOWNLOADS"
        const val ACTION_CANCEL_ALL = "com.jalvedex.android.CANCEL_ALL_DOWNLOADS"

        const val ACTION_SAVE_ALL = "com.jalvedex.android.SAVE_ALL_DOWNLOADS"
        const val ACTION_PAUSE = "com.jalvedex.android.PAUSE_DOWNLOAD"
        const val ACTION_RESUME = "com.jalvedex.android.RESUME_DOWNLOAD"
        const val ACTION_CANCEL = "com.jalvedex.android.CANCEL_DOWNLOAD"
        const val ACTION_SET_PRIORITY = "com.jalvedex.android.SET_PRIORITY"
        const val ACTION_RETRY = "com.jalvedex.android.RETRY_DOWNLOAD"
        const val ACTION_ENABLE_WIFI_ONLY = "com.jalvedex.android.ENABLE_WIFI_ONLY"
        const val ACTION_START_MISSION = "com.jalvedex.android.START_MISSION"

        const val EXTRA_MISSION_TIMESTAMP = "mission_timestamp"
        const val EXTRA_PRIORITY = "priority"
        const val EXTRA_WIFI_ONLY = "wifi_only"
        const val EXTRA_NETWORK_TYPE = "network_type"
        const val EXTRA_URLS = "urls"
        const val EXTRA_TITLE = "title"
        const val EXTRA_ARTIST = "artist"
        const val EXTRA_THUMBNAIL = "thumbnail"
        const val EXTRA_KIND = "kind"
        const val EXTRA_QUALITY = "quality"
        const val EXTRA_SOURCE_VIDEO_URL = "source_video_url"
        const val EXTRA_SONG_ID = "song_id"

        /**
         * Used directly only below Android 10 when no custom directory is set, and returned by
         * getDefaultDirectory.
         */
        private const val DEFAULT_AUDIO_PATH = "/storage/emulated/0/Music/MusiFly/Music"
        private const val DEFAULT_VIDEO_PATH = "/storage/emulated/0/Music/MusiFly/Videos"

        /**
         * Higher values are started first by resumeAllDownloads and reorganizeQueue. Missions with
         * no recorded priority count as PRIORITY_NORMAL.
         */
        const val PRIORITY_LOW = 0
        const val PRIORITY_NORMAL = 1
        const val PRIORITY_HIGH = 2
        const val PRIORITY_URGENT = 3

        const val NETWORK_WIFI = 1
        const val NETWORK_MOBILE = 2
        const val NETWORK_ANY = 3

        /**
         * Reads the saved download directory from the "download_settings" preferences. An empty
         * string, a missing key and any exception all produce null, which makes createStorage use
         * the defaults.
         */
        fun getCustomDirectory(context: Context): String? =
            try {
                val directory = runBlocking {
                    context
                        .getSharedPreferences("download_settings", Context.MODE_PRIVATE)
                        .getString("download_directory", null)
                }
                if (directory != null && directory.isNotEmpty()) directory else null
            } catch (e: Exception) {
                e.message
                null
            }

        /**
         * Only 'a' maps to the audio path; every other kind maps to the video path.
         */
        fun getDefaultDirectory(kind: Char): String {
            return when (kind) {
                'a' -> DEFAULT_AUDIO_PATH
                else -> DEFAULT_VIDEO_PATH
            }
        }

        fun parseDirectoryPath(path: String): String =
            when {
                path.startsWith("content://") || path.startsWith("file://") ->
                    try {
                        val uri = Uri.parse(path)
                        if (uri.scheme == "file") {
                            uri.path ?: path
                        } else {
                            val uriPath = uri.path
                            // Only tree uris, whose path begins with "/tree/", are translated;
                            // other content uris are returned as given.
                            if (uriPath != null && uriPath.startsWith("/tree/")) {
                                val treePath = uriPath.substringAfter("/tree/", uriPath)
                                if (treePath.contains(":", ignoreCase = false)) {
                                    // limit = 2 splits only at the first colon, so colons in the
                                    // folder part stay in relativePath.
                                    val parts = treePath.split(":", limit = 2)
                                    val storageType = parts[0]
                                    val relativePath = parts[1]

                                    // Example: a path of "/tree/primary:Music/Songs" gives
                                    // "/storage/emulated/0/Music/Songs". A path of
                                    // "/tree/1234-ABCD:Music" gives "/storage/1234-ABCD/Music".
                                    when (storageType) {
                                        "primary" -> "/storage/emulated/0/$relativePath"
                                        else -> "/storage/$storageType/$relativePath"
                                    }
                                } else {
                                    path
                                }
                            } else {
                                path
                            }
                        }
                    } catch (e: Exception) {
                        path
                    }
                else -> path
            }

        /**
         * Entry point for other components. It packs the request into an intent and starts this
         * service, which later runs startMission(Intent) on its handler.
         */
        fun startMission(
            context: Context,
            urls: Array<String>,
            title: String,
            kind: Char,
            quality: String,
            artist: String? = null,
            thumbnailUrl: String? = null,
            sourceVideoUrl: String? = null,
            songId: String? = null,
        ) {
            // The action string and extra keys are written as literals but equal
            // ACTION_START_MISSION and the EXTRA_ constants read in startMission(Intent). kind is
            // sent as a String and read back as its first character.
            val intent = Intent(context, DownloadManagerService::class.java).apply {
                action = "com.jalvedex.android.START_MISSION"
                putExtra("urls", urls)
                putExtra("title", title)
                putExtra("artist", artist)
                putExtra("thumbnail", thumbnailUrl)
                putExtra("kind", kind.toString())
                putExtra("quality", quality)
                putExtra("source_video_url", sourceVideoUrl)
                putExtra("song_id", songId)
            }

            // On Android 8 and later a service started with startForegroundService must call
            // startForeground soon after. onStartCommand does this before handling any action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }

    /**
     * All of these are set in onCreate. Any use before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var downloadManager: DownloadManager
    private lateinit var binder: DownloadManagerBinder
    private lateinit var notificationManager: NotificationManager
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var handler: Handler

    /**
     * Tracks whether startForeground is in effect, so onStartCommand and updateForegroundState do
     * not start or stop the foreground state twice.
     */
    private var foreground = false
    private var wifiOnlyMode = false
    /**
     * Switched through the binder. It gates the progress, paused, finished and error
     * notifications, but not the max-retries or WiFi warnings.
     */
    private var downloadNotificationEnable = true
    /**
     * Maps a mission timestamp to the id of its progress notification. notifyProgress adds
     * entries; finishing, cancelling and error handling remove them.
     */
    private val activeNotifications = mutableMapOf<Long, Int>()
    /**
     * Source of new progress notification ids. It is incremented on each use, so ids are not
     * reused while the service lives.
     */
    private var notificationIdCounter = 2000
    private val progressUpdateHandler = Handler(Looper.getMainLooper())
    /**
     * Guards against posting progressUpdateRunnable twice. Two loops would run at once and refresh
     * twice per second.
     */
    private var isProgressUpdateRunning = false
    /**
     * Each pass refreshes progress for running missions and posts a final notice for finished ones
     * that still hold a notification id. The loop reposts itself after one second while any
     * mission is running and unfinished, and otherwise clears the flag so the next RUNNING message
     * can restart it.
     */
    private val progressUpdateRunnable = object : Runnable {
        override fun run() {
            val missions = downloadManager.getMissions()

            missions.forEach { mission ->
                if (mission.running && !mission.finished) {
                    notifyProgress(mission)
                } else if (mission.finished && activeNotifications.containsKey(mission.timestamp)) {
                    notifyFinished(mission)
                    activeNotifications.remove(mission.timestamp)
                }
            }

            // Missions are read again here because notifyProgress and notifyFinished run between
            // the two reads.
            val hasActive = downloadManager.getMissions().any { it.running && !it.finished }
            if (hasActive) {
                progressUpdateHandler.postDelayed(this, 1000) // Update every second
            } else {
                isProgressUpdateRunning = false
            }
        }
    }

    private var currentNetworkType = NETWORK_ANY

    /**
     * Priority per mission timestamp, written only by setPriority. It is read when ordering
     * resumes and when labelling notifications.
     */
    private val missionPriorities = mutableMapOf<Long, Int>()
    /**
     * Retry attempts per mission timestamp. They are counted up in retryMission and cleared when
     * the mission is cancelled.
     */
    private val missionRetryCount = mutableMapOf<Long, Int>()
    private val speedMonitor = BandwidthMonitor()
    private val downloadStatistics = mutableMapOf<Long, DownloadStats>()

    /**
     * All three network events lead to the same re-evaluation. handleConnectivityState returns
     * early when the derived state has not changed, so repeated events cost little.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            handleConnectivityState()
        }

        override fun onLost(network: Network) {
            handleConnectivityState()
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: android.net.NetworkCapabilities,
        ) {
            handleConnectivityState()
        }
    }

    /**
     * Gives bound clients direct access to the DownloadManager and to the notification switch,
     * without going through intents.
     */
    inner class DownloadManagerBinder : Binder() {
        val downloadManager: DownloadManager
            get() = this@DownloadManagerService.downloadManager

        fun enableNotifications(enable: Boolean) {
            this@DownloadManagerService.downloadNotificationEnable = enable
        }
    }

    /**
     * The order matters: the handler must exist before DownloadManager receives it, and the
     * channel must exist before any notification is posted.
     */
    override fun onCreate() {
        super.onCreate()

        binder = DownloadManagerBinder()
        handler = Handler(Looper.getMainLooper()) { msg -> handleMessage(msg) }
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        createNotificationChannel()

        downloadManager = DownloadManager(this, handler, null, null)

        // The callback watches any network that offers internet access, not only WiFi.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

        // Sets the initial network state once, because the callback may not fire for a network
        // that is already connected.
        handleConnectivityState()
    }

    /**
     * Every start call enters the foreground state first, then posts the requested action to the
     * main handler. Actions therefore run in order and never at the same time as mission messages.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        if (!foreground) {
            val notification = createForegroundNotification()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(FOREGROUND_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                startForeground(FOREGROUND_NOTIFICATION_ID, notification)
            }
            foreground = true
        }
        // A null intent arrives when the system restarts a sticky service. The service only stays
        // in the foreground and waits.
        if (intent == null) {
            return START_STICKY
        }
        // Unknown actions are ignored, and START_STICKY is still returned.
        when (action) {
            ACTION_PAUSE_ALL -> handler.post { pauseAllDownloads() }

            ACTION_RESUME_ALL -> handler.post { resumeAllDownloads() }

            ACTION_CANCEL_ALL -> handler.post { cancelAllDownloads() }

            ACTION_PAUSE -> {
                // -1 marks a missing timestamp extra. Such intents are dropped, so no mission
                // lookup is done with a made-up key.
                val timestamp = intent.getLongExtra(EXTRA_MISSION_TIMESTAMP, -1)
                if (timestamp != -1L) {
                    handler.post { pauseMission(timestamp) }
                }
            }

            ACTION_SAVE_ALL -> handler.post { downloadManager.saveAllMissions() }

            ACTION_RESUME -> {
                val timestamp = intent.getLongExtra(EXTRA_MISSION_TIMESTAMP, -1)
                if (timestamp != -1L) {
                    handler.post { resumeMission(timestamp) }
                }
            }

            ACTION_CANCEL -> {
                val timestamp = intent.getLongExtra(EXTRA_MISSION_TIMESTAMP, -1)
                if (timestamp != -1L) {
                    handler.post { cancelMission(timestamp) }
                }
            }

            ACTION_SET_PRIORITY -> {
                val timestamp = intent.getLongExtra(EXTRA_MISSION_TIMESTAMP, -1)
                // A priority intent with no priority extra sets PRIORITY_NORMAL.
                val priority = intent.getIntExtra(EXTRA_PRIORITY, PRIORITY_NORMAL)
                if (timestamp != -1L) {
                    handler.post { setPriority(timestamp, priority) }
                }
            }

            "com.jalvedex.android.START_MISSION" -> {
                // Matches ACTION_START_MISSION, written here as a literal string.
                handler.post { startMission(intent) }
            }

            ACTION_RETRY -> {
                val timestamp = intent.getLongExtra(EXTRA_MISSION_TIMESTAMP, -1)
                if (timestamp != -1L) {
                    handler.post { retryMission(timestamp) }
                }
            }

            ACTION_ENABLE_WIFI_ONLY -> {
                // A missing extra turns WiFi-only mode off.
                val enable = intent.getBooleanExtra(EXTRA_WIFI_ONLY, false)
                handler.post { setWifiOnlyMode(enable) }
            }
        }

        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * When the user removes the app task, mission state is saved and the manager is shut down.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        downloadManager.saveAllMissions()
        downloadManager.shutdown()
    }

    /**
     * The progress loop is stopped before the manager shuts down, so no pass runs against a
     * shut-down manager. The network callback is unregistered last.
     */
    override fun onDestroy() {
        super.onDestroy()

        progressUpdateHandler.removeCallbacks(progressUpdateRunnable)
        isProgressUpdateRunning = false

        downloadManager.saveAllMissions()
        downloadManager.shutdown()

        stopForeground(STOP_FOREGROUND_REMOVE)

        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Counts missions whose running flag is set. The result is checked against
     * MAX_CONCURRENT_DOWNLOADS and shown in the queue line.
     */
    private fun getRunningDownloadsCount(): Int {
        return downloadManager.getMissions().filter { it.running }.size
    }

    /**
     * Uses binary units. For example, 1536 gives "1.5 KB", 5242880 gives "5.0 MB", and 1023 gives
     * "1023 B".
     */
    private fun formatBytes(bytes: Long): String {
        return when {
            bytes < 1024 -> "$bytes B"
            bytes < 1024 * 1024 -> "%.1f KB".format(bytes / 1024.0)
            bytes < 1024 * 1024 * 1024 -> "%.1f MB".format(bytes / (1024.0 * 1024.0))
            else -> "%.2f GB".format(bytes / (1024.0 * 1024.0 * 1024.0))
        }
    }

    /**
     * For example, 45 gives "45s", 125 gives "2m 5s", and 3725 gives "1h 2m". Seconds are dropped
     * once the value reaches an hour.
     */
    private fun formatTime(seconds: Long): String {
        return when {
            seconds < 60 -> "${seconds}s"
            seconds < 3600 -> "${seconds / 60}m ${seconds % 60}s"
            else -> "${seconds / 3600}h ${(seconds % 3600) / 60}m"
        }
    }

    /**
     * Callback of the main handler, run on the main thread. It always returns true, so every
     * message counts as handled.
     */
    private fun handleMessage(msg: Message): Boolean {
        // Messages whose obj is not a DownloadMission are consumed without action.
        val mission = (msg.obj as? DownloadMission) ?: return true

        when (msg.what) {
            MESSAGE_RUNNING -> {
                // A running mission needs the foreground state, so it is restored if an earlier
                // pause or finish dropped it.
                updateForegroundState(true)
                
                if (!isProgressUpdateRunning) {
                    isProgressUpdateRunning = true
                    progressUpdateHandler.post(progressUpdateRunnable)
                }

                notifyProgress(mission)
            }

            MESSAGE_PAUSED -> {
                // The service stays in the foreground only while another mission is still running.
                updateForegroundState(downloadManager.getRunningCount() > 0)

                notifyPaused(mission)

                // With nothing running, the progress loop is stopped right away instead of waiting
                // for its next pass.
                if (downloadManager.getRunningCount() == 0) {
                    progressUpdateHandler.removeCallbacks(progressUpdateRunnable)
                    isProgressUpdateRunning = false
                }
            }

            MESSAGE_FINISHED -> {
                // Clear the MediaStore pending flag of the finished item
                mission.storage?.let { sf ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && sf.uri != null) {
                        // Clearing IS_PENDING makes the finished MediaStore entry visible to other
                        // apps. Failures are ignored so the rest of the finish handling still
                        // runs.
                        try {
                            val values = android.content.ContentValues().apply {
                                put(MediaStore.MediaColumns.IS_PENDING, 0)
                            }
                            contentResolver.update(sf.uri!!, values, null, null)
                            sf.uri!!.toString()
                        } catch (e: Exception) {
                        }
                    }
                }

                notifyFinished(mission)
                activeNotifications.remove(mission.timestamp)
                // The repository is told that the song's download finished, on the IO dispatcher.
                // Missions without a songId are skipped.
                mission.songId?.let { id -> GlobalScope.launch(Dispatchers.IO) { cachedRepo.onDownloadFinished(id) } }
                
                // Locks the same monitor that handleConnectivityState holds while it walks
                // pendingMissions, so the list is not changed during that walk.
                synchronized(downloadManager) {
                    downloadManager.apply {
                        pendingMissions.remove(mission)
                        // Inserting at index 0 keeps finishedMissions with the newest first.
                        finishedMissions.add(0, FinishedMission(mission))
                        finishedMissionsStore.addFinishedMission(mission)
                        pendingMissionsStore.deleteMission(mission)

                        // Delete the state file of the finished mission.
                        val state =
                            mission.storage
                                ?.getLocation()
                                ?.path
                                ?.let { File("$it.state") }
                        // The side file named after the download path plus ".state" is no longer
                        // needed once the mission is finished, so it is deleted. delete is skipped
                        // when there is no storage or path.
                        state?.delete()

                        if (mission.title == null) {
                            mission.storage?.getName()
                        }
                    }
                }

                // This starts pending missions only if the network state changed since the last
                // check, because handleConnectivityState returns early otherwise.
                handleConnectivityState()
                // The service leaves the foreground once the manager reports no active missions.
                updateForegroundState(downloadManager.hasActiveMissions())
                
                if (downloadManager.getRunningCount() == 0) {
                    progressUpdateHandler.removeCallbacks(progressUpdateRunnable)
                    isProgressUpdateRunning = false
                }
            }

            MESSAGE_ERROR -> {
                // Failed missions show an error notice and do not start retries here; retries come
                // only from ACTION_RETRY intents.
                notifyError(mission)
                handleConnectivityState()
                updateForegroundState(downloadManager.hasActiveMissions())
            }
        }

        return true
    }

    /**
     * Sorts the active network into unavailable, unmetered or metered, and stores the result on
     * the manager. When the state changes to one with a network, it may start pending missions.
     */
    private fun handleConnectivityState() {
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        val state =
            when {
                capabilities == null -> NetworkState.Unavailable
                // An unmetered network, such as typical WiFi, gives Operating; any other connected
                // network gives MeteredOperating.
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) ->
                    NetworkState.Operating
                else -> NetworkState.MeteredOperating
            }

        // If the state is unchanged, the method stops here, so missions are started only on a real
        // transition.
        if (state == downloadManager.networkState) {
            return
        }

        downloadManager.networkState = state
        
        // Pending missions are started only when a network exists, the manager's autoResume is on,
        // and WiFi-only mode is either off or satisfied.
        if (state != NetworkState.Unavailable && downloadManager.autoResume && !(wifiOnlyMode && !isWifiConnected())) {
            synchronized(downloadManager) {
                for (mission in downloadManager.pendingMissions) {
                    // Failed, already running and disabled missions are skipped.
                    if (!mission.isFailed() && !mission.running && mission.enabled) {
                        mission.start()
                        // In sequential mode only the first eligible pending mission is started.
                        if (downloadManager.sequentialQueue) {
                            break
                        }
                    }
                }
            }
        }
    }

    private fun hasStoragePermissions(): Boolean =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                PermissionHelper.checkSelfPermission(
                    this,
                    android.Manifest.permission.READ_MEDIA_AUDIO
                ) == PackageManager.PERMISSION_GRANTED &&
                PermissionHelper.checkSelfPermission(
                    this,
                    android.Manifest.permission.READ_MEDIA_VIDEO
                ) == PackageManager.PERMISSION_GRANTED
            }

            else -> {
                val hasRead =
                    PermissionHelper.checkSelfPermission(
                        this,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED

                // WRITE_EXTERNAL_STORAGE is only required below Android 10
                val hasWrite = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    true
                } else {
                    PermissionHelper.checkSelfPermission(
                        this,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                }

                hasRead && hasWrite
            }
        }

    /**
     * Returns false when there is no active network or its capabilities are unknown. Only the WiFi
     * transport counts.
     */
    private fun isWifiConnected(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /**
     * Replaces the mission's progress notification with an error notice. The error code picks the
     * message shown.
     */
    private fun notifyError(mission: DownloadMission) {
        if (!downloadNotificationEnable) return

        // The mapped progress id is reused so the error replaces the progress notice. Without one,
        // the timestamp truncated to Int is used; that conversion keeps the low 32 bits, so
        // 4294967297 becomes 1.
        val notificationId =
            activeNotifications.remove(mission.timestamp) ?: mission.timestamp.toInt()

        val title = mission.storage?.getName() ?: "Download"

        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("route", "downloads")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Only 404, 1001 and 1005 have their own text; every other code shows "Download failed".
        val errorMessage = when (mission.errorCode) {
            404 -> "File not found"
            1001 -> "Connection failed"
            1005 -> "Insufficient storage"
            else -> "Download failed"
        }

        val notificationBuilder =
            NotificationBuilder(this, CHANNEL_ID).apply {
                contentTitle = NotificationBuilder.limitText("❌ $errorMessage")
                contentText = NotificationBuilder.limitText(title)
                notification.icon = android.R.drawable.stat_sys_warning
                contentIntent = pendingIntent
                setFlag(Notification.FLAG_AUTO_CANCEL, true)
                priority = Notification.PRIORITY_DEFAULT

                setStyle(
                    BigTextNotificationStyle(0).apply {
                        bigText = NotificationBuilder.limitText("$title\n$errorMessage\nTap to view in Download Manager")
                    }
                )
            }

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Posts the completion notice under the mission's progress id, or under its truncated
     * timestamp if no id is mapped. The size is formatted from mission.length.
     */
    private fun notifyFinished(mission: DownloadMission) {
        if (!downloadNotificationEnable) return

        val notificationId =
            activeNotifications.remove(mission.timestamp) ?: mission.timestamp.toInt()
        // The title falls back to the storage name, then to "Download".
        val title = mission.title ?: mission.storage?.getName() ?: "Download"
        val formattedSize = formatBytes(mission.length)
        // The old progress notification is cancelled first, so the ongoing notice is cleared
        // before the completion notice is posted under the same id.
        notificationManager.cancel(notificationId)

        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("route", "downloads")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationBuilder =
            NotificationBuilder(this, CHANNEL_ID).apply {
                contentTitle = NotificationBuilder.limitText("✅ Download complete")
                contentText = NotificationBuilder.limitText("$title ($formattedSize)")
                notification.icon = 2131230887
                contentIntent = pendingIntent
                setFlag(Notification.FLAG_AUTO_CANCEL, true)
                setFlag(Notification.FLAG_ONGOING_EVENT, false)
                priority = Notification.PRIORITY_DEFAULT
                showWhen = true

                setStyle(
                    BigTextNotificationStyle(0).apply {
                        bigText = NotificationBuilder.limitText("$title\n\nSize: $formattedSize\n\n✅ Download completed successfully\n\nTap to view in Download Manager")
                    }
                )
            }

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Shown when retryMission reaches MAX_RETRIES. It ignores downloadNotificationEnable and has
     * no tap action.
     */
    private fun notifyMaxRetriesReached(mission: DownloadMission) {
        val title = mission.title ?: mission.storage?.getName() ?: "Download"
        val retryCount = missionRetryCount[mission.timestamp] ?: 0

        val notificationBuilder =
            NotificationBuilder(this, CHANNEL_ID).apply {
                contentTitle = NotificationBuilder.limitText("❌ Download Failed")
                contentText = NotificationBuilder.limitText("$title - Max retries ($retryCount) reached")
                notification.icon = android.R.drawable.stat_sys_warning
                setFlag(Notification.FLAG_AUTO_CANCEL, true)
                priority = Notification.PRIORITY_HIGH

                setStyle(
                    BigTextNotificationStyle(0).apply {
                        bigText = NotificationBuilder.limitText("$title\n\nFailed after $retryCount retry attempts.\n\nPossible causes:\n• Server unavailable\n• Network issues\n• Insufficient storage\n\nTap to manage downloads.")
                    }
                )
            }

        // The id is the truncated timestamp, not a mapped id, so the notice may sit beside a
        // progress notice that is still shown.
        notificationManager.notify(mission.timestamp.toInt(), notificationBuilder.build())
    }

    /**
     * Replaces the progress notice with a paused notice that has Resume and Cancel buttons.
     */
    private fun notifyPaused(mission: DownloadMission) {
        if (!downloadNotificationEnable) return

        // Missions that never showed a progress notification get no paused notice.
        val notificationId = activeNotifications[mission.timestamp] ?: return
        val title = mission.title ?: mission.storage?.getName() ?: "Download"
        val progress = mission.getProgress().toInt()
        val current = mission.done
        val total = mission.length

        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("route", "downloads")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val resumeIntent = Intent(this, DownloadManagerService::class.java).apply {
            action = ACTION_RESUME
            putExtra(EXTRA_MISSION_TIMESTAMP, mission.timestamp)
        }
        // Request codes timestamp+2 and timestamp+3 match those used in notifyProgress. The
        // buttons of the two notices for the same mission therefore share one PendingIntent each.
        val resumePendingIntent = PendingIntent.getService(
            this,
            (mission.timestamp + 2).toInt(),
            resumeIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val cancelIntent = Intent(this, DownloadManagerService::class.java).apply {
            action = ACTION_CANCEL
            putExtra(EXTRA_MISSION_TIMESTAMP, mission.timestamp)
        }
        val cancelPendingIntent = PendingIntent.getService(
            this,
            (mission.timestamp + 3).toInt(),
            cancelIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val statusText = "${formatBytes(current)} / ${formatBytes(total)} • $progress%"

        val notificationBuilder =
            NotificationBuilder(this, CHANNEL_ID).apply {
                contentTitle = NotificationBuilder.limitText("\u23f8\ufe0f Download paused")
                contentText = NotificationBuilder.limitText("$title\n$statusText")
                notification.icon = android.R.drawable.ic_media_pause
                contentIntent = pendingIntent
                setFlag(Notification.FLAG_ONGOING_EVENT, false)
                setFlag(Notification.FLAG_AUTO_CANCEL, false)
                priority = Notification.PRIORITY_DEFAULT

                setStyle(
                    BigTextNotificationStyle(0).apply {
                        bigText = NotificationBuilder.limitText("$title\n\n$statusText\n\nTap to view in Download Manager")
                    }
                )

                addAction(android.R.drawable.ic_media_play, "Resume", resumePendingIntent)
                addAction(android.R.drawable.ic_menu_delete, "Cancel", cancelPendingIntent)
            }

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Builds or refreshes the progress notification of one mission. It is called on RUNNING
     * messages, on each pass of the progress loop and when a mission is started.
     */
    private fun notifyProgress(mission: DownloadMission) {  
        if (!downloadNotificationEnable) return  

        // The first call for a timestamp takes the next counter value. Later calls reuse that id,
        // so updates replace the notification instead of adding new ones.
        val notificationId =  
            activeNotifications.getOrPut(mission.timestamp) { notificationIdCounter++ }  
        val progress = mission.getProgress().toInt()  
        val title = mission.title ?: mission.storage?.getName() ?: "Downloading..."  
        val current = mission.done  
        val total = mission.length  

        // Statistics start on the first progress call for the mission. Speed is measured from that
        // moment.
        val stats =  
            downloadStatistics.getOrPut(mission.timestamp) { DownloadStats(startTime = System.currentTimeMillis()) }  

        stats.bytesDownloaded = current  

        var speed: String? = null  
        var eta: String? = null  

        // Speed is the average over the whole time since the first progress call. For example,
        // 5000000 bytes after 10 s gives 500000 B/s, shown as "488.3 KB". Before one full second
        // has passed, the integer division gives 0 and "calculating..." is shown.
        if (mission.running && stats.startTime > 0) {  
            val currentTime = System.currentTimeMillis()  
            val elapsedSeconds = (currentTime - stats.startTime) / 1000  
            if (elapsedSeconds > 0) {  
                val bytesPerSecond = current / elapsedSeconds  
                stats.averageSpeed = bytesPerSecond  

                if (bytesPerSecond > stats.peakSpeed) {  
                    stats.peakSpeed = bytesPerSecond  
                }  
                speed = formatBytes(bytesPerSecond)  
            } else {  
                speed = "calculating..."  
            }  
        }  

        // ETA is the remaining bytes divided by the average speed. For example, a total of
        // 10000000 with 5000000 done at 500000 B/s gives 10, shown as "10s". It is left out when
        // the speed is 0 or the total is not above the bytes done.
        if (mission.running && stats.averageSpeed > 0 && total > current) {  
            val remainingBytes = total - current  
            val etaSeconds = remainingBytes / stats.averageSpeed  
            eta = formatTime(etaSeconds)  
        }  

        // Missions without a set priority get no label. NORMAL also shows nothing.
        val priority = missionPriorities[mission.timestamp] ?: PRIORITY_NORMAL  
        val priorityIcon =  
            when (priority) {  
                PRIORITY_URGENT -> "🔴 "  
                PRIORITY_HIGH -> "🟡 "  
                PRIORITY_LOW -> "🔵 "  
                else -> ""  
            }  

        // Any network other than WiFi, and no network at all, is labelled "Mobile".
        val networkIcon =  
            if (isWifiConnected()) {  
                "📶 WiFi"  
            } else {  
                "📱 Mobile"  
            }  

        val intent = Intent(this, MainActivity::class.java).apply {  
            putExtra("route", "downloads")  
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP  
        }  
        val pendingIntent =  
            PendingIntent.getActivity(  
                this,  
                notificationId,  
                intent,  
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,  
            )  

        val pauseIntent =  
            Intent(this, DownloadManagerService::class.java).apply {  
                action = ACTION_PAUSE  
                putExtra(EXTRA_MISSION_TIMESTAMP, mission.timestamp)  
            }  
        // Request codes timestamp+1, +2 and +3 give each button of each mission its own
        // PendingIntent. With FLAG_UPDATE_CURRENT, buttons of different missions therefore do not
        // overwrite each other's extras.
        val pausePendingIntent =  
            PendingIntent.getService(  
                this,  
                (mission.timestamp + 1).toInt(),  
                pauseIntent,  
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,  
            )  

        val resumeIntent =  
            Intent(this, DownloadManagerService::class.java).apply {  
                action = ACTION_RESUME  
                putExtra(EXTRA_MISSION_TIMESTAMP, mission.timestamp)  
            }  
        val resumePendingIntent =  
            PendingIntent.getService(  
                this,  
                (mission.timestamp + 2).toInt(),  
                resumeIntent,  
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,  
            )  

        val cancelIntent =  
            Intent(this, DownloadManagerService::class.java).apply {  
                action = ACTION_CANCEL  
                putExtra(EXTRA_MISSION_TIMESTAMP, mission.timestamp)  
            }  
        val cancelPendingIntent =  
            PendingIntent.getService(  
                this,  
                (mission.timestamp + 3).toInt(),  
                cancelIntent,  
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,  
            )  

        // The short line always has the sizes and the percentage; speed and ETA are added only
        // when they were computed above.
        val statusText = buildString {  
            append("${formatBytes(current)} / ${formatBytes(total)}")  
            if (speed != null) {  
                append(" • ⚡ $speed/s")  
            }  
            if (eta != null) {  
                append(" • \u23f1\ufe0f $eta left")  
            }  
            append(" • $progress%")  
        }  

        // The expanded text adds the network label, and adds the retry count and peak speed only
        // when they are above zero.
        val detailedText = buildString {  
            append("$title\n\n")  
            append("Progress: ${formatBytes(current)} / ${formatBytes(total)} ($progress%)\n")  
            if (speed != null) {  
                append("Speed: ⚡ $speed/s\n")  
            }  
            if (eta != null) {  
                append("ETA: \u23f1\ufe0f $eta\n")  
            }  
            append("Network: $networkIcon\n")  
            val retryCount = missionRetryCount[mission.timestamp] ?: 0  
            if (retryCount > 0) {  
                append("Retries: $retryCount/$MAX_RETRIES\n")  
            }  
            if (stats.peakSpeed > 0) {  
                append("Peak Speed: ${formatBytes(stats.peakSpeed)}/s\n")  
            }  
            append("\nTap to view in Download Manager")  
        }  

        val notificationBuilder =  
            NotificationBuilder(this, CHANNEL_ID).apply {  
                contentTitle = NotificationBuilder.limitText("$priorityIcon📥 $title")  
                contentText = NotificationBuilder.limitText(statusText)  
                notification.icon = android.R.drawable.stat_sys_download  
                contentIntent = pendingIntent  
                progressMax = 100  
                this.progress = progress  
                progressIndeterminate = false  
                setFlag(Notification.FLAG_ONGOING_EVENT, true)  
                // ONLY_ALERT_ONCE keeps the once-a-second updates from making sound or vibration
                // again.
                setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true)  
                this.priority = Notification.PRIORITY_DEFAULT  

                setStyle(BigTextNotificationStyle(0).apply { bigText = NotificationBuilder.limitText(detailedText) })  
                showWhen = true  

                // The "/3" is written as a literal and matches MAX_CONCURRENT_DOWNLOADS.
                subText = NotificationBuilder.limitText("Queue: ${getRunningDownloadsCount()}/3 active")  

                // Add action buttons only for running/paused downloads  
                if (mission.running && !mission.finished) {  
                    addAction(android.R.drawable.ic_media_pause, "Pause", pausePendingIntent)  
                    addAction(android.R.drawable.ic_menu_delete, "Cancel", cancelPendingIntent)  
                } else if (!mission.finished && !mission.isFailed()) {  
                    addAction(android.R.drawable.ic_media_play, "Resume", resumePendingIntent)  
                    addAction(android.R.drawable.ic_menu_delete, "Cancel", cancelPendingIntent)  
                }  
            }  

        notificationManager.notify(notificationId, notificationBuilder.build())  
    }  


    /**
     * Asks the manager to pause every mission whose running flag is set.
     */
    private fun pauseAllDownloads() {
        downloadManager.getMissions().filter { missile -> missile.running }.forEach {
            downloadManager.pauseMission(it)
        }
    }

    /**
     * Missions that are missing or not running are left alone, so a repeated Pause press has no
     * effect.
     */
    private fun pauseMission(timestamp: Long) {
        val mission =
            downloadManager
                .getMissions()
                .find { missile -> missile.timestamp == timestamp }
        if (mission != null && mission.running) {
            downloadManager.pauseMission(mission)
            mission.storage?.getName()
        }
    }

    /**
     * Keeps at most MAX_CONCURRENT_DOWNLOADS missions running, decided by priority. Extra running
     * missions with the lowest priority are paused, then unfinished, non-running missions with the
     * highest priority are resumed while slots remain.
     */
    private fun reorganizeQueue() {
        val currentDownloads = downloadManager.getMissions()
        val running = currentDownloads.filter { it.running }

        // If there are too many running downloads, pause the lowest priority ones
        if (running.size > MAX_CONCURRENT_DOWNLOADS) {
            // Example: five running missions with priorities 3, 1, 0, 2, 1 sort ascending to 0, 1,
            // 1, 2, 3. take(2) then pauses the priority-0 mission and one priority-1 mission.
            running
                .sortedBy { missionPriorities[it.timestamp] ?: PRIORITY_NORMAL }
                .take(running.size - MAX_CONCURRENT_DOWNLOADS)
                .forEach { downloadManager.pauseMission(it) }
        }

        // Start the highest priority paused downloads
        val paused = downloadManager.getMissions().filter { !it.running && !it.finished }
        // The running count is read fresh before each resume. The loop stops when slots run out or
        // when WiFi-only mode is on without WiFi.
        for (mission in paused.sortedByDescending { missionPriorities[it.timestamp] ?: PRIORITY_NORMAL }) {
            if (getRunningDownloadsCount() >= MAX_CONCURRENT_DOWNLOADS || wifiOnlyMode && !isWifiConnected()) {
                break
            }
            downloadManager.resumeMission(mission)
        }
    }

    /**
     * Resumes missions by priority, highest first, up to the concurrency limit. In WiFi-only mode
     * without WiFi it only shows the warning.
     */
    private fun resumeAllDownloads() {
        if (wifiOnlyMode && !isWifiConnected()) {
            showWifiRequiredNotification()
            return
        }

        val pausedDownloads =
            downloadManager.getMissions().filter { !it.running && !it.finished }
        val sortedDownloads =
            pausedDownloads.sortedByDescending { missionPriorities[it.timestamp] ?: PRIORITY_NORMAL }

        for (mission in sortedDownloads) {
            if (getRunningDownloadsCount() >= MAX_CONCURRENT_DOWNLOADS) {
                break
            }
            downloadManager.resumeMission(mission)
        }
    }

    /**
     * Only missions that are neither running nor finished are resumed, so a repeated Resume press
     * has no effect.
     */
    private fun resumeMission(timestamp: Long) {
        val mission = downloadManager.getMissions().find { it.timestamp == timestamp }
        mission?.let {
            if (!it.running && !it.finished) {
                downloadManager.resumeMission(it)
                it.storage?.getName()
            }
        }
    }

    /**
     * Schedules another attempt for a mission that is not running, up to MAX_RETRIES attempts. The
     * count goes up before the attempt is scheduled, whichever path is taken.
     */
    private fun retryMission(timestamp: Long) {
        val mission = downloadManager.getMissions().find { it.timestamp == timestamp }
        mission?.let {
            if (!it.running) {
                val retryCount = missionRetryCount[timestamp] ?: 0
                if (retryCount < MAX_RETRIES) {
                    missionRetryCount[timestamp] = retryCount + 1

                    // A refresh is needed when the last refresh is older than the mission's
                    // interval, or when the error code is 403, 404, 410 or 1001. A lastRefreshTime
                    // of 0 never counts as stale.
                    val needsRefresh =
                        (it.lastRefreshTime != 0L &&
                            (System.currentTimeMillis() - it.lastRefreshTime) > it.refreshIntervalMs) ||
                            it.errorCode == 403 ||
                            it.errorCode == 404 ||
                            it.errorCode == 410 ||
                            it.errorCode == 1001

                    // With a refresh needed and a url2 present, the reset and resume are posted
                    // back to the main handler right away, with no backoff.
                    if (needsRefresh && it.url2 != null) {
                        if (it.lastRefreshTime != 0L) {
                            (System.currentTimeMillis() - it.lastRefreshTime) / 3600000
                        }
                        GlobalScope.launch(Dispatchers.IO) {
                            handler.post {
                                DownloadMission.resetForRetry(it)
                                downloadManager.resumeMission(it)
                            }
                        }
                    } else {
                        // retryCount is the value before this attempt. It gives delays of 2000,
                        // 4000 and 8000 ms for counts 0, 1 and 2.
                        val delayMs = RETRY_DELAY_BASE_MS * (1 shl retryCount) // Exponential backoff

                        handler.postDelayed(
                            {
                                // resetForRetry runs inside the delayed block, so the mission is
                                // reset just before it resumes, not when the retry is requested.
                                DownloadMission.resetForRetry(it)
                                downloadManager.resumeMission(it)
                            },
                            delayMs,
                        )
                    }
                } else {
                    it.storage?.getName()
                    notifyMaxRetriesReached(it)
                }
            }
        }
    }

    /**
     * Stores the priority and rebalances the running set at once. A timestamp with no mission
     * still gets an entry.
     */
    private fun setPriority(timestamp: Long, priority: Int) {
        missionPriorities[timestamp] = priority
        reorganizeQueue()
    }

    /**
     * Turning the mode on without WiFi pauses everything and warns. Turning it on with WiFi
     * changes only the flag. Turning it off resumes paused missions.
     */
    private fun setWifiOnlyMode(enabled: Boolean) {
        wifiOnlyMode = enabled
        if (enabled && !isWifiConnected()) {
            pauseAllDownloads()
            showWifiRequiredNotification()
        } else if (!enabled) {
            resumeAllDownloads()
        }
    }

    private fun showPermissionErrorNotification(title: String) {
        val intent = Intent(this, MainActivity::class.java)
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )

        val notification =
            NotificationBuilder(this, CHANNEL_ID).apply {
                contentTitle = NotificationBuilder.limitText("❌ Download Failed: $title")
                contentText =
                    NotificationBuilder.limitText("Storage permission required. Please grant permission in app settings.")
                this.notification.icon = android.R.drawable.stat_sys_warning
                contentIntent = pendingIntent
                setFlag(Notification.FLAG_AUTO_CANCEL, true)
                priority = Notification.PRIORITY_HIGH
            }

        notificationManager.notify(
            notificationIdCounter++,
            notification.build()
        )
    }

    /**
     * Explains why downloads are held back while WiFi-only mode has no WiFi.
     */
    private fun showWifiRequiredNotification() {
        val notification =
            NotificationBuilder(this, CHANNEL_ID).apply {
                contentTitle = NotificationBuilder.limitText("📶 WiFi Required")
                contentText =
                    NotificationBuilder.limitText("Downloads paused. WiFi-only mode is enabled.")
                this.notification.icon = android.R.drawable.stat_sys_warning
                setFlag(Notification.FLAG_AUTO_CANCEL, true)
                priority = Notification.PRIORITY_HIGH

                setStyle(
                    BigTextNotificationStyle(0).apply {
                        bigText = NotificationBuilder.limitText("WiFi-only mode is enabled. Downloads will resume when WiFi is available.\n\nConnect to WiFi or disable WiFi-only mode in settings.")
                    }
                )
            }

        // The fixed id 9999 makes repeated warnings replace each other instead of piling up.
        notificationManager.notify(
            9999,
            notification.build()
        ) // Fixed notification ID for WiFi warnings
    }

    /**
     * Creates storage and a DownloadMission from the extras of a start intent, then hands the
     * mission to runMission. If storage cannot be set up, the request is dropped.
     */
    private fun startMission(intent: Intent) {
        val urls = intent.getStringArrayExtra("urls") ?: run {
            // A scheduled start names only its schedule: the mission to run is the one the schedule holds.
            val scheduled = intent.getStringExtra("schedule_id")?.let { DownloadScheduler.getInstance(this).getSchedule(it) }?.mission
            // If the extra or the schedule is missing, the intent is dropped. The context is
            // attached before running because a scheduled mission is stored apart from this
            // service.
            if (scheduled != null) {
                scheduled.context = this
                runMission(scheduled)
            }
            return
        }
        val title = intent.getStringExtra("title") ?: "Download"
        val artist = intent.getStringExtra("artist")
        val thumbnailUrl = intent.getStringExtra("thumbnail")
        // Missing extras default to video, "Download" and "720p". An empty kind string also falls
        // back to 'v'.
        val kind = intent.getStringExtra("kind") ?: "v"
        val type = kind.firstOrNull() ?: 'v'
        val quality = intent.getStringExtra("quality") ?: "720p"
        val url2 = intent.getStringExtra("source_video_url")
        val songId = intent.getStringExtra("song_id")

        urls.firstOrNull()?.take(100)

        // Everything except ASCII letters, digits, whitespace and hyphens is removed. For example,
        // "Hello, World! (Live)" becomes "Hello World Live", and the file name becomes "Hello
        // World Live [720p].mp4".
        val safeTitle = title.replace(Regex("[^a-zA-Z0-9\\s-]"), "")
        val fileName = "$safeTitle [$quality].mp4"

        val storage = createStorage(fileName, type)

        if (storage != null) {
            storage.getName()
            val file = storage.file
            // For file-backed storage the empty file is created before the mission starts. If its
            // parent cannot be created or written, or createNewFile fails or throws, the method
            // returns without starting a mission.
            if (file != null) {
                var created = false
                try {
                    val parent = file.parentFile
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        parent.absolutePath
                    } else if (parent != null && !parent.canWrite()) {
                        parent.absolutePath
                    } else if (file.exists()) {
                        file.absolutePath
                        created = true
                    } else {
                        created = file.createNewFile()
                        if (!created) {
                            file.absolutePath
                        }
                    }
                } catch (e: Exception) {
                    file.absolutePath
                }
                if (!created) {
                    storage.getName()
                    return
                }
            }

            val savePath = storage.getLocation()
            savePath.toString()

            // On the mission, fileName carries the artist and mimeType carries the thumbnail URL.
            // Code reading these fields must expect those values.
            val mission = DownloadMission(urls, storage, type, null, this, songId)
            mission.url = urls.firstOrNull()
            mission.title = title
            mission.fileName = artist
            mission.mimeType = thumbnailUrl
            mission.quality = quality
            mission.url2 = url2

            runMission(mission)
        }
    }

    /**
     * Starts the mission in the manager, makes sure the progress loop is running, and shows a
     * first progress notice at once instead of waiting for the next pass.
     */
    private fun runMission(mission: DownloadMission) {
        downloadManager.startMission(mission)

        if (!isProgressUpdateRunning) {
            isProgressUpdateRunning = true
            progressUpdateHandler.post(progressUpdateRunnable)
        }

        notifyProgress(mission)
    }

    /**
     * Enters or leaves the foreground state only when the wanted state differs from the current
     * one. Leaving with STOP_FOREGROUND_REMOVE also removes the foreground notification.
     */
    private fun updateForegroundState(newState: Boolean) {
        if (newState == foreground) {
            return
        }

        if (newState) {
            val notification = createForegroundNotification()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(FOREGROUND_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                startForeground(FOREGROUND_NOTIFICATION_ID, notification)
            }
        } else {
            stopForeground(STOP_FOREGROUND_REMOVE)
        }

        foreground = newState
    }
}

package unnamed

/**
 * The process-wide switch of Google (InnerTube) account sync that the account screen flips along
 * with its stored setting (EnableGoogleSyncKey).
 */
object SyncManager {
    val settings = Settings()

    class Settings {
        @Volatile
        var syncEnabled: Boolean = true
    }
}

/*
 * Calls clearPlayerCacheAndVisitorData directly, without any UI. The player cache holds one
 * committed 1000-byte span, and DataStore holds a visitor data value. Compose state holders stand
 * in for the screen's size, clearing and dialog values. The call runs on an IO coroutine while the
 * test pumps the main looper until the job ends. Afterwards it checks that the cache is empty, the
 * size state is 0, both flags are false and the visitor data is removed.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.constants.VisitorDataKey
import com.jalvedex.android.di.AppModule_ProvideDatabaseFactory
import com.jalvedex.android.utils.dataStore
import com.jalvedex.android.utils.readPreference
import com.jalvedex.android.viewmodels.BackupRestoreViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Storage: clearing the player cache empties it, forgets the visitor data and closes the dialog. */
@RunWith(AndroidJUnit4::class)
class ClearCacheTest {
    @Test
    fun clearsCacheAndVisitorData() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The cache lives in the "player" folder under cacheDir, uses a NoOpCacheEvictor and
        // stores its index in a StandaloneDatabaseProvider.
        val cache = SimpleCache(File(context.cacheDir, "player"), NoOpCacheEvictor(), StandaloneDatabaseProvider(context))
        // Locks bytes 0 to 999 of key "a" so that a file can be written there. The lock is
        // released after the commit.
        val hole = cache.startReadWrite("a", 0, 1000)
        // Writes 1000 zero bytes and commits them, so cacheSpace becomes 1000.
        cache.startFile("a", 0, 1000).run {
            writeBytes(ByteArray(1000))
            cache.commitFile(this, 1000)
        }
        cache.releaseHoleSpan(hole)
        runBlocking { context.dataStore.edit { it[VisitorDataKey] = "v1" } }
        assertEquals(1000L, cache.cacheSpace)

        // The size starts at 1000 and both flags start true, as on an open dialog whose clearing
        // is under way.
        val size = mutableLongStateOf(cache.cacheSpace)
        val clearing = mutableStateOf(true)
        val dialog = mutableStateOf(true)
        // The view model gets a database from AppModule's provider factory.
        val model = BackupRestoreViewModel(AppModule_ProvideDatabaseFactory.provideDatabase(context))
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val job = GlobalScope.launch(Dispatchers.IO) { clearPlayerCacheAndVisitorData(cache, model, context, size, clearing, dialog) }
        // the function finishes on the main thread
        while (job.isActive) {
            // Runs the work posted to the main looper. The loop exits once the job has completed.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(0L, cache.cacheSpace)
        assertEquals(0L, size.longValue)
        assertFalse(clearing.value || dialog.value)
        assertNull(context.dataStore.readPreference(VisitorDataKey))
        // Releases the cache's lock on its folder.
        cache.release()
    }
}

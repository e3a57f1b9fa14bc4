package com.jalvedex.android.viewmodels

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.sync.inMemoryDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import youtube.YouTubeMusicServer

@RunWith(AndroidJUnit4::class)
class NewReleaseViewModelTest {
    @Test
    fun newReleasesAreTheExplorePagesNewAlbums() {
        YouTubeMusicServer.start()
        val viewModel = NewReleaseViewModel(ApplicationProvider.getApplicationContext(), inMemoryDatabase())
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.newReleaseAlbums.value.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(listOf("Random Access Memories", "Come Away with Me", "Discovery"), viewModel.newReleaseAlbums.value.map { it.title })
    }
}

/*
 * Exposes the sync repositories and the Supabase migration service from the singleton Hilt graph
 * through an entry point, so code that Hilt does not inject can obtain them from the application's
 * SingletonComponent with Hilt's entry point accessors.
 */
package com.jalvedex.android.sync

import com.jalvedex.android.sync.repository.BookmarksRepository
import com.jalvedex.android.sync.repository.CachedDownloadsRepository
import com.jalvedex.android.sync.repository.LikesRepository
import com.jalvedex.android.sync.repository.PlaylistRepository
import com.jalvedex.android.sync.supabase.SupabaseMigrationService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SyncManagerEntryPoint {
    fun getLikesRepository(): LikesRepository
    fun getCachedDownloadsRepository(): CachedDownloadsRepository
    fun getBookmarksRepository(): BookmarksRepository
    fun getPlaylistRepository(): PlaylistRepository
    fun getSupabaseMigrationService(): SupabaseMigrationService
}

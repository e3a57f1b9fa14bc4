/*
 * Exposes the singleton BookmarksRepository through a Hilt entry point, so code that Hilt does not
 * inject can still fetch it.
 */
package com.jalvedex.android.di

import com.jalvedex.android.sync.repository.BookmarksRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface BookmarksRepositoryEntryPoint {
    fun getBookmarksRepository(): BookmarksRepository
}

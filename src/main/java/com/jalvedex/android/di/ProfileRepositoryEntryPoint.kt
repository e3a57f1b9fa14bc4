/*
 * Exposes the singleton ProfileRepository through a Hilt entry point for code outside Hilt
 * injection.
 */
package com.jalvedex.android.di

import com.jalvedex.android.repository.ProfileRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ProfileRepositoryEntryPoint {
    fun getProfileRepository(): ProfileRepository
}

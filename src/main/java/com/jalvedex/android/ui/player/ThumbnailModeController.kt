package com.jalvedex.android.ui.player

import android.content.Context

import androidx.datastore.preferences.core.edit

import com.jalvedex.android.constants.ThumbnailDisplayMode
import com.jalvedex.android.constants.thumbnailModeKey
import com.jalvedex.android.utils.dataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Controller for managing thumbnail display mode settings.
 */
class ThumbnailModeController(private val context: Context) {

    /**
     * Current thumbnail display mode as a Flow.
     * Defaults to BLUR_HD when unset or unrecognized.
     */
    val currentMode: Flow<ThumbnailDisplayMode> = context.dataStore.data
        .map { preferences ->
            val modeName = preferences[thumbnailModeKey]
            if (modeName != null) {
                try {
                    // valueOf matches the stored name exactly and case-sensitively, so a name that
                    // no longer matches any enum constant throws instead of breaking the flow.
                    ThumbnailDisplayMode.valueOf(modeName)
                } catch (e: IllegalArgumentException) {
                    ThumbnailDisplayMode.BLUR_HD
                }
            } else {
                ThumbnailDisplayMode.BLUR_HD
            }
        }

    /**
     * Sets the thumbnail display mode.
     */
    suspend fun setMode(mode: ThumbnailDisplayMode) {
        // The enum name is stored rather than its ordinal, so reordering constants keeps saved
        // choices; renaming one makes reads fall back to BLUR_HD.
        context.dataStore.edit { preferences ->
            preferences[thumbnailModeKey] = mode.name
        }
    }
}

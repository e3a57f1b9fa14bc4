/*
 * Exposes the database and clears the stored YouTube visitor data.
 */
package com.jalvedex.android.viewmodels

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import com.jalvedex.android.constants.VisitorDataKey
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.utils.dataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Backup and restore settings, and the reset of YouTube's visitor data. */
@HiltViewModel
class BackupRestoreViewModel @Inject constructor(
    val database: MusicDatabase,
) : ViewModel() {
    /** Forgets the stored visitor data, so the next YouTube request starts a new visitor. */
    suspend fun resetVisitorData(context: Context) {
        // Suspends until the edit is written; removing a key that is not stored leaves the
        // settings unchanged.
        context.dataStore.edit { it.remove(VisitorDataKey) }
    }
}

package com.jalvedex.android.viewmodels

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import com.jalvedex.android.constants.VisitorDataKey
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.utils.dataStore

/** Storage upkeep of the settings: here, forgetting the InnerTube visitor data so a fresh one is fetched. */
class BackupRestoreViewModel(val database: MusicDatabase) : ViewModel() {
    suspend fun resetVisitorData(context: Context) {
        context.dataStore.edit { it.remove(VisitorDataKey) }
    }
}

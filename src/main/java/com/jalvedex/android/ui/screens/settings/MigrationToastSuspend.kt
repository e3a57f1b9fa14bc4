package com.jalvedex.android.ui.screens.settings

import android.content.Context
import android.widget.Toast

/**
 * Shows a toast while playlists and likes are being migrated.
 */
class MigrationToastSuspend(
    private val context: Context
) {

    suspend fun run() {
        // Only shows the toast; it does not wait for or start the migration.
        Toast.makeText(context, "Migrating Playlists & Likes...", Toast.LENGTH_SHORT).show()
    }
}

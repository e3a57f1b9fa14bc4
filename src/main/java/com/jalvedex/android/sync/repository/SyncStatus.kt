/*
 * Represents a sync run's state: idle, in progress, or finished with a message.
 */
package com.jalvedex.android.sync.repository

sealed class SyncStatus {
    object Idle : SyncStatus()
    object Syncing : SyncStatus()
    data class Success(val message: String) : SyncStatus()
    data class Error(val message: String) : SyncStatus()
}

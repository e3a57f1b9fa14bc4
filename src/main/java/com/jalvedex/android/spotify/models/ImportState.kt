/*
 * Immutable import progress snapshot: item counts, done and failed flags, message, optional
 * playlist id.
 */
package com.jalvedex.android.spotify.models

data class ImportState(
    val totalItems: Int = 0,
    val importedItems: Int = 0,
    val failedItems: Int = 0,
    val isDone: Boolean = false,
    val isFailed: Boolean = false,
    val message: String = "",
    val playlistId: String? = null
)

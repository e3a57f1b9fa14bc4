/*
 * Shows a snackbar with the held exception's message and suspends until it is dismissed, returning
 * that result.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

internal class ExportErrorSnack(
    private val `$snackbarHostState`: SnackbarHostState,
    private val `$e`: Exception,
) {
    suspend fun show(): SnackbarResult {
        return `$snackbarHostState`.showSnackbar("Error: ${`$e`.message}")
    }
}

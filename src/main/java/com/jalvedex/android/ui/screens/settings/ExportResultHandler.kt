/*
 * Reports the outcome of a playlist export. On success it confirms with a short snackbar and then
 * offers the saved file to other apps through a share chooser. On failure it shows the exception's
 * message. Either way, the result is returned unchanged.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.delay

internal class ExportResultHandler(
    private val `$result`: Result<Uri>,
    private val `$snackbarHostState`: SnackbarHostState,
    private val `$context`: Context,
) {
    suspend fun handle(): Result<Uri> {
        val exception = `$result`.exceptionOrNull()
        if (exception == null) {
            `$snackbarHostState`.showSnackbar("Playlist saved successfully", duration = SnackbarDuration.Short)
            // This runs only after the snackbar is gone, because showSnackbar suspends until it is
            // dismissed.
            delay(500L)
            val shareIntent = Intent()
            shareIntent.setAction("android.intent.action.SEND")
            shareIntent.setType("application/json")
            // getOrThrow cannot throw here because the exception was null; the exported file's Uri
            // becomes the shared stream.
            shareIntent.putExtra("android.intent.extra.STREAM", `$result`.getOrThrow())
            shareIntent.putExtra(
                "android.intent.extra.TEXT",
                "Exported playlist",
            )
            shareIntent.addFlags(1)
            `$context`.startActivity(
                Intent.createChooser(
                    shareIntent,
                    "Share Playlist",
                ),
            )
        } else {
            `$snackbarHostState`.showSnackbar("Export failed: ${exception.message}")
        }
        return `$result`
    }
}

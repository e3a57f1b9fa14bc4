/*
 * Reads the whole content behind a Uri as UTF-8 text and returns null if the content resolver
 * opens no stream; both stream and reader are closed by use.
 */
package com.jalvedex.android.utils

import android.content.Context
import android.net.Uri
import java.io.BufferedReader
import java.io.InputStreamReader

suspend fun readJsonString(context: Context, uri: Uri): String? {
    return context.contentResolver.openInputStream(uri)?.use { inputStream ->
        BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
            reader.readText()
        }
    }
}

/*
 * Streams a file as an OkHttp request body, copying it to the sink in 8 KB chunks and reporting
 * progress after each chunk.
 */
package com.jalvedex.android.ui.screens.settings

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File

class FileRequestBody(
    private val tempFile: File,
    private val progressCallback: (Float) -> Unit,
) : RequestBody() {
    override fun contentLength() =
        tempFile.length()

    override fun contentType() =
        "application/octet-stream".toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        tempFile.inputStream().use { inputStream ->
            val size = tempFile.length().toFloat()

            val buffer = ByteArray(8192)
            var writtenBytes = 0L
            var bytes = inputStream.read(buffer)
            // read returns -1 at end of file, so an empty file reports no progress.
            while (bytes != -1) {
                sink.write(buffer, 0, bytes)

                // Example: 4096 of 8192 bytes gives 4096 / 8192 * 0.5 + 0.5 = 0.75.
                writtenBytes += bytes
                // Upload progress fills the second half of the overall range
                progressCallback(writtenBytes / size * 0.5f + 0.5f)

                bytes = inputStream.read(buffer)
            }
        }
    }
}

package com.jalvedex.android.utils

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object FFmpegWorker {
  /**
   * Parallelism of 1 makes jobs launched here run one at a time, and SupervisorJob keeps one
   * failed job from cancelling the others.
   */
  val ioScope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())

  private suspend fun convertAudioAsync(inputFile: File, outputPath: String): Boolean {
    return try {
      // No conversion is performed: only the file name is read before a fixed delay
      inputFile.name
      delay(500)
      true
    } catch (e: Exception) {
      false
    }
  }

  private suspend fun extractAudioAsync(videoFile: File): Boolean {
    return try {
      // No extraction is performed: only the file name is read before a fixed delay
      videoFile.name
      delay(500)
      true
    } catch (e: Exception) {
      false
    }
  }

  private suspend fun mergeAudioFilesAsync(
    inputFiles: List<File>,
    outputFile: File,
    progressCallback: ((Float) -> Unit)? = null
  ): Boolean {
    // Any exception, cancellation included, ends in false instead of being thrown.
    return try {
      inputFiles.size
      outputFile.name

      delay(1000)

      // Ensure the progress callback executes on the main thread
      withContext(Dispatchers.Main) { progressCallback?.invoke(1.0f) }
      outputFile.name
      true
    } catch (e: Exception) {
      false
    }
  }
}

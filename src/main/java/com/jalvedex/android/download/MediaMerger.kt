package com.jalvedex.android.download

import android.content.Context

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode

import java.io.File

class MediaMerger(context: Context) {

    companion object {
        /**
         * Merges video and audio tracks into a single video file using FFmpegKit (if available).
         */
        @JvmStatic
        fun muxVideoAndAudio(video: File, audio: File, output: File): Boolean {
            // An old output file is removed first, so a failed run never leaves a stale file that
            // looks like a merge result.
            if (output.exists()) {
                output.delete()
            }
            // Video from the first input, audio from the second, both copied without re-encoding
            val cmd = "-i \"${video.absolutePath}\" -i \"${audio.absolutePath}\"" +
                " -map 0:v -map 1:a -c:v copy -c:a copy -movflags +faststart -y \"${output.absolutePath}\""

            // Both catches fall through to the shared false return, so a missing FFmpegKit library
            // and any thrown error look the same to the caller as a failed merge.
            try {
                val session = FFmpegKit.execute(cmd)

                // A cancelled or failed session returns false.
                if (ReturnCode.isSuccess(session.returnCode)) {
                    return true
                }
            } catch (e: NoClassDefFoundError) {
                // FFmpegKit library not available
            } catch (e: Exception) {
            }
            return false
        }
    }
}

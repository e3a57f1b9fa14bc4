package com.jalvedex.android.playback

import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.BaseAudioProcessor
import java.nio.ByteBuffer
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AiDspController(
    private val effectsManager: AudioEffectsManager? = null // Optional hardware effects
) {
    private val scope = CoroutineScope(Dispatchers.Main)

    @Volatile
    private var enabled: Boolean = true

    /** The "AI DSP" setting: off passes the sound through unchanged. */
    var isEnabled: Boolean
        get() = enabled
        set(value) { enabled = value }

    val audioProcessor = AiAudioProcessor()

    /**
     * Starts on construction and runs until the Main scope is cancelled by [release].
     */
    private val analysisJob: Job = scope.launch(Dispatchers.Default) {
        // Periodic tick, once per second while the scope is active
        while (isActive) {
            delay(1000)
            if (enabled && effectsManager != null) {
                // No periodic work is done yet
            }
        }
    }

    /** Cancels the periodic tick; the owner calls this when it is destroyed. */
    fun release() = scope.cancel()

    // Envelope-following limiter with smoothed gain for 16-bit PCM
    inner class AiAudioProcessor : BaseAudioProcessor() {
        private var gain = 1.0f
        private var envelope = 0f

        override fun onConfigure(inputAudioFormat: AudioProcessor.AudioFormat): AudioProcessor.AudioFormat {
            return inputAudioFormat // No change to format
        }

        override fun queueInput(inputBuffer: ByteBuffer) {
            if (!inputBuffer.hasRemaining()) return

            // Reads enabled once per buffer, so a toggle takes effect at the next buffer.
            if (!enabled) {
                // Passthrough
                val outputBuffer = replaceOutputBuffer(inputBuffer.remaining())
                outputBuffer.put(inputBuffer)
                outputBuffer.flip()
                return
            }

            val limit = inputBuffer.limit()
            val position = inputBuffer.position()
            // Output holds the same byte count as input, since samples are rewritten in place at
            // the same width.
            val outputBuffer = replaceOutputBuffer(limit - position)

            var maxSample = 0f
            var sumSquares = 0f
            var samplesCount = 0

            var currentEnv = envelope
            var currentGain = gain

            // Two bytes are read per step, so an odd byte count would make the second get() throw.
            while (inputBuffer.hasRemaining()) {
                // 16-bit PCM processing assumption (adjust for other formats)
                val sampleLow = inputBuffer.get().toInt()
                val sampleHigh = inputBuffer.get().toInt()

                // Bytes are little-endian: masking the low byte stops its sign from spilling into
                // the high byte, and the Short cast restores the sign.
                val sample = (sampleHigh shl 8 or (sampleLow and 0xFF)).toShort()
                // Dividing by 32768 maps -32768..32767 onto -1.0 up to just under 1.0.
                val floatSample = sample.toFloat() / 32768.0f
                val absSample = abs(floatSample)

                if (absSample > maxSample) maxSample = absSample
                sumSquares += floatSample * floatSample
                samplesCount++

                // Envelope following
                if (absSample > currentEnv) {
                    // Each louder sample moves the envelope only 0.5% toward it, so brief peaks
                    // barely lift it; quieter samples pull it down 2% per sample.
                    currentEnv = 0.995f * currentEnv + 0.005f * absSample // Slow attack
                } else {
                    currentEnv = 0.98f * currentEnv + 0.02f * absSample // Faster release
                }

                // Simple AGC / Limiter logic
                val targetGain = if (currentEnv > 0.98f) {
                    // Gain drops only once the envelope passes 0.98; an envelope of 1.0 gives a
                    // target of 0.98.
                    0.98f / currentEnv
                } else {
                    1.0f
                }

                // Smooth gain changes
                currentGain = 0.9f * currentGain + 0.1f * targetGain

                // Gain moves 10% toward its target per sample, so gain reduction trails the
                // envelope by a few samples.
                var processedSample = floatSample * currentGain

                // Hard clamp just in case
                if (processedSample > 1.0f) processedSample = 1.0f
                if (processedSample < -1.0f) processedSample = -1.0f

                // Scaling by 32767 rather than 32768 keeps +1.0 inside Short range; -1.0 becomes
                // -32767.
                val finalShortSample = (processedSample * 32767).toInt().toShort()

                outputBuffer.put((finalShortSample.toInt() and 0xFF).toByte())
                outputBuffer.put(((finalShortSample.toInt() shr 8) and 0xFF).toByte())
            }

            // Update state
            this.envelope = currentEnv
            this.gain = currentGain

            if (samplesCount > 0) {
                // RMS level of the block; the result is not used
                sqrt(sumSquares / samplesCount)
            }

            outputBuffer.flip()
        }
    }

    companion object
}

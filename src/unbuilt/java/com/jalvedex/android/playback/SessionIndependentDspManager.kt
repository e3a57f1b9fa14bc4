/*
 * Turns a preset and several toggles into a preamp level and ten band gains inside a
 * DspAudioProcessor, and retunes its filters once a sample rate is known. Callers set fields such
 * as currentPreset or surroundLevel and then call applyEqualization, which rebuilds every band
 * from scratch. setBandLevel and setBassBoost rerun it themselves, while setBassGain only retunes
 * the separate 75 Hz bass filters. The preset and enabled flows are not read by the calculation.
 */
package com.jalvedex.android.playback

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.max

class SessionIndependentDspManager(val processor: DspAudioProcessor) {
	enum class Preset {
		NONE, OCTAPAD, MUSIC, CINEMA, VOICE, SPATIAL, NIGHT,
		ROCK, POP, JAZZ, CLASSIC, ELECTRONIC,
		TREBLE, TREBLE_BOOST, BRIGHT, VOCAL_BOOST
	}

	val _preset = MutableStateFlow(Preset.NONE)
	val preset: StateFlow<Preset> = _preset

	val _enabled = MutableStateFlow(true)
	val enabled: StateFlow<Boolean> = _enabled

	var currentPreset: Preset = Preset.NONE
	var bassBoostEnabled = false
	var trebleEnabled = false
	var trebleLevel = 0
	var surroundEnabled = false
	var surroundLevel = 0
	val bandLevels = IntArray(4)
	var presetBoost = 0f
	var customBandsEnabled = false

	/**
	 * Indices outside 0..3 are ignored. A stored level takes effect at once only when custom bands
	 * are on; otherwise it waits for the next applyEqualization.
	 */
	fun setBandLevel(index: Int, level: Int) {
		if (index in 0..3) { bandLevels[index] = level; if (customBandsEnabled) applyEqualization() }
	}

	fun applyEqualization() {
		val basePreampGain = when (currentPreset) {
			Preset.CINEMA -> 0.6f; Preset.SPATIAL -> 0.9f; Preset.ELECTRONIC -> 0.2f; else -> 0.0f
		}
		// The preamp is the larger of the preset base and presetBoost, raised further by surround.
		// For example, CINEMA with surroundLevel 1000 gives max(0.6, 0.8) = 0.8.
		val effectivePreamp = max(basePreampGain, presetBoost)
		val finalPreamp = if (surroundEnabled) max(effectivePreamp, (surroundLevel / 1000f) * 0.8f) else effectivePreamp
		processor.preamp = finalPreamp.coerceIn(0f, 1f)
		for (i in 0 until 10) {
			val freq = if (i in 0 until 10) DspAudioProcessor.FREQUENCIES[i] else 0f
			// Gains add up in layers: the preset curve, then each toggle, then the second-stage
			// presets. For example, a 50 Hz band with ROCK and bass boost on sums 6 + 9 + 2 = 17
			// and is clamped to 14.5.
			var gain = when (currentPreset) {
				Preset.OCTAPAD -> when {
					freq in 60f..120f -> 8.0f; freq < 60f -> 4.0f; freq in 3000f..5000f -> 5.0f
					freq in 200f..800f -> -3.0f; freq > 8000f -> 2.0f; else -> 0.0f
				}
				Preset.MUSIC -> if (freq < 100f || freq > 8000f) 3.0f else 0.0f
				Preset.CINEMA -> when { freq < 150f -> 6.0f; freq in 200f..2000f -> -3.0f; freq > 4000f -> 4.5f; else -> 0.0f }
				Preset.VOICE -> when { freq < 200f -> -6.0f; freq in 500f..4000f -> 6.0f; else -> 0.0f }
				Preset.SPATIAL -> when { freq in 200f..800f -> -3.0f; freq > 6000f -> 3.0f; else -> 0.0f }
				Preset.NIGHT -> if (freq < 100f || freq > 8000f) -6.0f else 0.0f
				Preset.ROCK -> when { freq < 100f -> 6.0f; freq > 6000f -> 4.5f; else -> -3.0f }
				Preset.POP -> when { freq in 400f..3000f -> 3.0f; freq > 5000f -> 1.5f; else -> 0.0f }
				Preset.JAZZ -> when { freq in 200f..600f -> 3.0f; freq > 8000f -> 1.5f; else -> 0.0f }
				Preset.CLASSIC -> when { freq > 4000f -> 4.5f; else -> 0.0f }
				Preset.ELECTRONIC -> when { freq < 100f -> 9.0f; freq > 8000f -> 6.0f; else -> -1.5f }
				Preset.TREBLE -> when { freq > 6000f -> 8.0f; freq > 2000f -> 4.0f; freq < 200f -> -3.0f; else -> 0.0f }
				else -> 0.0f
			}
			if (bassBoostEnabled) {
				gain += when {
					freq < 40f -> 12.0f
					freq < 70f -> 9.0f
					freq < 100f -> 4.5f
					else -> 0.0f
				}
			}
			// trebleLevel is divided by 1000, so a level of 500 adds 3 dB above 4 kHz and 1.5 dB
			// between 2 and 4 kHz.
			if (trebleEnabled) {
				gain += when { freq > 4000f -> (trebleLevel / 1000f) * 6.0f; freq > 2000f -> (trebleLevel / 1000f) * 3.0f; else -> 0.0f }
			}
			if (surroundEnabled) {
				val xlevel = surroundLevel / 1000f
				gain += when { freq > 10000f -> xlevel * 4.0f; freq in 3000f..5000f -> -xlevel * 2.0f; freq in 200f..600f -> -xlevel * 3.0f; else -> 0.0f }
			}
			// Each custom level is scaled by 1.2, so bandLevels[1] = 5 adds 6 dB to bands from 250
			// Hz up to just below 2 kHz.
			if (customBandsEnabled) {
				gain += when { freq < 250f -> bandLevels[0] * 1.2f; freq < 2000f -> bandLevels[1] * 1.2f; freq < 8000f -> bandLevels[2] * 1.2f; else -> bandLevels[3] * 1.2f }
			}
			if (bassBoostEnabled) gain += when { freq in 400f..3000f -> -3.0f * 1.0f; freq > 4000f -> -2.5f * 1.0f; else -> 0.0f }
			if (bassBoostEnabled) gain += 2.0f
			gain += when (currentPreset) {
				Preset.TREBLE_BOOST -> when { freq > 4000f -> 7.5f; freq > 2000f -> 3.0f; else -> 0.0f }
				Preset.BRIGHT -> when { freq > 8000f -> 6.0f; freq in 2000f..8000f -> 2.5f; else -> -1.5f }
				Preset.VOCAL_BOOST -> when { freq in 500f..4000f -> 5.0f; freq < 200f -> -3.0f; else -> 0.0f }
				else -> 0.0f
			}
			val bandGain = gain.coerceIn(-15f, 14.5f)
			if (i in 0 until 10) {
				val clampedGain = bandGain.coerceIn(-15f, 15f)
				// Gain and activeBands are written together under the processor's lock, so code
				// holding the same lock never sees one updated without the other.
				synchronized(processor.lock) {
					processor.bandGains[i] = clampedGain
					// Bit i marks band i as having a non-zero gain
					processor.activeBands = if (clampedGain == 0f) {
						processor.activeBands and (1 shl i).inv()
					} else {
						processor.activeBands or (1 shl i)
					}
				}
				val sampleRate = processor.audioFormat.sampleRate.toFloat()
				if (sampleRate > 0f) {
					processor.bandFilters?.let { channels ->
						for (states in channels) {
							if (i < states.size) {
								DspAudioProcessor.updateBandFilter(states[i].coefficients, DspAudioProcessor.FREQUENCIES[i], clampedGain, sampleRate)
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Gain is clamped to 0..15, and the 75 Hz bass stage counts as enabled only above 0.1, so tiny
	 * values switch it off.
	 */
	fun setBassGain(gain: Float) {
		processor.bassGain = gain.coerceIn(0f, 15f)
		processor.bassEnabled = processor.bassGain > 0.1f
		val sampleRate = processor.audioFormat.sampleRate.toFloat()
		if (sampleRate > 0f) {
			processor.bassFilters?.let { filters ->
				for (state in filters) {
					DspAudioProcessor.updateBassFilter(state.coefficients, 75f, processor.bassGain, sampleRate)
				}
			}
		}
	}

	fun setBassBoost(strength: Float) {
		// Only the sign of strength matters: any positive value turns on the bass-boost terms that
		// the closing applyEqualization call adds.
		bassBoostEnabled = strength > 0f
		// The 42 Hz shelf is held at 0 dB
		processor.subBassGain = 0f.coerceIn(0f, 12f)
		processor.subBassEnabled = processor.subBassGain > 0.1f
		val sampleRate = processor.audioFormat.sampleRate.toFloat()
		if (sampleRate > 0f) {
			processor.subBassFilters?.let { filters ->
				for (state in filters) {
					DspAudioProcessor.updateBassFilter(state.coefficients, 42f, processor.subBassGain, sampleRate)
				}
			}
		}
		applyEqualization()
	}

	companion object
}

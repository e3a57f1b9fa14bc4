/*
 * Drives the platform audio effects on an ExoPlayer's audio session from a Preferences snapshot.
 * Each apply call first runs attach, which rebuilds all five effects only when the player's
 * session id differs from the stored one, and leaves as null any effect the device cannot create.
 * It then sums each equalizer band's gain in dB from the preset table, deep bass, four coarse
 * levels and a treble boost, and writes it in millibels within the device's range. The other four
 * effects are switched on or off through setEffect. release frees every effect and resets the
 * session id, so the next apply builds them again.
 */
package com.jalvedex.android.playback

import android.content.Context
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.media.audiofx.PresetReverb
import android.media.audiofx.Virtualizer
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.media3.exoplayer.ExoPlayer
import com.jalvedex.android.constants.DspPresetKey
import com.jalvedex.android.constants.FifthEffectEnabledKey
import com.jalvedex.android.constants.FifthEffectLevelKey
import com.jalvedex.android.constants.FirstEffectEnabledKey
import com.jalvedex.android.constants.FirstEffectLevelKey
import com.jalvedex.android.constants.FourBandEqEnabledKey
import com.jalvedex.android.constants.FourthEffectEnabledKey
import com.jalvedex.android.constants.FourthEffectLevelKey
import com.jalvedex.android.constants.SecondEffectEnabledKey
import com.jalvedex.android.constants.SecondEffectLevelKey
import com.jalvedex.android.constants.ThirdEffectEnabledKey
import com.jalvedex.android.constants.ThirdEffectLevelKey
import com.jalvedex.android.utils.toEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class AudioEffectsManager(
    context: Context,
    private val player: ExoPlayer
) {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    enum class DspPreset { NONE, OCTAPAD, MUSIC, CINEMA, VOICE, SPATIAL, NIGHT, ROCK, POP, JAZZ, CLASSIC, ELECTRONIC, TREBLE }

    /** The effects on the player's audio session; each is null where the device has none. */
    var equalizer: Equalizer? = null
        private set
    private var bassBoost: BassBoost? = null
    private var virtualizer: Virtualizer? = null
    private var loudness: LoudnessEnhancer? = null
    private var reverb: PresetReverb? = null
    /**
     * -1 marks "nothing attached", so the first apply, or the first after release, always builds
     * the effects.
     */
    private var sessionId = -1

    /**
     * Applies the audio effects screen's settings to the player: the preset, deep bass, the four-band EQ and the
     * treble boost (third effect) are summed per equalizer band; bass boost, virtualizer, loudness and reverb
     * (first, second, fourth and fifth effects) set their own effects.
     */
    fun apply(prefs: Preferences) {
        attach()
        val preset = prefs[DspPresetKey].toEnum(DspPreset.NONE)
        val deepBass = prefs[booleanPreferencesKey("deep_bass_enabled_v1")] ?: false
        // The four levels come from keys four_band_eq_level_0 to _3, a missing key counts as 0,
        // and the levels are added as dB; null means the four-band EQ is off.
        val bands = if (prefs[FourBandEqEnabledKey] == true) IntArray(4) { prefs[intPreferencesKey("four_band_eq_level_$it")] ?: 0 } else null
        // The stored level is divided by 1000, so a level of 1000 becomes 1.0 and adds 6 dB above
        // 4 kHz and 3 dB between 2 and 4 kHz.
        val treble = if (prefs[ThirdEffectEnabledKey] == true) (prefs[ThirdEffectLevelKey] ?: 0) / 1000f else 0f
        equalizer?.let { eq ->
            // A device that reports no level range gets the usual ±15 dB.
            val range = eq.bandLevelRange.takeIf { it[1] > it[0] } ?: shortArrayOf(-1500, 1500)
            for (band in 0 until eq.numberOfBands) {
                // getCenterFreq reports milliHertz, so this gives Hz; for example, 60000 becomes
                // 60 Hz.
                val freq = eq.getCenterFreq(band.toShort()) / 1000f
                var gain = presetGain(preset, freq)
                // Worked example: at 60 Hz, ROCK gives 6 dB and deep bass adds 9, for 15 dB.
                if (deepBass) gain += when { freq < 40f -> 12f; freq < 70f -> 9f; freq < 100f -> 4.5f; else -> 0f }
                // Four coarse levels cover the bands, split at 250 Hz, 2 kHz and 8 kHz.
                if (bands != null) gain += bands[when { freq < 250f -> 0; freq < 2000f -> 1; freq < 8000f -> 2; else -> 3 }]
                gain += when { freq > 4000f -> treble * 6f; freq > 2000f -> treble * 3f; else -> 0f }
                // dB times 100 gives millibels, truncated and then clamped; 18 dB becomes 1800 mB,
                // which is cut to 1500 on a ±15 dB device.
                eq.setBandLevel(band.toShort(), (gain * 100).toInt().coerceIn(range[0].toInt(), range[1].toInt()).toShort())
            }
            // The band levels are written either way, but the equalizer only runs when a preset,
            // deep bass, the four-band EQ or a positive treble boost contributes.
            eq.setEnabled(preset != DspPreset.NONE || deepBass || bands != null || treble > 0f)
        }
        // Each effect has its own runCatching, so one that throws does not stop the ones after it.
        runCatching { bassBoost?.setEffect(prefs[FirstEffectEnabledKey], prefs[FirstEffectLevelKey]) { setStrength(it.toShort()) } }
        runCatching { virtualizer?.setEffect(prefs[SecondEffectEnabledKey], prefs[SecondEffectLevelKey]) { setStrength(it.toShort()) } }
        // The level is passed unchanged as the loudness target gain, in millibels.
        runCatching { loudness?.setEffect(prefs[FourthEffectEnabledKey], prefs[FourthEffectLevelKey]) { setTargetGain(it) } }
        // 0..100 picks one of PresetReverb's presets, from none to plate.
        runCatching { reverb?.setEffect(prefs[FifthEffectEnabledKey], prefs[FifthEffectLevelKey]) { setPreset((it * PresetReverb.PRESET_PLATE / 100).toShort()) } }
    }

    /**
     * Writes the level only when the effect is switched on, using DEFAULT_STATE if none is stored,
     * and then enables the effect only for an explicit true; null counts as off.
     */
    private fun <T : android.media.audiofx.AudioEffect> T.setEffect(on: Boolean?, level: Int?, set: T.(Int) -> Unit) {
        if (on == true) set(level ?: DEFAULT_STATE)
        setEnabled(on == true)
    }

    /** (Re)creates the effects when the player's audio session changes. */
    private fun attach() {
        val session = player.audioSessionId
        if (session == sessionId) return
        // The old effects are freed before new ones are made on the new session.
        release()
        sessionId = session
        equalizer = runCatching { Equalizer(0, session) }.getOrNull()
        bassBoost = runCatching { BassBoost(0, session) }.getOrNull()
        virtualizer = runCatching { Virtualizer(0, session) }.getOrNull()
        loudness = runCatching { LoudnessEnhancer(session) }.getOrNull()
        reverb = runCatching { PresetReverb(0, session) }.getOrNull()
    }

    fun release() {
        // Each release call is wrapped, so one failure does not skip the rest.
        listOfNotNull(equalizer, bassBoost, virtualizer, loudness, reverb).forEach { runCatching { it.release() } }
        equalizer = null; bassBoost = null; virtualizer = null; loudness = null; reverb = null
        sessionId = -1
    }

    /** Each preset's gain in dB at a band's centre frequency (Hz). */
    private fun presetGain(preset: DspPreset, freq: Float): Float = when (preset) {
        // The first matching branch wins, so 60 Hz gets 8 dB and not 4, and the 3–5 kHz boost is
        // checked before the 200–800 Hz cut.
        DspPreset.OCTAPAD -> when { freq in 60f..120f -> 8f; freq < 60f -> 4f; freq in 3000f..5000f -> 5f; freq in 200f..800f -> -3f; freq > 8000f -> 2f; else -> 0f }
        DspPreset.MUSIC -> if (freq < 100f || freq > 8000f) 3f else 0f
        DspPreset.CINEMA -> when { freq < 150f -> 6f; freq in 200f..2000f -> -3f; freq > 4000f -> 4.5f; else -> 0f }
        DspPreset.VOICE -> when { freq < 200f -> -6f; freq in 500f..4000f -> 6f; else -> 0f }
        DspPreset.SPATIAL -> when { freq in 200f..800f -> -3f; freq > 6000f -> 3f; else -> 0f }
        DspPreset.NIGHT -> if (freq < 100f || freq > 8000f) -6f else 0f
        // Every band between 100 Hz and 6 kHz falls through to the -3 dB cut.
        DspPreset.ROCK -> when { freq < 100f -> 6f; freq > 6000f -> 4.5f; else -> -3f }
        DspPreset.POP -> when { freq in 400f..3000f -> 3f; freq > 5000f -> 1.5f; else -> 0f }
        DspPreset.JAZZ -> when { freq in 200f..600f -> 3f; freq > 8000f -> 1.5f; else -> 0f }
        DspPreset.CLASSIC -> if (freq > 4000f) 4.5f else 0f
        DspPreset.ELECTRONIC -> when { freq < 100f -> 9f; freq > 8000f -> 6f; else -> -1.5f }
        // Because the 6 kHz test comes first, bands above 6 kHz get 8 dB and not 4.
        DspPreset.TREBLE -> when { freq > 6000f -> 8f; freq > 2000f -> 4f; freq < 200f -> -3f; else -> 0f }
        DspPreset.NONE -> 0f
    }

    companion object {
        /**
         * This level is used when an effect is on but has no stored level.
         */
        private const val DEFAULT_STATE = 0
    }
}

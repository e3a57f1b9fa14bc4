/*
 * Holds a fixed set of audio MIME type strings and a result type that reports whether a local
 * audio file is valid, with optional detail about why and what was found.
 */
package com.jalvedex.android.playback

/**
 * Utility for validating local audio files
 */
object LocalFileValidator {
    
    /**
     * Membership in a Kotlin set compares whole strings exactly, so each alias, such as
     * audio/x-wav, audio/wave and audio/vnd.wave, needs its own entry.
     */
    private val supportedMimeTypes = setOf(
        // MP3
        "audio/mpeg",
        "audio/mp3",
        // AAC
        "audio/aac",
        "audio/mp4",
        // FLAC
        "audio/flac",
        // OGG/Vorbis
        "audio/ogg",
        "audio/opus",
        // WAV
        "audio/wav",
        "audio/x-wav",
        "audio/wave",
        "audio/vnd.wave",
        // AMR (Adaptive Multi-Rate)
        "audio/amr",
        "audio/3gpp",
        // Other formats
        "audio/webm",
        "audio/x-matroska",
        "audio/ac3",
        "audio/eac3",
        "audio/vnd.dts",
        "audio/vnd.dts.hd",
        "audio/x-ms-wma",
        "audio/aiff",
        "audio/x-aiff"
    )
    
    /**
     * reason, actualMimeType and duration default to null and hasEmbeddedArt to false, so
     * ValidationResult(true) carries no extra detail.
     */
    data class ValidationResult(
        val isValid: Boolean,
        val reason: String? = null,
        val actualMimeType: String? = null,
        val duration: Long? = null,
        val hasEmbeddedArt: Boolean = false
    )
}

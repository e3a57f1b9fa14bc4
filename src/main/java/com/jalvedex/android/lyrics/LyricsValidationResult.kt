package com.jalvedex.android.lyrics

/**
 * Result of lyrics validation
 */
data class LyricsValidationResult(
    val isValid: Boolean,
    val confidence: Float, // 0.0 to 1.0
    val issues: List<String>,
    val providerName: String,
)

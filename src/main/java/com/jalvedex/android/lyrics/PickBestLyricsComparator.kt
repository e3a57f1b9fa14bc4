package com.jalvedex.android.lyrics

/**
 * Orders validated lyrics by descending confidence.
 */
class PickBestLyricsComparator<T> : Comparator<T> {
    override fun compare(
        a: T,
        b: T,
    ): Int {
        // Each element must be a Triple whose third value is a LyricsValidationResult, otherwise
        // the cast throws. Equal confidences compare as 0.
        val validationA = (a as Triple<*, *, *>).third as LyricsValidationResult
        val validationB = (b as Triple<*, *, *>).third as LyricsValidationResult

        // Higher confidence first
        return compareValues(validationB.confidence, validationA.confidence)
    }
}

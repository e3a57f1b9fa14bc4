package com.jalvedex.android.utils

/**
 * String utility functions for the application
 */

/**
 * Joins non-empty strings with a separator
 */
fun joinNonEmpty(vararg strings: String?): String {
    // Null and empty entries are dropped before joining, so no separator is left dangling;
    // all-null input gives an empty string.
    return strings.filterNotNull()
        .filter { it.isNotEmpty() }
        .joinToString(" • ")
}

/**
 * Formats milliseconds into a "min:sec" format
 * @param milliseconds The duration in milliseconds
 * @return Formatted string (e.g., "3:45" or "1:02:30:45" for longer durations)
 */
fun formatDuration(milliseconds: Long?): String {
    // Null and negative durations render as an empty string rather than a negative clock.
    if (milliseconds == null || milliseconds < 0) {
        return ""
    }
    
    // Integer division truncates sub-second remainders, so 3999 ms shows as "0:03".
    val seconds = milliseconds / 1000
    val days = seconds / (24 * 3600)
    val hours = (seconds % (24 * 3600)) / 3600
    val minutes = (seconds % 3600) / 60
    val remainingSeconds = seconds % 60
    
    return when {
        // 90061000 ms is 1 day, 1 hour, 1 minute, 1 second and prints "1:01:01:01".
        days > 0 -> String.format("%d:%02d:%02d:%02d", days, hours, minutes, remainingSeconds)
        hours > 0 -> String.format("%d:%02d:%02d", hours, minutes, remainingSeconds)
        else -> String.format("%d:%02d", minutes, remainingSeconds)
    }
}

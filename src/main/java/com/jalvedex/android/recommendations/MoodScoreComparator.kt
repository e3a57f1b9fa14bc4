package com.jalvedex.android.recommendations

// Orders pairs by their second value, highest first
class MoodScoreComparator<T> : Comparator<Pair<*, Int>> {
    /**
     * Swapping a and b reverses natural order, e.g. scores 3 and 7 sort as 7, 3.
     */
    override fun compare(a: Pair<*, Int>, b: Pair<*, Int>): Int {
        return compareValues(b.second, a.second)
    }
}

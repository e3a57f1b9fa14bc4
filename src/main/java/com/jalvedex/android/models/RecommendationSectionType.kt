/*
 * Lists the kinds of section a RecommendationSection can carry.
 */
package com.jalvedex.android.models

enum class RecommendationSectionType {
    DAILY_MIX,
    TRENDING,
    BECAUSE_YOU_LIKE,
    RECENTLY_PLAYED,
    MOOD_MIX,
    TOP_CHARTS,
    RECOMMENDED_PLAYLISTS,
    RECOMMENDED_ARTISTS
}

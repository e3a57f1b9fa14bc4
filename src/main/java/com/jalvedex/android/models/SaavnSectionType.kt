/*
 * Fixed set of section kinds used as the type of a SaavnHomeSection.
 */
package com.jalvedex.android.models

enum class SaavnSectionType {
    SONG, ALBUM, PLAYLIST, ARTIST, CHART, MIX, TRENDING, NEW_RELEASE, GENRE, FEATURED, ORIGINALS, PERSONAL_RECO
}

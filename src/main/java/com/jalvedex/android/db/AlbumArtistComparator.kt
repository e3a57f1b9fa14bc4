/*
 * Orders albums by their artists' names, leaving the string rules to the comparator passed in,
 * such as a collator's locale and strength.
 */
package com.jalvedex.android.db

import com.jalvedex.android.db.entities.Album
import java.util.Comparator

class AlbumArtistComparator(comparator: Comparator<in String>) : Comparator<Album> {
    private val comparator: Comparator<in String>
    /**
     * Because no separator is used, artists "Ab" and "C" give "AbC" and tie with a single artist
     * named "AbC".
     */
    override fun compare(o1: Album, o2: Album): Int {
        // Artist names are concatenated without a separator before comparing
        return comparator.compare(
            o1.artists.joinToString("", transform = ArtistNameSelector), o2.artists.joinToString("", transform = ArtistNameSelector)
        )
    }

    init {
        this.comparator = comparator
    }
}

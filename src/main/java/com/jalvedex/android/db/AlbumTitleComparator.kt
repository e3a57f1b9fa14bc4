/*
 * Orders albums by their title only, leaving case, accent and locale rules to the string
 * comparator supplied at construction.
 */
package com.jalvedex.android.db

import com.jalvedex.android.db.entities.Album
import java.util.Comparator

class AlbumTitleComparator(comparator: Comparator<in String>) : Comparator<Album> {
    private val comparator: Comparator<in String>
    override fun compare(o1: Album, o2: Album): Int {
        return comparator.compare(o1.album.title, o2.album.title)
    }

    init {
        this.comparator = comparator
    }
}

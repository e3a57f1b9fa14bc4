/*
 * Supplies an artist's name as the joinToString transform used by AlbumArtistComparator.
 */
package com.jalvedex.android.db

import com.jalvedex.android.db.entities.ArtistEntity

internal object ArtistNameSelector : Function1<ArtistEntity, CharSequence> {
    override operator fun invoke(it: ArtistEntity): CharSequence {
        return it.name
    }
}

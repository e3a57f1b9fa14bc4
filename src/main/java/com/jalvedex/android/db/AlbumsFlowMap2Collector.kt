/*
 * Receives each album list from the upstream flow, sorts a copy by concatenated artist names with
 * a default-locale collator and emits it downstream.
 */
package com.jalvedex.android.db

import com.jalvedex.android.db.entities.Album
import kotlinx.coroutines.flow.FlowCollector
import java.text.Collator
import java.util.Locale

class AlbumsFlowMap2Collector(downstream: FlowCollector<List<Album>>) : FlowCollector<List<Album>> {
    private val downstream: FlowCollector<List<Album>>
    override suspend fun emit(value: List<Album>) {
        // The collator is created on every emission, so a changed default locale applies from the
        // next list on.
        val comparator = Collator.getInstance(Locale.getDefault())
        // PRIMARY strength ignores case and accents, so "Björk" and "bjork" tie and keep their
        // input order, because sortedWith is stable.
        comparator.strength = Collator.PRIMARY
        downstream.emit(
            value.sortedWith(
                AlbumArtistComparator(
                    comparator
                )
            )
        )
    }

    init {
        this.downstream = downstream
    }
}

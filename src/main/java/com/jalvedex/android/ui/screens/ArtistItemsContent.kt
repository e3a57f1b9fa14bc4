/*
 * Renders one artist card per lazy-list index: the index picks an entry from items, which is cast
 * to an artist item and drawn as an ArtistCard whose click action comes from artistCardAction with
 * the nav controller.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvedex.android.models.RecommendationItem
import com.jalvedex.android.models.RecommendationSection
import com.jalvedex.android.ui.component.ArtistCard
import androidx.navigation.NavController

class ArtistItemsContent(
    private val items: List<Any>,
    private val navController: NavController,
    private val section: RecommendationSection,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException for a non-artist entry; padding uses
        // section.items.indexOf(item), an equality search, so position 0 gets 16.dp and any other
        // position, or -1 when absent, gets 0.dp.
        val item = items[index] as RecommendationItem.ArtistItem
        // Only the first card of the section gets leading padding.
        ArtistCard(
            artist = item,
            artistAction = artistCardAction(navController = navController, item = item),
            modifier = Modifier.padding(start = if (section.items.indexOf(item) == 0) 16.dp else 0.dp),
        )
    }
}

/*
 * Wraps navigation to one artist's screen as a no-argument function, so calling invoke and calling
 * execute do the same thing.
 */
package com.jalvedex.android.ui.screens

import androidx.navigation.NavController
import com.jalvedex.android.models.RecommendationItem

internal class ArtistItemOpenAction(
    private val navController: NavController,
    private val item: RecommendationItem.ArtistItem
) : () -> Unit {
    fun execute() {
        // The route is built from the item id, so id 42 gives artist/42.
        navController.navigate("artist/${item.id}")
    }

    override fun invoke() {
        execute()
    }
}

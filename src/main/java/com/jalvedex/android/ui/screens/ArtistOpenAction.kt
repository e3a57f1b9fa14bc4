/*
 * Navigates to an artist screen as a no-argument function, but takes any recommendation item and
 * narrows it only when run.
 */
package com.jalvedex.android.ui.screens

import androidx.navigation.NavController
import com.jalvedex.android.models.RecommendationItem

internal class ArtistOpenAction(
    private val navController: NavController,
    private val item: RecommendationItem
) : () -> Unit {
    fun execute() {
        // The cast throws ClassCastException at call time if the item is not an ArtistItem.
        navController.navigate("artist/${(item as RecommendationItem.ArtistItem).id}")
    }

    override fun invoke() {
        execute()
    }
}

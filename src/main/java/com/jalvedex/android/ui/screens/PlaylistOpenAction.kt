/*
 * Opens the online playlist screen for a recommendation item as a no-argument function, narrowing
 * the item to a playlist item first.
 */
package com.jalvedex.android.ui.screens

import androidx.navigation.NavController
import com.jalvedex.android.models.RecommendationItem

internal class PlaylistOpenAction(
    private val item: RecommendationItem,
    private val navController: NavController
) : () -> Unit {
    fun execute() {
        // Throws ClassCastException if the item is not a PlaylistItem.
        val playlistItem = item as RecommendationItem.PlaylistItem
        // Both branches build the same route, so the saavn: prefix does not change the
        // destination.
        when {
            playlistItem.id.startsWith("saavn:") -> {
                navController.navigate("online_playlist/${playlistItem.id}")
            }
            else -> {
                navController.navigate("online_playlist/${playlistItem.id}")
            }
        }
    }

    override fun invoke() {
        execute()
    }
}

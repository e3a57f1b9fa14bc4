/*
 * Picks a route for a playlist recommendation when invoked. Ids with the saavn: prefix go to a
 * playlist or album screen based on the item's type, and all other ids go to the online playlist
 * screen.
 */
package com.jalvedex.android.ui.screens

import androidx.navigation.NavController
import com.jalvedex.android.models.RecommendationItem

internal class PlaylistItemOpenAction(
    private val item: RecommendationItem.PlaylistItem,
    private val navController: NavController
) : () -> Unit {
    fun execute() {
        when {
            item.id.startsWith("saavn:") -> {
                // Only the exact type "playlist" takes the playlist route, and any other type
                // opens album. The full prefixed id is kept, e.g. album/saavn:9.
                if (item.type == "playlist") {
                    navController.navigate("online_playlist/${item.id}")
                } else {
                    navController.navigate("album/${item.id}")
                }
            }
            else -> {
                navController.navigate("online_playlist/${item.id}")
            }
        }
    }

    override fun invoke() {
        execute()
    }
}

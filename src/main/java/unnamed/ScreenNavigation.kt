package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** What a home section lists: the YouTube Music items (songs, albums, artists, playlists). */
typealias HomeItem = BrowseItem

/**
 * `navController.navigate(prefix + id)`, in the decompiled form of the call with its default
 * arguments: [mask] 6 leaves the options and the navigator extras at their defaults.
 */
fun navigateTo(prefix: String, id: String, navController: NavController, navOptions: NavOptions?, mask: Int) {
    navController.navigate(prefix + id, if (mask and 2 != 0) null else navOptions)
}

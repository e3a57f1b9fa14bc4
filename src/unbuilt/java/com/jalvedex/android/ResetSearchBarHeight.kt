/*
 * resets the search bar scroll behavior's height offset when invoked.
 */
package com.jalvedex.android

import androidx.compose.material3.TopAppBarScrollBehavior
import com.jalvedex.android.ui.utils.resetHeightOffset

// reset search bar scroll offset
internal class ResetSearchBarHeight(
    private val searchBarScrollBehavior: TopAppBarScrollBehavior
) {
    suspend operator fun invoke() {
        // exceptions from the reset are caught and dropped, so the caller carries on.
        try {
            searchBarScrollBehavior.state.resetHeightOffset()
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}

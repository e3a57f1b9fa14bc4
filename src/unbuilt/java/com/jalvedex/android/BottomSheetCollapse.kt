/*
 * collapses the player bottom sheet with its soft collapse when invoked.
 */
package com.jalvedex.android

import com.jalvedex.android.ui.component.BottomSheetState

// collapse player bottom sheet
internal class BottomSheetCollapse(
    private val playerBottomSheetState: BottomSheetState
) {
    suspend operator fun invoke() {
        playerBottomSheetState.collapseSoft()
    }
}

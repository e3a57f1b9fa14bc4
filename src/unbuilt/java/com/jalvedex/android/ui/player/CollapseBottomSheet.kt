/*
 * Wraps the bottom sheet's soft collapse in a suspending function for coroutine callers.
 */
package com.jalvedex.android.ui.player

import com.jalvedex.android.ui.component.BottomSheetState

suspend fun collapseBottomSheet(playerBottomSheetState: BottomSheetState) {
    playerBottomSheetState.collapseSoft()
}

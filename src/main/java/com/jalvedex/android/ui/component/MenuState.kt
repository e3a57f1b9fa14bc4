package com.jalvedex.android.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The one context menu the app shows at a time: show puts content in it and opens it, dismiss closes it. */
@Stable
class MenuState {
    var isVisible by mutableStateOf(false)
        private set
    var content: @Composable ColumnScope.() -> Unit by mutableStateOf({})
        private set

    fun show(content: @Composable ColumnScope.() -> Unit) {
        this.content = content
        isVisible = true
    }

    fun dismiss() {
        isVisible = false
    }
}

/** Shows the menu state's content in a bottom sheet while it is visible; a swipe or a tap outside dismisses it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetMenu(state: MenuState) {
    if (state.isVisible) {
        ModalBottomSheet(onDismissRequest = state::dismiss) { state.content(this) }
    }
}

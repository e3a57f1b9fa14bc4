package com.jalvedex.android.ui.screens.settings

import androidx.navigation.NavController

// Bound reference to NavController.navigateUp whose Boolean result is dropped (flag 8 = coerced to Unit).
internal class AboutScreenNavigateUp(private val receiver: Any?) : () -> Unit {

    /**
     * The cast holds only if the receiver passed in is a NavController. The Boolean from
     * navigateUp is dropped so this fits () -> Unit.
     */
    override fun invoke() {
        (receiver as NavController).navigateUp()
    }
}

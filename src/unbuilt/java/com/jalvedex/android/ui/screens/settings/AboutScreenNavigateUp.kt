package com.jalvedex.android.ui.screens.settings

import androidx.navigation.NavController
import kotlin.jvm.internal.AdaptedFunctionReference

// Bound reference to NavController.navigateUp whose Boolean result is dropped (flag 8 = coerced to Unit).
internal class AboutScreenNavigateUp(receiver: Any?) :
    AdaptedFunctionReference(0, receiver, NavController::class.java, "navigateUp", "navigateUp()Z", 8),
    () -> Unit {

    /**
     * The cast holds only if the receiver passed in is a NavController. The Boolean from
     * navigateUp is dropped so this fits () -> Unit.
     */
    override fun invoke() {
        (receiver as NavController).navigateUp()
    }
}

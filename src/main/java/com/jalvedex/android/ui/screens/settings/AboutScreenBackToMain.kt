package com.jalvedex.android.ui.screens.settings

import androidx.navigation.NavController
import com.jalvedex.android.ui.utils.backToMain

// Bound reference to the top-level backToMain(NavController) helper (flag 1 = top-level function).
internal class AboutScreenBackToMain(private val receiver: Any?) : () -> Unit {

    /**
     * The receiver is cast to NavController on every call, so constructing this with any other
     * receiver fails only when invoked, not when built. Calls go through the backToMain extension.
     */
    override fun invoke() {
        (receiver as NavController).backToMain()
    }
}

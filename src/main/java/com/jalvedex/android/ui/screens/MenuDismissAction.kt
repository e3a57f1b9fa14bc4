/*
 * Closes the held menu when invoked as a no-argument callback.
 */
package com.jalvedex.android.ui.screens

import com.jalvedex.android.ui.component.MenuState

class MenuDismissAction(private val menuState: MenuState) : () -> Unit {
    override fun invoke() {
        menuState.dismiss()
    }
}

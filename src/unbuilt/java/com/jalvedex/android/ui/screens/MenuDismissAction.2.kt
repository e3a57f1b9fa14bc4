package com.jalvedex.android.ui.screens

import com.jalvedex.android.ui.component.MenuState

/**
 * Delegates straight to the menu state's dismiss.
 */
private class MenuDismissAction(
    private val menuState: MenuState,
) : () -> Unit by menuState::dismiss

/*
 * Returns a bound reference to the menu state's dismiss, usable as a no-argument callback.
 */
package com.jalvedex.android.ui.player

import com.jalvedex.android.ui.component.MenuState

fun dismissMenuAction(menuState: MenuState): () -> Unit = menuState::dismiss

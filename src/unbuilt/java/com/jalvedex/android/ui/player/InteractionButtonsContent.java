/*
 * Keeps five values from the surrounding composable and, on every three-argument call, hands them
 * with the column scope, composer and flags to one static helper whose result it returns.
 */
package com.jalvedex.android.ui.player;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.component.BottomSheetState;
import com.jalvedex.android.ui.component.MenuState;

import unnamed.ThreeArgFunction;
import androidx.navigation.NavController;

/**
 * Column-content lambda for the interaction buttons, capturing five values from the surrounding
 * composable.
 */
public final class InteractionButtonsContent implements ThreeArgFunction {
    /**
     * Typed as a NavController despite its name, and passed to the helper second, right after the
     * metadata.
     */
    public final NavController actionHandler;
    public final BottomSheetState bottomSheetState;
    public final MenuState menuState;
    public final MediaMetadata mediaMetadata;
    public final MutableState mutableState;

    /**
     * The parameter order differs from both the field order and the helper's order, so callers
     * must pass the menu state first and the controller third.
     */
    public InteractionButtonsContent(MenuState menuState, MediaMetadata mediaMetadata, NavController actionHandler, BottomSheetState bottomSheetState, MutableState mutableState) {
        this.actionHandler = actionHandler;
        this.bottomSheetState = bottomSheetState;
        this.menuState = menuState;
        this.mediaMetadata = mediaMetadata;
        this.mutableState = mutableState;
    }

    /**
     * Arguments of another type throw ClassCastException at the casts, and a null third argument
     * throws NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive as ColumnScope, Composer and a boxed Integer of change flags, which
        // is forwarded unboxed.
        return PlayerKt$BottomSheetPlayer$25$1$4$interactionButtons$1.h(this.mediaMetadata, this.actionHandler, this.bottomSheetState, this.mutableState, this.menuState, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}

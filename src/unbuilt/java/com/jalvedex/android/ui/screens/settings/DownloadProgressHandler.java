/*
 * Forwards a progress value to one of two update download dialog callbacks, together with the
 * dialog and progress states. invoke unboxes the argument as a Float, so a null argument throws
 * NullPointerException and a non-Float one throws ClassCastException. Kind 0 picks the first
 * callback and any other kind the nested one.
 */
package com.jalvedex.android.ui.screens.settings;

import androidx.compose.runtime.MutableState;

import unnamed.r91;

/**
 * Lambda wrapper for update download dialog progress handling.
 */
public final class DownloadProgressHandler implements r91 {
  public final int kind;

  public final MutableState dialogState;

  public final MutableState progressState;

  public DownloadProgressHandler(
      MutableState dialogState,
      MutableState progressState, int kind) {
    this.kind = kind;

    this.dialogState = dialogState;

    this.progressState = progressState;
  }

  @Override
  public final Object invoke(Object value) {
    Object result;

    switch (this.kind) {
      case 0:
        MutableState dialog = this.dialogState;

        MutableState progress = this.progressState;

        float amount = ((Float) value).floatValue();

        result = SettingsScreenKt$UpdateDownloadDialog$3$1$1$1.a(dialog, progress, amount);

        break;
      default:
        MutableState nestedDialog = this.dialogState;

        MutableState nestedProgress = this.progressState;

        float nestedAmount = ((Float) value).floatValue();

        result = SettingsScreenKt$UpdateDownloadDialog$6$1$1$1$1$1$1.a(nestedDialog, nestedProgress, nestedAmount);
    }

    return result;
  }
}

/*
 * Shows UpdateDialogContent in a dialog with fixed accent and background colours. When
 * update.forceUpdate is set, back press, outside tap and the dialog's own dismiss request are all
 * blocked. UpdateDialogContent still receives onDismiss and onConfirm directly.
 */
package com.jalvedex.android.utils.update

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import unnamed.UpdateDialogContent

@Composable
fun UpdateDialog(
    update:    UpdateData,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val context     = LocalContext.current
    val accentColor = Color(0xFFFF5722)
    val darkBg      = Color(0xFF121212)

    // usePlatformDefaultWidth = false lets the content set its own width instead of taking the
    // platform dialog width.
    Dialog(
        onDismissRequest = { if (!update.forceUpdate) onDismiss() },
        properties       = DialogProperties(
            dismissOnBackPress    = !update.forceUpdate,
            dismissOnClickOutside = !update.forceUpdate,
            usePlatformDefaultWidth = false
        )
    ) {
        UpdateDialogContent(
            update         = update,
            accentColor    = accentColor,
            containerColor = darkBg,
            onDismiss      = onDismiss,
            onConfirm      = onConfirm,
            context        = context
        )
    }
}

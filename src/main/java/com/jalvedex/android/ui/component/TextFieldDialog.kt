/*
 * Shows an alert dialog holding one outlined text field, with optional extra content below it. The
 * field's text lives in local state that is seeded once from initialTextFieldValue. isInputValid
 * runs again on every recomposition and drives both the field's error flag and the OK button's
 * enabled flag, so the two always agree. OK calls onDismiss and then onDone with the current text,
 * while Cancel and outside taps call only onDismiss.
 */
package com.jalvedex.android.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.jalvedex.android.R

/** A dialog with one text field; OK is enabled while isInputValid accepts the text, and hands it to onDone. */
@Composable
fun TextFieldDialog(
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    initialTextFieldValue: TextFieldValue = TextFieldValue(),
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else 10,
    isInputValid: (String) -> Boolean = { it.isNotEmpty() },
    onDone: (String) -> Unit,
    onDismiss: () -> Unit,
    extraContent: (@Composable () -> Unit)? = null,
) {
    // remember has no key, so a later change to initialTextFieldValue is ignored for as long as
    // the dialog stays composed; the selection and cursor kept in TextFieldValue survive each
    // edit.
    var value by remember { mutableStateOf(initialTextFieldValue) }
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        title = title,
        text = {
            Column {
                OutlinedTextField(
                    value = value,
                    onValueChange = { value = it },
                    singleLine = singleLine,
                    maxLines = maxLines,
                    isError = !isInputValid(value.text),
                    modifier = Modifier.fillMaxWidth(),
                )
                // Extra content sits under the field in the same column of the dialog body; when
                // it is null, nothing is added.
                extraContent?.invoke()
            }
        },
        confirmButton = {
            TextButton(
                enabled = isInputValid(value.text),
                onClick = {
                    onDismiss()
                    onDone(value.text)
                },
            ) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

/*
 * Small stateless composables that each emit one fixed piece of UI, an icon, text, spinner or
 * placeholder built from hard-coded resource ids, to be dropped into button, row or lazy-list
 * slots. None takes parameters or holds state, so every call renders identical content; the
 * RowScope and LazyItemScope receivers only restrict where they may be called.
 */
package com.jalvedex.android.ui.screens.playlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvedex.android.ui.component.EmptyPlaceholder

@Composable
fun buildPlainIconB() {
    // A null content description marks the icon as decorative, so accessibility services skip it.
    Icon(painterResource(2131230889), null)
}

@Composable
fun buildLeadingIcon() {
    Icon(painterResource(2131231211), null)
}

@Composable
fun RowScope.buildOkButtonLabel() {
    Text(stringResource(android.R.string.ok))
}

// Button content: icon sized for buttons, spacing, then the label.
@Composable
fun RowScope.buildIconTextRowItem() {
    Icon(painterResource(2131231203), null, Modifier.size(ButtonDefaults.IconSize))
    Spacer(Modifier.size(ButtonDefaults.IconSpacing))
    Text(stringResource(2131821145))
}

@Composable
fun RowScope.buildCancelButtonLabel() {
    Text(stringResource(android.R.string.cancel))
}

/**
 * Same icon, spacer and label layout as buildIconTextRowItem, with a different drawable and
 * string.
 */
@Composable
fun RowScope.buildIconTextRowItemDark() {
    Icon(painterResource(2131231257), null, Modifier.size(ButtonDefaults.IconSize))
    Spacer(Modifier.size(ButtonDefaults.IconSpacing))
    Text(stringResource(2131821272))
}

@Composable
fun LazyItemScope.buildEmptyPlaceholderItem() {
    // The icon id is passed through unresolved, while the message is resolved here.
    EmptyPlaceholder(2131231171, stringResource(2131821163))
}

@Composable
fun buildPlainIconA() {
    Icon(painterResource(2131231193), null)
}

@Composable
fun buildTrailingIcon() {
    Icon(painterResource(2131231170), null)
}

@Composable
fun buildProgressIndicator() {
    // The fixed 24 dp size matches the default Material icon size, so the spinner can stand in for
    // an icon without shifting the layout.
    CircularProgressIndicator(
        modifier = Modifier.size(24.dp),
        strokeWidth = 2.dp,
    )
}

@Composable
fun buildTitleLargeText() {
    Text(stringResource(2131821233), style = MaterialTheme.typography.titleLarge)
}

@Composable
fun buildSecondaryIcon() {
    // Draws the same drawable as buildTrailingIcon.
    Icon(painterResource(2131231170), null)
}

@Composable
fun buildAccentIcon() {
    Icon(painterResource(2131231243), null)
}

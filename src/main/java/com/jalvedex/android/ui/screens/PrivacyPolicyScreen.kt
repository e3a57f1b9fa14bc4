/*
 * Shows the privacy policy's title and body from string resources in one column that scrolls when
 * the text is longer than the screen.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvedex.android.R

/** The privacy policy ("privacy_policy"): its title and text. */
@Composable
fun PrivacyPolicyScreen() {
    // Padding comes after verticalScroll, so the 16 dp inset sits inside the scrolled content and
    // scrolls with it instead of staying fixed at the edges.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.title_privacy_policy), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.privacy_policy_text), style = MaterialTheme.typography.bodyMedium)
    }
}

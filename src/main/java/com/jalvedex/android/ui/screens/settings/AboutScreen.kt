/*
 * Shows the app's name and installed version inside a Scaffold with a top app bar. The bar follows
 * the caller's scroll behavior, wired through nestedScroll on the Scaffold so scrolling the
 * content moves the bar. The version is looked up once from the package manager and remembered.
 * The back button's click and long-click handlers come from AboutScreenNavigateUp and
 * AboutScreenBackToMain, built on the NavController.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jalvedex.android.R
import com.jalvedex.android.ui.component.AppIconButton

/** The about page: the app's name and version; back goes up, a long press back to the main screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(navController: NavController, scrollBehavior: TopAppBarScrollBehavior) {
    val context = LocalContext.current
    // remember limits the lookup to the first composition. runCatching and orEmpty turn a failed
    // lookup or a null versionName into an empty string, so the version line still renders, with
    // an empty value.
    val version = remember {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull().orEmpty()
    }
    // nestedScroll hands the content's scroll deltas to scrollBehavior, which is also given to the
    // TopAppBar below; both ends are needed for the bar to react.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.about)) },
                navigationIcon = {
                    AppIconButton(
                        AboutScreenNavigateUp(navController),
                        painterResource(R.drawable.arrow_back),
                        "Back",
                        onLongClick = AboutScreenBackToMain(navController),
                    )
                },
                scrollBehavior = scrollBehavior,
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding).fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
            // app_version is a format string; version fills its argument.
            Text(stringResource(R.string.app_version, version), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

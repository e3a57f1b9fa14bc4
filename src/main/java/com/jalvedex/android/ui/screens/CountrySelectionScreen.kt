/*
 * Lists the view model's (code, name) country pairs under a search field, filtering them by name
 * on each recomposition and marking the view model's selectedCountry. A tap calls selectCountry
 * with the code and then pops the back stack, so the choice is made before the screen closes. The
 * default view model is built with the application context and the Supabase client.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jalvedex.android.R
import com.jalvedex.android.di.SupabaseModule
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalvedex.android.viewmodels.CountrySelectionViewModel

/** The country picker ("country_selection"): countries filtered by the typed text; a tap selects one and goes back. */
@Composable
fun CountrySelectionScreen(
    navController: NavController,
    viewModel: CountrySelectionViewModel = LocalContext.current.applicationContext.let { context ->
        viewModel { CountrySelectionViewModel(context, SupabaseModule.provideSupabaseClient()) }
    },
) {
    // Held only by remember, so the filter text is not saved across configuration changes.
    var query by remember { mutableStateOf("") }
    val selected by viewModel.selectedCountry.collectAsState()
    // Matches names case-insensitively, so "ind" keeps both India and Indonesia. An empty query
    // keeps every country, since every string contains the empty one.
    val shown = viewModel.countries.filter { it.second.contains(query, ignoreCase = true) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.country_selection_title), style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text("Search") }, singleLine = true)
        LazyColumn {
            // Country codes are the keys, so each code may appear only once.
            items(shown, key = { it.first }) { (code, name) ->
                Row(
                    Modifier.fillMaxWidth().clickable { viewModel.selectCountry(code); navController.popBackStack() },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onClick is null so that the row's clickable handles the tap; the button only
                    // reflects the current selection.
                    RadioButton(selected = code == selected, onClick = null)
                    Text(name, Modifier.padding(8.dp))
                }
            }
        }
    }
}

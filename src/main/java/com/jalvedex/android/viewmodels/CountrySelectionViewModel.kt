/*
 * Builds the country list once, with names in the default locale at construction, and keeps the
 * chosen code in a state flow.
 */
package com.jalvedex.android.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.github.jan.supabase.SupabaseClient
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** The country picker ("country_selection"): every ISO country by its display name. */
@HiltViewModel
class CountrySelectionViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val supabase: SupabaseClient,
) : ViewModel() {
    /** Country codes with their names, sorted by name. */
    val countries: List<Pair<String, String>> =
        Locale.getISOCountries().map { it to Locale("", it).displayCountry }.sortedBy { it.second }

    /**
     * Null until a country is picked.
     */
    val selectedCountry = MutableStateFlow<String?>(null)

    fun selectCountry(code: String) {
        // Any code is accepted, even one not in countries, and picking the same code again emits
        // nothing new.
        selectedCountry.value = code
    }
}

/*
 * Loads an artist screen from one of two remote sources, chosen by the id's "saavn:" prefix. It
 * also exposes the library's stored artist and a preview of its songs. Construction starts exactly
 * one fetch. Its result lands in a separate holder: artistPage is Compose state and
 * saavnArtistData is a StateFlow, so the UI reads whichever one matches isSaavnArtist. A failed
 * fetch leaves that holder null.
 */
package com.jalvedex.android.viewmodels

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.getArtist
import com.jalvedex.android.streamingengines.saavn.getArtistMoreMusic
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ArtistPage
import unnamed.YouTube

@HiltViewModel
class ArtistViewModel @Inject constructor(
    database: MusicDatabase,
    savedStateHandle: SavedStateHandle,
    val saavnAPI: SaavnAPI,
) : ViewModel() {
    val artistId = savedStateHandle.get<String>("artistId")!!
    
    // For YouTube Music artists
    var artistPage by mutableStateOf<ArtistPage?>(null)
    
    // For JioSaavn artists
    val saavnArtistData = MutableStateFlow<Map<String, Any>?>(null)
    
    // Check if this is a SaaVn artist
    val isSaavnArtist = artistId.startsWith("saavn:")

    val libraryArtist = database.artist(artistId)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    val librarySongs = database.artistSongsPreview(artistId)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    init {
        if (isSaavnArtist) {
            fetchArtistFromJioSaavn()
        } else {
            fetchArtistsFromYTM()
        }
    }

    private fun fetchArtistFromJioSaavn() {
        // Both network calls run one after the other on the IO dispatcher, and the StateFlow value
        // is set from that thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Extract the actual artist ID (remove "saavn:" prefix)
                val saavnArtistId = artistId.removePrefix("saavn:")

                val basicInfo = saavnAPI.getArtist(saavnArtistId)
                // The second call runs even when the first map reports an error. Errors carried in
                // an "error" entry are checked below, and anything thrown goes to the catch.
                val artistMusic = saavnAPI.getArtistMoreMusic(saavnArtistId)

                val mergedData = mutableMapOf<String, Any?>()

                // Songs of the first response, or the top songs of the second one if there are none
                val moreMusicSongs = (basicInfo["songs"] as? List<*>)?.takeIf { it.isNotEmpty() }
                    ?: (artistMusic["topSongs"] as? List<*>) ?: emptyList<Map<String, Any>>()

                // An empty error string does not count as an error
                if (artistMusic["error"] != null && (artistMusic["error"] as? String)?.isEmpty() != true) {
                    // A non-empty string counts as an error. Any non-null value that is not a
                    // string also counts, because the safe cast yields null and null != true is
                    // true.
                    if (basicInfo["error"] != null && (basicInfo["error"] as? String)?.isEmpty() != true) {
                        // Both have errors - abort
                        saavnArtistData.value = null
                        return@launch
                    }

                    // Fall back to the non-null fields of the first response
                    basicInfo.forEach { (key, value) ->
                        if (value != null) mergedData[key] = value
                    }
                    // Only "topSongs" is replaced here, so "songs" keeps the first response's
                    // list, which may be empty.
                    mergedData["topSongs"] = moreMusicSongs

                    // Null values were skipped above, matching the non-null value type the flow
                    // declares.
                    saavnArtistData.value = mergedData as Map<String, Any>
                    Log.d("ArtistViewModel", "✅ JioSaavn artist loaded (from getArtistMoreMusic): ${mergedData["name"]} with ${moreMusicSongs.size} songs")
                    return@launch
                }

                // On this path the second response is the base, and the first one contributes only
                // its song list. Example: if the first map has 5 songs, both keys get those 5,
                // even though the second map has its own topSongs.
                mergedData.putAll(artistMusic)
                mergedData["topSongs"] = moreMusicSongs
                mergedData["songs"] = moreMusicSongs

                saavnArtistData.value = mergedData as Map<String, Any>
                Log.d("ArtistViewModel", "✅ JioSaavn artist loaded: ${mergedData["name"]} with ${moreMusicSongs.size} songs")
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception clears the data, so the UI sees null as it does when both
                // responses report errors.
                saavnArtistData.value = null
            }
        }
    }

    private fun fetchArtistsFromYTM() {
        // This launch uses the scope's default dispatcher. Assigning artistPage updates Compose
        // state, and a failure is only printed, so artistPage stays null.
        viewModelScope.launch {
            YouTube.getArtistPage(artistId).onSuccess {
                artistPage = it
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}

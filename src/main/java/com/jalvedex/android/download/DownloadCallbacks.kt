/*
 * Declares download lifecycle callbacks whose methods all have empty default bodies, so an
 * implementer overrides only the events it needs.
 */
package com.jalvedex.android.download

interface DownloadCallbacks {
    fun onStarted(id: String?) {}
    fun onFinished(id: String, path: String?) {}
    fun onSearchResult(searchResult: YouTubeSearchEngine.SearchResult?) {}
    fun onStateChanged(id: String?, state: String?, isPaused: Boolean, isFinished: Boolean) {}
    fun onCancelled(id: String) {}
    fun onError(message: String?) {}
}

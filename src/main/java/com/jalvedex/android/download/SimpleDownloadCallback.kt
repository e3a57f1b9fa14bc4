/*
 * Adapts DownloadCallbacks to optional lambdas. Only onError forwards to its lambda, passing the
 * message through; the other callbacks do nothing. A null onError lambda makes errors silent as
 * well.
 */
package com.jalvedex.android.download

class SimpleDownloadCallback(
    onProgress: ((String) -> Unit)? = null,
    onComplete: ((String) -> Unit)? = null,
    private val onError: ((String?) -> Unit)? = null
) : DownloadCallbacks {
    
    override fun onStarted(id: String?) {}
    fun onInfo(title: String, artist: String?) {}
    override fun onSearchResult(searchResult: YouTubeSearchEngine.SearchResult?) {}
    fun onFinish(file: String?, path: String?, verified: Boolean, cached: Boolean) {}
    fun onRetry(url: String) {}
    
    override fun onError(message: String?) {
        onError?.invoke(message)
    }
}

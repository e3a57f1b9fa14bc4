/*
 * Reacts to a dialog click by launching searchAndPreviewExample with the title and uploader name
 * of the held search result.
 */
package com.jalvedex.android.download

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DownloadPreviewClickListener(
    private val activity: FragmentActivity,
    private val context: Context,
    private val result: YouTubeSearchEngine.SearchResult
) : DialogInterface.OnClickListener {
    
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The coroutine is cancelled when the activity's lifecycle is destroyed.
        activity.lifecycleScope.launch {
            searchAndPreviewExample(activity, result.title, result.uploaderName, context)
        }
    }
}

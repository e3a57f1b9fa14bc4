/*
 * Creates a playlist with the given title by posting to playlist/create with the default client's
 * settings and a context built from the service's region, visitor data and sync id, then returns
 * the new playlist id from the decoded response.
 */
package unnamed

import com.jalvedex.innertube.models.YouTubeClient
import com.jalvedex.innertube.models.body.CreatePlaylistBody
import com.jalvedex.innertube.models.response.CreatePlaylistResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.coroutineScope

suspend fun createPlaylist(title: String) = coroutineScope {
    val api = YouTubeService.api
    val client = YouTubeClient.DEFAULT
    api.httpClient.post("playlist/create") {
        api.applyClient(this, client, true)
        setBody(CreatePlaylistBody(client.toContext(api.region, api.visitorData, api.dataSyncId), title))
    }.body<CreatePlaylistResponse>().playlistId
}

/*
 * Searches a lyrics web API by artist and track name and hands back lyrics text. Both public lyric
 * functions go through searchTracks, which keeps only results that carry plain lyrics, and both
 * accept a result only when its duration is within two of the requested one. The HTTP client is
 * built on first use and shared by every call.
 */
package unnamed

import com.jalvedex.lrclib.models.Track
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlin.math.abs

object LrcLibClient {
    private val client by lazy {
                FetchClient()
    }
    suspend fun forEachTrackName(
        title: String,
        artist: String,
        duration: Int,
        action: (String) -> Unit,
    ){
        val tracks =searchTracks(artist,title)
        // subs counts lyrics handed to action. It is checked only at the start of each track, and
        // one track can add two, so the total can go past five.
        var subs=0
        var foundSimilar=0
        tracks.forEach{track->
            if(subs>4)return@forEach
            val plainLyrics=track.plainLyrics
            val syncedLyrics=track.syncedLyrics
            // A duration of -1 turns off duration matching: every plain lyric is passed on, up to
            // the cap, and synced lyrics are never sent.
            if(plainLyrics!=null&&duration==-1){
                subs++
                action(plainLyrics)
                return@forEach
            }

            if(plainLyrics!=null&&abs(track.duration-duration)<=2){
                subs++
                action(plainLyrics)
            }
            if(syncedLyrics!=null&&abs(track.duration-duration)<=2){
                 // Only the first close-enough synced lyric is passed on. Later ones are dropped.
                 if(foundSimilar==0){
                    subs++
                    foundSimilar=1
                    action(syncedLyrics)
                }

            }
        }
    }

    suspend fun fetchLyrics(
        trackName: String,
        artist: String,
        duration: Int,
    ): Result<String> =runCatching{
        val tracks=searchTracks(artist,trackName)
        val match=tracks.find { abs(it.duration.toInt()-duration)<=2 }
        // When no track matches, or the request or parsing fails, runCatching turns the exception
        // into a failed Result.
        match?.plainLyrics ?: throw IllegalStateException("Lyrics unavailable")
    }

    suspend fun searchTracks(artistName: String,trackName: String):List<Track> = run{
    client.get("/api/search"){
            parameter("track_name",trackName)
            parameter("artist_name",artistName)
        }.body<List<Track>>().filter { track -> track.plainLyrics!=null }

    }
}

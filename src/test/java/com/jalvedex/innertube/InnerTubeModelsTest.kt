/*
 * Decodes hand-written innertube answers with a Json that drops unknown keys and reads absent
 * nullable elements as null. The answers are a player response, a radio continuation, a menu, a
 * carousel shelf, a next response and an artist browse response. Each block reaches a nested
 * field, using !! on the nullable links, and then checks that encode-then-decode gives an equal
 * object. The last check shows a run is refused without its text.
 */
package com.jalvedex.innertube

import com.jalvedex.innertube.models.Continuation
import com.jalvedex.innertube.models.Runs
import com.jalvedex.innertube.models.Menu
import com.jalvedex.innertube.models.MusicCarouselShelfRenderer
import com.jalvedex.innertube.models.Thumbnail
import com.jalvedex.innertube.models.Thumbnails
import com.jalvedex.innertube.models.response.BrowseResponse
import com.jalvedex.innertube.models.response.NextResponse
import com.jalvedex.innertube.models.response.PlayerResponse
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Innertube answers read through the models' generated serializers, and written back the same. */
class InnerTubeModelsTest {
    // as innertube answers are read: absent nullable elements read as null
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    @Test
    fun answersRoundTripThroughTheirSerializers() {
        // "unknown":1 is dropped. The explicit nulls fill nullable fields, and quoted numbers such
        // as contentLength and lengthSeconds are read into their declared types.
        val player = json.decodeFromString(PlayerResponse.serializer(), """
            {"responseContext":{"visitorData":"v1","serviceTrackingParams":[{"service":"GFEEDBACK","params":[{"key":"e","value":"1"}]}]},
             "playabilityStatus":{"status":"OK","reason":null},"playerConfig":null,
             "streamingData":{"formats":null,"adaptiveFormats":[{"itag":251,"url":"http://s/a","mimeType":"audio/webm","bitrate":160000,"contentLength":"4096","audioChannels":2}],"expiresInSeconds":21540},
             "videoDetails":{"videoId":"abc","title":"Song","author":"Artist","channelId":"UC1","lengthSeconds":"200","musicVideoType":null,"viewCount":"9",
               "thumbnail":{"thumbnails":[{"url":"http://i/1","width":60,"height":60}]}},
             "playbackTracking":null, "unknown":1}""")
        assertEquals("GFEEDBACK", player.responseContext.serviceTrackingParams!![0].service)
        // The quoted "4096" reads as the Long 4096.
        assertEquals(4096L, player.streamingData!!.adaptiveFormats[0].contentLength)
        assertEquals(Thumbnails(listOf(Thumbnail("http://i/1", 60, 60))), player.videoDetails!!.thumbnail)
        // The dropped key is not part of the object, so equality still holds after the round trip.
        assertEquals(player, json.decodeFromString(PlayerResponse.serializer(), json.encodeToString(PlayerResponse.serializer(), player)))

        // the radio's continuation comes under its other name
        val radio = json.decodeFromString(Continuation.serializer(), """{"nextRadioContinuationData":{"continuation":"tok"}}""")
        // The data given as nextRadioContinuationData lands in nextContinuationData.
        assertEquals("tok", radio.nextContinuationData!!.continuation)
        assertEquals(radio, json.decodeFromString(Continuation.serializer(), json.encodeToString(Continuation.serializer(), radio)))

        val menu = json.decodeFromString(Menu.serializer(), """{"menuRenderer":{"items":[{"menuServiceItemRenderer":{"text":{"runs":[{"text":"Play next"}]},
            "icon":{"iconType":"QUEUE_PLAY_NEXT"},"serviceEndpoint":{"queueAddEndpoint":{"queueInsertPosition":"INSERT_AFTER_CURRENT_VIDEO","queueTarget":{"videoId":"abc"}}}}}],
            "topLevelButtons":null}}""")
        // The path runs from menuServiceItemRenderer to serviceEndpoint to queueAddEndpoint to
        // queueTarget, and each nullable link is forced with !!.
        assertEquals("abc", menu.menuRenderer.items!![0].menuServiceItemRenderer!!.serviceEndpoint.queueAddEndpoint!!.queueTarget.videoId)
        assertEquals(menu, json.decodeFromString(Menu.serializer(), json.encodeToString(Menu.serializer(), menu)))

        // The contents mix two renderer kinds. In each item only the renderer that was present is
        // non-null, and the thumbnail has a url only, without width or height.
        val carousel = json.decodeFromString(MusicCarouselShelfRenderer.serializer(), """{"header":{"musicCarouselShelfBasicHeaderRenderer":{"title":{"runs":[{"text":"New albums"}]}}},
            "contents":[{"musicTwoRowItemRenderer":{"title":{"runs":[{"text":"Monsoon"}]},"thumbnailRenderer":{"musicThumbnailRenderer":{"thumbnail":{"thumbnails":[{"url":"http://i/3"}]}}},
              "navigationEndpoint":{"browseEndpoint":{"browseId":"MPREb_1"}}}},
             {"musicResponsiveListItemRenderer":{"flexColumns":[{"musicResponsiveListItemFlexColumnRenderer":{"text":{"runs":[{"text":"Rain"}]}}}],
              "playlistItemData":{"videoId":"v1"}}}],"itemSize":"COLLECTION_STYLE_ITEM_SIZE_MEDIUM"}""")
        assertEquals("MPREb_1", carousel.contents[0].musicTwoRowItemRenderer!!.navigationEndpoint.browseEndpoint!!.browseId)
        // The flex column's text and runs are nullable, so both are forced.
        assertEquals("Rain", carousel.contents[1].musicResponsiveListItemRenderer!!.flexColumns[0].musicResponsiveListItemFlexColumnRenderer.text!!.runs!![0].text)
        assertEquals(carousel, json.decodeFromString(MusicCarouselShelfRenderer.serializer(), json.encodeToString(MusicCarouselShelfRenderer.serializer(), carousel)))

        // The queue sits several wrappers deep, ending in a playlistPanelRenderer with a single
        // video.
        val next = json.decodeFromString(NextResponse.serializer(), """{"contents":{"singleColumnMusicWatchNextResultsRenderer":{"tabbedRenderer":{"watchNextTabbedResultsRenderer":
            {"tabs":[{"tabRenderer":{"title":"Up next","content":{"musicQueueRenderer":{"content":{"playlistPanelRenderer":{"contents":[{"playlistPanelVideoRenderer":
              {"title":{"runs":[{"text":"Rain"}]},"videoId":"v1","thumbnail":{"thumbnails":[]},"navigationEndpoint":{"watchEndpoint":{"videoId":"v1","playlistId":"RDAMVMv1"}}}}],
              "playlistId":"RDAMVMv1","isInfinite":true}}}}}}]}}}}}""")
        // The tab's content, the musicQueueRenderer and its content are nullable, so each is
        // forced.
        val queue = next.contents.singleColumnMusicWatchNextResultsRenderer.tabbedRenderer.watchNextTabbedResultsRenderer.tabs[0].tabRenderer.content!!
            .musicQueueRenderer!!.content!!.playlistPanelRenderer
        assertEquals("RDAMVMv1", queue.contents[0].playlistPanelVideoRenderer!!.navigationEndpoint.watchEndpoint!!.playlistId)
        assertEquals(next, json.decodeFromString(NextResponse.serializer(), json.encodeToString(NextResponse.serializer(), next)))

        // The artist header has an empty menu and an unsubscribed subscribe button that carries
        // the channel id.
        val artist = json.decodeFromString(BrowseResponse.serializer(), """{"responseContext":{"visitorData":"v"},
            "header":{"musicImmersiveHeaderRenderer":{"title":{"runs":[{"text":"Arijit Singh"}]},"menu":{"menuRenderer":{"items":[]}},
              "subscriptionButton":{"subscribeButtonRenderer":{"subscribed":false,"channelId":"UC1"}}}},
            "contents":{"singleColumnBrowseResultsRenderer":{"tabs":[{"tabRenderer":{"content":{"sectionListRenderer":{"contents":[]}}}}]}}}""")
        assertEquals("UC1", artist.header!!.musicImmersiveHeaderRenderer!!.subscriptionButton!!.subscribeButtonRenderer.channelId)
        assertEquals(artist, json.decodeFromString(BrowseResponse.serializer(), json.encodeToString(BrowseResponse.serializer(), artist)))

        // a run without its text is refused
        assertThrows(MissingFieldException::class.java) { json.decodeFromString(Runs.serializer(), """{"runs":[{"navigationEndpoint":null}]}""") }
    }
}

/*
 * Checks that UrlChecker sorts links into kinds by host and path, and that each id extractor
 * returns an id only for its own kind of link and null for any other.
 */
package com.jalvedex.android.utils

import com.jalvedex.android.utils.UrlChecker.UrlType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UrlCheckerTest {
    @Test
    fun linksAreSortedAndOnlyTheirOwnKindGivesAnId() {
        assertEquals(UrlType.SPOTIFY_ALBUM, UrlChecker.getUrlType("https://open.spotify.com/album/4m2880jivSbbyEGAKfITCa"))
        assertEquals(UrlType.YOUTUBE_MUSIC_PLAYLIST, UrlChecker.getUrlType("https://music.youtube.com/playlist?list=PLfrenchtouch"))
        assertEquals(UrlType.YOUTUBE_VIDEO, UrlChecker.getUrlType("https://youtu.be/getlucky001"))
        // The bare spotify.com host, without "open.", is not recognised as Spotify and falls to
        // OTHER.
        assertEquals(UrlType.OTHER, UrlChecker.getUrlType("https://spotify.com/playlist/37i9dQZF1DXfrench01"))

        // The query string after the id is dropped.
        assertEquals("37i9dQZF1DXfrench01", UrlChecker.extractSpotifyPlaylistId("https://open.spotify.com/playlist/37i9dQZF1DXfrench01?si=abc"))
        // An album link is not a playlist link.
        assertNull(UrlChecker.extractSpotifyPlaylistId("https://open.spotify.com/album/4m2880jivSbbyEGAKfITCa"))
        // The YouTube playlist importer takes youtube.com links only; a YouTube Music host is refused.
        assertEquals("PLfrenchtouch", UrlChecker.extractPlaylistId("https://www.youtube.com/watch?v=getlucky001&list=PLfrenchtouch"))
        assertNull(UrlChecker.extractPlaylistId("https://music.youtube.com/playlist?list=PLfrenchtouch"))
    }
}

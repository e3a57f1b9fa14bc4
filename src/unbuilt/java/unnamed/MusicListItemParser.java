/*
 * Builds a SongItem from one MusicResponsiveListItemRenderer, or returns null when a required part
 * is missing. parseSongItem walks the renderer's nested nullable fields by hand. It reads the
 * video id from playlistItemData, the title, artists and optional album from the flex columns, and
 * the optional duration from the first fixed column. Then it reads the thumbnail URL, the explicit
 * badge and the play button's watch endpoint. The video id, title, at least one artist, thumbnail
 * URL and playlistSetVideoId are all required, and nothing is kept between calls.
 */
package unnamed;

import com.jalvedex.innertube.models.Badges;
import com.jalvedex.innertube.models.BrowseEndpoint;
import com.jalvedex.innertube.models.Icon;
import com.jalvedex.innertube.models.MusicResponsiveListItemRenderer;
import com.jalvedex.innertube.models.NavigationEndpoint;
import com.jalvedex.innertube.models.Run;
import com.jalvedex.innertube.models.Runs;
import com.jalvedex.innertube.models.ThumbnailRenderer;
import com.jalvedex.innertube.models.WatchEndpoint;
import com.jalvedex.innertube.utils.UtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MusicListItemParser {
    // Flex columns hold title, artists and album in that order; the duration sits in the first fixed column.
    public static SongItem parseSongItem(MusicResponsiveListItemRenderer renderer) {
        String videoId;
        BrowseEndpoint browseEndpoint;
        MusicResponsiveListItemRenderer.PlaylistItemData playlistItemData = renderer.playlistItemData;
        // The assignment inside the condition sets videoId only after playlistItemData is known to
        // be non-null, and a missing id rejects the item straight away.
        if (playlistItemData == null || (videoId = playlistItemData.videoId) == null) {
            return null;
        }
        List flexColumns = renderer.flexColumns;
        // Only the first run of the title column is used, so a title split over several runs keeps
        // only its first piece.
        MusicResponsiveListItemRenderer.FlexColumn titleColumn = (MusicResponsiveListItemRenderer.FlexColumn) CollectionUtils.firstOrNull(flexColumns);
        String title = null;
        if (titleColumn != null) {
            MusicResponsiveListItemRenderer.FlexColumn.MusicResponsiveListItemFlexColumnRenderer titleRenderer = titleColumn.musicResponsiveListItemFlexColumnRenderer;
            if (titleRenderer != null) {
                Runs titleRuns = titleRenderer.text;
                if (titleRuns != null) {
                    List titleRunList = titleRuns.runs;
                    if (titleRunList != null) {
                        Run titleRun = (Run) CollectionUtils.firstOrNull(titleRunList);
                        title = titleRun != null ? titleRun.text : null;
                    }
                }
            }
        }
        if (title == null) {
            return null;
        }
        // Every run in the second column becomes an ArtistRef whatever its text. Its id is the
        // run's browseId, or null when the run has no browse endpoint.
        MusicResponsiveListItemRenderer.FlexColumn artistColumn = (MusicResponsiveListItemRenderer.FlexColumn) CollectionUtils.getOrNull(1, flexColumns);
        MusicResponsiveListItemRenderer.FlexColumn.MusicResponsiveListItemFlexColumnRenderer artistRenderer = artistColumn != null ? artistColumn.musicResponsiveListItemFlexColumnRenderer : null;
        // The runs are copied through CloseableUtils.toArrayList only when the whole chain down to
        // runs is non-null; otherwise artistRuns stays null.
        List artistRuns = (artistRenderer == null || artistRenderer.text == null || artistRenderer.text.runs == null) ? null : CloseableUtils.toArrayList(artistRenderer.text.runs);
        ArrayList artists = new ArrayList();
        List artistRunList = artistRuns;
        // Swapping in EmptyList2.INSTANCE gives the loop below a list to iterate instead of null.
        if (artistRuns == null) {
            artistRunList = EmptyList2.INSTANCE;
        }
        Iterator it = artistRunList.iterator();
        while (it.hasNext()) {
            Run artistRun = (Run) it.next();
            String artistName = artistRun.text;
            NavigationEndpoint navigationEndpoint = artistRun.navigationEndpoint;
            artists.add(new ArtistRef(artistName, (navigationEndpoint == null || (browseEndpoint = navigationEndpoint.browseEndpoint) == null) ? null : browseEndpoint.browseId));
        }
        // With no artist runs the method skips everything below and falls through to the final
        // return null.
        if (!artists.isEmpty()) {
            // The album is optional and is built only when the first run of the third column
            // carries a browseId. Its name may still be null.
            MusicResponsiveListItemRenderer.FlexColumn albumColumn = (MusicResponsiveListItemRenderer.FlexColumn) CollectionUtils.getOrNull(2, flexColumns);
            AlbumRef album = null;
            MusicResponsiveListItemRenderer.FlexColumn.MusicResponsiveListItemFlexColumnRenderer albumRenderer = albumColumn != null ? albumColumn.musicResponsiveListItemFlexColumnRenderer : null;
            if (albumRenderer != null) {
                Runs albumRuns = albumRenderer.text;
                if (albumRuns != null) {
                    List albumRunList = albumRuns.runs;
                    Run albumRun = albumRunList != null ? (Run) CollectionUtils.firstOrNull(albumRunList) : null;
                    if (albumRun != null) {
                        String albumName = albumRun.text;
                        NavigationEndpoint albumEndpoint = albumRun.navigationEndpoint;
                        String albumId = (albumEndpoint == null || (browseEndpoint = albumEndpoint.browseEndpoint) == null) ? null : browseEndpoint.browseId;
                        if (albumId != null) {
                            album = new AlbumRef(albumName, albumId);
                        }
                    }
                }
            }
            // The duration stays null when the fixed column, its text or its first run is missing.
            // A present string is handed to UtilsKt.parseTime unchanged.
            Integer duration = null;
            List fixedColumns = renderer.fixedColumns;
            MusicResponsiveListItemRenderer.FlexColumn durationColumn = fixedColumns != null ? (MusicResponsiveListItemRenderer.FlexColumn) CollectionUtils.firstOrNull(fixedColumns) : null;
            MusicResponsiveListItemRenderer.FlexColumn.MusicResponsiveListItemFlexColumnRenderer durationRenderer = durationColumn != null ? durationColumn.musicResponsiveListItemFlexColumnRenderer : null;
            // This is true only when both the renderer and its text are non-null, which guards the
            // text.runs reads below.
            if ((durationRenderer == null || durationRenderer.text == null) ? false : true) {
                Run durationRun = durationRenderer.text.runs != null ? (Run) CollectionUtils.firstOrNull(durationRenderer.text.runs) : null;
                String durationText = durationRun != null ? durationRun.text : null;
                if (durationText != null) {
                    duration = UtilsKt.parseTime(durationText);
                }
            }
            ThumbnailRenderer thumbnailRenderer = renderer.thumbnail;
            ThumbnailRenderer.MusicThumbnailRenderer musicThumbnailRenderer = thumbnailRenderer != null ? thumbnailRenderer.musicThumbnailRenderer : null;
            String thumbnailUrl = musicThumbnailRenderer != null ? musicThumbnailRenderer.getThumbnailUrl() : null;
            // Unlike the album and duration, a missing thumbnail URL rejects the whole item.
            if (thumbnailUrl == null) {
                return null;
            }
            boolean explicit = false;
            Iterable badgeList = renderer.badges;
            if (badgeList != null) {
                // Each element is cast to Badges, and the loop stops at the first badge whose
                // inline icon type matches "MUSIC_EXPLICIT_BADGE".
                for (Object badge : badgeList) {
                    Badges.MusicInlineBadgeRenderer musicInlineBadgeRenderer = ((Badges) badge).musicInlineBadgeRenderer;
                    Icon icon = musicInlineBadgeRenderer != null ? musicInlineBadgeRenderer.icon : null;
                    if (BinaryEncoder.equalsConstant(icon != null ? icon.iconType : null, "MUSIC_EXPLICIT_BADGE")) {
                        explicit = true;
                        break;
                    }
                }
            }
            // Any missing link in this overlay chain leaves watchEndpoint null, which is passed on
            // as is and does not reject the item.
            MusicResponsiveListItemRenderer.Overlay overlay = renderer.overlay;
            MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer overlayRenderer = overlay != null ? overlay.musicItemThumbnailOverlayRenderer : null;
            MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer.Content content = overlayRenderer != null ? overlayRenderer.content : null;
            MusicResponsiveListItemRenderer.Overlay.MusicItemThumbnailOverlayRenderer.Content.MusicPlayButtonRenderer playButtonRenderer = content != null ? content.musicPlayButtonRenderer : null;
            NavigationEndpoint playEndpoint = playButtonRenderer != null ? playButtonRenderer.playNavigationEndpoint : null;
            WatchEndpoint watchEndpoint = playEndpoint != null ? playEndpoint.watchEndpoint : null;
            // playlistItemData is re-read here; the check at the top already proved it non-null.
            String playlistSetVideoId = renderer.playlistItemData.playlistSetVideoId;
            if (playlistSetVideoId == null) {
                return null;
            }
            return new SongItem(videoId, title, artists, album, duration, playlistSetVideoId, thumbnailUrl, explicit, watchEndpoint);
        }
        // Reached only when the artist list came out empty.
        return null;
    }
}

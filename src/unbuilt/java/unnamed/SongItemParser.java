/*
 * Turns one music list-item renderer into a SongItem, or into null when the item lacks any part it
 * needs. The single static method walks the renderer in a fixed order: the video id, then flex
 * columns 0, 1 and 2 for title, artists and album, then the first fixed column for the duration,
 * then the thumbnail URL, and last the badges for the explicit flag. Each section returns early at
 * the first null along its chain of nested fields, so a later section runs only when every earlier
 * one succeeded. No state is kept between calls.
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
import com.jalvedex.innertube.utils.UtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds only a static method, and nothing here creates an instance.
 */
public abstract class SongItemParser {
    /**
     * Returns null whenever a required part is absent; the shape checked is title, artists, album
     * and duration columns, a thumbnail and the badges.
     */
    public static SongItem parseSongItem(MusicResponsiveListItemRenderer data) {
        MusicResponsiveListItemRenderer.PlaylistItemData playlistItemData = data.playlistItemData;
        List flexColumns = data.flexColumns;
        // Without playlist data or its video id the item has no identity, so it is dropped before
        // any column is read.
        if (playlistItemData == null) {
            return null;
        }
        String id = playlistItemData.videoId;
        if (id == null) {
            return null;
        }

        // title: first run of the first flex column
        MusicResponsiveListItemRenderer.FlexColumn titleColumn = (MusicResponsiveListItemRenderer.FlexColumn) CollectionUtils.firstOrNull(flexColumns);
        if (titleColumn == null) {
            return null;
        }
        MusicResponsiveListItemRenderer.FlexColumn.MusicResponsiveListItemFlexColumnRenderer titleRenderer = titleColumn.musicResponsiveListItemFlexColumnRenderer;
        if (titleRenderer == null) {
            return null;
        }
        Runs titleText = titleRenderer.text;
        if (titleText == null) {
            return null;
        }
        List titleRuns = titleText.runs;
        if (titleRuns == null) {
            return null;
        }
        // Only the first run is used, so a title split over several runs keeps just its first
        // piece.
        Run titleRun = (Run) CollectionUtils.firstOrNull(titleRuns);
        if (titleRun == null) {
            return null;
        }
        String title = titleRun.text;
        if (title == null) {
            return null;
        }

        // artists: every run of the second flex column
        MusicResponsiveListItemRenderer.FlexColumn artistColumn = (MusicResponsiveListItemRenderer.FlexColumn) CollectionUtils.getOrNull(1, flexColumns);
        // Index 1 is the second column; a renderer with fewer than two flex columns is rejected
        // here even though a title was found.
        if (artistColumn == null) {
            return null;
        }
        MusicResponsiveListItemRenderer.FlexColumn.MusicResponsiveListItemFlexColumnRenderer artistRenderer = artistColumn.musicResponsiveListItemFlexColumnRenderer;
        if (artistRenderer == null) {
            return null;
        }
        Runs artistText = artistRenderer.text;
        if (artistText == null) {
            return null;
        }
        List artistRunList = artistText.runs;
        if (artistRunList == null) {
            return null;
        }
        // The loop below reads this copy rather than the renderer's own run list.
        ArrayList artistRuns = ListCopyUtils.copyToArrayList(artistRunList);
        // The capacity hint is the run count, because the copy is an ArrayList.
        ArrayList artists = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(artistRuns, 10));
        // Every run yields one ArtistRef, with no filtering: three runs give three entries, a run
        // without a navigation endpoint gets a null browse id, and its text may be null. An empty
        // run list gives an empty artist list rather than a rejection.
        for (Run run : (ArrayList<Run>) artistRuns) {
            String name = run.text;
            NavigationEndpoint endpoint = run.navigationEndpoint;
            BrowseEndpoint browseEndpoint;
            String browseId;
            // The assignment inside the condition runs only when the endpoint is non-null, because
            // && short-circuits, so a missing endpoint never dereferences null.
            if (endpoint != null && (browseEndpoint = endpoint.browseEndpoint) != null) {
                browseId = browseEndpoint.browseId;
            } else {
                browseId = null;
            }
            artists.add(new ArtistRef(name, browseId));
        }

        // album: first run of the third flex column, its browse id is required
        MusicResponsiveListItemRenderer.FlexColumn albumColumn = (MusicResponsiveListItemRenderer.FlexColumn) CollectionUtils.getOrNull(2, flexColumns);
        if (albumColumn == null) {
            return null;
        }
        MusicResponsiveListItemRenderer.FlexColumn.MusicResponsiveListItemFlexColumnRenderer albumRenderer = albumColumn.musicResponsiveListItemFlexColumnRenderer;
        if (albumRenderer == null) {
            return null;
        }
        Runs albumText = albumRenderer.text;
        if (albumText == null) {
            return null;
        }
        List albumRuns = albumText.runs;
        if (albumRuns == null) {
            return null;
        }
        Run albumRun = (Run) CollectionUtils.firstOrNull(albumRuns);
        if (albumRun == null) {
            return null;
        }
        // Unlike the title, the album name is not checked, so an AlbumRef may carry a null name as
        // long as its browse id is present.
        String albumName = albumRun.text;
        NavigationEndpoint albumEndpoint = albumRun.navigationEndpoint;
        BrowseEndpoint albumBrowseEndpoint;
        String albumId;
        if (albumEndpoint != null && (albumBrowseEndpoint = albumEndpoint.browseEndpoint) != null) {
            albumId = albumBrowseEndpoint.browseId;
        } else {
            albumId = null;
        }
        // A plain-text album run with no browse link rejects the whole item, not just the album.
        if (albumId == null) {
            return null;
        }
        AlbumRef album = new AlbumRef(albumName, albumId);

        // duration: first run of the first fixed column
        List fixedColumns = data.fixedColumns;
        if (fixedColumns == null) {
            return null;
        }
        // Elements of the fixed columns list are cast to the same FlexColumn type as the flex
        // columns, and the same nested fields are read from them.
        MusicResponsiveListItemRenderer.FlexColumn durationColumn = (MusicResponsiveListItemRenderer.FlexColumn) CollectionUtils.firstOrNull(fixedColumns);
        if (durationColumn == null) {
            return null;
        }
        MusicResponsiveListItemRenderer.FlexColumn.MusicResponsiveListItemFlexColumnRenderer durationRenderer = durationColumn.musicResponsiveListItemFlexColumnRenderer;
        if (durationRenderer == null) {
            return null;
        }
        Runs durationText = durationRenderer.text;
        if (durationText == null) {
            return null;
        }
        List durationRuns = durationText.runs;
        if (durationRuns == null) {
            return null;
        }
        Run durationRun = (Run) CollectionUtils.firstOrNull(durationRuns);
        if (durationRun == null) {
            return null;
        }
        String durationString = durationRun.text;
        if (durationString == null) {
            return null;
        }
        // Text that parseTime cannot read as a time rejects the item.
        Integer duration = UtilsKt.parseTime(durationString);
        if (duration == null) {
            return null;
        }

        ThumbnailRenderer thumbnailRenderer = data.thumbnailRenderer;
        if (thumbnailRenderer == null) {
            return null;
        }
        ThumbnailRenderer.MusicThumbnailRenderer musicThumbnailRenderer = thumbnailRenderer.musicThumbnailRenderer;
        if (musicThumbnailRenderer == null) {
            return null;
        }
        // The URL comes from getThumbnailUrl; a null result rejects the item.
        String thumbnail = musicThumbnailRenderer.getThumbnailUrl();
        if (thumbnail == null) {
            return null;
        }

        // The matched badge is kept only so its presence can set the explicit flag below.
        Object explicitBadge = null;
        Iterable badges = data.badges;
        if (badges != null) {
            for (Object badge : badges) {
                Badges.MusicInlineBadgeRenderer badgeRenderer = ((Badges) badge).musicInlineBadgeRenderer;
                Icon icon;
                String iconType;
                // A badge without an inline renderer or icon gets a null icon type, which never
                // equals the explicit marker, so the scan moves on to the next badge.
                if (badgeRenderer != null && (icon = badgeRenderer.icon) != null) {
                    iconType = icon.iconType;
                } else {
                    iconType = null;
                }
                // Only the first explicit badge is needed, so the scan stops there; null or empty
                // badges mean not explicit.
                if (EqualityUtils.areEqual(iconType, "MUSIC_EXPLICIT_BADGE")) {
                    explicitBadge = badge;
                    break;
                }
            }
        }
        // With badges [one lacking a renderer, one whose icon type is MUSIC_EXPLICIT_BADGE], the
        // first gives a null type and is skipped, and the second sets explicitBadge, so explicit
        // is true; a null badge list skips the loop and gives false.
        boolean explicit = explicitBadge != null;
        // The trailing null and 288 are passed through as given to SongItem.
        return new SongItem(id, title, artists, album, duration, thumbnail, explicit, null, 288);
    }
}

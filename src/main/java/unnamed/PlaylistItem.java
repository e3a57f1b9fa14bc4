/*
 * Holds one playlist entry of a browse listing as an immutable value, with nine final fields set
 * once by the constructor. Four of the fields are exposed through the BrowseItem overrides.
 * equals, hashCode and toString cover all nine fields in the same order, so two items built from
 * identical arguments compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.jalvedex.innertube.models.WatchEndpoint;

public final class PlaylistItem extends BrowseItem {
    public final String id;
    public final String title;
    /**
     * author, songCountText and the three endpoints may be null, and hashCode counts a null one as
     * 0.
     */
    public final ArtistRef author;
    public final String songCountText;
    public final String thumbnail;
    public final WatchEndpoint playEndpoint;
    public final WatchEndpoint shuffleEndpoint;
    public final WatchEndpoint radioEndpoint;
    public final boolean isEditable;

    /**
     * The constructor checks nothing, but hashCode calls hashCode directly on id, title and
     * thumbnail, so it throws NullPointerException if any of those three is null.
     */
    public PlaylistItem(String id, String title, ArtistRef author, String songCountText, String thumbnail, WatchEndpoint playEndpoint, WatchEndpoint shuffleEndpoint, WatchEndpoint radioEndpoint, boolean isEditable) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.songCountText = songCountText;
        this.thumbnail = thumbnail;
        this.playEndpoint = playEndpoint;
        this.shuffleEndpoint = shuffleEndpoint;
        this.radioEndpoint = radioEndpoint;
        this.isEditable = isEditable;
    }

    @Override // unnamed.BrowseItem
    public final boolean isExplicit() {
        return false;
    }

    @Override // unnamed.BrowseItem
    public final String getId() {
        return this.id;
    }

    @Override // unnamed.BrowseItem
    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Override // unnamed.BrowseItem
    public final String getTitle() {
        return this.title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistItem)) {
            return false;
        }
        PlaylistItem playlistItem = (PlaylistItem) obj;
        // Stops at the first unequal field; Intrinsics.areEqual treats two nulls as equal, so
        // items whose optional fields are both null still match.
        if (!Intrinsics.areEqual(this.id, playlistItem.id) || !Intrinsics.areEqual(this.title, playlistItem.title) || !Intrinsics.areEqual(this.author, playlistItem.author) || !Intrinsics.areEqual(this.songCountText, playlistItem.songCountText) || !Intrinsics.areEqual(this.thumbnail, playlistItem.thumbnail) || !Intrinsics.areEqual(this.playEndpoint, playlistItem.playEndpoint) || !Intrinsics.areEqual(this.shuffleEndpoint, playlistItem.shuffleEndpoint) || !Intrinsics.areEqual(this.radioEndpoint, playlistItem.radioEndpoint) || this.isEditable != playlistItem.isEditable) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds each field into a running value by multiplying by 31 before adding the next
        // field's hash, so field order matters, and int overflow simply wraps.
        int withTitle = (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
        ArtistRef author = this.author;
        int withAuthor = (withTitle + (author == null ? 0 : author.hashCode())) * 31;
        String songCountText = this.songCountText;
        int withThumbnail = ((withAuthor + (songCountText == null ? 0 : songCountText.hashCode())) * 31 + this.thumbnail.hashCode()) * 31;
        WatchEndpoint playEndpoint = this.playEndpoint;
        int withPlay = (withThumbnail + (playEndpoint == null ? 0 : playEndpoint.hashCode())) * 31;
        WatchEndpoint shuffleEndpoint = this.shuffleEndpoint;
        int withShuffle = (withPlay + (shuffleEndpoint == null ? 0 : shuffleEndpoint.hashCode())) * 31;
        WatchEndpoint radioEndpoint = this.radioEndpoint;
        int i = 0;
        if (radioEndpoint != null) {
            i = radioEndpoint.hashCode();
        }
        // isEditable is added last with no further multiply. Boolean.hashCode gives 1231 for true
        // and 1237 for false, so two items that differ only in editability hash 6 apart.
        return Boolean.hashCode(this.isEditable) + ((withShuffle + i) * 31);
    }

    public final String toString() {
        String id = this.id;
        String title = this.title;
        ArtistRef author = this.author;
        String songCountText = this.songCountText;
        String thumbnail = this.thumbnail;
        WatchEndpoint playEndpoint = this.playEndpoint;
        WatchEndpoint shuffleEndpoint = this.shuffleEndpoint;
        WatchEndpoint radioEndpoint = this.radioEndpoint;
        boolean isEditable = this.isEditable;
        // StringBuilder.append writes a null field as the text null, so output such as
        // PlaylistItem(id=x, title=y, author=null, ...) never throws on a missing optional field.
        StringBuilder m = new StringBuilder("PlaylistItem(id=").append(id).append(", title=").append(title).append(", author=");
        m.append(author);
        m.append(", songCountText=");
        m.append(songCountText);
        m.append(", thumbnail=");
        m.append(thumbnail);
        m.append(", playEndpoint=");
        m.append(playEndpoint);
        m.append(", shuffleEndpoint=");
        m.append(shuffleEndpoint);
        m.append(", radioEndpoint=");
        m.append(radioEndpoint);
        m.append(", isEditable=");
        m.append(isEditable);
        m.append(")");
        return m.toString();
    }
}

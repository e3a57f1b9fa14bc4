/*
 * Immutable value pairing a list of songs with a continuation string; equals, hashCode and
 * toString all use both fields, so two pages match only when both agree.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class PlaylistContinuationPage {

    public final ArrayList songs;

    /**
     * May be null: equals compares it null-aware and hashCode counts a null continuation as 0.
     */
    public final String continuation;

    public PlaylistContinuationPage(String str, ArrayList arrayList) {
        this.songs = arrayList;
        this.continuation = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistContinuationPage)) {
            return false;
        }
        PlaylistContinuationPage playlistContinuationPage = (PlaylistContinuationPage) obj;
        return this.songs.equals(playlistContinuationPage.songs) && Intrinsics.areEqual(this.continuation, playlistContinuationPage.continuation);
    }

    @Override
    public final int hashCode() {
        // Result is songs.hashCode() * 31 plus the continuation hash, so pages equal under equals
        // hash alike; e.g. a songs hash of 2 with a null continuation gives 62.
        int hashCode = this.songs.hashCode() * 31;
        String str = this.continuation;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "PlaylistContinuationPage(songs=" + this.songs + ", continuation=" + this.continuation + ")";
    }
}

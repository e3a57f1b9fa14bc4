/*
 * Immutable value that pairs a list of new-release albums with mood-and-genre data, and gives it
 * value equality, a matching hash and a readable string.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExplorePage {
    public final List newReleaseAlbums;
    public final Object moodAndGenres;

    public ExplorePage(List newReleaseAlbums, List moodAndGenres) {
        this.newReleaseAlbums = newReleaseAlbums;
        this.moodAndGenres = moodAndGenres;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Albums are compared null-tolerantly through Intrinsics.areEqual, but moodAndGenres is
        // compared with its own equals, so it must be non-null here.
        if (!(obj instanceof ExplorePage) || !Intrinsics.areEqual(this.newReleaseAlbums, ((ExplorePage) obj).newReleaseAlbums) || !this.moodAndGenres.equals(((ExplorePage) obj).moodAndGenres)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines as 31 * albumsHash + moodHash, so both fields must be non-null; for example,
        // hashes 2 and 5 give 67.
        return this.moodAndGenres.hashCode() + (this.newReleaseAlbums.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ExplorePage(newReleaseAlbums=" + this.newReleaseAlbums + ", moodAndGenres=" + this.moodAndGenres + ")";
    }
}

/*
 * Immutable value holder for an artist header, a list of sections and an optional description,
 * with equals, hashCode and toString built from all three fields in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ArtistPage {
    public final ArtistHeader artist;
    public final ArrayList sections;
    public final String description;

    public ArtistPage(ArtistHeader artist, ArrayList sections, String description) {
        this.artist = artist;
        this.sections = sections;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ArtistPage) {
                ArtistPage other = (ArtistPage) o;
                // artist and sections are dereferenced directly and so must be non-null, while
                // description may be null on either side because Intrinsics.areEqual treats two
                // nulls as equal.
                if (artist.equals(other.artist) && sections.equals(other.sections)
                        && Intrinsics.areEqual(description, other.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (artist * 31 + sections) * 31 + description, with a null description
        // counting as 0; for example, hashes 1 and 2 with no description give (31 + 2) * 31 =
        // 1023.
        int result = artist.hashCode() * 31;
        result = (sections.hashCode() + result) * 31;
        String description = this.description;
        return result + (description == null ? 0 : description.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("ArtistPage(artist=").append(artist).append(", sections=").append(sections)
                .append(", description=").append(description).append(")").toString();
    }
}

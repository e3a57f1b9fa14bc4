/*
 * Holds one titled group of items together with an optional label, thumbnail and browse endpoint,
 * in final fields set once by the constructor. Equality, hashing and the text form all use all
 * five fields, in the same way a Kotlin data class does.
 */
package unnamed;

import com.jalvedex.innertube.models.BrowseEndpoint;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Section {
    public final String title;
    public final String label;
    public final String thumbnail;
    public final BrowseEndpoint endpoint;
    public final ArrayList items;

    public Section(String title, String label, String thumbnail, BrowseEndpoint endpoint, ArrayList items) {
        this.title = title;
        this.label = label;
        this.thumbnail = thumbnail;
        this.endpoint = endpoint;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section section = (Section) obj;
        // The first four fields are compared with a null-tolerant check, but items is dereferenced
        // directly, so both sections must have non-null items or this throws NullPointerException.
        return Intrinsics.areEqual(this.title, section.title) && Intrinsics.areEqual(this.label, section.label) && Intrinsics.areEqual(this.thumbnail, section.thumbnail) && Intrinsics.areEqual(this.endpoint, section.endpoint) && this.items.equals(section.items);
    }

    @Override
    public final int hashCode() {
        // Title is hashed directly, so a null title throws here, while each nullable field adds 0.
        int titleHash = this.title.hashCode() * 31;
        String label = this.label;
        int labelHash = (titleHash + (label == null ? 0 : label.hashCode())) * 31;
        String thumbnail = this.thumbnail;
        int thumbnailHash = (labelHash + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        BrowseEndpoint endpoint = this.endpoint;
        // The result is ((((title*31+label)*31+thumbnail)*31+endpoint)*31)+items, with items added
        // last and never multiplied.
        return this.items.hashCode() + ((thumbnailHash + (endpoint != null ? endpoint.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Section(title=").append(this.title).append(", label=").append(this.label).append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", endpoint=");
        sb.append(this.endpoint);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }
}

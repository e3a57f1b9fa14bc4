/*
 * Declares lookups that return albums, artists, playlists, or items for a given name, each keyed
 * by a class descriptor.
 */
package unnamed;

import java.util.Collection;

public interface CollectionProvider {
    Collection getAlbums(ClassDescriptorLike classDescriptor);

    Collection getArtists(ClassDescriptorLike classDescriptor);

    Collection getItemsFor(Name id, ClassDescriptorLike info);

    Collection getPlaylists(ClassDescriptorLike classDescriptor);
}

/*
 * Pairs a required decompressor encoding with a flag; a null encoding fails at construction with
 * the message "decompressor".
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class DecompressorConfig {
    public final ContentEncoding decompressor;
    public final boolean decompressFull;

    public DecompressorConfig(ContentEncoding contentEncoding, boolean z) {
        this.decompressor = Preconditions.checkNotNull(contentEncoding, "decompressor");
        this.decompressFull = z;
    }
}

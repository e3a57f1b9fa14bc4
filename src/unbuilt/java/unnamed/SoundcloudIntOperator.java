/*
 * Adapts one of two SoundcloudSearchExtractor int functions to IntUnaryOperator, with kind fixed
 * at construction.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

import org.schabi.newpipe.extractor.services.soundcloud.extractors.SoundcloudSearchExtractor;

public final class SoundcloudIntOperator implements IntUnaryOperator {
    public final int kind;

    public SoundcloudIntOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int applyAsInt(int i) {
        // Kind 0 applies b; every other kind applies a.
        switch (kind) {
            case 0:
                return SoundcloudSearchExtractor.b(i);
            default:
                return SoundcloudSearchExtractor.a(i);
        }
    }
}

/*
 * Gives one Comparator class twenty fixed orderings plus a fallback, picked by an int set at
 * construction. compare casts both arguments to the types its case expects and passes them to a
 * static two-argument method of a library class, to DocumentKey's own compareTo, or, for byte
 * arrays, to an inline loop. A kind outside 0 to 19 uses the natural ordering of Comparable
 * instead. Arguments of the wrong type fail with ClassCastException at the cast, before any
 * comparison runs.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.foundation.lazy.layout.PriorityTask;
import androidx.compose.remote.core.operations.BitmapFontData;
import androidx.compose.remote.core.operations.layout.Component;
import androidx.compose.remote.core.operations.layout.LayoutComponent;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics;
import androidx.media3.common.Format;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.TargetIndexMatcher;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Util;

import java.util.Comparator;

import org.jsoup.nodes.Entities;

public final class ComparatorDispatcher implements Comparator {
    /**
     * Set once by the constructor and final, so one instance always applies the same ordering and
     * a sorted collection never sees its order change between calls.
     */
    public final int kind;

    public ComparatorDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must match the case's types; a sort that mixes types in one collection
        // throws ClassCastException at the first mismatched pair.
        return switch (kind) {
            case 0 -> AndroidPrefetchScheduler.a(((PriorityTask) first), (PriorityTask) second);
            case 1 -> AsyncQueue.a(((AsyncQueue.DelayedTask) first), (AsyncQueue.DelayedTask) second);
            case 2 -> BaseTrackSelection.a(((Format) first), (Format) second);
            case 3 -> BitmapFontData.b(((BitmapFontData.Glyph) first), (BitmapFontData.Glyph) second);
            case 4 -> BitmapFontData.a(((BitmapFontData.Glyph) first), (BitmapFontData.Glyph) second);
            case 5 -> DefaultTrackSelector.e(((Integer) first), (Integer) second);
            case 6 -> Document.a(((Document) first), (Document) second);
            // A null first key throws NullPointerException here. In case 11 a null array on either
            // side throws too, when its length is read.
            case 7 -> ((DocumentKey) first).compareTo((DocumentKey) second);
            case 8 -> Entities.EscapeMode.a(((String) first), (String) second);
            case 9 -> FieldIndex.a(((FieldIndex) first), (FieldIndex) second);
            case 10 -> FieldIndex.IndexOffset.a(((MutableDocument) first), (MutableDocument) second);
            case 11 -> {
                // Shorter arrays sort first; equal lengths compare byte by byte.
                byte[] left = (byte[]) first;
                byte[] right = (byte[]) second;
                if (left.length == right.length) {
                    for (int index = 0; index < left.length; index++) {
                        byte leftByte = left[index];
                        byte rightByte = right[index];
                        if (leftByte != rightByte) {
                            // Bytes are signed, so 0xFF counts as -1: {1, -1} against {1, 2} gives
                            // -1 - 2 = -3, and the first array sorts earlier. The difference of
                            // two bytes always fits in an int, so it cannot overflow.
                            yield leftByte - rightByte;
                        }
                    }
                    yield 0;
                }
                // Reached only for unequal lengths: a 2-byte array against a 3-byte one gives 2 -
                // 3 = -1, whatever the contents.
                yield left.length - right.length;
            }
            case 12 -> LayoutComponent.a(((Component) first), (Component) second);
            case 13 -> LayoutIntrinsics.a(((PairValue) first), (PairValue) second);
            case 14 -> LayoutNode.a(((LayoutNode) first), (LayoutNode) second);
            case 15 -> LazyLayoutMeasuredItemKt.a(((LazyLayoutMeasuredItem) first), (LazyLayoutMeasuredItem) second);
            case 16 -> LeastRecentlyUsedCacheEvictor.a(((CacheSpan) first), (CacheSpan) second);
            case 17 -> SlowMotionData.Segment.a(((SlowMotionData.Segment) first), (SlowMotionData.Segment) second);
            case 18 -> TargetIndexMatcher.a(((FieldFilter) first), (FieldFilter) second);
            case 19 -> Util.a(((Comparable) first), (Comparable) second);
            // Covers every other value, negatives included; the first argument must be non-null
            // and implement Comparable.
            default -> ((Comparable) first).compareTo((Comparable) second);
        };
    }
}

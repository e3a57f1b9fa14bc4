package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.ui.component.ItemsKt;

public final class ItemComposable implements fa1 {
    public final int kind;
    public final Integer index;
    public final boolean isSelected;
    public final boolean isPlaying;
    public final Object item;
    public final boolean showIndicator;

    public ItemComposable(Integer num, boolean z, boolean z2, Song song, boolean z3) {
        this.kind = 0;
        this.index = num;
        this.isSelected = z;
        this.isPlaying = z2;
        this.item = song;
        this.showIndicator = z3;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer, since both are cast and obj2 is unboxed;
     * the ItemSource target takes the item first rather than fourth.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Song song = (Song) this.item;
                return ItemsKt.songItemContent(this.index, this.isSelected, this.isPlaying, song, this.showIndicator, (Composer) obj, ((Integer) obj2).intValue());
            default:
                ItemSource itemSource = (ItemSource) this.item;
                return ItemsKt.itemSourceContent(itemSource, this.index, this.isSelected, this.isPlaying, this.showIndicator, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public ItemComposable(ItemSource itemSource, Integer num, boolean z, boolean z2, boolean z3) {
        this.kind = 1;
        this.item = itemSource;
        this.index = num;
        this.isSelected = z;
        this.isPlaying = z2;
        this.showIndicator = z3;
    }
}

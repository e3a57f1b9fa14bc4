/*
 * Consumer whose action is fixed by an integer set at construction. 0 null-checks the item, 1
 * clears a Rhino Hashtable entry, and each other value casts the item to a jsoup Tag and hands it
 * to one TagSet static helper, so the item's expected type depends on the chosen value.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

import org.jsoup.parser.Tag;
import org.jsoup.parser.TagSet;
import org.mozilla.javascript.Hashtable;

public final class TagSetConsumer implements Consumer {
    public final int switching_field;

    public TagSetConsumer(int i) {
        this.switching_field = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Throws NullPointerException for a null item and otherwise has no effect.
                Preconditions.checkNotNull(obj);
                return;
            case 1:
                ((Hashtable.Entry) obj).clear();
                return;
            // Cases 2 to 13 and the default all cast to Tag, so any other item type throws
            // ClassCastException.
            case 2:
                TagSet.c((Tag) obj);
                return;
            case 3:
                TagSet.d((Tag) obj);
                return;
            case 4:
                TagSet.g((Tag) obj);
                return;
            case 5:
                TagSet.j((Tag) obj);
                return;
            case 6:
                TagSet.l((Tag) obj);
                return;
            case 7:
                TagSet.m((Tag) obj);
                return;
            case 8:
                TagSet.b((Tag) obj);
                return;
            case 9:
                TagSet.i((Tag) obj);
                return;
            case 10:
                TagSet.e((Tag) obj);
                return;
            case 11:
                TagSet.a((Tag) obj);
                return;
            case 12:
                TagSet.f((Tag) obj);
                return;
            case 13:
                TagSet.n((Tag) obj);
                return;
            // Reached for 14 and for any value outside 0 to 13, negatives included.
            default:
                TagSet.h((Tag) obj);
                return;
        }
    }
}

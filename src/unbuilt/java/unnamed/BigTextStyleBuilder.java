/*
 * Builds a notification style whose behavior is chosen by styleType: 0 produces a big-text style,
 * 1 an inbox style of lines, and any other value a media path through NotificationHelper. The type
 * of payload follows the same switch, so the constructors, restoreFromCompatExtras and apply must
 * agree on it for a given styleType. Extras handling calls the superclass first, then reads or
 * removes the single key its own style uses.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Collections;

public final class BigTextStyleBuilder extends StyleBase {
    public final int styleType;
    /**
     * Holds a CharSequence for type 0, an ArrayList of CharSequence for type 1, and an int[] for
     * the default branch of apply; the wrong type throws ClassCastException when it is read.
     */
    public Object payload;

    /**
     * Defaults to the inbox style with an empty line list.
     */
    public BigTextStyleBuilder() {
        super();
        styleType = 1;
        this.payload = new ArrayList();
    }

    @Override
    public final void clearCompatExtraKeys(Bundle bundle) {
        // Type 0 removes the big-text key and type 1 the text-lines key after the superclass
        // clears its own; other types remove nothing extra.
        switch (styleType) {
            case 0:
                super.clearCompatExtraKeys(bundle);
                bundle.remove("android.bigText");
                return;
            case 1:
                super.clearCompatExtraKeys(bundle);
                bundle.remove("android.textLines");
                return;
            default:
                super.clearCompatExtraKeys(bundle);
                return;
        }
    }

    @Override
    public final String getClassName() {
        switch (styleType) {
            case 0:
                return "androidx.core.app.NotificationCompat$BigTextStyle";
            case 1:
                return "androidx.core.app.NotificationCompat$InboxStyle";
            default:
                return super.getClassName();
        }
    }

    @Override
    public final RemoteViews makeBigContentView(BuilderAccessor builderAccessor) {
        // Only type 2 returns null; every other value, including 0 and 1, uses the superclass
        // view.
        switch (styleType) {
            case 0:
                return super.makeBigContentView(builderAccessor);
            case 1:
                return super.makeBigContentView(builderAccessor);
            case 2:
                return null;
            default:
                return super.makeBigContentView(builderAccessor);
        }
    }

    @Override
    public final RemoteViews makeContentView(BuilderAccessor builderAccessor) {
        switch (styleType) {
            case 0:
                return super.makeContentView(builderAccessor);
            case 1:
                return super.makeContentView(builderAccessor);
            case 2:
                return null;
            default:
                return super.makeContentView(builderAccessor);
        }
    }

    @Override
    public final void restoreFromCompatExtras(Bundle bundle) {
        switch (styleType) {
            case 0:
                super.restoreFromCompatExtras(bundle);
                // Bundle returns null for an absent key, so payload can become null here.
                this.payload = bundle.getCharSequence("android.bigText");
                return;
            case 1:
                super.restoreFromCompatExtras(bundle);
                ArrayList arrayList = (ArrayList) this.payload;
                // Clearing first keeps a second restore from duplicating lines; when the key is
                // missing, the list is left empty.
                arrayList.clear();
                if (bundle.containsKey("android.textLines")) {
                    Collections.addAll(arrayList, bundle.getCharSequenceArray("android.textLines"));
                    return;
                }
                return;
            default:
                super.restoreFromCompatExtras(bundle);
                return;
        }
    }

    /**
     * This constructor leaves payload null, so payload must be assigned before apply or a restore
     * reads it.
     */
    public BigTextStyleBuilder(int styleType) {
        super();
        this.styleType = styleType;
    }

    @Override
    public final void apply(BuilderAccessor builderAccessor) {
        Notification.Builder builder;
        switch (styleType) {
            case 0:
                // The accessor must be a TaskHolder whose primary is a Notification.Builder, or
                // this cast fails.
                builder = (Notification.Builder) ((TaskHolder) builderAccessor).primary;
                // Constructing the style with the builder attaches it to that builder, so the
                // local is kept only for the optional summary.
                Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle(builder).setBigContentTitle(this.mBigContentTitle).bigText((CharSequence) this.payload);
                if (this.mSummaryTextSet) {
                    bigTextStyle.setSummaryText(this.mSummaryText);
                }
                return;
            case 1:
                builder = (Notification.Builder) ((TaskHolder) builderAccessor).primary;
                Notification.InboxStyle inboxStyle = new Notification.InboxStyle(builder).setBigContentTitle(this.mBigContentTitle);
                if (this.mSummaryTextSet) {
                    inboxStyle.setSummaryText(this.mSummaryText);
                }
                for (CharSequence charSequence : (ArrayList<CharSequence>) this.payload) {
                    inboxStyle.addLine(charSequence);
                }
                return;
            default:
                Notification.Builder mediaBuilder = (Notification.Builder) ((TaskHolder) builderAccessor).primary;
                // On API 34 and later, the base style first passes through
                // StyleFactory.createStyleOptions before the int[] payload is applied as compact
                // actions.
                if (Build.VERSION.SDK_INT >= 34) {
                    NotificationHelper.applyStyle(mediaBuilder, NotificationHelper.buildCompactActions(StyleFactory.createStyleOptions(NotificationHelper.createBaseStyle(), null, 0, null, Boolean.FALSE), (int[]) this.payload, null));
                    return;
                } else {
                    NotificationHelper.applyStyle(mediaBuilder, NotificationHelper.buildCompactActions(NotificationHelper.createBaseStyle(), (int[]) this.payload, null));
                    return;
                }
        }
    }
}

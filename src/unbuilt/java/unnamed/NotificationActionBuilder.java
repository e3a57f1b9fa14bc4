/*
 * Holds the parts of a notification action: icon, title, intent, extras, remote inputs and two
 * flags. When the icon resolves to type 2, the main constructor records its resource id, and
 * getIcon rebuilds an icon from that id if icon is null. The shorter constructors supply an empty
 * extras bundle, no remote inputs and true for both flags. The int constructor builds the icon
 * from a resource id unless the id is 0.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationActionBuilder {
    public final PendingIntent actionIntent;
    public IconCompat icon;
    /**
     * Stays 0 unless the constructor saw a resource icon; getIcon treats 0 as no resource.
     */
    public int iconResourceId;
    public boolean isEnabled;
    public final Bundle mExtras;
    public final ActionRemoteInput[] mRemoteInputs;
    public final boolean mShowsUserInterface;
    public final CharSequence title;

    public NotificationActionBuilder(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, ActionRemoteInput[] remoteInputs, boolean showsUserInterface, boolean isEnabled) {
        this.isEnabled = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            int i = this.icon.a;
            // a type of -1 means the type still has to be read from the icon object; 2 is a resource icon
            if ((i == -1 ? BinaryEncoder.resolveIconType(iconCompat.b) : i) == 2) {
                this.iconResourceId = this.icon.f();
            }
        }
        // The title goes through NotificationBuilder.limitCharSequenceLength and is not stored as
        // given.
        this.title = NotificationBuilder.limitCharSequenceLength(charSequence);
        this.actionIntent = pendingIntent;
        // A null bundle is replaced by a new empty one, so mExtras is never null.
        this.mExtras = bundle == null ? new Bundle() : bundle;
        this.mRemoteInputs = remoteInputs;
        this.mShowsUserInterface = showsUserInterface;
        this.isEnabled = isEnabled;
    }

    public NotificationActionBuilder(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent) {
        this(iconCompat, charSequence, pendingIntent, new Bundle(), null, true, true);
    }

    public NotificationActionBuilder(CharSequence charSequence, int i, PendingIntent pendingIntent) {
        // A resource id of 0 means no icon, leaving icon null and iconResourceId at 0.
        this(i != 0 ? IconCompat.e(null, "", i) : null, charSequence, pendingIntent);
    }

    public final IconCompat getIcon() {
        int i;
        // Rebuilds the icon only when it is null and a nonzero resource id was recorded; the
        // result stays in icon for later calls.
        if (this.icon == null && (i = this.iconResourceId) != 0) {
            this.icon = IconCompat.e(null, "", i);
        }
        return this.icon;
    }
}

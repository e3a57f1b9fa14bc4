/*
 * Pairs a flags value fixed at construction with a big text that callers assign afterwards.
 */
package unnamed;

/** Big-text style for NotificationBuilder (the decompiled shape of NotificationCompat.BigTextStyle). */
public class BigTextNotificationStyle {
    public final int flags;
    public CharSequence bigText;

    public BigTextNotificationStyle(int flags) { this.flags = flags; }
}

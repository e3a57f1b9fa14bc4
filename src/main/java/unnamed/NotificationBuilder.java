package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

/**
 * Notification builder whose fields the caller sets directly (the decompiled shape of
 * NotificationCompat.Builder); build() hands them to NotificationCompat.Builder.
 */
public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public int priority;
    public boolean showWhen = true;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    /** Carries the small icon and flags until build(). */
    public final Notification notification = new Notification();
    private BigTextNotificationStyle style;
    private final NotificationCompat.Builder actions;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.actions = new NotificationCompat.Builder(context, channelId);
        notification.when = System.currentTimeMillis();
    }

    /** Texts longer than 5 KiB are cut, as NotificationCompat does. */
    public static CharSequence limitText(CharSequence cs) {
        if (cs == null) return null;
        return cs.length() > MAX_CHARSEQUENCE_LENGTH ? cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : cs;
    }

    public void setFlag(int mask, boolean value) {
        if (value) notification.flags |= mask; else notification.flags &= ~mask;
    }

    public void setStyle(BigTextNotificationStyle style) { this.style = style; }

    public void addAction(int icon, CharSequence title, PendingIntent intent) {
        actions.addAction(icon, title, intent);
    }

    public Notification build() {
        NotificationCompat.Builder b = actions
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSubText(subText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setShowWhen(showWhen)
                .setWhen(notification.when)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        if (progressMax > 0 || progressIndeterminate) b.setProgress(progressMax, progress, progressIndeterminate);
        if (style != null) b.setStyle(new NotificationCompat.BigTextStyle().bigText(style.bigText));
        return b.build();
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Insets;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import androidx.compose.remote.core.operations.DrawArc;
import androidx.compose.remote.core.operations.DrawBase3;
import androidx.compose.remote.core.operations.DrawBase4;
import androidx.compose.remote.core.operations.DrawBase6;
import androidx.compose.remote.core.operations.DrawCircle;
import androidx.compose.remote.core.operations.DrawLine;
import androidx.compose.remote.core.operations.DrawOval;
import androidx.compose.remote.core.operations.DrawRect;
import androidx.compose.remote.core.operations.DrawRoundRect;
import androidx.compose.remote.core.operations.DrawSector;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;

import coil.EventListener;
import coil.request.ImageRequest;

public final class ErrorThrower implements DefaultMediaNotificationProvider.NotificationIdProvider, TrackSelector.InvalidationListener, TrackSelector.Factory, DrawBase6.Maker, DrawBase3.Maker, DrawBase4.Maker, DrmSessionManager.DrmSessionReference, EventListener.Factory {
    /**
     * Set once in the constructor, e.g. 12 for lines or 10 for arcs, and never changed afterwards.
     */
    public final int kind;

    public ErrorThrower(int i) {
        this.kind = i;
    }

    /**
     * Reads the public left field directly, so a null insets throws NullPointerException.
     */
    public static int getLeft(Insets insets) {
        return insets.left;
    }

    public static Class selectGestureClass() {
        return SelectGesture.class;
    }

    /**
     * Throws an s71 every time, so this method never returns normally.
     */
    public static void throwFailure() {
        throw new s71();
    }

    /**
     * Appends value and then a closing quote to message, so ("Unknown key '", 7) gives Unknown key
     * '7'; the opening quote must come from message.
     */
    public static void throwIllegalState(Object value, String message) {
        String text = new StringBuilder(message).append(value).append('\'').toString();
        throw new IllegalStateException(text);
    }

    /**
     * Joins the three values straight after message with no separators, so ("got ", 1, 2, 3) gives
     * got 123.
     */
    public static void throwAssertionError(String message, Object first, Object second, Object third) {
        String text = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new AssertionError(text);
    }

    public static int getTop(Insets insets) {
        return insets.top;
    }

    public static Class deleteRangeGestureClass() {
        return DeleteRangeGesture.class;
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    public static Class deleteGestureClass() {
        return DeleteGesture.class;
    }

    public static int getBottom(Insets insets) {
        return insets.bottom;
    }

    public static Class selectRangeGestureClass() {
        return SelectRangeGesture.class;
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public void release() {
        DrmSessionManager.DrmSessionReference.a();
    }

    /**
     * Always builds a DrawCircle, whatever kind holds.
     */
    @Override // androidx.compose.remote.core.operations.DrawBase3.Maker
    public DrawBase3 create(float f, float f2, float f3) {
        return new DrawCircle(f, f2, f3);
    }

    /**
     * Kind 12 gives a DrawLine, 13 a DrawOval, and any other value, 10 and 15 included, a
     * DrawRect.
     */
    @Override // androidx.compose.remote.core.operations.DrawBase4.Maker
    public DrawBase4 create(float f, float f2, float f3, float f4) {
        switch (this.kind) {
            case 12:
                return new DrawLine(f, f2, f3, f4);
            case 13:
                return new DrawOval(f, f2, f3, f4);
            default:
                return new DrawRect(f, f2, f3, f4);
        }
    }

    /**
     * Kind 10 gives a DrawArc, 15 a DrawRoundRect, and any other value a DrawSector.
     */
    @Override // androidx.compose.remote.core.operations.DrawBase6.Maker
    public DrawBase6 create(float f, float f2, float f3, float f4, float f5, float f6) {
        switch (this.kind) {
            case 10:
                return new DrawArc(f, f2, f3, f4, f5, f6);
            case 15:
                return new DrawRoundRect(f, f2, f3, f4, f5, f6);
            default:
                return new DrawSector(f, f2, f3, f4, f5, f6);
        }
    }

    /**
     * Only kind 1 calls DefaultPreloadManager.g(); every other kind calls DownloadHelper.b().
     */
    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public void onTrackSelectionsInvalidated() {
        switch (this.kind) {
            case 1:
                DefaultPreloadManager.g();
                return;
            default:
                DownloadHelper.b();
                return;
        }
    }

    /**
     * Each call builds its own DefaultTrackSelector for the given context.
     */
    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.Factory
    public TrackSelector createTrackSelector(Context context) {
        return new DefaultTrackSelector(context);
    }

    /**
     * Forwards the request to the static EventListener.Factory.b.
     */
    @Override // coil.EventListener.Factory
    public EventListener create(ImageRequest imageRequest) {
        return EventListener.Factory.b(imageRequest);
    }

    /**
     * Forwards the session to the static DefaultMediaNotificationProvider.Builder.b.
     */
    @Override // androidx.media3.session.DefaultMediaNotificationProvider.NotificationIdProvider
    public int getNotificationId(MediaSession mediaSession) {
        return DefaultMediaNotificationProvider.Builder.b(mediaSession);
    }
}

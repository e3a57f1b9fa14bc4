/*
 * One class implements several unrelated callback interfaces, and the single integer fixed at
 * construction is shared by all of them to pick which static target a callback forwards to. Some
 * callbacks ignore that integer entirely. Alongside, static helpers cast an Object to a platform
 * credential or session type, or throw an exception whose message is built by appending the given
 * values to a prefix.
 */
package unnamed;

import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.view.ScrollCaptureSession;
import android.view.SurfaceView;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.FlagSet;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.NoSuchElementException;

public final class DispatchAdapter implements DoubleFunction, ComponentRegistrarProcessor, DebugViewProvider, ListenerSet.IterationFinishedEvent, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, DefaultMediaNotificationProvider.NotificationIdProvider {
    /**
     * Selects the branch taken in each switch below; values that match no case take the default
     * branch.
     */
    public final int $dispatchKind;

    public DispatchAdapter(int i) {
        this.$dispatchKind = i;
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        // The switch has only a default branch, so every kind reaches the same analytics target.
        switch (this.$dispatchKind) {
            default:
                DefaultAnalyticsCollector.o0((AnalyticsListener) obj, flagSet);
                return;
        }
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        switch (this.$dispatchKind) {
            default:
                // Returns the registrar's own component list for every kind.
                List components = componentRegistrar.getComponents();
                return components;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$dispatchKind) {
            // Kind 24 reports removed keys, 25 loaded keys, and any other kind restored keys; the
            // object must be an event dispatcher or the cast fails.
            case 24:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            case 25:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
        }
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.$dispatchKind) {
            // Kind 27 takes the constructor from DefaultExtractorsFactory.b and any other kind
            // from c; reflection failures propagate as the declared checked exceptions.
            case 27:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }

    @Override
    public final SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        // Ignores the kind and passes both dimensions through unchanged.
        SurfaceView surfaceView = DebugViewProvider.a(i, i2);
        return surfaceView;
    }

    @Override
    public final int getNotificationId(MediaSession mediaSession) {
        // Ignores the kind and returns the static helper's id for the session.
        int notificationId = DefaultMediaNotificationProvider.a(mediaSession);
        return notificationId;
    }

    @Override
    public final double invoke(double d) {
        switch (this.$dispatchKind) {
            // Kind 0 applies ColorSpaces.b to the value; any other kind applies ColorSpaces.d.
            case 0:
                return ColorSpaces.b(d);
            default:
                return ColorSpaces.d(d);
        }
    }

    /**
     * These casts are unchecked: an object of another type raises ClassCastException, while null
     * passes through.
     */
    public static GetCredentialException asGetCredentialException(Object obj) {
        return (GetCredentialException) obj;
    }

    public static GetCredentialResponse asGetCredentialResponse(Object obj) {
        return (GetCredentialResponse) obj;
    }

    public static ScrollCaptureSession asScrollCaptureSession(Object obj) {
        return (ScrollCaptureSession) obj;
    }

    public static ContentCaptureSession asContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnknownFieldIndex(int i) {
        // The index and the fixed message text are combined by StringConcat.concat before being
        // thrown as ModifierValue.
        throw new ModifierValue(StringConcat.concat(i, "An unknown field for index "));
    }

    public static void throwIllegalStateAppended(Object obj, String str) {
        // The message is the prefix followed by the object's string form, so prefix "bad: " with 5
        // gives "bad: 5"; the second toString returns the same String.
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwIllegalStateAppendedTwo(String str, Object obj, Object obj2) {
        // The two values follow the prefix with no separator, so "a" with 1 and 2 gives "a12".
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString().toString());
    }

    public static void throwIllegalArgumentAppendedThree(String str, Object obj, Object obj2, Object obj3) {
        // Values are appended in order with no separators between them.
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwIllegalArgumentAppendedFour(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void throwRuntime(String str, Throwable th) {
        // Keeps the cause attached so its stack trace is reported with the new exception.
        throw new RuntimeException(str, th);
    }

    public static void throwIllegalStateQuoted(Object obj, String str) {
        // A closing single quote follows the object, so prefix "key '" with x gives "key 'x'".
        throw new IllegalStateException(new StringBuilder(str).append(obj).append('\'').toString().toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }
}

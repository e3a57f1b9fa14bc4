/*
 * Wraps Android framework calls that exist only from certain API levels, so callers get results
 * through plain static methods. The intent query and the picker limit branch on
 * Build.VERSION.SDK_INT; the other methods call the newer APIs with no level check of their own.
 * The back-callback pair take Object parameters and cast them, so callers can hold a dispatcher
 * and a callback without naming those types. There is no shared state.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class ApiCompat2 {
    // 65536 is PackageManager.MATCH_DEFAULT_ONLY
    public static final List<ResolveInfo> queryActivities(PackageManager packageManager,
                                                          Intent intent) {
        // On API 33 and later the flag travels inside a ResolveInfoFlags object; older levels take
        // the same value as a plain int.
        List<ResolveInfo> list;
        if (Build.VERSION.SDK_INT >= 33) {
            list = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(65536L));
        } else {
            list = packageManager.queryIntentActivities(intent, 65536);
        }
        // A null list from the platform becomes a NullPointerException here, so callers get either
        // a list or an exception.
        Objects.requireNonNull(list);
        return list;
    }

    public static int getPickImagesMaxLimit() {
        int sdkInt = Build.VERSION.SDK_INT;
        // The picker limit exists from API 33, or on API 30 to 32 when the R extension level is at
        // least 2; short-circuiting keeps getExtensionVersion from running below 30. For example,
        // API 31 with extension level 1 falls through.
        if (sdkInt >= 33 || (sdkInt >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
            return MediaStore.getPickImagesMaxLimit();
        }
        // On levels without the picker API, Integer.MAX_VALUE is returned in place of a platform
        // limit.
        return Integer.MAX_VALUE;
    }

    public static OnBackInvokedDispatcher getBackDispatcher(ComponentActivity componentActivity) {
        Objects.requireNonNull(componentActivity);
        OnBackInvokedDispatcher dispatcher = componentActivity.getOnBackInvokedDispatcher();
        Objects.requireNonNull(dispatcher);
        return dispatcher;
    }

    public static PackageInfo getPackageInfoCompat(
            Context context,
            PackageManager packageManager
    ) throws PackageManager.NameNotFoundException {
        // Flags of 0 request no optional fields; a missing package raises NameNotFoundException to
        // the caller.
        return packageManager.getPackageInfo(context.getPackageName(),
                PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * The typed Bundle getters pass the class so the platform checks the stored value's type;
     * these overloads exist only on newer API levels.
     */
    public static <T> T getParcelableCompat(
            Bundle bundle,
            String str,
            Class<T> cls
    ) {
        return bundle.getParcelable(str, cls);
    }

    public static <T> T[] getParcelableArrayCompat(
            Bundle bundle,
            String str,
            Class<T> cls
    ) {
        return bundle.getParcelableArray(str, cls);
    }

    public static <T> ArrayList<T> getParcelableArrayListCompat(
            Bundle bundle,
            String str,
            Class<? extends T> cls
    ) {
        return bundle.getParcelableArrayList(str, cls);
    }

    public static <T extends Serializable> T getSerializableCompat(Bundle bundle, String str, Class<T> cls) {
        return bundle.getSerializable(str, cls);
    }

    public static <T> SparseArray<T> getSparseParcelableArrayCompat(
            Bundle bundle,
            String str,
            Class<? extends T> cls
    ) {
        return bundle.getSparseParcelableArray(str, cls);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * Priority 0 is OnBackInvokedDispatcher.PRIORITY_DEFAULT; arguments of the wrong type throw
     * ClassCastException at the cast.
     */
    public static void registerBackCallback(Object dispatcher, Object callback) {
        Objects.requireNonNull(dispatcher);
        Objects.requireNonNull(callback);
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callback);
    }

    /**
     * Unregistering needs the same callback instance that was registered on this dispatcher.
     */
    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        Objects.requireNonNull(dispatcher);
        Objects.requireNonNull(callback);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }

    /**
     * No null check: a null or non-LocaleManager argument fails at the cast or the call.
     */
    public static LocaleList getApplicationLocales2(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }
}

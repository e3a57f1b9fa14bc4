/*
 * Static one-line wrappers around Android framework calls, plus a Person and PersonCompat
 * conversion pair and a reflective lookup of a display's cutout. Each wrapper takes the framework
 * object as its parameter and calls it directly, and nothing keeps state. Only
 * getVersionCodeCompat checks Build.VERSION.SDK_INT, so callers of the other methods must check
 * the platform level themselves before calling.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class ApiCompat {
    public static void setFirstBaselineToTopHeight(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }

    public static void setSemanticAction(Notification.Action.Builder builder) {
        // The semantic action is always set to 0, so callers cannot pick another value through
        // this helper.
        builder.setSemanticAction(0);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration configuration) {
        return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static Person toPerson(PersonCompat personCompat) {
        // Copies every PersonCompat field onto the platform builder. A null icon is passed as null
        // instead of being dereferenced, and the other fields are passed as they are.
        Person.Builder builder = new Person.Builder().setName(personCompat.name);
        IconCompat icon = personCompat.icon;
        return builder.setIcon((icon == null ? null : icon.i(null))).setUri(personCompat.uri).setKey(personCompat.key).setBot(personCompat.isBot).setImportant(personCompat.isImportant).build();
    }

    // Reads the hidden DisplayInfo.displayCutout field through reflection.
    public static final DisplayCutout getDisplayCutout(Display display) throws ClassNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        try {
            // One-slot parameter-type array. Its slot is filled at runtime with the DisplayInfo
            // class once an instance exists, because that class cannot be named at compile time.
            Class[] parameterTypes = {null};
            Class displayInfoClass = Class.forName("android.view.DisplayInfo");
            // A null parameter-type array selects the no-argument constructor, and the matching
            // null given to newInstance passes no arguments.
            Constructor constructor = displayInfoClass.getConstructor(((Class[])null));
            constructor.setAccessible(true);
            Object displayInfo = constructor.newInstance(null);
            Class displayClass = display.getClass();
            parameterTypes[0] = displayInfo.getClass();
            // getDeclaredMethod searches only the display's runtime class, not its superclasses,
            // so that class must declare getDisplayInfo itself.
            Method method = displayClass.getDeclaredMethod("getDisplayInfo", parameterTypes);
            method.setAccessible(true);
            // The call fills the fresh DisplayInfo in place, and the cutout is read from it only
            // after this step.
            method.invoke(display, new Object[]{displayInfo});
            DisplayCutout displayCutout = null;
            Field field = displayInfo.getClass().getDeclaredField("displayCutout");
            field.setAccessible(true);
            Object value = field.get(displayInfo);
            // A null or non-DisplayCutout field value leaves the result null instead of causing a
            // ClassCastException.
            if(value instanceof DisplayCutout) {
                displayCutout = (DisplayCutout)value;
            }
            return displayCutout;
        }
        catch(Exception exception) {
            // The six reflective failures end in a null result. Any other exception can only be
            // unchecked here, and it propagates to the caller.
            if(!(exception instanceof ClassNotFoundException) && !(exception instanceof NoSuchMethodException) && !(exception instanceof NoSuchFieldException) && !(exception instanceof IllegalAccessException) && !(exception instanceof InvocationTargetException) && !(exception instanceof InstantiationException)) {
                throw exception;
            }
            WindowBoundsProvider.Companion.getClass();
            return null;
        }
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static Handler createAsyncHandler(Looper looper) {
        // Handler.createAsync returns a handler whose messages are asynchronous, so
        // synchronization barriers on the looper do not hold them back.
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandlerCompat(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandlerApi(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Bitmap createBitmap(Picture picture) {
        return Bitmap.createBitmap(picture);
    }

    public static PersonCompat fromPerson(Person person) {
        CharSequence name = person.getName();
        // Mirrors toPerson: each field is copied one by one, and a missing icon stays null instead
        // of being converted.
        IconCompat icon = person.getIcon() == null ? null : IconCompat.b(person.getIcon());
        String uri = person.getUri();
        String key = person.getKey();
        boolean bot = person.isBot();
        boolean important = person.isImportant();
        PersonCompat personCompat = new PersonCompat();
        personCompat.name = name;
        personCompat.icon = icon;
        personCompat.uri = uri;
        personCompat.key = key;
        personCompat.isBot = bot;
        personCompat.isImportant = important;
        return personCompat;
    }

    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /**
     * The parameter is typed Object but must be an android.graphics.drawable.Icon, or the cast
     * throws ClassCastException. The same rule holds for the other icon getters below.
     */
    public static int getIconResId(Object icon) {
        return ((Icon)icon).getResId();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon)icon).getResPackage();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getScaledHoverSlop(ViewConfiguration configuration) {
        return configuration.getScaledHoverSlop();
    }

    public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView textView) {
        return textView.getTextMetricsParams();
    }

    public static int getIconType(Object icon) {
        return ((Icon)icon).getType();
    }

    public static Uri getIconUri(Object icon) {
        return ((Icon)icon).getUri();
    }

    public static final long getVersionCodeCompat(PackageInfo packageInfo) {
        // Below level 28 the int versionCode is widened, so versionCode 42 returns 42L. From 28
        // on, getLongVersionCode also carries versionCodeMajor in the upper 32 bits.
        return Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : ((long)packageInfo.versionCode);
    }

    public static int getSafeInsetBottomCompat(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeftCompat(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRightCompat(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTopCompat(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }
}

/*
 * At class load, reflection looks up Drawable.getOpticalInsets and the left, top, right and bottom
 * fields of android.graphics.Insets, then stores them in static fields. reflectionAvailable is
 * true only when all five lookups succeeded. When it is false, every handle is null, so using one
 * without checking the flag throws NullPointerException.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflection {
    public static Method getOpticalInsetsMethod;
    public static Field insetsBottomField;
    public static Field insetsLeftField;
    public static Field insetsRightField;
    public static Field insetsTopField;
    public static boolean reflectionAvailable;

    static {
        Method method = null;
        Field leftField = null;
        Field topField = null;
        Field rightField = null;
        Field bottomField = null;
        // success is set only after the last lookup. The first failed lookup skips the rest and
        // leaves success false.
        boolean success = false;
        try {
            Class clazz = Class.forName("android.graphics.Insets");
            method = Drawable.class.getMethod("getOpticalInsets", new Class[0]);
            leftField = clazz.getField("left");
            topField = clazz.getField("top");
            rightField = clazz.getField("right");
            bottomField = clazz.getField("bottom");
            success = true;
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException e) {
            // Any missing piece leaves reflection unavailable.
        }
        // On failure every handle is reset to null, so handles found before the failing lookup are
        // not published.
        if (success) {
            getOpticalInsetsMethod = method;
            insetsLeftField = leftField;
            insetsTopField = topField;
            insetsRightField = rightField;
            insetsBottomField = bottomField;
            reflectionAvailable = true;
        } else {
            getOpticalInsetsMethod = null;
            insetsLeftField = null;
            insetsTopField = null;
            insetsRightField = null;
            insetsBottomField = null;
            reflectionAvailable = false;
        }
    }
}

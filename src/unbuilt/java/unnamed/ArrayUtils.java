/*
 * Holds shared constants for an empty String array and the UTF-8 charset, plus an array
 * intersection helper.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class ArrayUtils {
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Keeps each element of objArr that equals some element of otherArr, in objArr's order, and
     * keeps duplicates from objArr; a null element in objArr throws.
     */
    public static Object[] intersect(Object[] objArr, Object[] otherArr) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            for (Object other : otherArr) {
                if (obj.equals(other)) {
                    arrayList.add(other);
                    break;
                }
            }
        }
        // The result is a String[] sized to the matches, so only String matches fit.
        return arrayList.toArray((Object[]) Array.newInstance((Class<?>) String.class, arrayList.size()));
    }
}

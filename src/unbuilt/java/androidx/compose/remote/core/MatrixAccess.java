/*
 * Exposes a matrix as a float array through get, with static helpers to print it and to shrink a
 * 4x4 matrix to 3x3.
 */
package androidx.compose.remote.core;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.UiHelpers;

public interface MatrixAccess {

    static void dump(float[] values) {
        String text = "";

        // Sixteen values print four per row, and any other length prints three per row, with each
        // row starting on a new line.
        int columns = values.length == 16 ? 4 : 3;
        NumberFormat format = new DecimalFormat("0.00");
        for (int index = 0; index < values.length; index++) {
            if (index % columns == 0) {
                text = text.concat("\n");
            }
            StringBuilder builder = UiHelpers.startStringBuilder(text);
            builder.append(format.format(values[index]));
            text = builder.append("  ").toString();
        }
        System.out.println(text);
    }

    static float[] to3x3(float[] values) {
        // A 16-element array yields a new 9-element array of selected entries, a 9-element array
        // is returned itself rather than copied, and any other length gives null.
        return values.length == 16
                ? new float[] {values[0], values[1], values[3], values[4], values[5], values[7], values[8], values[9], values[15]}
                : values.length == 9 ? values : null;
    }

    float[] get();
}

/*
 * Reads a flat list of floats from a JSON reader and turns it into a CurveTable of ARGB colors
 * keyed by position. The first count*4 numbers are (position, red, green, blue) stops with
 * channels in 0..1, and any numbers after them are (position, opacity) pairs. When opacity pairs
 * exist, color and opacity positions are merged into one sorted list, and each merged position
 * gets a color whose alpha or RGB is interpolated from the other stop set. The same instance also
 * builds a digit-count error message from count and mode, and reads the TypeAttributes storage
 * entry at index count.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;

public final class GradientColorParser implements JsonValueParser, PropertyDelegate, ErrorMessageSource {
    /**
     * Number of color stops; -1 makes parse derive it from the list size, and parse may overwrite
     * it. It is also the storage index in getValue and the number in the error message.
     */
    public int count;
    /**
     * 2 gives an "at least" message and any other value an "at most" message.
     */
    public final int mode;

    public GradientColorParser(int count, int mode) {
        this.mode = mode;
        this.count = count;
    }

    /**
     * count keeps its default 0 with this constructor.
     */
    public GradientColorParser(int mode) {
        this.mode = mode;
    }

    @Override
    public Object getValue(Object obj, PropertyReference property) {
        TypeAttributes attributes = (TypeAttributes) obj;
        // The getClass calls are null checks: a null argument throws NullPointerException before
        // storage is read.
        attributes.getClass();
        property.getClass();
        return attributes.storage.get(count);
    }

    @Override
    public String getErrorMessage() {
        int i = this.mode;
        StringBuilder sb = new StringBuilder();
        // For example, mode 2 and count 3 give "expected at least 3 digits".
        switch (i) {
            case 2:
                sb.append("expected at least ");
                sb.append(this.count);
                sb.append(" digits");
                break;
            default:
                sb.append("expected at most ");
                sb.append(this.count);
                sb.append(" digits");
                break;
        }
        return sb.toString();
    }

    @Override
    public Object parse(JsonTokenReader reader, float scale) {
        ArrayList list = new ArrayList<>();
        // Values may come bare or wrapped in an array; the array is opened here and closed after
        // reading only when the first token is kind 1.
        boolean isArray = reader.peekToken() == 1;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            list.add(Float.valueOf((float) reader.nextDouble()));
        }
        // A single stop starting at 1.0 is expanded into two stops
        if (list.size() == 4 && ((Float) list.get(0)).floatValue() == 1.0F) {
            // For example, [1, r, g, b] becomes [0, r, g, b, 1, r, g, b]: the same color at both
            // ends, and count is forced to 2.
            list.set(0, 0.0F);
            list.add(Float.valueOf(1.0F));
            list.add((Float) list.get(1));
            list.add((Float) list.get(2));
            list.add((Float) list.get(3));
            this.count = 2;
        }
        if (isArray) {
            reader.endArray();
        }
        // For example, 12 values with count -1 give 3 stops and no opacity pairs.
        if (this.count == -1) {
            this.count = list.size() / 4;
        }
        // The local copy is taken after the expansion and the derivation above, so the arrays
        // match the final stop count.
        int count = this.count;
        float[] positions = new float[count];
        int[] colors = new int[count];
        int index = 0;
        // red and green persist across iterations because the blue component, the fourth of each
        // quadruple, completes the color.
        int red = 0;
        int green = 0;
        int colorValuesEnd;
        // Color stops are (position, red, green, blue) quadruples
        while (true) {
            // colorValuesEnd outlives the loop as the list index where the opacity pairs begin.
            colorValuesEnd = this.count * 4;
            if (index >= colorValuesEnd) {
                break;
            }
            int stop = index / 4;
            double value = ((Float) list.get(index)).floatValue();
            int component = index % 4;
            if (component != 0) {
                if (component != 1) {
                    if (component != 2) {
                        if (component == 3) {
                            // Channels are scaled by 255 and truncated, so 0.5 gives 127; alpha is
                            // fixed at 255 for color stops.
                            colors[stop] = Color.argb(255, red, green, (int) (value * 255.0));
                        }
                    } else {
                        green = (int) (value * 255.0);
                    }
                } else {
                    red = (int) (value * 255.0);
                }
            } else if (stop > 0) {
                float previous = positions[stop - 1];
                float position = (float) value;
                // A position at or below the previous one is stored as that position plus 0.01, so
                // 0.5 after 0.5 becomes 0.51.
                if (previous >= position) {
                    positions[stop] = position + 0.01F;
                } else {
                    positions[stop] = (float) value;
                }
            } else {
                positions[stop] = (float) value;
            }
            index++;
        }
        CurveTable gradient = new CurveTable(colors, positions);
        // With no values past the color stops, the plain color table is returned.
        if (list.size() <= colorValuesEnd) {
            return gradient;
        }
        // The remaining values are (position, opacity) pairs
        int opacityCount = (list.size() - colorValuesEnd) / 2;
        float[] opacityPositions = new float[opacityCount];
        float[] opacities = new float[opacityCount];
        int opacityIndex = 0;
        for (; colorValuesEnd < list.size(); colorValuesEnd++) {
            // Even versus odd is judged on the absolute list index; colorValuesEnd is a multiple
            // of 4, so each pair starts on an even index.
            if (colorValuesEnd % 2 == 0) {
                opacityPositions[opacityIndex] = (Float) list.get(colorValuesEnd);
            } else {
                opacities[opacityIndex] = (Float) list.get(colorValuesEnd);
                opacityIndex++;
            }
        }
        float[] mergedPositions = gradient.keys;
        // With no color stops, the opacity positions are used on their own.
        if (mergedPositions.length == 0) {
            mergedPositions = opacityPositions;
        } else if (opacityCount != 0) {
            // Merge both sorted position lists, dropping duplicates
            int mergedSize = mergedPositions.length + opacityCount;
            // Sized for the case with no shared positions. Shared positions are written once and
            // counted in duplicates, and the slots left over at the end hold NaN until the trim
            // below cuts them off.
            float[] merged = new float[mergedSize];
            int duplicates = 0;
            int colorIndex = 0;
            int opacityStop = 0;
            for (int i = 0; i < mergedSize; i++) {
                int length = mergedPositions.length;
                // NaN marks an exhausted list; every comparison with NaN is false, so the other
                // list's value is taken.
                float opacityPosition = Float.NaN;
                float colorPosition;
                if (colorIndex < length) {
                    colorPosition = mergedPositions[colorIndex];
                } else {
                    colorPosition = Float.NaN;
                }
                if (opacityStop < opacityCount) {
                    opacityPosition = opacityPositions[opacityStop];
                }
                // The opacity position is taken when it is not larger than the color position, and
                // equal positions advance both lists. For example, colors [0, 1] and opacities [0,
                // 0.5, 1] give [0, 0.5, 1, NaN, NaN], trimmed by 2 duplicates to [0, 0.5, 1].
                if (!Float.isNaN(opacityPosition) && !(colorPosition < opacityPosition)) {
                    if (!Float.isNaN(colorPosition) && !(opacityPosition < colorPosition)) {
                        merged[i] = colorPosition;
                        colorIndex++;
                        opacityStop++;
                        duplicates++;
                    } else {
                        merged[i] = opacityPosition;
                        opacityStop++;
                    }
                } else {
                    merged[i] = colorPosition;
                    colorIndex++;
                }
            }
            if (duplicates == 0) {
                mergedPositions = merged;
            } else {
                mergedPositions = Arrays.copyOf(merged, mergedSize - duplicates);
            }
        }
        int length = mergedPositions.length;
        int[] mergedColors = new int[length];
        for (int i = 0; i < length; i++) {
            float position = mergedPositions[i];
            // binarySearch returns a negative value when the position is absent, so a non-negative
            // result means an exact stop in that array.
            int colorStop = Arrays.binarySearch(positions, position);
            int opacityStopIndex = Arrays.binarySearch(opacityPositions, position);
            // Taken when the position is a color stop and the opacity search result is at most 0,
            // meaning absent or equal to the first opacity position.
            if (colorStop >= 0 && opacityStopIndex <= 0) {
                // Position is a color stop: interpolate the opacity between opacity stops
                int color = colors[colorStop];
                int argb;
                opacityLookup: {
                    // With fewer than two opacity stops, or at or before the first one, the first
                    // opacity applies.
                    if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                        int j = 1;
                        while (j < opacityCount) {
                            float stopPosition = opacityPositions[j];
                            // Advances j to the first opacity stop not below the position, but no
                            // further than the last stop.
                            if (stopPosition < position && j != opacityCount - 1) {
                                j++;
                                continue;
                            }
                            float opacity;
                            // At or past that stop, its opacity is used as is. Otherwise the
                            // fraction is computed, e.g. position 0.25 between stops 0 and 0.5
                            // gives 0.5 for lerp.
                            if (stopPosition <= position) {
                                opacity = opacities[j];
                            } else {
                                int previous = j - 1;
                                float previousPosition = opacityPositions[previous];
                                opacity = Interpolation.lerp(opacities[previous], opacities[j],
                                        (position - previousPosition) / (stopPosition - previousPosition));
                            }
                            // Opacity in 0..1 becomes alpha in 0..255 (0.5 gives 127), and the
                            // stop's RGB is kept.
                            argb = Color.argb((int) (opacity * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
                            break opacityLookup;
                        }
                        Failures.report("Unreachable code.");
                        return null;
                    }
                    argb = Color.argb((int) (opacities[0] * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
                }
                mergedColors[i] = argb;
            } else {
                // Otherwise interpolate the color between color stops
                if (opacityStopIndex < 0) {
                    // An absent position gives -(insertion point) - 1; adding 1 and negating
                    // recovers the insertion point, so -3 becomes 2.
                    opacityStopIndex++;
                    opacityStopIndex = -opacityStopIndex;
                }
                float opacity = opacities[opacityStopIndex];
                int argb;
                colorLookup: {
                    // With one color stop, or at the first stop's position, colors[0] is used
                    // unchanged, so its alpha stays 255 and the opacity is not applied.
                    if (count >= 2 && position != positions[0]) {
                        int j = 1;
                        while (j < count) {
                            float stopPosition = positions[j];
                            if (stopPosition < position && j != count - 1) {
                                j++;
                                continue;
                            }
                            // At or past the last color stop, the last color is held with the
                            // looked-up opacity.
                            if (j == count - 1 && position >= stopPosition) {
                                argb = Color.argb((int) (opacity * 255.0F), Color.red(colors[j]), Color.green(colors[j]),
                                        Color.blue(colors[j]));
                                break colorLookup;
                            }
                            int previous = j - 1;
                            float previousPosition = positions[previous];
                            int stopColor = colors[j];
                            // Fraction between neighbouring stops: position 0.75 between 0.5 and
                            // 1.0 gives 0.5, which is blended with the two colors.
                            int blended = IntCompare.blend((position - previousPosition) / (stopPosition - previousPosition), colors[previous], stopColor);
                            argb = Color.argb((int) (opacity * 255.0F), Color.red(blended), Color.green(blended), Color.blue(blended));
                            break colorLookup;
                        }
                        Failures.report("Unreachable code.");
                        return null;
                    }
                    argb = colors[0];
                }
                mergedColors[i] = argb;
            }
        }
        return new CurveTable(mergedColors, mergedPositions);
    }
}

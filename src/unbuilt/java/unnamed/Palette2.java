/*
 * Palette2 keeps five untyped fields that each constructor fills with different objects, so which
 * methods work depends on how the instance was built. The int-array constructor quantizes pixels
 * to 15-bit RGB, counts them in a histogram and drops colors that isExcluded rejects. When more
 * than maxColors remain, it splits them by median cut into at most maxColors averaged swatches,
 * which it stores in boxes. The Map constructor turns the fields into state maps that updateState
 * writes to. The two-collector constructor backs commit and the Bindable methods, which forward to
 * the collector held in colorIndices.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.PriorityQueue;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class Palette2 implements Bindable {
    /**
     * Orders the median-cut queue, so it decides which box is polled and split next.
     */
    public static final BoxComparator COMPARATOR = new BoxComparator(3);
    /**
     * Color role: the sorted distinct 15-bit colors. Other constructors store a state map, a
     * Context, colors or a collector here.
     */
    public final Object colorIndices;
    /**
     * Color role: pixel counts for 32768 bins, indexed by 15-bit color.
     */
    public final Object histogram;
    /**
     * Color role: the resulting list of Swatch objects.
     */
    public final Object boxes;
    /**
     * Color role: the filter array. A null or empty array disables isExcluded.
     */
    public final Object excludeFilters;

    /**
     * Color role: a reusable three-float HSL output for the exclusion pass.
     */
    public final Object hslBuffer;

    /**
     * Records value under state in the map built by the Map constructor, then pushes it into any
     * MutableStateFlow registered under the same key in boxes or excludeFilters. Instances from
     * other constructors fail these casts, and a null state throws before anything is stored.
     */
    public void updateState(String state, Object value) {
        state.getClass();

        Map map = ((LinkedHashMap) colorIndices);
        map.put(state, value);

        MutableStateFlow boxesFlow = (MutableStateFlow) ((LinkedHashMap) boxes).get(state);
        if (boxesFlow != null) {
            boxesFlow.setValue(value);
        }
        MutableStateFlow excludedFlow = (MutableStateFlow) ((LinkedHashMap) excludeFilters).get(state);
        if (excludedFlow != null) {
            excludedFlow.setValue(value);
        }
    }

    // Reorders the packed 5-bit channels so that the chosen channel becomes the most significant one.
    public static void swapChannels(int[] imageColors8, int priority, int startIndex, int priority2) {
        // With -2, red and green swap so that green leads. With -1, red and blue swap so that blue
        // leads. Any other value leaves red on top. Each swap is its own inverse, so a second call
        // with the same priority restores the packing, and only indices startIndex through
        // priority2 inclusive change.
        if (priority != -2) {
            if (priority == -1) {
                for (int index = startIndex; index <= priority2; index++) {
                    int color = imageColors8[index];
                    imageColors8[index] = ((color >> 10) & 31) | ((color & 31) << 10) | (((color >> 5) & 31) << 5);
                }
            }
        } else {
            for (int index = startIndex; index <= priority2; index++) {
                int color2 = imageColors8[index];
                imageColors8[index] = (color2 & 31) | (((color2 >> 5) & 31) << 10) | (((color2 >> 10) & 31) << 5);
            }
        }
    }

    /**
     * Widens by shifting left or narrows by shifting right, then masks to targetBits. For example,
     * 200 at 8 bits becomes 200 >> 3 = 25 at 5 bits, and 25 widened back gives 25 << 3 = 200,
     * because the three bits dropped when narrowing return as zeros.
     */
    public static int convertBits(int originalValue, int originalBits, int targetBits) {
        int shifted = targetBits > originalBits ? originalValue << (targetBits - originalBits) : originalValue >> (originalBits - targetBits);
        return shifted & ((1 << targetBits) - 1);
    }

    public Palette2(int[] ownInts, int maxColors, ColorFilter2[] excludeFilters) {
        this.hslBuffer = new float[3];
        this.excludeFilters = excludeFilters;

        // Holds one bin for each possible 15-bit color, which is 2^15 = 32768 bins.
        this.histogram = new int[32768];

        int histogramSize = 0;
        for (int i = 0; i < ownInts.length; i++) {
            int color = ownInts[i];

            int quantizedRed = convertBits(Color.red(color), 8, 5);
            int quantizedGreen = convertBits(Color.green(color), 8, 5);
            int quantizedBlue = convertBits(Color.blue(color), 8, 5);
            // Red goes in bits 10–14, green in bits 5–9 and blue in bits 0–4, so channels 25, 10
            // and 3 give 25*1024 + 10*32 + 3 = 25923.
            int quantizedColor = (quantizedRed << 10) | (quantizedGreen << 5) | quantizedBlue;

            // The caller's pixel array is overwritten with the quantized values.
            ownInts[i] = quantizedColor;
            Object histogram = this.histogram;
            ((int[]) histogram)[quantizedColor] = ((int[]) histogram)[quantizedColor] + 1;
        }

        // Zeroes each bin whose color, widened back to 8 bits and converted to HSL, is excluded,
        // then counts the bins that are still non-zero so colorIndices can be sized.
        for (int i = 0; i < (int) 32768; i++) {
            if (((int[]) histogram)[i] > 0) {
                int colorFromIndex = i;
                int originalR = convertBits((colorFromIndex >> 10) & 31, 5, 8);
                int originalG = convertBits((colorFromIndex >> 5) & 31, 5, 8);
                int originalB = convertBits((colorFromIndex >> 0) & 31, 5, 8);
                int color = Color.rgb(originalR, originalG, originalB);

                Object obj = this.hslBuffer;
                float[] arr = (float[]) obj;

                ThreadLocal buffer = HslConverter.BUFFER;
                HslConverter.rgbToHsl(Color.red(color), Color.green(color), arr, Color.blue(color));

                if (isExcluded(arr)) {
                    ((int[]) histogram)[i] = 0;
                }
            }

            int histogramValue = ((int[]) histogram)[i];

            if (histogramValue > 0) {
                histogramSize++;
            }
        }

        // Filled in ascending 15-bit order, so each entry is a distinct remaining color and also
        // an index into histogram.
        this.colorIndices = new int[histogramSize];
        int index = 0;

        for (int i = 0; i < (int) 32768; i++) {
            if (((int[]) histogram)[i] > 0) {
                int pixelColor = i;
                int[] arr = (int[]) colorIndices;
                arr[index] = pixelColor;
                index++;
            }
        }

        // With few enough colors, each distinct color becomes its own Swatch with its exact count
        // and no averaging takes place.
        if (histogramSize <= maxColors) {
            this.boxes = new ArrayList<>();

            for (int i = 0; i < histogramSize; i++) {
                int[] arr = (int[]) colorIndices;
                int colorIndex = arr[i];
                int redIndex = convertBits((colorIndex >> 10) & 31, 5, 8);
                int greenIndex = convertBits((colorIndex >> 5) & 31, 5, 8);
                int blueIndex = convertBits((colorIndex >> 0) & 31, 5, 8);
                int color = Color.rgb(redIndex, greenIndex, blueIndex);
                ((ArrayList) boxes).add(new Swatch(color, ((int[]) histogram)[colorIndex]));
            }
        } else {
            // Median cut starts with one box spanning all of colorIndices and keeps splitting
            // whichever box the comparator yields first.
            PriorityQueue queue = new PriorityQueue(maxColors, COMPARATOR);
            ColorBox rootBox = new ColorBox(this,0, ((int[]) colorIndices).length - 1);
            queue.offer(rootBox);

            // Each pass removes one box and adds two, so the queue grows by one until it holds
            // maxColors boxes. The loop also stops as soon as the polled box holds a single color.
            while (queue.size() < maxColors) {
                ColorBox box = (ColorBox) queue.poll();
                if (box == null) break;

                if (box.upperIndex + 1 - box.lowerIndex > 1) {
                    Palette2 obj = box.palette;
                    if (box.upperIndex + 1 - box.lowerIndex <= 1) {
                        Preconditions2.failState("Can not split a box with only 1 color");
                        throw null;
                    }

                    int splitPoint = box.lowerIndex;
                    int rangeRed = box.maxRed - box.minRed;
                    int rangeGreen = box.maxGreen - box.minGreen;
                    int rangeBlue = box.maxBlue - box.minBlue;

                    int axis = -1;
                    // The channel with the widest range becomes the split axis. Ties go to red,
                    // then green, so blue is chosen only when it is strictly widest. Red keeps -3,
                    // which swapChannels leaves as is because red already sits in the top field.
                    if ((rangeRed >= rangeGreen) && (rangeRed >= rangeBlue)) {
                        axis = -3;
                    } else if ((rangeGreen >= rangeRed) && (rangeGreen >= rangeBlue)) {
                        axis = -2;
                    }

                    int[] colors = (int[]) obj.colorIndices;
                    int[] histogram = (int[]) obj.histogram;

                    // Sorting the packed ints with the chosen channel moved to the top orders the
                    // slice by that channel first. The second swap then restores normal packing.
                    swapChannels(colors, axis, splitPoint, box.upperIndex);
                    Arrays.sort(colors, splitPoint, box.upperIndex + 1);
                    swapChannels(colors, axis, splitPoint, box.upperIndex);

                    // Walks the sorted slice, adding pixel counts until half the population is
                    // reached. With counts 5, 1, 1, 3 and population 10, the first color already
                    // reaches 5, so the split falls right after it.
                    int midPoint = box.population / 2;
                    int pixelCount = 0;

                    for (int i = splitPoint; i <= box.upperIndex; i++) {
                        pixelCount += histogram[colors[i]];

                        if (pixelCount >= midPoint) {
                            // Clamping to upperIndex - 1 leaves at least one color for the new
                            // box. For example, counts 1, 1, 8 reach the midpoint only at the last
                            // index, so the split moves back one.
                            splitPoint = Math.min(box.upperIndex - 1, i);
                            break;
                        }
                    }

                    // The new box takes the upper part. The polled box shrinks to the lower part,
                    // and fitBounds runs after upperIndex changes and before the box goes back
                    // into the queue.
                    ColorBox newBox = new ColorBox(obj, splitPoint + 1, box.upperIndex);
                    box.upperIndex = splitPoint;
                    box.fitBounds();

                    queue.offer(newBox);
                    queue.offer(box);
                } else {
                    break;
                }
            }

            // Walks the queue with its iterator, whose order is not comparator order, so the order
            // of the swatches follows the heap layout.
            ArrayList collectedBoxes = new ArrayList<>(queue.size());

            for (ColorBox box : ((PriorityQueue<ColorBox>) queue)) {
                Palette2 object = box.palette;

                int[] arr = (int[]) object.colorIndices;
                int[] histogram = (int[]) object.histogram;

                int totalRed = 0, totalGreen = 0, totalBlue = 0, totalCount = 0;

                // Sums each channel in 5-bit units, weighted by the pixel count of each color.
                for (int i = box.lowerIndex; i <= box.upperIndex; i++) {
                    int colorIndex = arr[i];
                    int colorCount = histogram[colorIndex];
                    totalCount += colorCount;
                    totalRed += ((colorIndex >> 10) & 31) * colorCount;
                    totalGreen += ((colorIndex >> 5) & 31) * colorCount;
                    totalBlue += (colorIndex & 31) * colorCount;
                }

                // Takes the weighted mean and rounds it to a 5-bit step. Red values 10 ×3 and 20
                // ×1 give 50 / 4 = 12.5, which rounds to 13 and widens to 104. totalCount cannot
                // be zero because every listed color has a positive count.
                int averageRed = Math.round((float) totalRed / totalCount);
                int averageGreen = Math.round((float) totalGreen / totalCount);
                int averageBlue = Math.round((float) totalBlue / totalCount);

                int averageColor = Color.rgb(
                        convertBits(averageRed, 5, 8),
                        convertBits(averageGreen, 5, 8),
                        convertBits(averageBlue, 5, 8)
                );

                Swatch swatch = new Swatch(averageColor, totalCount);

                // The averaged color is tested again, so a box can be dropped here and fewer than
                // maxColors swatches may remain.
                if (!isExcluded(swatch.getHsl())) {
                    collectedBoxes.add(swatch);
                }
            }

            this.boxes = collectedBoxes;
        }
    }

    /**
     * State-map role: copies the initial entries into colorIndices for updateState, starts
     * histogram, boxes and excludeFilters as empty maps, and stores a StateCallback bound to this
     * instance in hslBuffer. A null map throws before any field is set.
     */
    public Palette2(Map map) {
        map.getClass();

        this.colorIndices = new LinkedHashMap(map);
        this.histogram = new LinkedHashMap();
        this.boxes = new LinkedHashMap();
        this.excludeFilters = new LinkedHashMap();
        this.hslBuffer = new StateCallback(this, 4);
    }

    /**
     * Every filter in a non-empty array runs the same fixed test on hsl, and a null element
     * throws. The test excludes a color when lightness is at or above 0.95 or at or below 0.05, or
     * when hue is from 10 to 37 with saturation at most 0.82. So (20, 0.5, 0.5) is excluded, (20,
     * 0.9, 0.5) is kept, and a null or empty array excludes nothing.
     */
    public boolean isExcluded(float[] hsl) {
        ColorFilter2[] arr = ((ColorFilter2[]) excludeFilters);
        if (arr != null && arr.length > 0) {
            for (ColorFilter2 filter : arr) {
                filter.getClass();
                float saturation = hsl[1];
                float lightness = hsl[2];
                if (lightness >= 0.95f || lightness <= 0.05f) {
                    return true;
                }
                float hue = hsl[0];
                if (hue >= 10.0f && hue <= 37.0f && saturation <= 0.82f) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stores the context, plugin context and sender as given, and builds an EmojiInitContext from
     * the context plus a SpecFactory of kind 22. A null context throws first.
     */
    public Palette2(Context context, PluginContext pluginContext, ReportSenderTask reportSender) {
        context.getClass();
        this.colorIndices = context;
        this.histogram = pluginContext;
        this.boxes = reportSender;
        this.excludeFilters = new EmojiInitContext(context, 2);
        this.hslBuffer = new SpecFactory(22);
    }

    /**
     * Stores the five color objects as given, with no checks.
     */
    public Palette2(ComposableFactory2 hlaColors, ColorSet darkColors, ColorSet lightColors, ColorSet hlaColorInfo, ColorSet staticCustomColorInfo) {
        this.colorIndices = hlaColors;
        this.histogram = darkColors;
        this.boxes = lightColors;
        this.excludeFilters = hlaColorInfo;
        this.hslBuffer = staticCustomColorInfo;
    }

    /**
     * Puts info in both boxes and excludeFilters, and gives hslBuffer an EventBuilder holding this
     * instance and ap. A null ap throws first.
     */
    public Palette2(OriginalValue original, AdapterFactory ap, LazyValue info) {
        ap.getClass();
        this.colorIndices = original;
        this.histogram = ap;
        this.boxes = info;
        this.excludeFilters = info;
        this.hslBuffer = new EventBuilder(this, ap);
    }

    /**
     * Collector role: colorIndices and histogram both hold the first collector, so the Bindable
     * calls and commit act on it, while the second collector receives the finished binding.
     */
    public Palette2(AnnotationCollector annotationCollector, AnnotationCollector annotationCollector2, Name name, ArrayList arrayList) {
        this.histogram = annotationCollector;
        this.excludeFilters = annotationCollector2;
        this.hslBuffer = name;
        this.boxes = arrayList;
        this.colorIndices = annotationCollector;
    }

    /**
     * Finishes the annotation on the first collector. It then converts the list in boxes with
     * CollectionUtils.toList, wraps it in a Binding and stores it in the second collector's values
     * map under the name in hslBuffer; a repeated commit replaces that entry.
     */
    @Override
    public void commit() {
        ((AnnotationCollector) ((Object) histogram)).finishAnnotation();
        ((HashMap) (((AnnotationCollector) ((Object) excludeFilters)).values)).put(((Name) hslBuffer), new Binding((ValueList) CollectionUtils.toList((ArrayList) boxes)));
    }

    /**
     * This method and the remaining Bindable methods forward their arguments unchanged to the
     * matching visit call on the first collector.
     */
    @Override
    public void insert(Name fieldName, ArrayTypeName value) {
        ((AnnotationCollector) colorIndices).visitAnnotationValue(fieldName, value);
    }

    @Override
    public ArrayValueVisitor find(Name elementName) {
        return ((AnnotationCollector) colorIndices).visitArray(elementName);
    }

    @Override
    public void replace(Name entryName, ClassId enumClassId, Name enumEntryName) {
        ((AnnotationCollector) colorIndices).visitEnum(entryName, enumClassId, enumEntryName);
    }

    @Override
    public Bindable fork(ClassId childFamilyId, Name childId) {
        return ((AnnotationCollector) colorIndices).visitAnnotation(childFamilyId, childId);
    }

    @Override
    public void setSlot(Name name, Object value) {
        ((AnnotationCollector) colorIndices).visitConstant(name, value);
    }


}

/*
 * Extracts a color palette from a Bitmap. The bitmap is shrunk if it is too large, its pixels are
 * quantized with maxColors and the filters, and each of the six default targets is then matched to
 * one swatch. Targets are processed in list order and share one set of used RGB values, so a color
 * picked for an earlier target is excluded from later ones. generate can be called more than once,
 * and each call builds a new Palette.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;

public final class PaletteBuilder {
   public final Bitmap bitmap;
   public final ArrayList targets = new ArrayList();
   public int maxColors = 16;
   public final ArrayList filters;
   public final int maxBitmapSize;
   public final int maxBitmapArea;

   public PaletteBuilder(Bitmap bitmap) {
      // Area cap used by generate. Because it is final and positive, the maxBitmapSize branch is
      // never reached.
      this.maxBitmapArea = 12544;
      this.maxBitmapSize = -1;
      this.filters = new ArrayList();
      // A null or recycled bitmap is rejected. The throw null after the failure call makes
      // construction stop even if that call returns.
      if (bitmap == null || bitmap.isRecycled()) {
         Preconditions2.fail("Bitmap is not valid");
         throw null;
      }
      this.filters.add(Palette.DEFAULT_FILTER);
      this.bitmap = bitmap;
      // The order of these targets sets their priority when generate picks swatches.
      this.targets.add(ColorPreset.DEFAULT);
      this.targets.add(ColorPreset.SOFT);
      this.targets.add(ColorPreset.VIVID);
      this.targets.add(ColorPreset.MUTED);
      this.targets.add(ColorPreset.DARK);
      this.targets.add(ColorPreset.BRIGHT);
   }

   public final Palette generate() {
      Bitmap bitmap = this.bitmap;
      if (bitmap != null) {
         // Work out how far the bitmap should be scaled down before quantizing.
         double scaleRatio = -1.0;
         int maxArea = this.maxBitmapArea;
         // The area limit takes precedence, and the dimension limit applies only when the area
         // limit is zero or negative. Example: a 200 x 100 bitmap has 20000 pixels, which exceeds
         // 12544, so the ratio is sqrt(12544 / 20000) ≈ 0.792 and the scaled bitmap becomes 159 x
         // 80 after rounding up.
         if (maxArea > 0) {
            int width = bitmap.getWidth();
            int area = bitmap.getHeight() * width;
            if (area > maxArea) {
               scaleRatio = Math.sqrt((double) maxArea / area);
            }
         } else {
            int maxSize = this.maxBitmapSize;
            if (maxSize > 0) {
               int maxDimension = Math.max(bitmap.getWidth(), bitmap.getHeight());
               if (maxDimension > maxSize) {
                  scaleRatio = (double) maxSize / maxDimension;
               }
            }
         }
         Bitmap scaled;
         // A ratio still at -1 means no scaling, and the original bitmap is read directly.
         if (scaleRatio <= 0.0) {
            scaled = bitmap;
         } else {
            // Rounding up keeps both sides at least one pixel; the false argument turns bitmap
            // filtering off.
            scaled = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scaleRatio),
                  (int) Math.ceil(bitmap.getHeight() * scaleRatio), false);
         }
         int width = scaled.getWidth();
         int height = scaled.getHeight();
         int[] pixels = new int[width * height];
         scaled.getPixels(pixels, 0, width, 0, 0, width, height);
         int maxColors = this.maxColors;
         ArrayList filters = this.filters;
         // An empty filter list is passed as null rather than as an empty array.
         PaletteFilter[] filterArray = filters.isEmpty() ? null : (PaletteFilter[]) filters.toArray(new PaletteFilter[filters.size()]);
         ColorCutQuantizer quantizer = new ColorCutQuantizer(pixels, maxColors, filterArray);
         // Only a scaled copy is recycled, after its pixels have been copied out; the caller's
         // bitmap stays usable.
         if (scaled != bitmap) {
            scaled.recycle();
         }
         ArrayList quantizedColors = (ArrayList) quantizer.quantizedColors;
         ArrayList targets = this.targets;
         Palette palette = new Palette(quantizedColors, targets);
         int targetCount = targets.size();
         int i = 0;
         SparseBooleanArray usedColors;
         while (true) {
            usedColors = palette.usedColors;
            if (i >= targetCount) {
               break;
            }
            ColorPreset target = (ColorPreset) targets.get(i);
            float[] weights = target.weights;
            float[] saturationTargets = target.saturationTargets;
            // Normalize the target's weights so that they sum to one.
            float totalWeight = 0.0F;
            // Weights are normalized in place on the target itself, so the change lasts across
            // calls. Non-positive weights are neither summed nor rescaled. Example: {1, 2, 1}
            // becomes {0.25, 0.5, 0.25}, while weights that already sum to 1 stay the same.
            for (float weight : weights) {
               if (weight > 0.0F) {
                  totalWeight += weight;
               }
            }
            // If no weight is positive, the array is left as it is, which avoids dividing by zero.
            if (totalWeight != 0.0F) {
               int length = weights.length;
               for (int j = 0; j < length; j++) {
                  float weight = weights[j];
                  if (weight > 0.0F) {
                     weights[j] = weight / totalWeight;
                  }
               }
            }
            // Pick the best scoring unused swatch within the target's ranges.
            List swatches = palette.swatches;
            int swatchCount = swatches.size();
            float maxScore = 0.0F;
            Swatch best = null;
            for (int j = 0; j < swatchCount; j++) {
               Swatch swatch = (Swatch) swatches.get(j);
               float[] hsl = swatch.getHsl();
               float saturation = hsl[1];
               float[] lightnessTargets = target.lightnessTargets;
               // A swatch is skipped when its saturation or lightness is outside the target's
               // range (indices 0 and 2) or when its RGB is already used. Index 1 is the value the
               // swatch is scored against.
               if (saturation >= saturationTargets[0] && saturation <= saturationTargets[2]) {
                  float lightness = hsl[2];
                  if (lightness >= lightnessTargets[0] && lightness <= lightnessTargets[2] && !usedColors.get(swatch.rgb)) {
                     float[] swatchHsl = swatch.getHsl();
                     Swatch dominant = palette.dominantSwatch;
                     // Population is scaled by the dominant swatch's population, or by 1 when
                     // there is no dominant swatch.
                     int maxPopulation = dominant != null ? dominant.population : 1;
                     float[] targetWeights = target.weights;
                     float saturationWeight = targetWeights[0];
                     float saturationScore = saturationWeight > 0.0F ? (1.0F - Math.abs(swatchHsl[1] - saturationTargets[1])) * saturationWeight : 0.0F;
                     float lightnessWeight = targetWeights[1];
                     float lightnessScore = lightnessWeight > 0.0F ? (1.0F - Math.abs(swatchHsl[2] - lightnessTargets[1])) * lightnessWeight : 0.0F;
                     float populationWeight = targetWeights[2];
                     // Example: saturation 0.6 against 0.5 with weight 0.25 gives 0.225, lightness
                     // 0.4 against 0.5 with weight 0.5 gives 0.45, and population 50 of 100 with
                     // weight 0.25 gives 0.125, for a score of 0.8.
                     float score = saturationScore + lightnessScore + (populationWeight > 0.0F ? (float) swatch.population / maxPopulation * populationWeight : 0.0F);
                     // The first qualifying swatch is always taken. Later swatches replace it only
                     // with a strictly higher score, so a tie keeps the earlier swatch.
                     if (best == null || score > maxScore) {
                        best = swatch;
                        maxScore = score;
                     }
                  }
               }
            }
            // Marking the chosen RGB keeps later targets from picking the same color.
            if (best != null) {
               usedColors.append(best.rgb, true);
            }
            // A target with no qualifying swatch is stored with null.
            palette.selectedSwatches.put(target, best);
            i++;
         }
         // Clearing the shared set after all targets leaves the palette's usedColors empty.
         usedColors.clear();
         return palette;
      }
      Assertions.unreachable();
      return null;
   }
}

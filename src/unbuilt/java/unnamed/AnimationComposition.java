/*
 * Holds a parsed animation's timing, assets, layers and markers, and answers queries on them. Each
 * warning is logged and also added to a set, so each distinct text is kept once. Image asset sizes
 * are rescaled when they are read, whenever the display density differs from the one last recorded
 * in scale.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class AnimationComposition {
  public final WarningLogger warningLogger = new WarningLogger();
  public final HashSet warnings = new HashSet();
  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public LayerModel layerModel;
  public HashMap imageAssets;
  public HashMap characters;
  public HashMap fonts;
  public ArrayList layers;
  public ArrayList markers;
  public PerformanceTracker performanceTracker;
  public int layerCount = 0;
  public boolean hasDependencies;
  public float scale;

  public final void addWarning(String str) {
    LottieLog.warn(str);
    this.warnings.add(str);
  }

  /**
   * Frame count divided by frames per second gives seconds, and times 1000 gives milliseconds. The
   * long cast drops the fraction: frames 0 to 100 at 30 fps give 3333.33, returned as 3333.0.
   */
  public final float getDurationMs() {
    return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0f);
  }

  public final Map getImageAssets() {
    float displayDensity = GraphicsUtils.displayDensity();
    if (displayDensity != this.scale) {
      Iterator it = this.imageAssets.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry entry = (Map.Entry) it.next();
        HashMap hashMap2 = this.imageAssets;
        String str = (String) entry.getKey();
        ImageAsset imageAsset = (ImageAsset) entry.getValue();
        // This is the old density divided by the new one. Scale 2 and density 3 give 0.667, so a
        // 300-wide asset becomes 200 wide after truncation. Each entry is replaced by a new asset
        // rather than edited.
        float f = this.scale / displayDensity;
        int i = (int) (((float) imageAsset.width) * f);
        int i2 = (int) (f * ((float) imageAsset.height));
        ImageAsset imageAsset2 = new ImageAsset(i, imageAsset.id, imageAsset.fileName, i2, imageAsset.dirName);
        Bitmap bitmap = imageAsset.bitmap;
        if (bitmap != null) {
          imageAsset2.bitmap = Bitmap.createScaledBitmap(bitmap, i, i2, true);
        }
        hashMap2.put(str, imageAsset2);
      }
    }
    // Because the density is recorded here, a later call at the same density returns the map
    // without scaling again.
    this.scale = displayDensity;
    return this.imageAssets;
  }

  public final LabeledSize findMarker(String str) {
    int size = this.markers.size();
    for (int i = 0; i < size; i++) {
      LabeledSize labeledSize = (LabeledSize) this.markers.get(i);
      String str2 = labeledSize.label;
      // Matching ignores case, and the first match in list order wins. A label with one trailing
      // carriage return also matches the query without it. Returns null when nothing matches.
      if (str2.equalsIgnoreCase(str) || (str2.endsWith("\r") && str2.substring(0, str2.length() - 1).equalsIgnoreCase(str))) {
        return labeledSize;
      }
    }
    return null;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    Iterator it = this.layers.iterator();
    while (it.hasNext()) {
      sb.append(((LayerContext) it.next()).describe("\t"));
    }
    return sb.toString();
  }
}

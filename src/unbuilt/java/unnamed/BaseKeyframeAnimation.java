/*
 * Turns a progress value into an animated value taken from a list of keyframes. setProgress clamps
 * the incoming progress to the keyframes' start and end bounds, stores it, and notifies listeners
 * when the keyframes wrapper reports a change. getValue then works out the fraction through the
 * current keyframe, asks the subclass for the value and caches it in currentValue. Both bounds are
 * read lazily from the wrapper, and -1 marks a bound that has not been read yet.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation {
   public final KeyframesWrapper keyframes;
   public final ArrayList listeners = new ArrayList(1);
   public boolean discrete = false;
   public float endProgress;
   public LottieValueCallback valueCallback;
   public Object currentValue = null;
   public float progress = 0.0F;
   public float startProgress;

   public BaseKeyframeAnimation(List keyframeList) {
      this.startProgress = -1.0F;
      this.endProgress = -1.0F;
      // Empty, single and multiple keyframe lists each get their own wrapper, so the rest of the
      // class works through KeyframesWrapper alone.
      this.keyframes = keyframeList.isEmpty() ? new SpecFactory(11) : (keyframeList.size() == 1 ? new SingleKeyframeWrapper(keyframeList) : new KeyframeListWrapper(keyframeList));
   }

   public final void addUpdateListener(DrawableUpdateListener listener) {
      this.listeners.add(listener);
   }

   public float getEndProgress() {
      // The first call replaces the -1 marker with the wrapper's end bound, and later calls reuse
      // it.
      if (this.endProgress == -1.0F) {
         this.endProgress = this.keyframes.getEndProgress();
      }

      return this.endProgress;
   }

   public final float getInterpolatedCurrentKeyframeProgress() {
      Keyframe keyframe = this.keyframes.getCurrentKeyframe();
      // A null or static keyframe gives 0; otherwise the linear fraction is reshaped by the
      // keyframe's interpolator.
      if (keyframe != null && !keyframe.isStatic()) {
         return keyframe.interpolator.getInterpolation(this.getLinearCurrentKeyframeProgress());
      } else {
         return 0.0F;
      }
   }

   public final float getLinearCurrentKeyframeProgress() {
      if (this.discrete) {
         return 0.0F;
      } else {
         Keyframe keyframe = this.keyframes.getCurrentKeyframe();
         if (keyframe.isStatic()) {
            return 0.0F;
         } else {
            // This is the position inside the current keyframe: a keyframe spanning 0.2 to 0.6 at
            // progress 0.3 gives (0.3 - 0.2) / (0.6 - 0.2) = 0.25.
            return (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
         }
      }
   }

   public Object getValue() {
      float linearProgress = this.getLinearCurrentKeyframeProgress();
      // The cached value is reused only when no callback is set and the wrapper allows it for this
      // fraction; otherwise the value is recomputed and stored again.
      if (this.valueCallback == null && this.keyframes.isCachedValueEnabled(linearProgress)) {
         return this.currentValue;
      } else {
         Keyframe keyframe = this.keyframes.getCurrentKeyframe();
         TimeInterpolator xInterpolator = keyframe.xInterpolator;
         TimeInterpolator yInterpolator = keyframe.yInterpolator;
         Object value;
         // When both x and y interpolators are present, the call goes to
         // getValueFromSplitInterpolators, which throws unless a subclass overrides it.
         if (xInterpolator != null && yInterpolator != null) {
            value = this.getValueFromSplitInterpolators(keyframe, linearProgress, xInterpolator.getInterpolation(linearProgress), yInterpolator.getInterpolation(linearProgress));
         } else {
            value = this.getValueForKeyframe(keyframe, this.getInterpolatedCurrentKeyframeProgress());
         }

         this.currentValue = value;
         return value;
      }
   }

   public Object getValueFromSplitInterpolators(Keyframe keyframe, float linearKeyframeProgress, float xInterpolatedProgress, float yInterpolatedProgress) {
      throw new UnsupportedOperationException("This animation does not support split dimensions!");
   }

   public abstract Object getValueForKeyframe(Keyframe keyframe, float keyframeProgress);

   public void notifyListeners() {
      for(int i = 0; i < this.listeners.size(); ++i) {
         ((DrawableUpdateListener)this.listeners.get(i)).onValueChanged();
      }

   }

   public void setProgress(float progress) {
      KeyframesWrapper wrapper = this.keyframes;
      if (!wrapper.isEmpty()) {
         if (this.startProgress == -1.0F) {
            this.startProgress = wrapper.getStartDelayProgress();
         }

         float start = this.startProgress;
         float clamped = progress;
         // Clamps the input into the bounds: with start 0.1 and end 0.9, an input of 0.05 becomes
         // 0.1 and an input of 0.95 becomes 0.9.
         if (progress < start) {
            if (start == -1.0F) {
               this.startProgress = wrapper.getStartDelayProgress();
            }

            clamped = this.startProgress;
         } else {
            clamped = progress;
            if (progress > this.getEndProgress()) {
               clamped = this.getEndProgress();
            }
         }

         // Repeating the stored progress changes nothing and notifies no one.
         if (clamped != this.progress) {
            this.progress = clamped;
            if (wrapper.isValueChanged(clamped)) {
               this.notifyListeners();
            }
         }
      }

   }

   public final void setValueCallback(LottieValueCallback callback) {
      LottieValueCallback previous = this.valueCallback;
      if (previous != null) {
         previous.getClass();
      }

      this.valueCallback = callback;
   }
}

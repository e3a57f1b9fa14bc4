/*
 * Content spec that keeps one animatable float source and builds a new ContentRenderer from the
 * drawable, the parent layer and itself on each createContent call; the composition argument is
 * not passed on.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieContentFactory implements ContentSpec {
   public final AnimatableSource layer;

   public LottieContentFactory(String name, AnimatableFloatSource layer) {
      this.layer = layer;
   }

   @Override
   public final DrawContent createContent(LottieDrawable drawable, AnimationComposition composition, AnimatedLayer parentLayer) {
      return new ContentRenderer(drawable, parentLayer, this);
   }
}

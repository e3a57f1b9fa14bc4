/*
 * Builds three float keyframe animations from the config's start, end and center values, and adds
 * each one to the owning layer. It also subscribes itself to all three, so a change to any of them
 * is relayed to every listener registered through addListener. setContents does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DependencyNode implements ContentNode, AnimationListener {
   public final boolean enabled;
   public final ArrayList listeners = new ArrayList();
   public final int offset;
   public final FloatKeyframeAnimation centerNode;
   public final FloatKeyframeAnimation endNode;
   public final FloatKeyframeAnimation startNode;

   @Override
   public void onValueChanged() {
      // The loop is indexed over the live list and re-reads size on each pass, so a listener added
      // during notification is also called in the same pass.
      for(int index = 0; index < this.listeners.size(); ++index) {
         ((AnimationListener)this.listeners.get(index)).onValueChanged();
      }

   }

   @Override
   public void setContents(List contentsBefore, List contentsAfter) {
   }

   public DependencyNode(AnimatedLayer layer, TrimPathConfig config) {
      super();
      this.enabled = config.enabled;
      this.offset = config.offset;
      // These casts require createAnimation to return a FloatKeyframeAnimation for each of the
      // three values. Any other subtype throws ClassCastException before the layer or any listener
      // is touched.
      BaseKeyframeAnimation startAnimation = config.start.createAnimation();
      this.startNode = (FloatKeyframeAnimation)startAnimation;
      BaseKeyframeAnimation endAnimation = config.end.createAnimation();
      this.endNode = (FloatKeyframeAnimation)endAnimation;
      BaseKeyframeAnimation centerAnimation = config.center.createAnimation();
      this.centerNode = (FloatKeyframeAnimation)centerAnimation;
      layer.addAnimation(startAnimation);
      layer.addAnimation(endAnimation);
      layer.addAnimation(centerAnimation);
      startAnimation.addUpdateListener(this);
      endAnimation.addUpdateListener(this);
      centerAnimation.addUpdateListener(this);
   }

   public void addListener(AnimationListener listener) {
      this.listeners.add(listener);
   }
}

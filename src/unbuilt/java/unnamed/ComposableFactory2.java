/*
 * Builds a keyframe animation over the inherited value list, with kind choosing the animation
 * class and its mode argument.
 */
package unnamed;

import java.util.List;

public final class ComposableFactory2 extends KeyframeListBase {

  public final int kind;

  public ComposableFactory2(List list, int i) {
    super(list);
    this.kind = i;
  }

  @Override // unnamed.KeyframeListBase
  public final BaseKeyframeAnimation createAnimator() {
    // Kinds 0 and 2 give color modes 0 and 1. Kinds 1, 3 and 4 give scalar modes 0 to 2. Kind 5
    // gives a shape. Kind 6, or any other value, falls to color mode 2.
    switch (this.kind) {
      case 0:
        return new ColorAnimation((List) this.values, 0);
      case 1:
        return new ScalarAnimation((List) this.values, 0);
      case 2:
        return new ColorAnimation((List) this.values, 1);
      case 3:
        return new ScalarAnimation((List) this.values, 1);
      case 4:
        return new ScalarAnimation((List) this.values, 2);
      case 5:
        return new ShapeAnimation((List) this.values);
      default:
        return new ColorAnimation((List) this.values, 2);
    }
  }
}

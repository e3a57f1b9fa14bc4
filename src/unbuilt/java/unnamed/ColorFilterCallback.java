/*
 * Keyframe animation with no keyframes whose value comes only from a value callback fed a fixed
 * value. Progress is stored as given, the end progress is fixed at 1, and listeners are notified
 * only once a callback is set.
 */
package unnamed;

import java.util.Collections;

public final class ColorFilterCallback extends KeyframeAnimationBase {
    public final Object constantValue;

    public ColorFilterCallback(AnimationValueCallback valueCallback, Object obj) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.constantValue = obj;
    }

    @Override // KeyframeAnimationBase
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override // KeyframeAnimationBase
    public final Object getValue() {
        // The constant is passed as both start and end value, with the current progress in every
        // progress slot and 0 for both frame bounds.
        return this.valueCallback.resolveValue(0.0f, 0.0f, this.constantValue, this.constantValue, this.progress, this.progress, this.progress);
    }

    @Override // KeyframeAnimationBase
    public final Object getValueForKeyframe(KeyframeEntry keyframe, float f) {
        return getValue();
    }

    @Override // KeyframeAnimationBase
    public final void notifyListeners() {
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override // KeyframeAnimationBase
    public final void setProgress(float f) {
        this.progress = f;
    }
}

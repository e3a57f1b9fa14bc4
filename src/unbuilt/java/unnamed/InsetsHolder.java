/*
 * Base holder for window insets. In this class every query answers with an empty or fixed value
 * and every setter does nothing. The stored InsetsCompatValue is returned as is by the stable,
 * root and consumed getters. ROOT is built once per process from the builder matched to the
 * running API level and taken through those three getters, and withInsets returns it. equals and
 * hashCode work through the overridable getters, not through the field.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class InsetsHolder {
    public static final InsetsCompatValue ROOT;
    public final InsetsCompatValue insets;

    static {
        int i = Build.VERSION.SDK_INT;
        // Picks the newest builder the device supports: 34 and up, 30 to 33, 29, or else the API
        // 21 builder, so SDK 31 uses InsetsImplApi30. Each step then reads the next value through
        // the impl of the previous one.
        ROOT = (i >= 34 ? new InsetsImplApi34() : i >= 30 ? new InsetsImplApi30() : i >= 29 ? new InsetsImplApi29() : new InsetsImplApi21()).build().impl.getStableInsets().impl.getRootInsets().impl.getConsumedInsets();
    }

    public InsetsHolder(InsetsCompatValue insets) {
        this.insets = insets;
    }

    public InsetsCompatValue getStableInsets() {
        return this.insets;
    }

    public InsetsCompatValue getRootInsets() {
        return this.insets;
    }

    public InsetsCompatValue getConsumedInsets() {
        return this.insets;
    }

    public void applyToView(View target) {
    }

    public void applyInsets(InsetsCompatValue insets) {
    }

    public void setRootInsets(InsetsCompatValue rootInsets) {
    }

    public void setStableInsets(Insets stableInsets) {
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.NONE;
    }

    public void setVisibility(int types) {
    }

    public void setBoundingInsets(Insets[] values) {
    }

    public void setSystemInsets(Insets systemInsets) {
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public Insets getMandatoryInsets() {
        // Mandatory, system and system gesture insets all fall back to getSystemWindowInsets, so
        // overriding that one method changes all four.
        return getSystemWindowInsets();
    }

    public Insets getMaxInsets(int type) {
        // Only the 8 bit of the mask matters here: 7 yields Insets.NONE, while 9 goes to
        // Preconditions2.throwIllegalArgument with the IME message.
        if ((type & 8) == 0) {
            return Insets.NONE;
        }
        Preconditions2.throwIllegalArgument("Unable to query the maximum insets for IME");
        return null;
    }

    public Insets getSystemInsets() {
        return getSystemWindowInsets();
    }

    public Insets getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public Insets getSystemWindowInsets() {
        return Insets.NONE;
    }

    public boolean isVisible() {
        return false;
    }

    public boolean isVisibleAt(int type) {
        return true;
    }

    public Insets getTappableElementInsets() {
        return Insets.NONE;
    }

    public boolean isRound() {
        return false;
    }

    /**
     * Ignores all four offsets and returns the shared ROOT value.
     */
    public InsetsCompatValue withInsets(int left, int top, int right, int bottom) {
        return ROOT;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsHolder)) {
            return false;
        }
        InsetsHolder insetsHolder = (InsetsHolder) o;
        // Compares visibility, roundness, system window insets, tappable element insets and
        // display cutout through getters, so a subclass is compared on its overridden values; the
        // stored insets field plays no part.
        return isVisible() == insetsHolder.isVisible() && isRound() == insetsHolder.isRound() && Objects.equals(getSystemWindowInsets(), insetsHolder.getSystemWindowInsets()) && Objects.equals(getTappableElementInsets(), insetsHolder.getTappableElementInsets()) && Objects.equals(getDisplayCutout(), insetsHolder.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        // Hashes the same five getter values that equals compares, so holders that are equal get
        // equal hashes.
        return Objects.hash(new Object[]{Boolean.valueOf(isVisible()), Boolean.valueOf(isRound()), getSystemWindowInsets(), getTappableElementInsets(), getDisplayCutout()});
    }
}

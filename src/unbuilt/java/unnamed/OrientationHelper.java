/*
 * Holds what concrete orientation subclasses share: the layout-manager reference, a scratch object
 * and the last measured total space. Every measurement and offset comes from the abstract methods
 * the subclasses implement. createOrientationHelper maps orientation 0 and 1 to two concrete
 * subclasses.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.r;

/**
 * Abstracts the horizontal and vertical orientation calculations
 * for RecyclerView layout operations.
 */
public abstract class OrientationHelper {

    /**
     * Integer.MIN_VALUE is the starting total space in the layout-manager constructor, a value
     * that cannot match any non-negative size.
     */
    private static final int INVALID_SIZE = Integer.MIN_VALUE;

    public final Object mLayoutManager;

    /**
     * Left non-final so it can be updated after construction. It starts at INVALID_SIZE or at 0,
     * depending on which constructor ran.
     */
    public int mLastTotalSpace;

    /**
     * Typed as Object because it holds a Rect or a ScratchData depending on the constructor, so
     * users must cast to match the owner type.
     */
    public final Object mTmpRect;

    public OrientationHelper(r layoutManager) {
        mLastTotalSpace = INVALID_SIZE;
        mTmpRect = new Rect();
        mLayoutManager = layoutManager;
    }

    // Also built around another owner type, which keeps its own scratch data instead of a rect.
    public OrientationHelper(HelperHost host) {
        // Starts at 0 here, unlike the INVALID_SIZE start in the layout-manager constructor.
        mLastTotalSpace = 0;
        mTmpRect = new ScratchData();
        mLayoutManager = host;
    }


    public abstract int getDecoratedStart(View view);
    public abstract int getDecoratedEnd(View view);
    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getStartAfterPadding();
    public abstract int getEndAfterPadding();

    public abstract int getEnd();

    public abstract int getTotalSpace();

    public abstract int getEndPadding();

    public abstract int getTotalSpaceChange();

    public abstract int getModeInOther();

    public abstract void offsetChildren(int amount);

    public abstract int getDecoratedMeasurementWithMargins(View view);

    public abstract int getTransformedEndWithDecoration(View view);

    public static OrientationHelper createOrientationHelper(
            r layoutManager,
            int orientation
    ) {
        // For any orientation other than 0 or 1, it calls Preconditions2.s with a message and
        // yields null if that call returns.
        return switch (orientation) {
            case 0 -> new androidx.recyclerview.widget.i(layoutManager);
            case 1 -> new androidx.recyclerview.widget.j(layoutManager);
            default -> {
                Preconditions2.s("invalid orientation");
                yield null;
            }
        };
    }
}

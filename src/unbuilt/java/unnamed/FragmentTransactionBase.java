/*
 * Base for a fragment transaction that records operations and carries animation, transition,
 * back-stack, breadcrumb and shared-element settings for subclasses to apply.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class FragmentTransactionBase {
    /**
     * Not initialised here; it must be set before addOp is called.
     */
    public ArrayList operations;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int transition;
    public boolean addToBackStack;
    public String name;
    public int breadCrumbTitleRes;
    public CharSequence breadCrumbTitle;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbShortTitle;
    public ArrayList sharedElementSources;
    public ArrayList sharedElementTargets;
    public boolean reorderingAllowed;

    /**
     * Appends the op and stamps it with the four current animation values, so animations must be
     * set before the op is added. Later changes do not reach ops already added.
     */
    public final void addOp(FragmentHolder op) {
        this.operations.add(op);
        op.enterAnim = this.enterAnim;
        op.exitAnim = this.exitAnim;
        op.popEnterAnim = this.popEnterAnim;
        op.popExitAnim = this.popExitAnim;
    }

    public abstract androidx.fragment.app.a hide(Fragment fragment);

    public abstract void doAddOp(int containerViewId, Fragment fragment, String tag);
}

/*
 * Runnable whose behavior is picked by kind, which each constructor fixes. Kind 0 (two
 * FragmentHolder2 values) asks one fragment for its enter transition callback. Kind 1 completes an
 * Operation2 on the host's controller. Kind 2 dispatches a request through a DispatchCallback at
 * most once.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object source;
    /**
     * For kind 2 it starts false and records that dispatch happened; for kinds 0 and 1 it is the
     * value passed to the constructor.
     */
    public boolean flagValue;

    public DeferredTask2(DispatchCallback source, DispatchRequest target) {
        this.kind = 2;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void run() {
        int flag = this.kind;
        Object target = this.target;
        Object source = this.source;

        switch (flag) {
            case 0 : {
                FragmentHolder2 context = (FragmentHolder2)source;
                Fragment sourceFragment = context.fragment;
                FragmentHolder2 targetFragmentContainer = (FragmentHolder2)target;
                Fragment targetFragment = targetFragmentContainer.fragment;
                androidx.fragment.app.p platformImpl = FragmentTransitions.platformImpl;
                boolean flagBool = this.flagValue;
                // True selects the target fragment, false the source fragment.
                if (flagBool) {
                    targetFragment.getEnterTransitionCallback();
                } else {
                    sourceFragment.getEnterTransitionCallback();
                }

                return;
            }

            case 1: ((FragmentTransitionHost)target).controller.completeOperation((Operation2)source, this.flagValue); return;
            default:
                // Repeated runs dispatch only once because the flag is set after the first
                // dispatch; if dispatch throws, the flag stays false.
                if (!this.flagValue) {
                    ((DispatchCallback)source).dispatch((DispatchRequest)target);
                    this.flagValue = true;
                }

                return;
        }
    }

    public DeferredTask2(FragmentTransitionHost target, Operation2 source, boolean flagValue) {
        this.kind = 1;
        this.target = target;
        this.source = source;
        this.flagValue = flagValue;
    }

    public DeferredTask2(FragmentHolder2 source, FragmentHolder2 target, boolean flagValue, IndexedList list) {
        this.kind = 0;
        this.source = source;
        this.target = target;
        this.flagValue = flagValue;
    }

}

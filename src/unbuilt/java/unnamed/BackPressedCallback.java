/*
 * Runs a back press through one of three handlers, chosen by kind: a fragment manager, a
 * navigation controller, or a one-argument function that receives this callback. Kind and target
 * are fixed at construction, and the target is cast to match the kind when a back press arrives.
 */
package unnamed;

import androidx.navigation.NavController;

public final class BackPressedCallback extends BackPressCallbackBase {
    /**
     * 0 and 1 pick fixed handlers, and any other value falls to the function case.
     */
    public final int kind;
    public final Object target;

    /**
     * Created enabled with kind 2, so a back press hands this callback to the function.
     */
    public BackPressedCallback(SingleArgFunction function1) {
        super(true);
        this.kind = 2;
        this.target = function1;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                androidx.fragment.app.l fragmentManager = (androidx.fragment.app.l) this.target;
                fragmentManager.x(true);
                if (fragmentManager.h.isEnabled()) {
                    fragmentManager.M();
                    break;
                } else {
                    fragmentManager.g.c();
                    break;
                }
            case 1:
                NavController actionHandler = (NavController) this.target;
                actionHandler.popBackStack();
                break;
            // Kind 2 from the function constructor lands here, as does any other unmatched kind,
            // and a target that is not a SingleArgFunction throws ClassCastException.
            default:
                ((SingleArgFunction) this.target).invoke(this);
                break;
        }
    }

    /**
     * Created disabled, and it handles nothing until the caller enables it.
     */
    public BackPressedCallback(Object obj, int i) {
        super(false);
        this.kind = i;
        this.target = obj;
    }
}

/*
 * Resolves views for a dialog fragment by asking a parent lookup first and falling back to the
 * fragment's own view methods when the parent has no view.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogViewLookup extends ViewLookup {
    public final DialogFragment dialogFragment;
    public final ViewLookup parentLookup;

    public DialogViewLookup(DialogFragment dialogFragment, ViewLookup parentViewLookup) {
        this.dialogFragment = dialogFragment;
        this.parentLookup = parentViewLookup;
    }

    @Override
    public final View findView(int id) {
        // The parent wins whenever it reports a view, even if its findView returns null for this
        // id; the fragment is only asked when the parent has none.
        ViewLookup lookup = this.parentLookup;
        return lookup.hasView() ? lookup.findView(id) : this.dialogFragment.onFindViewById(id);
    }

    @Override
    public final boolean hasView() {
        return this.parentLookup.hasView() || this.dialogFragment.onHasView();
    }
}

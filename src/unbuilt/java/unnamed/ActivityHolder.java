/*
 * Holds one fixed reference, set once at construction, behind the ActivityProvider interface.
 */
package unnamed;

public final class ActivityHolder implements ActivityProvider {
    public final androidx.fragment.app.l activity;

    public ActivityHolder(androidx.fragment.app.l activity) {
        this.activity = activity;
    }
}

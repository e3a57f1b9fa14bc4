/*
 * Base for operations that apply themselves to a RemoteContext, print a nested description and
 * serialize to a WireBuffer, with a dirty flag that starts set.
 */
package androidx.compose.remote.core;

public abstract class Operation {
    private static final boolean ENABLE_DIRTY_FLAG_OPTIMIZATION = true;
    /**
     * Starts true, so a new operation counts as dirty until markNotDirty is called.
     */
    private boolean mDirty = true;

    public abstract void apply(RemoteContext remoteContext);

    public boolean isDirty() {
        return this.mDirty;
    }

    public void markDirty() {
        this.mDirty = true;
    }

    public void markNotDirty() {
        this.mDirty = false;
    }

    public abstract String deepToString(String indent);

    public abstract void write(WireBuffer wireBuffer);
}

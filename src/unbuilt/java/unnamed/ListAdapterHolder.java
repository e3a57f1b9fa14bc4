/*
 * Passes the list and an owner-derived object to rh, and also keeps the owner.
 */
package unnamed;

import java.util.List;

public final class ListAdapterHolder extends rh {
    public final yx1 owner;

    public ListAdapterHolder(List list, yx1 jvmNicknameOverride) {
        super(list, new x(jvmNicknameOverride, 25));
        this.owner = jvmNicknameOverride;
    }
}

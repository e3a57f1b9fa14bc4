/*
 * Pairs the default PolicyRegistry with a default policy name, and checkNotNull rejects null for
 * either one at construction.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class PolicyHolder {
    public final PolicyRegistry registry;
    public final String defaultPolicy;

    public PolicyHolder(String str) {
        PolicyRegistry defaultRegistry = PolicyRegistry.getDefault();
        this.registry = Preconditions.checkNotNull(defaultRegistry, "registry");
        this.defaultPolicy = Preconditions.checkNotNull(str, "defaultPolicy");
    }
}

/*
 * Immutable value holding one resolver result: a list of addresses, required attributes and an
 * optional service config. Equality, hashing and the string form all cover the same three fields,
 * so two results built from equal inputs compare equal.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressResolution {
    public final List addresses;
    public final ResolverAttributes attributes;
    public final ServiceConfigResult serviceConfig;

    public AddressResolution(List list, ResolverAttributes attributes, ServiceConfigResult serviceConfig) {
        // Copies the caller's list before wrapping it read-only, so later changes to the passed
        // list do not show here; a null list fails in the copy.
        this.addresses = Collections.unmodifiableList(new ArrayList(list));
        this.attributes = Preconditions.checkNotNull(attributes, "attributes");
        // Unlike attributes, serviceConfig may be null, and Objects.equal and Objects.hashCode
        // accept that.
        this.serviceConfig = serviceConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AddressResolution)) {
            return false;
        }
        AddressResolution resolution = (AddressResolution) obj;
        return Objects.equal(this.addresses, resolution.addresses) && Objects.equal(this.attributes, resolution.attributes) && Objects.equal(this.serviceConfig, resolution.serviceConfig);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.addresses, this.attributes, this.serviceConfig);
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add("addresses", this.addresses).add("attributes", this.attributes).add("serviceConfig", this.serviceConfig).toString();
    }
}

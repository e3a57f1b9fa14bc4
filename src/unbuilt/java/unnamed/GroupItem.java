package unnamed;

import com.google.common.base.Preconditions;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A non-empty list of {@link SocketAddress} together with {@link Attributes}.
 */
public final class GroupItem {
  /** Attribute key for authority override to apply to this set of addresses. */
  public static final ResultKey2 authorityOverrideKey
      = new ResultKey2("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE");

  public final List<SocketAddress> addresses;
  public final Attributes attributes;
  public final int cachedHash;

  public GroupItem(SocketAddress address) {
    Attributes attributes = Attributes.EMPTY;
    List<SocketAddress> addresses = Collections.singletonList(address);
    // A singleton list always has one element, so this check always passes here.
    Preconditions.checkArgument(!addresses.isEmpty(), "addrs is empty");
    // The copy is wrapped unmodifiable, so the address list cannot change after construction.
    this.addresses = Collections.unmodifiableList(new ArrayList<>(addresses));
    this.attributes = Preconditions.checkNotNull(attributes, "attrs");
    // The hash is computed once, which holds only because the list cannot change. Attributes are
    // left out, so groups that differ only in attributes share a hash but still compare unequal.
    this.cachedHash = this.addresses.hashCode();
  }

  /**
   * Returns true if the given object is also an {@link GroupItem} with an equal addresses
   * list and equal attributes. The order of addresses is significant.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GroupItem)) {
      return false;
    }
    GroupItem that = (GroupItem) o;
    // Order matters: [a, b] and [b, a] are unequal.
    if (this.addresses.size() != that.addresses.size()) {
      return false;
    }
    for (int i = 0; i < this.addresses.size(); i++) {
      if (!this.addresses.get(i).equals(that.addresses.get(i))) {
        return false;
      }
    }
    if (!this.attributes.equals(that.attributes)) {
      return false;
    }
    return true;
  }

  /** Returns a hash code for the addresses. Attributes are ignored. */
  @Override
  public final int hashCode() {
    return cachedHash;
  }

  @Override
  public final String toString() {
    return "[" + addresses + "/" + attributes + "]";
  }
}

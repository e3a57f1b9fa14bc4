/*
 * Holds, in final fields, an address list, its attributes and key/value option pairs. The builder
 * starts with empty attributes and no options, getCustomOption looks up a pair by key, and
 * toString renders all three fields.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;

/**
 * A list of addresses with their shared attributes and custom options.
 */
public final class AddressGroup {
    public final List addresses;
    public final Attributes attributes;
    /**
     * Each row is a pair: index 0 holds the key and index 1 its value, and getCustomOption relies
     * on this layout.
     */
    public final Object[][] customOptions;

    /**
     * Every argument must be non-null, or Guava's checkNotNull throws NullPointerException with
     * the given message; the array is stored as passed.
     */
    public AddressGroup(List addresses, Attributes attributes, Object[][] customOptions) {
        this.addresses = Preconditions.checkNotNull(addresses, "addresses are not set");
        this.attributes = Preconditions.checkNotNull(attributes, "attrs");
        this.customOptions = Preconditions.checkNotNull(customOptions, "customOptions");
    }

    public static EventBuilder builder() {
        EventBuilder eventBuilder = new EventBuilder(9);
        eventBuilder.attributes = Attributes.EMPTY;
        // Creates an array with zero rows of two columns each, so a fresh builder carries no
        // options.
        eventBuilder.customOptions = (Object[][]) Array.newInstance(Object.class, 0, 2);
        return eventBuilder;
    }

    /**
     * Scans the rows in order and returns the value of the first row whose key equals the given
     * one, so with duplicate keys the earlier row wins. Returns null when no row matches,
     * including when there are no rows.
     */
    public final Object getCustomOption(AttributeKey key) {
        Preconditions.checkNotNull(key, "key");
        int i = 0;
        while (true) {
            Object[][] objArr = this.customOptions;
            if (i >= objArr.length) {
                return null;
            }
            if (key.equals(objArr[i][0])) {
                return objArr[i][1];
            }
            i++;
        }
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("addrs", this.addresses);
        stringHelper.add("attrs", this.attributes);
        // deepToString prints the contents of the nested pairs rather than array identities.
        stringHelper.add("customOptions", Arrays.deepToString(this.customOptions));
        return stringHelper.toString();
    }
}

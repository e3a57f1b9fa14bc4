/*
 * Contract for resolving a Name to a descriptor, a single field or a collection of fields, plus
 * three accessors that return sets of names and keys.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface DescriptorProvider {
    Descriptor getDescriptorFor(Name name);

    FieldDescriptor getFieldFor(Name name);

    Set getAllNames();

    Set getAllKeys();

    Collection getFieldsFor(Name name);

    Set getNames();
}

/*
 * Builds, once during class initialisation, an insertion-ordered set of ClassReference values. It
 * takes one child of TypeConstants.basePackage for each PrimitiveKind entry, then the three
 * BuiltInNames identifiers, and splits each into its parent and short name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class ClientRegistry {
    public static final LinkedHashSet clients;

    static {
        Iterable iterable = (Iterable) PrimitiveKind.entries;
        ArrayList arrayList = new ArrayList(CollectionUtilsKt.sizeOrDefault(iterable, 10));
        for (PrimitiveKind kind : (Iterable<PrimitiveKind>) iterable) {
            // Dereferences each entry, so a null entry fails here with NullPointerException.
            kind.getClass();
            arrayList.add(TypeConstants.basePackage.child(kind.typeName));
        }
        ArrayList names = CollectionUtils.concat(CollectionUtils.concat(CollectionUtils.concat(arrayList, BuiltInNames.primaryName.asIdentifier()), BuiltInNames.secondaryName.asIdentifier()), BuiltInNames.tertiaryName.asIdentifier());
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = names.iterator();
        while (it.hasNext()) {
            ClassIdentifier classIdentifier = (ClassIdentifier) it.next();
            classIdentifier.getClass();
            // A null short name throws here and fails the whole class initialisation. The
            // LinkedHashSet drops duplicate references while keeping first-seen order.
            linkedHashSet.add(new ClassReference(classIdentifier.getParent(), Objects.requireNonNull(classIdentifier.getShortName())));
        }
        clients = linkedHashSet;
    }
}

/*
 * Builds one of three collections from a reflected class each time invoke runs, chosen by the kind
 * fixed at construction: kind 0 filters and maps the class's declared classes, dropping null
 * results, kind 1 maps enum-constant fields by name, and any other kind joins the owner's head and
 * tail. Nothing is cached, so every call re-reads reflection and returns a fresh collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ClassMemberSupplier implements NullaryFunction {
    public final int kind;
    public final ClassMemberOwner owner;

    public ClassMemberSupplier(ClassMemberOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getClass() on the array is a null check: a null result throws
                // NullPointerException here instead of inside the sequence chain.
                Class[] declaredClasses = this.owner.reflectClass.klass.getDeclaredClasses();
                declaredClasses.getClass();
                ElementIterable elements = ArrayFirstKt.asElements(declaredClasses);
                Function1 function1 = InnerClassLambdas.filter;
                return CollectionUtils.toList(SequenceOps.filterNotNull(SequenceOps.map(new FilteredSequence(elements, false, function1), InnerClassLambdas.mapper)));
            case 1:
                Iterable x = this.owner.reflectClass.getFields();
                ArrayList arrayList2 = new ArrayList();
                for (Object element : x) {
                    if (((ReflectField) element).field.isEnumConstant()) {
                        arrayList2.add(element);
                    }
                }
                // The map is pre-sized from the filtered count and never below 16; insertion order
                // follows field order, and a repeated field name keeps its first slot but holds
                // the later field.
                int capacity = MapUtilsBase.mapCapacity(CollectionUtilsKt.sizeOrDefault(arrayList2, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap destination = new LinkedHashMap(capacity);
                for (Object element : arrayList2) {
                    destination.put(((ReflectField) element).getFieldName(), element);
                }
                return destination;
            default:
                MemberOwner owner = this.owner;
                return ListOps.concat(owner.getHead(), (Iterable) owner.getTail());
        }
    }
}

/*
 * An abstract type lookup with a visitor hook and a static helper that turns a class reference
 * into a serializer through a mapping table.
 */
package unnamed;

public abstract class TypeLookup {
    public abstract void visit(TypeVisitor visitor);

    public static Serializer findMappedType(TypeLookup typeLookup, ClassReference2 classReference) {
        // The lookup must be a MappedTypeLookup, or the cast throws. The factory is called with an
        // empty argument list. A missing mapping, or a result that is not a Serializer, yields
        // null.
        MappedTypeLookup mappedTypeLookup = (MappedTypeLookup) typeLookup;
        SerializerFactory serializerFactory = (SerializerFactory) mappedTypeLookup.mappings.get(classReference);
        Object create = serializerFactory != null ? serializerFactory.create(EmptyList2.INSTANCE) : null;
        if (create instanceof Serializer) {
            return (Serializer) create;
        }
        return null;
    }
}

/*
 * Stands in for an enum collection during serialization by storing only the enum class.
 * readResolve then rebuilds an EnumList holding every constant of that enum.
 */
package unnamed;

import java.io.Serializable;

public final class EnumSetSerializationProxy implements Serializable {
    private static final long serialVersionUID = 0;
    public final Class elementType;

    public EnumSetSerializationProxy(Enum[] constants) {
        constants.getClass();
        // The class comes from the array's component type, so an empty array still works.
        Class<?> componentType = constants.getClass().getComponentType();
        componentType.getClass();
        this.elementType = componentType;
    }

    private final Object readResolve() {
        Object[] enumConstants = this.elementType.getEnumConstants();
        enumConstants.getClass();
        return new EnumList((Enum[]) enumConstants);
    }
}

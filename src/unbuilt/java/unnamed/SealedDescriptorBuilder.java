/*
 * Fills an element registry that describes a sealed serializer, with the work chosen by the flag.
 * Flag 0 registers a "type" element backed by the text descriptor. It then registers a "value"
 * element whose nested descriptor is filled by a second instance of this class with flag 1, and
 * copies the serializer's list into the registry. Any other flag registers one element per entry
 * in serializersByName, keyed by that entry's name.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SealedDescriptorBuilder implements UnaryFunction {
    public final SealedSerializer descriptor;
    public final int flag;
    public SealedDescriptorBuilder(SealedSerializer sealedSerializer, int i) {
        this.flag = i;
        this.descriptor = sealedSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        ElementRegistry elementRegistry;
        switch(this.flag) {
            case 0:
                elementRegistry = (ElementRegistry)obj;
                ElementRegistry.register(elementRegistry, "type", TextSerializer.descriptor);
                SealedSerializer descriptor = this.descriptor;
                // The nested descriptor's name wraps the base type's simple name: a base type
                // named Shape gives kotlinx.serialization.Sealed<Shape>.
                ElementRegistry.register(elementRegistry, "value", ComposeFunctions.createSealedDescriptor(new StringBuilder().append("kotlinx.serialization.Sealed").append("<").append(descriptor.baseType.getSimpleName()).append(">").toString(), ConstantLevel.CONSTANT, new TypeDescriptor[0], new SealedDescriptorBuilder(descriptor, 1)));
                List list = descriptor.list;
                elementRegistry.list = list;
                return UnitValue.INSTANCE;
            default:
                elementRegistry = (ElementRegistry)obj;
                for (Map.Entry entry : (Set<Map.Entry>) this.descriptor.serializersByName.entrySet()) {
                    ElementRegistry.register(elementRegistry, (String) entry.getKey(), ((Serializer) entry.getValue()).getDescriptor());
                }

                return UnitValue.INSTANCE;
        }
    }
}

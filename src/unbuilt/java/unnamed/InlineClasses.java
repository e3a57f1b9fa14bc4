/*
 * Decides whether a serial descriptor is one of four unsigned inline types: it must report
 * isInline and also belong to the fixed inlineClasses set.
 */
package unnamed;

import java.util.Set;

public abstract class InlineClasses {
    public static final Set inlineClasses = SetFactory.toSet(new SerialDescriptor[] {UIntSerializer.descriptor, ULongSerializer.descriptor, UByteSerializer.descriptor, UShortSerializer.descriptor});

    public static final boolean isInlineClass(SerialDescriptor descriptor) {
        return descriptor.isInline() && inlineClasses.contains(descriptor);
    }
}

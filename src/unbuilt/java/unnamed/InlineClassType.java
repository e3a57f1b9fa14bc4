/*
 * Describes an inline class whose isInline() always returns true. Equality requires the other
 * object to be an InlineClassType with the same serial name and the inline flag set. The lazily
 * computed descriptor arrays held in j must be equal, and the element count must match. Then each
 * element's serial name and kind must match.
 */
package unnamed;

import java.util.Arrays;

public final class InlineClassType extends PluginGeneratedSerialDescriptor {
    public final boolean inlineFlag;

    public InlineClassType(String str, SerializerWrapper serializerWrapper) {
        super(str, serializerWrapper, 1);
        this.inlineFlag = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlineClassType)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
        if (!this.serialName.equals(serialDescriptor.getSerialName())) {
            return false;
        }
        InlineClassType inlineClassType = (InlineClassType) obj;
        // Calling getValue() on each LazyValue forces both arrays to be built if they do not exist
        // yet. Any mismatch here ends the check before the per-element loop runs.
        if (!inlineClassType.inlineFlag || !Arrays.equals((SerialDescriptor[]) ((LazyValue) this.j).getValue(), (SerialDescriptor[]) ((LazyValue) inlineClassType.j).getValue()) || this.elementsCount != serialDescriptor.getElementsCount()) {
            return false;
        }
        int i = this.elementsCount;
        for (int i2 = 0; i2 < i; i2++) {
            // Only the serial name and kind of each element descriptor are compared, not their
            // deeper structure.
            if (!BinaryEncoder.areEqual(getElementDescriptor(i2).getSerialName(), serialDescriptor.getElementDescriptor(i2).getSerialName()) || !BinaryEncoder.areEqual(getElementDescriptor(i2).getKind(), serialDescriptor.getElementDescriptor(i2).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the superclass hash multiplied by 31.
        return super.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.inlineFlag;
    }
}

/*
 * Converts AccountMenuResponse to and from a kotlinx.serialization structure with one element,
 * "actions", at index 0. The static block builds the descriptor once, and both directions use it.
 * Serialization and deserialization each open a structure against that descriptor, handle element
 * 0 with the serializer taken lazily from AccountMenuResponse.childSerializers, and then close the
 * structure. Deserialization reads element indices until the decoder reports -1, rejects any other
 * index, and passes a bitmask of the elements it saw to the model constructor.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.jalvedex.innertube.models.response.AccountMenuResponse;

import java.util.List;

/**
 * KSerializer for AccountMenuResponse with one required field, actions, at index 0.
 */
public final class AccountMenuResponseSerializer implements GeneratedSerializer
{
    /**
     * Declared before the static block, so INSTANCE is already set when the block passes it to the
     * descriptor as its owning serializer.
     */
    public static final AccountMenuResponseSerializer INSTANCE = new AccountMenuResponseSerializer();
    private static final SerialDescriptor descriptor;
    
    static {
        // The element count of 1 must match the number of addElement calls below.
        final PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.AccountMenuResponse", INSTANCE, 1);
        // The false flag marks actions as a required element, not an optional one.
        generated.addElement("actions", false);
        descriptor = generated;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { (KSerializer)AccountMenuResponse.childSerializers[0].getValue() };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = AccountMenuResponseSerializer.descriptor;
        final CompositeDecoder b = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = AccountMenuResponse.childSerializers;
        // list2 stays null and n6 stays 0 when the input has no actions element.
        List list2 = null;
        int n6 = 0;
        boolean b2 = true;
        while (b2) {
            // -1 is the decoder's done marker, which ends the loop.
            final int v = b.decodeElementIndex(descriptor);
            if (v != -1) {
                if (v != 0) {
                    // Any index other than 0, such as 1, has no element in this descriptor and
                    // aborts decoding.
                    throw new UnknownFieldException(v);
                }
                // The previous value is handed back in, so the decoder decides what a repeated
                // actions key does.
                list2 = b.decodeSerializableElement(descriptor, 0, (KSerializer)childSerializers[0].getValue(), list2);
                // Records that element 0 was read: the mask is 0x1 after an actions element and 0
                // when none appeared.
                n6 |= 0x1;
            }
            else {
                b2 = false;
            }
        }
        // Must come after the loop, once the decoder has signalled the end of the structure.
        b.endStructure(descriptor);
        return new AccountMenuResponse(n6, list2);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return AccountMenuResponseSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final AccountMenuResponse accountMenuResponse = (AccountMenuResponse)o;
        final SerialDescriptor descriptor = AccountMenuResponseSerializer.descriptor;
        final CompositeEncoder b = encoder.beginStructure(descriptor);
        b.encodeSerializableElement(descriptor, 0, (KSerializer)AccountMenuResponse.childSerializers[0].getValue(), accountMenuResponse.actions);
        b.endStructure(descriptor);
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        // AccountMenuResponse has no type parameters, so no serializers are supplied for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

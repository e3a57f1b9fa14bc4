package unnamed;

import com.jalvedex.innertube.models.response.AccountMenuResponse;

import java.util.List;

/**
 * Serializer for AccountMenuResponse with one required field, actions, at index 0.
 */
public final class AccountMenuResponseSerializer implements DescriptorSerializer
{
    public static final AccountMenuResponseSerializer INSTANCE = new AccountMenuResponseSerializer();
    private static final SerialDescriptor descriptor;
    
    static {
        final PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.AccountMenuResponse", INSTANCE, 1);
        // The false marks actions as not optional, so decoding without it is expected to fail in
        // the constructor's presence check.
        generated.j("actions", false);
        descriptor = generated;
    }
    
    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[] { (Serializer)AccountMenuResponse.childSerializers[0].getValue() };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = AccountMenuResponseSerializer.descriptor;
        final CompositeDecoder b = decoder.b(descriptor);
        final LazyValue[] childSerializers = AccountMenuResponse.childSerializers;
        List list2 = null;
        int n6 = 0;
        boolean b2 = true;
        while (b2) {
            // v reads the next field index. -1 ends the object, and any index other than 0 is
            // rejected.
            final int v = b.v(descriptor);
            if (v != -1) {
                if (v != 0) {
                    DispatchAdapter.throwUnknownFieldIndex(v);
                    return null;
                }
                // Passing list2 as the previous value lets a repeated field merge with, or
                // replace, the earlier one.
                list2 = (List)b.x(descriptor, 0, (Serializer)childSerializers[0].getValue(), list2);
                // Bit 0 records that actions was seen. The response constructor uses this mask to
                // detect a missing field.
                n6 |= 0x1;
            }
            else {
                b2 = false;
            }
        }
        // The composite must be ended after the loop so the decoder consumes the closing token.
        b.a(descriptor);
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
        final CompositeEncoder b = encoder.b(descriptor);
        ((BinaryEncoder)b).S(descriptor, 0, (Serializer)AccountMenuResponse.childSerializers[0].getValue(), accountMenuResponse.actions);
        b.a(descriptor);
    }
    
    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZERS;
    }
}

/*
 * Converts BrowseEndpoint values to and from any kotlinx.serialization format through one shared
 * INSTANCE and a static descriptor that names three elements in index order. deserialize walks the
 * element indices the decoder reports and fills one local per index. It also ORs a bit into a
 * presence mask, then hands the mask and the values to the BrowseEndpoint constructor. serialize
 * always writes browseId, and writes params and the context configs only when they are non-null or
 * the format asks for defaults. The descriptor indices, the childSerializers positions and the
 * branch numbers in both methods must stay aligned.
 */
package com.jalvedex.innertube.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


/**
 * KSerializer for BrowseEndpoint: browseId is required, while params and the context configs are
 * optional and nullable.
 */
public final class BrowseEndpointSerializer implements GeneratedSerializer {
    public static final BrowseEndpointSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BrowseEndpointSerializer instance = new BrowseEndpointSerializer();
        INSTANCE = instance;
        // The instance is passed in so the descriptor can reach childSerializers. The count 3 must
        // equal the number of addElement calls that follow, and their order fixes indices 0, 1 and
        // 2.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.BrowseEndpoint", instance, 3);
        // The boolean is the isOptional flag: false here makes browseId required, while true on
        // the next two lines is what allows serialize to leave those elements out.
        generatedDescriptor.addElement("browseId", false);
        generatedDescriptor.addElement("params", true);
        generatedDescriptor.addElement("browseEndpointContextSupportedConfigs", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position i in this array is the serializer for descriptor index i. The two nullable
        // wrappers match the nullable decode and encode calls used for indices 1 and 2.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BrowseEndpointContextSupportedConfigsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = BrowseEndpointSerializer.descriptor;
        BrowseEndpoint.BrowseEndpointContextSupportedConfigs contextConfigs = null;
        String browseId = null;
        String params = null;
        // one bit per decoded element
        int seen = 0;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean running = true;
        while(running) {
            // A value of -1 means no elements remain. Any other value names the element to read
            // next, in whatever order the input supplies them.
            int index = compositeDecoder.decodeElementIndex(desc);
            if(index == -1) {
                running = false;
            }
            else if(index == 0) {
                // If browseId appears twice, the later string replaces the earlier one and bit 1
                // stays set.
                browseId = compositeDecoder.decodeStringElement(desc, 0);
                seen |= 1;
            }
            else if(index == 1) {
                // The params read so far is passed as the previous value, and the result replaces
                // it, so an explicit null in the input leaves params null but still sets bit 2.
                params = compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, params);
                seen |= 2;
            }
            else if(index == 2) {
                contextConfigs = compositeDecoder.decodeNullableSerializableElement(desc, 2, BrowseEndpointContextSupportedConfigsSerializer.INSTANCE, contextConfigs);
                seen |= 4;
            }
            else {
                // Any index above 2 aborts decoding here, before endStructure runs.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(desc);
        // Example: input that carries only browseId and the configs gives seen = 1 | 4 = 5, with
        // params still null.
        return new BrowseEndpoint(seen, browseId, params, contextConfigs);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BrowseEndpointSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BrowseEndpoint endpoint = (BrowseEndpoint)value;
        SerialDescriptor desc = BrowseEndpointSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        String browseId = endpoint.browseId;
        BrowseEndpoint.BrowseEndpointContextSupportedConfigs contextConfigs = endpoint.browseEndpointContextSupportedConfigs;
        String params = endpoint.params;
        CompositeEncoder binaryEncoder = compositeEncoder;
        binaryEncoder.encodeStringElement(desc, 0, browseId);
        // optional elements are written when set or when defaults are encoded
        if(binaryEncoder.shouldEncodeElementDefault(desc, 1) || params != null) {
            binaryEncoder.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, params);
        }
        if(binaryEncoder.shouldEncodeElementDefault(desc, 2) || contextConfigs != null) {
            binaryEncoder.encodeNullableSerializableElement(desc, 2, BrowseEndpointContextSupportedConfigsSerializer.INSTANCE, contextConfigs);
        }
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // BrowseEndpoint takes no type parameters, so this returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

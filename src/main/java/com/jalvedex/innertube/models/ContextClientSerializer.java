/*
 * Converts Context.Client values to and from any kotlinx.serialization format as a structure of
 * six indexed elements. The static block builds the shared descriptor and singleton once.
 * deserialize loops over decodeElementIndex, keeps each decoded value in a local, sets one bit per
 * index, and then hands the bit mask and the six values to the Context.Client constructor.
 * serialize writes all six elements in index order and uses the nullable writer for indices 2 and
 * 5. childSerializers lists the element serializers in the same index order.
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
 * KSerializer for Context.Client. It has six elements: four plain strings (clientName,
 * clientVersion, gl, hl) and two nullable ones (osVersion, visitorData).
 */
public final class ContextClientSerializer implements GeneratedSerializer {
    /**
     * Shared singleton, assigned in the static block; the descriptor is built around this same
     * instance.
     */
    public static final ContextClientSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor; every element read and write
     * in deserialize and serialize passes it along with its index.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions are element indices. Positions 2 and 5 are wrapped as nullable to match
        // the nullable decode and encode calls for osVersion and visitorData; the other four are
        // plain strings.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // i is the loop flag and stays nonzero while elements remain; i2 gathers one bit per
        // decoded index, 1 << index.
        int i = 1;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        int i2 = 0;
        // Elements may arrive in any order, and any of them may be absent; an absent element
        // leaves its local null and its bit clear.
        while (i != 0) {
            int sizeOf = beginStructure.decodeElementIndex(descriptor2);
                   switch (sizeOf) {
                       // -1 is the end-of-structure marker from decodeElementIndex; clearing i
                       // lets the loop exit on its next check.
                       case -1:
                           i = 0;
                           continue;
                       // Index 0 uses break rather than continue, so control falls through to the
                       // statement after the switch, and that statement sets bit 1 for it.
                       case 0:
                           str = beginStructure.decodeStringElement(descriptor2, 0);
                           break;
                       case 1:
                           str2 = beginStructure.decodeStringElement(descriptor2, 1);
                           i2 |= 2;
                           continue;
                       case 2:
                           // The current str3 is passed as the previous value, so a repeated key
                           // gives the decoder whatever was read for it before.
                           str3 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                           i2 |= 4;
                           continue;
                       case 3:
                           str4 = beginStructure.decodeStringElement(descriptor2, 3);
                           i2 |= 8;
                           continue;
                       case 4:
                           str5 = beginStructure.decodeStringElement(descriptor2, 4);
                           i2 |= 16;
                           continue;
                       case 5:
                           str6 = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str6);
                           i2 |= 32;
                           continue;
                       // Any index outside 0 to 5 aborts the whole decode, and endStructure is
                       // never reached.
                       default:
                           throw new UnknownFieldException(sizeOf);
                   }
            // Reached only from case 0, because every other case skips it with continue.
            i2 |= 1;
        }
        beginStructure.endStructure(descriptor2);
        // Example: input holding only clientName and hl gives i2 = 1 | 16 = 17, and str2, str3,
        // str5 and str6 stay null.
        return new Context.Client(i2, str, str2, str3, str4, str5, str6);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Context.Client client = (Context.Client) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The composite encoder is cast to CompositeEncoder for the string writes, so any other
        // encoder type here throws ClassCastException.
        CompositeEncoder binaryEncoder = beginStructure;
        // Every element is written on each call, in index order 0 to 5. Only indices 2 and 5 may
        // carry null.
        binaryEncoder.encodeStringElement(descriptor2, 0, client.clientName);
        binaryEncoder.encodeStringElement(descriptor2, 1, client.clientVersion);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        binaryEncoder.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, client.osVersion);
        binaryEncoder.encodeStringElement(descriptor2, 3, client.gl);
        binaryEncoder.encodeStringElement(descriptor2, 4, client.hl);
        binaryEncoder.encodeNullableSerializableElement(descriptor2, 5, stringSerializer, client.visitorData);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The descriptor receives this instance as its serializer. The addElement calls, taken in
        // order, assign indices 0 to 5, and these must match the indices used in deserialize,
        // serialize and childSerializers.
        ContextClientSerializer contextClientSerializer = new ContextClientSerializer();
        INSTANCE = contextClientSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Context.Client", contextClientSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("clientName", false);
        pluginGeneratedSerialDescriptor.addElement("clientVersion", false);
        pluginGeneratedSerialDescriptor.addElement("osVersion", false);
        pluginGeneratedSerialDescriptor.addElement("gl", false);
        pluginGeneratedSerialDescriptor.addElement("hl", false);
        pluginGeneratedSerialDescriptor.addElement("visitorData", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}

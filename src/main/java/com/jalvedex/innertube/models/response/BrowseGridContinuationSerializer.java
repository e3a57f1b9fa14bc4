/*
 * Converts GridContinuation to and from a two-element structure, with items at index 0 and
 * continuations at index 1. The list serializers are not stored here: each method fetches them
 * from GridContinuation.lazySerializers, and the slot numbers match the element indices.
 * deserialize collects elements in whatever order the decoder reports them and tracks their
 * presence in a bit mask. It then passes both lists and the mask to the model constructor.
 * serialize writes both lists in index order.
 */
package com.jalvedex.innertube.models.response;

import kotlin.Lazy;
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

import java.util.List;


/**
 * KSerializer for GridContinuation, with "items" at index 0 and "continuations" at index 1. Both
 * are Lists whose serializers come from the model's lazySerializers.
 */
public final class BrowseGridContinuationSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, so the descriptor is built with a non-null serializer
     * reference.
     */
    public static final BrowseGridContinuationSerializer INSTANCE = new BrowseGridContinuationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must equal the number of addElement calls. Their order gives items index 0
        // and continuations index 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.ContinuationContents.GridContinuation", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("items", false);
        pluginGeneratedSerialDescriptor.addElement("continuations", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Slots 0 and 1 of lazySerializers serve element indices 0 and 1. Only slot 1 is wrapped
        // by BuiltinSerializersKt.getNullable.
        Lazy[] lazyValueArr = BrowseResponse.ContinuationContents.GridContinuation.lazySerializers;
        return new KSerializer[]{(KSerializer) lazyValueArr[0].getValue(), BuiltinSerializersKt.getNullable((KSerializer) lazyValueArr[1].getValue())};
    }

    /**
     * Returns a GridContinuation. A list that never appears in the input stays null and its bit
     * stays clear.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Each Lazy builds its serializer on the first getValue call and returns the same instance
        // after that. The cast is needed because the array holds raw Lazy values.
        Lazy[] lazyValueArr = BrowseResponse.ContinuationContents.GridContinuation.lazySerializers;
        boolean decoding = true;
        List items = null;
        // For example, input with only items gives a mask of 1, and input with both keys gives 1 |
        // 2 = 3.
        int presentMask = 0;
        List continuations = null;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Read through the non-nullable call, which matches childSerializers, where slot 0
                // is left without a nullable wrapper.
                items = beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyValueArr[0].getValue(), items);
                presentMask |= 1;
            } else if (index == 1) {
                // Read through the nullable call, so an explicit null is accepted and still sets
                // bit 2.
                continuations = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), continuations);
                presentMask |= 2;
            } else {
                // Any index other than -1, 0 or 1 throws UnknownFieldException and skips endStructure.
                throw new UnknownFieldException(index);
            }
        }
        // Closes the structure only after the loop ends on DECODE_DONE, before the object is
        // built.
        beginStructure.endStructure(serialDescriptor);
        // Here the mask is the last constructor argument, after the two lists.
        return new BrowseResponse.ContinuationContents.GridContinuation(items, continuations, presentMask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The cast throws ClassCastException for any other type. Both lists, items included, go
     * through encodeNullableSerializableElement and are written in index order.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrowseResponse.ContinuationContents.GridContinuation gridContinuation = (BrowseResponse.ContinuationContents.GridContinuation) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyValueArr = BrowseResponse.ContinuationContents.GridContinuation.lazySerializers;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) lazyValueArr[0].getValue(), gridContinuation.items);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), gridContinuation.continuations);
        beginStructure.endStructure(serialDescriptor);
    }
}

/*
 * Converts the seven-element MusicImmersiveHeaderRenderer header model to and from any
 * kotlinx.serialization format. A single INSTANCE is built in the static block together with a
 * descriptor that fixes the element names and their indices 0 to 6. deserialize reads elements in
 * whatever order the decoder reports them, records each one in a bit mask, and passes the mask and
 * the values to the model constructor. serialize always writes all seven elements in index order.
 * The same index numbering is shared by the descriptor, childSerializers, deserialize and
 * serialize, so all four must change together.
 */
package com.jalvedex.innertube.models.response;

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

import com.jalvedex.innertube.models.Button;
import com.jalvedex.innertube.models.ButtonSerializer;
import com.jalvedex.innertube.models.Menu;
import com.jalvedex.innertube.models.MenuSerializer;
import com.jalvedex.innertube.models.Runs;
import com.jalvedex.innertube.models.SubscriptionButton;
import com.jalvedex.innertube.models.ThumbnailRenderer;
import com.jalvedex.innertube.models.ThumbnailRendererSerializer;
import com.jalvedex.innertube.models.SubscriptionButtonSerializer;

import unnamed.RunsSerializer;

/**
 * KSerializer for BrowseResponse.Header.MusicImmersiveHeaderRenderer with seven elements. Title and
 * menu are read and written as non-null, and the five elements between them as nullable.
 */
public final class MusicImmersiveHeaderRendererSerializer implements GeneratedSerializer {
    /**
     * The only instance this class creates, assigned in the static block before the descriptor is
     * built.
     */
    public static final MusicImmersiveHeaderRendererSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance has to exist first because the descriptor constructor below is given it,
        // and the descriptor reaches element serializers through this object's childSerializers.
        MusicImmersiveHeaderRendererSerializer musicImmersiveHeaderRendererSerializer = new MusicImmersiveHeaderRendererSerializer();
        INSTANCE = musicImmersiveHeaderRendererSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.response.BrowseResponse.Header.MusicImmersiveHeaderRenderer", musicImmersiveHeaderRendererSerializer, 7);
        // The order of these calls sets the element indices, so title is 0 and menu is 6; passing
        // false marks each element as not optional in the descriptor, whether or not its value may
        // be null.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("thumbnail", false);
        pluginGeneratedSerialDescriptor.addElement("playButton", false);
        pluginGeneratedSerialDescriptor.addElement("startRadioButton", false);
        pluginGeneratedSerialDescriptor.addElement("subscriptionButton", false);
        pluginGeneratedSerialDescriptor.addElement("menu", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    public MusicImmersiveHeaderRendererSerializer() {
    }
    /**
     * Returns one serializer per element, indexed like the descriptor, for use by formats and the
     * descriptor when they need the element types without decoding.
     */
    @Override
    public final KSerializer[] childSerializers() {
        RunsSerializer runsSerializer = RunsSerializer.INSTANCE;
        // Order follows the descriptor, from title through menu. Which entries are wrapped with
        // BuiltinSerializersKt.getNullable must agree with which elements deserialize reads through
        // decodeNullableSerializableElement.
        return new KSerializer[]{runsSerializer, BuiltinSerializersKt.getNullable((KSerializer) runsSerializer), BuiltinSerializersKt.getNullable((KSerializer) ThumbnailRendererSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) ButtonSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) ButtonSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) SubscriptionButtonSerializer.INSTANCE), MenuSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        // Every read below goes through this composite decoder, which must be closed with
        // endStructure on the same descriptor once the loop ends.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Each local starts as null, so an element that never appears in the input reaches the
        // constructor as null with its mask bit clear.
        Runs runs = null;
        Runs description = null;
        ThumbnailRenderer thumbnailRenderer = null;
        Button button = null;
        Button startRadioButton = null;
        SubscriptionButton subscriptionButton = null;
        Menu menu = null;
        boolean reading = true;
        // one bit per element present in the input
        int mask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning the decoder has no more elements for
                // this structure.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous value; if the input holds the
                    // same element twice, the later decode result is kept and the bit is simply
                    // set again.
                    runs = beginStructure.decodeSerializableElement(descriptor, 0, RunsSerializer.INSTANCE, runs);
                    mask |= 1;
                    break;
                case 1:
                    // Element 1 may decode to null; its bit is still set, which is how a present
                    // null differs from an absent element.
                    description = beginStructure.decodeNullableSerializableElement(descriptor, 1, RunsSerializer.INSTANCE, description);
                    mask |= 2;
                    break;
                case 2:
                    thumbnailRenderer = beginStructure.decodeNullableSerializableElement(descriptor, 2, ThumbnailRendererSerializer.INSTANCE, thumbnailRenderer);
                    mask |= 4;
                    break;
                case 3:
                    button = beginStructure.decodeNullableSerializableElement(descriptor, 3, ButtonSerializer.INSTANCE, button);
                    mask |= 8;
                    break;
                case 4:
                    startRadioButton = beginStructure.decodeNullableSerializableElement(descriptor, 4, ButtonSerializer.INSTANCE, startRadioButton);
                    mask |= 16;
                    break;
                case 5:
                    subscriptionButton = beginStructure.decodeNullableSerializableElement(descriptor, 5, SubscriptionButtonSerializer.INSTANCE, subscriptionButton);
                    mask |= 32;
                    break;
                case 6:
                    menu = beginStructure.decodeSerializableElement(descriptor, 6, MenuSerializer.INSTANCE, menu);
                    mask |= 64;
                    break;
                // Any other index, including ones from unknown keys, stops decoding with
                // UnknownFieldException carrying that index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // Example: input with only title, thumbnail and menu gives mask 1 | 4 | 64 = 69, and
        // description, playButton, startRadioButton and subscriptionButton stay null.
        return new BrowseResponse.Header.MusicImmersiveHeaderRenderer(mask, runs, description, thumbnailRenderer, button, startRadioButton, subscriptionButton, menu);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    /**
     * Casts the argument to the header model, so passing any other type throws ClassCastException.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BrowseResponse.Header.MusicImmersiveHeaderRenderer musicImmersiveHeaderRenderer = (BrowseResponse.Header.MusicImmersiveHeaderRenderer) obj;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        RunsSerializer runsSerializer = RunsSerializer.INSTANCE;
        Runs runs = musicImmersiveHeaderRenderer.title;
        // The composite encoder is cast to CompositeEncoder, so an encoder of any other kind fails
        // with ClassCastException.
        CompositeEncoder binaryEncoder = beginStructure;
        // Elements are written strictly by index; title and menu go through
        // encodeSerializableElement, so their values are passed to the element serializers as
        // non-null.
        binaryEncoder.encodeSerializableElement(descriptor, 0, runsSerializer, runs);
        // The nullable calls let the format write a null value for elements 1 to 5 instead of
        // calling the element serializer.
        binaryEncoder.encodeNullableSerializableElement(descriptor, 1, runsSerializer, musicImmersiveHeaderRenderer.description);
        binaryEncoder.encodeNullableSerializableElement(descriptor, 2, ThumbnailRendererSerializer.INSTANCE, musicImmersiveHeaderRenderer.thumbnail);
        // One ButtonSerializer reference serves both button elements, 3 and 4.
        ButtonSerializer buttonSerializer = ButtonSerializer.INSTANCE;
        binaryEncoder.encodeNullableSerializableElement(descriptor, 3, buttonSerializer, musicImmersiveHeaderRenderer.playButton);
        binaryEncoder.encodeNullableSerializableElement(descriptor, 4, buttonSerializer, musicImmersiveHeaderRenderer.startRadioButton);
        binaryEncoder.encodeNullableSerializableElement(descriptor, 5, SubscriptionButtonSerializer.INSTANCE, musicImmersiveHeaderRenderer.subscriptionButton);
        binaryEncoder.encodeSerializableElement(descriptor, 6, MenuSerializer.INSTANCE, musicImmersiveHeaderRenderer.menu);
        // Closes the structure opened above; the format expects this after the last element.
        beginStructure.endStructure(descriptor);
    }
    /**
     * The model has no type parameters, so there are no parameter serializers to report.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

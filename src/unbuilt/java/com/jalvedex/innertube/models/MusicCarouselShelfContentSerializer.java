package com.jalvedex.innertube.models;

import unnamed.SerializerHolder;
import unnamed.DispatchAdapter;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.TypeArgument;
import unnamed.Decoder;
import unnamed.SerializerUtils;
import unnamed.KSerializer;
import unnamed.FloatMathHelper;
import unnamed.SerializerDescriptor;
import unnamed.Encoder;

/**
 * Serializer for MusicCarouselShelfRenderer.Content. Its three renderer elements are all nullable,
 * and any combination of them may be present.
 */
public final class MusicCarouselShelfContentSerializer implements SerializerDescriptor {
    public static final MusicCarouselShelfContentSerializer INSTANCE;
    private static final TypeArgument descriptor;

    public MusicCarouselShelfContentSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions 0 to 2 must follow the element order in the static block.
        return new KSerializer[]{
                FloatMathHelper.nullable(MusicTwoRowItemRendererSerializer.INSTANCE),
                FloatMathHelper.nullable(MusicResponsiveListItemRendererSerializer.INSTANCE),
                FloatMathHelper.nullable(MusicNavigationButtonRendererSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeArgument descriptor = MusicCarouselShelfContentSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        MusicTwoRowItemRenderer twoRowItemRenderer = null;
        boolean decoding = true;
        int mask = 0;
        MusicResponsiveListItemRenderer responsiveListItemRenderer = null;
        MusicNavigationButtonRenderer navigationButtonRenderer = null;

        // Bits 1, 2 and 4 mark indices 0, 1 and 2. A content holding only a responsive list item
        // gives mask 2; one holding all three gives 7.
        while (decoding) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any index above 2 goes to handleUnknownField, and null is returned.
                        DispatchAdapter.handleUnknownField(index);
                        return null;
                    }

                    navigationButtonRenderer = (MusicNavigationButtonRenderer) composite.decodeNullableSerializableElement(descriptor, 2, MusicNavigationButtonRendererSerializer.INSTANCE, navigationButtonRenderer);
                    mask |= 4;
                } else {
                    responsiveListItemRenderer = (MusicResponsiveListItemRenderer) composite.decodeNullableSerializableElement(descriptor, 1, MusicResponsiveListItemRendererSerializer.INSTANCE, responsiveListItemRenderer);
                    mask |= 2;
                }
            } else {
                // The value read so far is passed in, so a repeated key is decoded with the
                // earlier result.
                twoRowItemRenderer = (MusicTwoRowItemRenderer) composite.decodeNullableSerializableElement(descriptor, 0, MusicTwoRowItemRendererSerializer.INSTANCE, twoRowItemRenderer);
                mask |= 1;
            }
        }

        composite.endStructure(descriptor);
        // Constructor arguments follow element order after the mask.
        return new MusicCarouselShelfRenderer.Content(mask, twoRowItemRenderer, responsiveListItemRenderer, navigationButtonRenderer);
    }

    @Override
    public final TypeArgument getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MusicCarouselShelfRenderer.Content content = (MusicCarouselShelfRenderer.Content) value;
        TypeArgument descriptor = MusicCarouselShelfContentSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // All three elements are written on every call, null ones included, since this method
        // never checks shouldEncode.
        composite.encodeNullableSerializableElement(descriptor, 0, MusicTwoRowItemRendererSerializer.INSTANCE, content.musicTwoRowItemRenderer);
        composite.encodeNullableSerializableElement(descriptor, 1, MusicResponsiveListItemRendererSerializer.INSTANCE, content.musicResponsiveListItemRenderer);
        composite.encodeNullableSerializableElement(descriptor, 2, MusicNavigationButtonRendererSerializer.INSTANCE, content.musicNavigationButtonRenderer);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerUtils.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        MusicCarouselShelfContentSerializer instance = new MusicCarouselShelfContentSerializer();
        INSTANCE = instance;
        // The count of 3 must match the addElement calls. The elements are registered as not
        // optional even though each may hold null.
        SerializerHolder holder = new SerializerHolder("com.jalvedex.innertube.models.MusicCarouselShelfRenderer.Content", instance, 3);
        holder.addElement("musicTwoRowItemRenderer", false);
        holder.addElement("musicResponsiveListItemRenderer", false);
        holder.addElement("musicNavigationButtonRenderer", false);
        descriptor = holder;
    }
}

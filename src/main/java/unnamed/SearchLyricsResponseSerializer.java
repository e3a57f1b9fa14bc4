/*
 * Converts SearchLyricsResponse objects to and from any kotlinx.serialization format through one
 * shared descriptor that lists six required elements in a fixed order. childSerializers,
 * deserialize and serialize all address the elements by the same indices 0 to 5, so the descriptor
 * order, the child serializer array and the index cases must stay aligned. Deserialization records
 * which elements arrived in a bit mask that goes to the model constructor. The serializer for the
 * candidates list comes lazily from the model's childSerializers array.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import com.jalvedex.kugou.models.SearchLyricsResponse;

import java.util.List;

public final class SearchLyricsResponseSerializer implements GeneratedSerializer {
    /**
     * Singleton, created in the static block before the descriptor so that the descriptor can hold
     * a reference to it.
     */
    public static final SearchLyricsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchLyricsResponseSerializer searchLyricsResponseSerializer = new SearchLyricsResponseSerializer();
        INSTANCE = searchLyricsResponseSerializer;
        // The element count of 6 must equal the number of addElement calls below, or the
        // descriptor's indices and the decoder's cases no longer line up.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.kugou.models.SearchLyricsResponse", searchLyricsResponseSerializer, 6);
        // The false argument marks each element as not optional, so every format treats all six
        // names as required.
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("info", false);
        pluginGeneratedSerialDescriptor.addElement("errcode", false);
        pluginGeneratedSerialDescriptor.addElement("errmsg", false);
        pluginGeneratedSerialDescriptor.addElement("expire", false);
        pluginGeneratedSerialDescriptor.addElement("candidates", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only slot 5 of the model's array is read here, because the other five elements use the
        // built-in int and String serializers.
        Lazy[] lazyValueArr = SearchLyricsResponse.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Array order mirrors the descriptor: status, info, errcode, errmsg, expire, candidates.
        return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, intSerializer, StringSerializer.INSTANCE, intSerializer, (KSerializer) lazyValueArr[5].getValue()};
    }

    @Override
    public SearchLyricsResponse deserialize(Decoder decoder) {
        int i;
        SearchLyricsResponseSerializer searchLyricsResponseSerializer = INSTANCE;
        SerialDescriptor serialDescriptor = searchLyricsResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyValueArr = SearchLyricsResponse.childSerializers;
        int status = 0;
        // Bit n is set once element n is decoded; for example, reading only status and candidates
        // gives 1 | 32 = 33.
        int mask = 0;
        String info = null;
        String errmsg = null;
        List candidates = null;
        int errcode = 0;
        int expire = 0;
        boolean reading = true;
        // Elements may arrive in any order that the format chooses, so the loop keeps asking for
        // the next index instead of reading positionally.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 means that the decoder has no elements left in this structure.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    status = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    info = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    errcode = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    errmsg = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    expire = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                    i = mask | 16;
                    mask = i;
                    continue;
                case 5:
                    // The current candidates value is passed as the previous value, so a repeated
                    // element is decoded with the earlier result available to the decoder.
                    candidates = compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyValueArr[5].getValue(), candidates);
                    i = mask | 32;
                    mask = i;
                    continue;
                // Any index outside 0 to 5, other than -1, aborts decoding with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closing the structure must follow the loop so that the decoder can finish the object
        // before the model is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is passed as the first argument, ahead of the six values in descriptor order.
        return new SearchLyricsResponse(mask, status, info, errcode, errmsg, expire, candidates);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // getClass() throws NullPointerException when obj is null, before anything is written.
        SearchLyricsResponse searchLyricsResponse = (SearchLyricsResponse) obj;
        searchLyricsResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyValueArr = SearchLyricsResponse.childSerializers;
        // The cast assumes the encoder returned by beginStructure is a CompositeEncoder; any other
        // encoder throws ClassCastException.
        CompositeEncoder binaryEncoder = compositeEncoder;
        // All six elements are written in index order on every call, with no skipping of default
        // values.
        binaryEncoder.encodeIntElement(serialDescriptor, 0, searchLyricsResponse.status);
        binaryEncoder.encodeStringElement(serialDescriptor, 1, searchLyricsResponse.info);
        binaryEncoder.encodeIntElement(serialDescriptor, 2, searchLyricsResponse.errcode);
        binaryEncoder.encodeStringElement(serialDescriptor, 3, searchLyricsResponse.errmsg);
        binaryEncoder.encodeIntElement(serialDescriptor, 4, searchLyricsResponse.expire);
        binaryEncoder.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyValueArr[5].getValue(), searchLyricsResponse.candidates);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

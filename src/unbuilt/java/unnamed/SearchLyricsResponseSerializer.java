package unnamed;

import com.jalvedex.kugou.models.SearchLyricsResponse;

import java.util.List;

public final class SearchLyricsResponseSerializer implements DescriptorSerializer {
    public static final SearchLyricsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchLyricsResponseSerializer searchLyricsResponseSerializer = new SearchLyricsResponseSerializer();
        INSTANCE = searchLyricsResponseSerializer;
        // Element names and their order here fix the indices 0 to 5 that deserialize and serialize
        // use; reordering them breaks both.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.kugou.models.SearchLyricsResponse", searchLyricsResponseSerializer, 6);
        // Every element is added as required (false means not optional), so each must be present
        // when decoding.
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("info", false);
        pluginGeneratedSerialDescriptor.addElement("errcode", false);
        pluginGeneratedSerialDescriptor.addElement("errmsg", false);
        pluginGeneratedSerialDescriptor.addElement("expire", false);
        pluginGeneratedSerialDescriptor.addElement("candidates", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        LazyValue[] lazyValueArr = SearchLyricsResponse.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order must match the descriptor: status, info, errcode, errmsg, expire, candidates.
        // The list serializer is read lazily from the model's shared table.
        return new Serializer[]{intSerializer, StringSerializer.INSTANCE, intSerializer, StringSerializer.INSTANCE, intSerializer, (Serializer) lazyValueArr[5].getValue()};
    }

    @Override
    public SearchLyricsResponse deserialize(Decoder decoder) {
        int i;
        SearchLyricsResponseSerializer searchLyricsResponseSerializer = INSTANCE;
        SerialDescriptor serialDescriptor = searchLyricsResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = SearchLyricsResponse.childSerializers;
        int status = 0;
        // Bit n is set when element n was read, so all six present gives 63. The constructor
        // receives the mask to tell which fields were seen.
        int mask = 0;
        String info = null;
        String errmsg = null;
        List candidates = null;
        int errcode = 0;
        int expire = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal.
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
                    // The previously decoded value is passed in, so a repeated key can merge with
                    // or replace the earlier list.
                    candidates = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (Serializer) lazyValueArr[5].getValue(), candidates);
                    i = mask | 32;
                    mask = i;
                    continue;
                default:
                    // An index outside 0 to 5 is reported as an unknown field. The null return is
                    // reached only if that report does not throw.
                    SerializationErrors.reportUnknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the loop ends normally, never on the unknown-field path.
        compositeDecoder.endStructure(serialDescriptor);
        return new SearchLyricsResponse(mask, status, info, errcode, errmsg, expire, candidates);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SearchLyricsResponse searchLyricsResponse = (SearchLyricsResponse) obj;
        // The getClass call throws NullPointerException on a null value.
        searchLyricsResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = SearchLyricsResponse.childSerializers;
        // The cast assumes the encoder returned by beginStructure is a BinaryEncoder; any other
        // encoder throws ClassCastException.
        BinaryEncoder binaryEncoder = (BinaryEncoder) compositeEncoder;
        // Elements are written in descriptor index order 0 to 5, and all of them are always
        // written.
        binaryEncoder.encodeIntElement(0, searchLyricsResponse.status, serialDescriptor);
        binaryEncoder.encodeStringElement(serialDescriptor, 1, searchLyricsResponse.info);
        binaryEncoder.encodeIntElement(2, searchLyricsResponse.errcode, serialDescriptor);
        binaryEncoder.encodeStringElement(serialDescriptor, 3, searchLyricsResponse.errmsg);
        binaryEncoder.encodeIntElement(4, searchLyricsResponse.expire, serialDescriptor);
        binaryEncoder.encodeSerializableElement(serialDescriptor, 5, (Serializer) lazyValueArr[5].getValue(), searchLyricsResponse.candidates);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY;
    }
}

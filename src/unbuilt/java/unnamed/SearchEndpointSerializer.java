package unnamed;

import com.jalvedex.innertube.models.SearchEndpoint;

public final class SearchEndpointSerializer implements DescriptorSerializer {
    public static final SearchEndpointSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(typeDescriptor);
        String params = null;
        boolean reading = true;
        // Bit 0 records that params was read and bit 1 that query was read. SearchEndpoint
        // receives this mask.
        int presentMask = 0;
        String query = null;
        while (reading) {
            // -1 ends the structure. Indexes follow descriptor order: params is 0 and query is 1.
            int index = structureDecoder.decodeElementIndex(typeDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 goes to throwUnknownFieldIndex.
                        DispatchAdapter.throwUnknownFieldIndex(index);
                        return null;
                    }
                    query = structureDecoder.decodeStringElement(typeDescriptor, 1);
                    presentMask |= 2;
                    continue;
                }
                // params is nullable, so it uses the nullable decoder, with the previously read
                // value passed in.
                params = (String) structureDecoder.decodeNullableSerializableElement(typeDescriptor, 0, StringValueSerializer.INSTANCE, params);
                presentMask |= 1;
                continue;
            }
            reading = false;
        }
        structureDecoder.endStructure(typeDescriptor);
        return new SearchEndpoint(presentMask, params, query);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object object) {
        SearchEndpoint searchEndpoint = (SearchEndpoint) object;
        TypeDescriptor typeDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(typeDescriptor);
        SearchEndpoint.Companion companion = SearchEndpoint.Companion;
        // Both elements are always written in index order, params even when it is null.
        structureEncoder.encodeNullableSerializableElement(typeDescriptor, 0, StringValueSerializer.INSTANCE, searchEndpoint.params);
        String query = searchEndpoint.query;
        ((ObjectUtils) structureEncoder).encodeStringElement(typeDescriptor, 1, query);
        structureEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Order must match the element indexes: a nullable string for params and a plain string
        // for query.
        return new ValueSerializer[]{FloatMathHelper.nullable(stringSerializer), stringSerializer};
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return EmptyTypeParams.EMPTY_SERIALIZERS;
    }

    static {
        INSTANCE = new SearchEndpointSerializer();
        // Two elements. Their names and order must match the indexes used in serialize and
        // deserialize.
        ClassDescriptor classDescriptor = new ClassDescriptor("com.jalvedex.innertube.models.SearchEndpoint", INSTANCE, 2);
        classDescriptor.addElement("params", false);
        classDescriptor.addElement("query", false);
        descriptor = classDescriptor;
    }
}

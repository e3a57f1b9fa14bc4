/*
 * Converts Tabs values to and from a kotlinx.serialization structure with one element, "tabs",
 * whose serializer is the lazily resolved first entry of Tabs.childSerializers. The static block
 * creates INSTANCE and the descriptor together, so getDescriptor, serialize and deserialize all
 * share one descriptor. serialize opens a structure, writes the list at index 0 and closes it.
 * deserialize reads element indices until the decoder reports the end, then passes a presence mask
 * and the list to the Tabs constructor.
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

import com.jalvedex.innertube.models.Tabs;

import java.util.List;

/**
 * KSerializer for Tabs with one required element, "tabs", at index 0.
 */
public final class TabsSerializer implements GeneratedSerializer {
    /**
     * Shared singleton; the static block binds the descriptor to this same instance.
     */
    public static final TabsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Tabs value = (Tabs) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The serializer is resolved from the same lazy entry that childSerializers() reports, so
        // writing and describing agree.
        KSerializer tabsSerializer = (KSerializer) Tabs.childSerializers[0].getValue();
        List list = value.tabs;
        composite.encodeSerializableElement(desc, 0, tabsSerializer, list);
        composite.endStructure(desc);
    }

    static {
        TabsSerializer tabsSerializer = new TabsSerializer();
        INSTANCE = tabsSerializer;
        // The final argument is the element count, matched by the single addElement call below for
        // index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jalvedex.innertube.models.Tabs", tabsSerializer, 1);
        // false marks "tabs" as not optional.
        pluginGeneratedSerialDescriptor.addElement("tabs", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] childSerializers = Tabs.childSerializers;
        List list = null;
        // Presence mask: bit 0 is set once "tabs" has been decoded, and the mask is handed to the
        // Tabs constructor with the list.
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure value, so the loop ends only when the input has
            // no more elements.
            if (index == -1) {
                reading = false;
            } else {
                // This descriptor has only index 0, so any other index fails with
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The earlier list is passed as the old value, so a repeated "tabs" key is decoded
                // with it as the base.
                list = composite.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), list);
                seenFields = 1;
            }
        }
        composite.endStructure(desc);
        // If "tabs" never appeared, seenFields stays 0 and list stays null.
        return new Tabs(seenFields, list);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Tabs has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) Tabs.childSerializers[0].getValue()};
    }
}

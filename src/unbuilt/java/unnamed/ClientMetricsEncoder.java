/*
 * Encoder for ClientMetricsData that writes its four fields, in order, into the given encoder
 * context. Each field goes under a named descriptor carrying a proto tag, and one static instance
 * serves all calls.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder instance = new ClientMetricsEncoder();
    /**
     * Tags 1 to 4 follow the order the fields are written in encode; changing a number changes how
     * that field is tagged.
     */
    public static final FieldDescriptor windowDescriptor = ProtoFields.withTag(1, FieldDescriptor.builder("window"));
    public static final FieldDescriptor logSourceMetricsDescriptor = ProtoFields.withTag(2, FieldDescriptor.builder("logSourceMetrics"));
    public static final FieldDescriptor globalMetricsDescriptor = ProtoFields.withTag(3, FieldDescriptor.builder("globalMetrics"));
    public static final FieldDescriptor appNamespaceDescriptor = ProtoFields.withTag(4, FieldDescriptor.builder("appNamespace"));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so passing other types throws
        // ClassCastException.
        ClientMetricsData metrics = (ClientMetricsData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(windowDescriptor, metrics.window);
        objectEncoderContext.add(logSourceMetricsDescriptor, metrics.logSourceMetrics);
        objectEncoderContext.add(globalMetricsDescriptor, metrics.globalMetrics);
        objectEncoderContext.add(appNamespaceDescriptor, metrics.appNamespace);
    }
}

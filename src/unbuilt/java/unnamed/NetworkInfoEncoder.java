/*
 * Firebase object encoder that writes a connection-info value as two named fields, networkType and
 * mobileSubtype, into the encoder context. INSTANCE is a shared instance with no state of its own.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {

    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor networkTypeDescriptor = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeDescriptor = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ConnectionInfo info = (ConnectionInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Reads the fields through ConnectionInfoValue, so any other ConnectionInfo implementation
        // fails here with ClassCastException.
        ConnectionInfoValue infoValue = (ConnectionInfoValue) info;
        ConnectionNetworkType networkType = infoValue.networkType;
        context.add(networkTypeDescriptor, networkType);
        context.add(mobileSubtypeDescriptor, infoValue.mobileSubtype);
    }
}

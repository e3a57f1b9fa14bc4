/*
 * Protobuf lite builder that only passes the given message to GeneratedMessageLite.Builder and
 * adds no members of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteBuilder(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}

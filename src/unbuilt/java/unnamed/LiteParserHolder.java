/*
 * Pairs a protobuf default message with the parser it reports, and rejects a null message with
 * NullPointerException. cachedSize starts at -1; instanceCache is a static per-thread slot shared
 * by every holder.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class LiteParserHolder
{
    public final MessageLite defaultInstance;
    public final Parser parser;
    public final int cachedSize;

    public LiteParserHolder(final MessageLite defaultInstance) {
        this.defaultInstance = Preconditions.checkNotNull(defaultInstance, "defaultInstance cannot be null");
        this.parser = defaultInstance.getParserForType();
        this.cachedSize = -1;
    }

    public static final ThreadLocal instanceCache = new ThreadLocal();
}

/*
 * Writes one protobuf message to a target's sink as a stream, using the parser from the owner's
 * call details, then flushes the sink.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ProtoMessageWriter implements WriteStep {
    public final CallHolder owner;
    public final Object message;

    public ProtoMessageWriter(CallHolder owner, Object message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void write(WriteTarget target) {
        OutputSink sink = target.sink;
        LiteParserHolder parserHolder = owner.details.parserHolder;
        // Calling getClass on the parser holder acts as a null check before its parser is used.
        parserHolder.getClass();
        MessageLite protoMsg = (MessageLite) this.message;
        sink.writeFrom(new MessageStream(protoMsg, parserHolder.parser));
        target.sink.flush();
    }
}

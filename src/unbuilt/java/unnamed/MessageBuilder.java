/*
 * Abstract builder base that holds unknown fields, starting empty, and declares default-instance
 * lookup and two merge operations.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable, MessageBuilderContract {
    public ByteSequence unknownFields = ByteSequence.EMPTY;

    public abstract ProtoMessage getDefaultInstance();

    public abstract MessageBuilder mergeFrom(CodedReader input, ExtensionLookup extensions) throws InvalidMessageException;

    public abstract MessageBuilder mergeFromMessage(GeneratedProtoMessage message);
}

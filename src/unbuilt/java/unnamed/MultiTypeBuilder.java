/*
 * Builds and merges four kinds of list-only messages, chosen by the type given at construction: 0
 * FirstListMessage, 1 SecondListMessage, 2 ThirdListMessage, anything else StringListMessage. All
 * kinds share the one list field and bit 0x1 of bitField, which marks that the list is a mutable
 * copy owned by this builder. Merges adopt or copy-then-append incoming items, and builds freeze
 * an owned list into an unmodifiable view before handing it to the message, so a built message and
 * the builder do not append to the same list. list starts null, so it must be set, as clone does,
 * before any merge.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MultiTypeBuilder extends MessageBuilder implements MessageOrBuilder
{
    /**
     * Fixed for the builder's life; every switch below dispatches on it, and values other than 0,
     * 1 and 2 all mean the string-list kind.
     */
    public final int type;

    public List list;
    /**
     * Bit 0x1 set means list is an ArrayList or LazyStringArray this builder created and may
     * append to; clear means it may be shared with a message or be an empty constant.
     */
    public int bitField;

    public MultiTypeBuilder(int type) {
        this.type = type;
    }

    @Override
    public ProtoMessage getDefaultInstance() {
        // Kinds 0 and 1 throw MissingFieldException(5) for an uninitialized result; kind 2 and the
        // string kind return the built message whatever isInitialized reports.
        switch (type) {
            case 0: {
                final FirstListMessage build = this.buildFirst();
                if (!build.isInitialized()) {
                    throw new MissingFieldException(5);
                }
                return build;
            }
            case 1: {
                final SecondListMessage build2 = this.buildSecond();
                if (!build2.isInitialized()) {
                    throw new MissingFieldException(5);
                }
                return build2;
            }
            case 2: {
                final ThirdListMessage build3 = buildThird();
                build3.isInitialized();
                return build3;
            }
            default: {
                final StringListMessage build4 = buildDefault();
                build4.isInitialized();
                return build4;
            }
        }
    }

    @Override
    public MessageBuilder mergeFrom(final CodedInput input, final BuiltInsModule registry) throws ProtoParseException {
        // Each case parses a whole message of its kind from the stream; on ProtoParseException the
        // unfinished message is merged first and the exception rethrown, so items read before the
        // failure stay in the builder. The string kind's constructor takes no registry.
        switch (type) {
            case 0: {
                FirstListMessage partial = null;
                FirstListMessage parsed;
                try {
                    try {
                        FirstListMessage.parser.getClass();
                        parsed = new FirstListMessage(input, registry);
                    } catch (ProtoParseException e) {
                        partial = (FirstListMessage) e.unfinishedMessage;
                        throw e;
                    }
                } catch (Throwable t) {
                    // keep whatever was read before the failure
                    if (partial != null) {
                        this.mergeFirst(partial);
                    }
                    throw t;
                }
                this.mergeFirst(parsed);
                return this;
            }
            case 1: {
                SecondListMessage partial = null;
                SecondListMessage parsed;
                try {
                    try {
                        SecondListMessage.parser.getClass();
                        parsed = new SecondListMessage(input, registry);
                    } catch (ProtoParseException e) {
                        partial = (SecondListMessage) e.unfinishedMessage;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (partial != null) {
                        this.mergeSecond(partial);
                    }
                    throw t;
                }
                this.mergeSecond(parsed);
                return this;
            }
            case 2: {
                ThirdListMessage partial = null;
                ThirdListMessage parsed;
                try {
                    try {
                        ThirdListMessage.parser.getClass();
                        parsed = new ThirdListMessage(input, registry);
                    } catch (ProtoParseException e) {
                        partial = (ThirdListMessage) e.unfinishedMessage;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (partial != null) {
                        this.mergeThird(partial);
                    }
                    throw t;
                }
                this.mergeThird(parsed);
                return this;
            }
            default: {
                StringListMessage partial = null;
                StringListMessage parsed;
                try {
                    try {
                        StringListMessage.parser.getClass();
                        parsed = new StringListMessage(input);
                    } catch (ProtoParseException e) {
                        partial = (StringListMessage) e.unfinishedMessage;
                        throw e;
                    }
                } catch (Throwable t) {
                    if (partial != null) {
                        this.mergeDefault(partial);
                    }
                    throw t;
                }
                this.mergeDefault(parsed);
                return this;
            }
        }
    }

    public void mergeFirst(final FirstListMessage message) {
        if (message == FirstListMessage.defaultInstance) {
            return;
        }
        // An empty incoming list leaves list and bit untouched; only the unknown fields are
        // appended.
        if (!message.items.isEmpty()) {
            // When this list is empty, the incoming list is adopted by reference and marked not
            // owned, which avoids a copy; the next append copies it first.
            if (this.list.isEmpty()) {
                this.list = message.items;
                this.bitField &= 0xFFFFFFFE;
            }
            else {
                // Copy on first append: after adopting [a, b], merging [c] copies into a new
                // ArrayList [a, b], sets the bit and appends, giving [a, b, c]; a further merge
                // appends in place.
                if ((this.bitField & 0x1) != 0x1) {
                    this.list = new ArrayList(this.list);
                    this.bitField |= 0x1;
                }
                this.list.addAll(message.items);
            }
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    public void mergeSecond(final SecondListMessage message) {
        if (message == SecondListMessage.defaultInstance) {
            return;
        }
        // Same adopt-or-copy rule as mergeFirst.
        if (!message.items.isEmpty()) {
            if (this.list.isEmpty()) {
                this.list = message.items;
                this.bitField &= 0xFFFFFFFE;
            }
            else {
                if ((this.bitField & 0x1) != 0x1) {
                    this.list = new ArrayList(this.list);
                    this.bitField |= 0x1;
                }
                this.list.addAll(message.items);
            }
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    public void mergeDefault(final StringListMessage message) {
        if (message == StringListMessage.defaultInstance) {
            return;
        }
        if (!message.items.isEmpty()) {
            // The list is used as LazyStrings here, so a string-kind builder must hold
            // LazyStringArray.EMPTY or another LazyStrings rather than Collections.EMPTY_LIST.
            if (((LazyStrings)this.list).isEmpty()) {
                this.list = message.items;
                this.bitField &= 0xFFFFFFFE;
            }
            else {
                if ((this.bitField & 0x1) != 0x1) {
                    // Copies into a LazyStringArray rather than an ArrayList, so the owned list
                    // keeps the LazyStrings type the casts below need.
                    this.list = new LazyStringArray((LazyStrings)this.list);
                    this.bitField |= 0x1;
                }
                ((LazyStrings)this.list).addAll(message.items);
            }
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    public void mergeThird(final ThirdListMessage message) {
        if (message == ThirdListMessage.defaultInstance) {
            return;
        }
        if (!message.items.isEmpty()) {
            if (this.list.isEmpty()) {
                this.list = message.items;
                this.bitField &= 0xFFFFFFFE;
            }
            else {
                if ((this.bitField & 0x1) != 0x1) {
                    this.list = new ArrayList(this.list);
                    this.bitField |= 0x1;
                }
                this.list.addAll(message.items);
            }
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    @Override
    public MessageBuilder mergeFromMessage(final LiteMessage message) {
        // A message of a different kind than type fails the cast with ClassCastException.
        switch (type) {
            case 0: {
                this.mergeFirst((FirstListMessage)message);
                break;
            }
            case 1: {
                this.mergeSecond((SecondListMessage)message);
                break;
            }
            case 2: {
                this.mergeThird((ThirdListMessage)message);
                break;
            }
            default: {
                this.mergeDefault((StringListMessage)message);
                break;
            }
        }
        return this;
    }

    @Override
    public Object clone() {
        // Each clone builds the current message, which freezes an owned list, then merges it into
        // a fresh builder seeded with the matching empty list. The fresh builder adopts the frozen
        // list by reference, so either side copies before its next append. The string case creates
        // type 3 whatever the original value, so a type 7 builder clones to type 3, which selects
        // the same string kind.
        switch (type) {
            case 2: {
                final MultiTypeBuilder builder = new MultiTypeBuilder(2);
                builder.list = Collections.EMPTY_LIST;
                builder.mergeThird(this.buildThird());
                return builder;
            }
            case 0: {
                final FirstListMessage first = this.buildFirst();
                final MultiTypeBuilder builder = new MultiTypeBuilder(0);
                builder.list = Collections.EMPTY_LIST;
                builder.mergeFirst(first);
                return builder;
            }
            case 1: {
                final SecondListMessage second = this.buildSecond();
                final MultiTypeBuilder builder = new MultiTypeBuilder(1);
                builder.list = Collections.EMPTY_LIST;
                builder.mergeSecond(second);
                return builder;
            }
            default: {
                final StringListMessage strings = this.buildDefault();
                final MultiTypeBuilder builder = new MultiTypeBuilder(3);
                builder.list = LazyStringArray.EMPTY;
                builder.mergeDefault(strings);
                return builder;
            }
        }
    }

    public FirstListMessage buildFirst() {
        final FirstListMessage message = new FirstListMessage(this);
        // An owned list is wrapped in an unmodifiable view and the bit cleared before sharing, so
        // a later merge copies rather than changing the list this message now holds; an unowned
        // list is shared as is.
        if ((this.bitField & 0x1) == 0x1) {
            this.list = Collections.unmodifiableList((List<?>)this.list);
            this.bitField &= 0xFFFFFFFE;
        }
        message.items = this.list;
        return message;
    }

    public SecondListMessage buildSecond() {
        final SecondListMessage message = new SecondListMessage(this);
        if ((this.bitField & 0x1) == 0x1) {
            this.list = Collections.unmodifiableList((List<?>)this.list);
            this.bitField &= 0xFFFFFFFE;
        }
        message.items = this.list;
        return message;
    }

    public StringListMessage buildDefault() {
        final StringListMessage message = new StringListMessage(this);
        if ((this.bitField & 0x1) == 0x1) {
            // Freezes with the LazyStrings unmodifiable view instead of
            // Collections.unmodifiableList, keeping the lazy string type.
            this.list = ((LazyStrings)this.list).getUnmodifiableView();
            this.bitField &= 0xFFFFFFFE;
        }
        message.items = (LazyStrings)this.list;
        return message;
    }

    public ThirdListMessage buildThird() {
        final ThirdListMessage message = new ThirdListMessage(this);
        if ((this.bitField & 0x1) == 0x1) {
            this.list = Collections.unmodifiableList((List<?>)this.list);
            this.bitField &= 0xFFFFFFFE;
        }
        message.items = this.list;
        return message;
    }
}

/*
 * Protobuf-lite builder for VersionRequirement messages. mergeFromRequirement copies only the
 * fields whose presence bit is set in the source. buildPartial copies every value into a new
 * message along with the builder's presence bits. Parsing and cloning both end in
 * mergeFromRequirement, so that one method decides which values survive.
 */
package unnamed;

public final class ErrorInfoBuilder extends MessageBuilder implements VersionRequirementOrBuilder {
    /**
     * Presence bits: 1 major, 2 minor, 4 level, 8 line, 16 column and 32 languageVersion.
     */
    public int bitField;
    public int major;
    public int minor;
    public ErrorLevel level;
    public int line;
    public int column;
    public ErrorKind languageVersion;

    public ErrorInfoBuilder() {
    }

    /**
     * The only non-zero defaults are level ERROR and languageVersion LANGUAGE_VERSION; the integer
     * fields start at 0.
     */
    public static ErrorInfoBuilder create() {
        ErrorInfoBuilder builder = new ErrorInfoBuilder();
        builder.level = ErrorLevel.ERROR;
        builder.languageVersion = ErrorKind.LANGUAGE_VERSION;
        return builder;
    }

    @Override
    public final MessageLite getDefaultInstance() {
        VersionRequirement requirement = buildPartial();
        requirement.isInitialized();
        return requirement;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream input, BuiltInsModule extensionRegistry)
            throws InvalidProtocolBufferException {
        VersionRequirement parsed = null;
        try {
            try {
                VersionRequirement.PARSER.getClass();
                parsed = new VersionRequirement(input);
            } catch (InvalidProtocolBufferException exception) {
                // On a parse error, the finally block still merges the partly read message before
                // the exception propagates, so fields read before the error are kept.
                parsed = (VersionRequirement) exception.unfinishedMessage;
                throw exception;
            }
        } finally {
            if (parsed != null) {
                mergeFromRequirement(parsed);
            }
        }
        return this;
    }

    @Override
    public final MessageBuilder mergeFromMessage(GeneratedMessageLite message) {
        mergeFromRequirement((VersionRequirement) message);
        return this;
    }

    @Override
    public final Object clone() {
        // Starts from the create() defaults and merges the built copy, so only fields marked
        // present carry their values over.
        ErrorInfoBuilder builder = create();
        builder.mergeFromRequirement(buildPartial());
        return builder;
    }

    public final VersionRequirement buildPartial() {
        VersionRequirement requirement = new VersionRequirement(this);
        int fromBits = this.bitField;
        // Each presence bit is copied only when set, but all six values are copied regardless;
        // with bitField 5, only the major and level bits are set, yet every value is written.
        int toBits = (fromBits & 1) == 1 ? 1 : 0;

        requirement.major = major;

        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }

        requirement.minor = minor;

        if ((fromBits & 4) == 4) {
            toBits |= 4;
        }

        requirement.level = level;

        if ((fromBits & 8) == 8) {
            toBits |= 8;
        }

        // The builder's line and column go into the message's errorCode and errorMessageId fields.
        requirement.errorCode = line;

        if ((fromBits & 16) == 16) {
            toBits |= 16;
        }

        requirement.errorMessageId = column;

        if ((fromBits & 32) == 32) {
            toBits |= 32;
        }

        requirement.kind = languageVersion;
        requirement.bitField0 = toBits;
        return requirement;
    }

    public final void mergeFromRequirement(VersionRequirement requirement) {
        // Merging the shared default instance changes nothing, and its unknown fields are not
        // merged either.
        if (requirement == VersionRequirement.DEFAULT_INSTANCE) {
            return;
        }

        // A field present in the source overwrites this builder's value and marks it present; an
        // absent field leaves the builder's value untouched. A present but null level or kind
        // throws NullPointerException through getClass.
        int bits = requirement.bitField0;
        if ((bits & 1) == 1) {
            int major = requirement.major;
            this.bitField |= 1;
            this.major = major;
        }

        if ((bits & 2) == 2) {
            int minor = requirement.minor;
            this.bitField |= 2;
            this.minor = minor;
        }

        if ((bits & 4) == 4) {
            ErrorLevel level = requirement.level;
            level.getClass();
            this.bitField |= 4;
            this.level = level;
        }

        int bits1 = requirement.bitField0;
        if ((bits1 & 8) == 8) {
            int line = requirement.errorCode;
            this.bitField |= 8;
            this.line = line;
        }

        if ((bits1 & 16) == 16) {
            int column = requirement.errorMessageId;
            this.bitField |= 16;
            this.column = column;
        }

        if ((bits1 & 32) == 32) {
            ErrorKind kind = requirement.kind;
            kind.getClass();
            this.bitField |= 32;
            this.languageVersion = kind;
        }

        // Unknown fields from the source are merged in whether or not any known field was present.
        unknownFields = unknownFields.merge(requirement.unknownFields);
    }
}

/*
 * build ignores its completed flag and returns a CallResult with empty headers, false and 2 on
 * every call.
 */
package unnamed;

public final class FallbackResponseBuilder extends AbstractResponseBuilder {
    public FallbackResponseBuilder(ResponseContext2 responseContext2, Callback callback) {
        super(responseContext2, callback);
    }

    @Override // unnamed.AbstractResponseBuilder
    public final CallResult build(boolean completed) {
        return new CallResult(EmptyHeaders.INSTANCE, false, 2);
    }
}

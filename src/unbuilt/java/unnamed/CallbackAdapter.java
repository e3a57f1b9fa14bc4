/*
 * Adapts a context-only callback into a ContentRenderer: apply runs the callback with the context,
 * ignores key and returns value unchanged.
 */
package unnamed;

public final class CallbackAdapter implements ContentRenderer {

    public final MultiCaseLambda callback;

    public CallbackAdapter(MultiCaseLambda callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(ComposeContext context, String key, int value) {
        callback.invoke(context);
        return value;
    }
}

/*
 * Two-argument callback that takes a String key and a list of string values and passes them, with
 * the captured ktor StringValuesBuilderImpl, to one of its two static helpers: b for kind 0 and a
 * for any other kind.
 */
package unnamed;

import io.ktor.util.StringValuesBuilderImpl;

import java.util.List;

public final class StringValuesAppender implements SuspendFunction2 {
    public final int kind;
    public final StringValuesBuilderImpl builder;

    public StringValuesAppender(StringValuesBuilderImpl builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object key, Object values) {
        int category = this.kind;
        String keyStr = (String) key;
        List<String> valueList = (List<String>) values;
        switch (category) {
            case 0:
                return StringValuesBuilderImpl.b(builder, keyStr, valueList);
            default:
                return StringValuesBuilderImpl.a(builder, keyStr, valueList);
        }
    }
}

/*
 * HandlerFactory that ignores its arguments and returns the same PickOutcome on every call; that
 * outcome is fixed at construction.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public final class ConstantResultPicker extends HandlerFactory {

    public final PickOutcome result;

    public ConstantResultPicker(PickOutcome pickResult) {
        // Guava's checkNotNull throws NullPointerException with the message result, so a null
        // outcome fails here rather than at createHandler.
        this.result = Preconditions.checkNotNull(pickResult, "result");
    }

    @Override // unnamed.HandlerFactory
    public final PickOutcome createHandler(PickArguments args) {
        return this.result;
    }

    @Override // java.lang.Object
    public final String toString() {
        MoreObjects.ToStringHelper add = MoreObjects.toStringHelper(ConstantResultPicker.class).add("result", this.result);
        return add.toString();
    }
}

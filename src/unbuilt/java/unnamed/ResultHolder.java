/*
 * HandlerFactory that returns one fixed PickResult, set at construction, for every request,
 * ignoring the PickArgs it is given.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public final class ResultHolder extends HandlerFactory {
    public final PickResult result;

    public ResultHolder(PickResult pickResult) {
        // A null result fails here with NullPointerException carrying the message result, so
        // createHandler never returns null.
        this.result = Preconditions.checkNotNull(pickResult, "result");
    }

    @Override // unnamed.HandlerFactory
    public final PickResult createHandler(PickArgs pickArgs) {
        return this.result;
    }

    @Override
    public final String toString() {
        // Produces Guava's form, ResultHolder{result=...}.
        return MoreObjects.toStringHelper(ResultHolder.class).add("result", this.result).toString();
    }
}

/*
 * Declares an abstract config-selector getter and a constant key that names it.
 */
package unnamed;

public abstract class ChannelPicker {

    public static final ResultKey2 CONFIG_SELECTOR_KEY = new ResultKey2("internal:io.grpc.config-selector");

    public abstract MultiKindHolder getConfigSelector();
}

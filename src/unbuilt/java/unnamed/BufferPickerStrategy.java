/*
 * A HandlerFactory variant that never builds a list adapter and always returns
 * PickResult.NO_RESULT.
 */
package unnamed;

public final class BufferPickerStrategy extends HandlerFactory {

    @Override
    public final PickResult buildListAdapter(Helper helper) {
        return PickResult.NO_RESULT;
    }

    @Override
    public final String toString() {
        return "BUFFER_PICKER";
    }
}

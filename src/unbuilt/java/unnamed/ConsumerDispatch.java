/*
 * Applies one stored value to the stream of a holder: kind 0 sets the content encoding, kind 1 the
 * deadline, and any other kind the decompressor table.
 */
package unnamed;

public final class ConsumerDispatch implements StreamAction {
    public final int kind;
    public final Object value;

    public ConsumerDispatch(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final void accept(StreamHolder holder) {
        switch (this.kind) {
            case 0:
                holder.stream.setContentEncoding((ContentEncoding) this.value);
                return;
            case 1:
                holder.stream.setDeadline((StreamDeadline) this.value);
                return;
            // Every unknown kind lands here, so its value must be a DecompressorTable or the cast
            // fails.
            default:
                holder.stream.setDecompressorTable((DecompressorTable) this.value);
                return;
        }
    }
}

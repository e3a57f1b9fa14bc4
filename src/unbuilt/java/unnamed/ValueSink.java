/*
 * Index-keyed callbacks for selection, float progress change and deletion.
 */
package unnamed;

public interface ValueSink {
    void onSelected(int index);

    void onProgressChanged(int index, float value);

    void onDeleted(int index);
}

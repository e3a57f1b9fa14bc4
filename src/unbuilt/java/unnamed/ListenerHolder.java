/*
 * Exposes a text label and accepts a ListenerCallback to set.
 */
package unnamed;

public interface ListenerHolder {
    String getLabel();
    void setListener(ListenerCallback listenerCallback);
}

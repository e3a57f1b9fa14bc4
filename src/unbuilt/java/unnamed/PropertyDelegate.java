/*
 * Combines DownloadSource and Callback with value, delegate and getter accessors.
 */
package unnamed;

public interface PropertyDelegate extends DownloadSource, Callback {
    Object get();

    Object getDelegate();

    MenuAction getGetter();
}

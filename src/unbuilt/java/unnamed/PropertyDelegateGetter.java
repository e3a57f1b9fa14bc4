/*
 * Readable property that gives its value, its delegate and its getter for a receiver object.
 */
package unnamed;

public interface PropertyDelegateGetter extends DownloadSource, UnaryFunction {
    Object get(Object obj);

    Object getDelegate(Object obj);

    PropertyGetter getGetter();
}

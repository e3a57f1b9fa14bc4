/*
 * Abstract type that combines androidx.recyclerview.widget.o with AdapterContract and declares
 * nothing of its own.
 */
package unnamed;

public abstract class BaseRecyclerAdapter
    extends androidx.recyclerview.widget.o
    implements AdapterContract {}

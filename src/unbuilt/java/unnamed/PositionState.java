/*
 * Plain mutable record of one androidx.recyclerview object and four int fields.
 */
package unnamed;

public final class PositionState {
    public androidx.recyclerview.widget.x mHolder;
    public int mPosition;
    public int mOffset;
    public int mPreLayoutPosition;
    public int mReserved;
}

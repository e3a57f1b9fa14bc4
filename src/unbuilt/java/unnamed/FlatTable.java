/*
 * Reads one element of a FlatBuffers-style vector of tables held by the owning list, located by
 * index. getAccessor repositions a per-thread ItemTable at that element: it reads the vector start
 * from vtable offset 6 of the list, follows the element's relative offset, then loads that
 * element's vtable. getId and codepointAt then read vtable offsets 4 and 16 through the same
 * accessor. The accessor is shared per thread and repositioned on every call, so one returned by
 * getAccessor only stays valid until the next call on the same thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatTable {

    /**
     * One accessor per thread, reused by every FlatTable that runs on that thread.
     */
    public static final ThreadLocal<ItemTable> bufferCache = new ThreadLocal<ItemTable>();

    public volatile int cachedIndex = 0;

    public final TaskHolder table;

    public final int index;

    public FlatTable(TaskHolder table, int index) {
        this.table = table;
        this.index = index;
    }

    public final int codepointAt(int idx) {
        BufferTable accessor = getAccessor();
        // Offset 16 holds a relative offset to an int vector. Element idx sits at the vector start
        // plus 4 for the length word plus idx * 4; for example, idx 3 is 16 bytes past the start.
        int offset = accessor.fieldOffset(16);
        if (offset != 0) {
            ByteBuffer buffer = (ByteBuffer) accessor.buffer;
            int pos = offset + accessor.position;
            return buffer.getInt(idx * 4 + (buffer.getInt(pos) + pos + 4));
        }
        return 0;
    }

    public final int getId() {
        BufferTable accessor = getAccessor();
        int offset = accessor.fieldOffset(4);
        if (offset != 0) {
            return ((ByteBuffer) accessor.buffer).getInt(offset + accessor.position);
        }
        // An absent field (offset 0) reads as 0, so a missing id and an id of 0 look the same.
        return 0;
    }

    public final ItemTable getAccessor() {
        ThreadLocal<ItemTable> localCache = bufferCache;
        ItemTable accessor = localCache.get();
        if (accessor == null) {
            accessor = new ItemTable();
            localCache.set(accessor);
        }

        BufferTable list = (ItemListTable) table.owner;
        int offset = list.fieldOffset(6);
        if (offset != 0) {
            int startPos = offset + list.position;
            // Vector start is the stored relative offset, plus the position it was read from, plus
            // 4 to skip the length word.
            int start = ((ByteBuffer) list.buffer).getInt(startPos) + startPos + 4;
            int elementPos = index * 4 + start;
            // Each vector slot stores an offset relative to the slot itself, so adding elementPos
            // gives the element table's absolute position.
            int elementPosition = ((ByteBuffer) list.buffer).getInt(elementPos) + elementPos;
            ByteBuffer buffer = (ByteBuffer) list.buffer;
            accessor.buffer = buffer;
            if (buffer != null) {
                accessor.position = elementPosition;
                // A table's first int is the signed distance back to its vtable, and the vtable's
                // first short is that vtable's size.
                int vtableStart = accessor.vtableStart = elementPosition - buffer.getInt(elementPosition);
                accessor.vtableSize = ((ByteBuffer) accessor.buffer).getShort(vtableStart);
                return accessor;
            }
            // A null buffer clears position and vtable data, so the accessor carries no positions
            // over from an earlier element.
            accessor.position = 0;
            accessor.vtableStart = 0;
            accessor.vtableSize = 0;
        }
        // When the list has no vector field, the accessor is returned unchanged and still points
        // at whatever this thread loaded last.
        return accessor;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(", id:");
        stringBuilder.append(Integer.toHexString(this.getId()));
        stringBuilder.append(", codepoints:");
        BufferTable accessor = getAccessor();
        int offset = accessor.fieldOffset(16);
        int length;
        if (offset != 0) {
            int pos = offset + accessor.position;
            // Reads the codepoint vector's length word. The loop below then calls codepointAt for
            // each element, which repositions the accessor again on every call.
            int vectorStart = ((ByteBuffer) accessor.buffer).getInt(pos) + pos;
            length = ((ByteBuffer) accessor.buffer).getInt(vectorStart);
        } else {
            length = 0;
        }

        for (int i = 0; i < length; i++) {
            stringBuilder.append(Integer.toHexString(this.codepointAt(i)));
            stringBuilder.append(" ");
        }

        return stringBuilder.toString();
    }
}

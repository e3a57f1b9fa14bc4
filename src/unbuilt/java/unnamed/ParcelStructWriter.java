/*
 * Reads and writes Parcel fields that are each framed by a size int and a field id int. Writing a
 * header first back-fills the size of the previous field, then reserves a zero size and writes the
 * new id. Seeking walks frames forward from position until it meets the wanted id or passes the
 * range end. Children share the parcel and caches and carry a prefix indented by two more spaces.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelStructWriter extends VersionedParcelBase {
    public final Parcel parcel;
    public final SparseIntArray fieldOffsets;
    public int currentField;
    public final int parcelStart;
    public final int parcelEnd;
    public final String prefix;
    public int position;
    public int currentFieldId;

    public ParcelStructWriter(Parcel parcel) {
        // The top-level instance covers the parcel from its current position to its data size,
        // with empty caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new SmallArrayMap(0), new SmallArrayMap(0), new SmallArrayMap(0));
    }

    public ParcelStructWriter(Parcel parcel, int parcelStart, int parcelEnd, String prefix, SmallArrayMap readCache, SmallArrayMap writeCache, SmallArrayMap classCache) {
        super(readCache, writeCache, classCache);
        this.fieldOffsets = new SparseIntArray();
        this.currentField = -1;
        this.currentFieldId = -1;
        this.parcel = parcel;
        this.parcelStart = parcelStart;
        this.parcelEnd = parcelEnd;
        this.position = parcelStart;
        this.prefix = prefix;
    }

    @Override
    public final ParcelStructWriter createChild() {
        // A child starts at the parcel's current data position. Its range ends at the parent's end
        // if the parent has not moved from its start, otherwise at the parent's current frame
        // position.
        return new ParcelStructWriter(
            this.parcel,
            this.parcel.dataPosition(),
            this.position == this.parcelStart ? this.parcelEnd : this.position,
            StringBuilderKt.appendTwoStrings(new StringBuilder(), this.prefix, "  "),
            this.readCache,
            this.writeCache,
            this.classCache
        );
    }

    @Override
    public final boolean seekField(int fieldId) {
        while (this.position < this.parcelEnd) {
            if (this.currentFieldId == fieldId) {
                return true;
            }
            if (String.valueOf(this.currentFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.position);
            // The size counts from the frame start, so adding it to position lands on the next
            // frame; e.g. a frame at 100 with size 24 puts the next frame at 124.
            int itemPosition = this.parcel.readInt();
            this.currentFieldId = this.parcel.readInt();
            this.position += itemPosition;
        }
        return this.currentFieldId == fieldId;
    }

    @Override
    public final void writeFieldHeader(int fieldId) {
        if (this.currentField >= 0) {
            Parcel parcel = this.parcel;
            int off = this.fieldOffsets.get(this.currentField);
            int pos = parcel.dataPosition();
            // Jumps back to the reserved size slot, writes the distance from that slot to the
            // current position, then returns, so the stored size covers the header and the body.
            parcel.setDataPosition(off);
            parcel.writeInt(pos - off);
            parcel.setDataPosition(pos);
        }
        this.currentField = fieldId;
        this.fieldOffsets.put(fieldId, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldId);
    }
}

package unnamed;

import java.util.Objects;

/**
 * An unordered collection of reference elements (objects), in which duplicates are not allowed.
 */
public abstract class ObjectSet {
    /**
     * Element storage, parallel to the control bytes. A slot is read only where its control byte
     * is below 128.
     */
    public Object[] slots;

    /**
     * Eight control bytes per long, lowest byte first. Lookups read one word past the starting
     * group, and the loops below treat control.length - 2 as the last group index.
     */
    public long[] control;
    /**
     * Indexes wrap with & mask, which works as a modulo only when mask + 1 is a power of two.
     */
    public int mask;
    public int size;

    /**
     * Returns `true` if this [ObjectSet] contains the specified element.
     * @param element The element to check for containment.
     * @return `true` if the element is contained in the set, `false` otherwise.
     */
    public final boolean contains(Object element) {
        // Objects.hashCode gives 0 for null, so null is looked up like any other element.
        int hashCode = Objects.hashCode(element) * -862048943;
        // Mixes the low 16 bits into the high half, because the probe index comes from the bits
        // above the lowest seven.
        hashCode = hashCode ^ hashCode << 16;
        int hash_7 = hashCode & 0x7F; // retrieves last 7 bits
        int index = (hashCode >>> 7) & mask;
        int distance = 0;
        while (true) {
            int word = index >> 3;
            // Bit offset of index in its word. For example, index 13 gives word 1 and shift 40. At
            // shift 0, Java's << 64 acts as << 0, so the sign mask after it drops the second word.
            int shift = (index & 7) << 3;
            // the 8 control bytes starting at index, which may span two words
            long group = control[word] >>> shift | control[word + 1] << (64 - shift) & (-(long) shift >> 63);
            // Broadcasts hash_7 to all eight bytes, so a byte equal to hash_7 becomes zero after
            // the XOR.
            long bits = hash_7 * 0x0101010101010101L ^ group;
            // Sets 0x80 in each zero byte. A flag can also appear above a real zero byte, so every
            // hit is confirmed by areEqual. Bytes with the high bit set never equal hash_7, which
            // is below 128.
            long match = ~bits & (bits - 0x0101010101010101L) & 0x8080808080808080L;
            while (match != 0L) {
                // Byte position, 0 to 7, of the lowest flag.
                int offset = Long.numberOfTrailingZeros(match) >> 3;
                int slotIndex = (index + offset) & mask;
                if (ObjectUtils.areEqual(slots[slotIndex], element)) {
                    // slotIndex is masked, so this is always true.
                    return (slotIndex >= 0);
                }
                // Clears the lowest flag to try the next candidate.
                match &= (match - 1);
            }
            // Flags bytes with the high bit set and bit 1 clear.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L)
                return false; // an empty slot ends the probe sequence
            // The step grows by 8 each round, so groups start 8, 24, 48 slots past the first.
            distance += 8;
            index = (index + distance) & mask;
        }
    }

    /**
     * Returns `true` if this [ObjectSet] is empty; `false` otherwise.
     */
    public final boolean isEmpty() {
        return size == 0;
    }

    /**
     * Returns `true` if this [ObjectSet] is not empty; `false` otherwise.
     */
    public final boolean isNotEmpty() {
        return size != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true; // the same instance is always equal
        } else if (!(other instanceof ObjectSet)) {
            return false;
        } else {
            ObjectSet that = (ObjectSet) other;
            // Neither set holds duplicates, so equal sizes plus every element of this being found
            // in that means the sets are equal.
            if (!(that.size == this.size)) {
                return false;
            }
            Object[] objects = this.slots; // local copy
            long[] ctrls = this.control; // local copy
            int i = 0;
            for (int mask = ctrls.length - 2; mask >= 0; ++i) {
                long ctrl = ctrls[i];
                // group holds at least one full slot
                if ((~ctrl << 7 & ctrl & 0x8080808080808080L) != 0x8080808080808080L) {
                    // 8 for every group but the last. At i == mask, ~0 >>> 31 is 1, giving 7.
                    int slotCount = 8 - (~(i - mask) >>> 31);
                    for (int j = 0; j < slotCount; ++j) {
                        // A control byte below 128 marks a full slot. Each pass shifts the next
                        // byte into place.
                        if ((ctrl & 0xFF) < 128 && !that.contains(objects[(i << 3) + j])) {
                            return false;
                        }
                        ctrl >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                    if (i == mask) {
                        break;
                    }
                } else {
                    if (i == mask) {
                        break;
                    }
                }
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = mask * 31 + size;
        Object[] objects = this.slots;  // local copy
        long[] ctrls = this.control;  // local copy
        int i = 0;
        for (int mask = ctrls.length - 2; mask >= 0; ++i) {
            long ctrl = ctrls[i];
            // group holds at least one full slot
            if ((~ctrl << 7 & ctrl & 0x8080808080808080L) != 0x8080808080808080L) {
                int slotCount = 8 - (~(i - mask) >>> 31);
                for (int j = 0; j < slotCount; ++j) {
                    if ((ctrl & 0xFF) < 128) {
                        Object e = objects[(i << 3) + j];
                        // Skips the set itself, so a set holding itself does not recurse. Summing
                        // keeps the result independent of slot order.
                        if (!ObjectUtils.areEqual(e, this)) {
                            hash += Objects.hashCode(e);
                        }
                    }
                    ctrl >>= 8;
                }
                if (slotCount != 8) {
                    break;
                }
                if (i == mask) {
                    break;
                }
            } else {
                if (i == mask) {
                    break;
                }
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        ElementFormatter formatter = new ElementFormatter(this, 12);
        StringBuilder builder = new StringBuilder("[");
        Object[] objects = this.slots;  // local copy
        long[] ctrls = this.control;  // local copy
        int i = 0;
        int count = 0;
        for (int mask = ctrls.length - 2; mask >= 0; ++i) {
            long ctrl = ctrls[i];
            // group holds at least one full slot
            if ((~ctrl << 7 & ctrl & 0x8080808080808080L) != 0x8080808080808080L) {
                int slotCount = 8 - (~(i - mask) >>> 31);
                for (int j = 0; j < slotCount; ++j) {
                    if ((ctrl & 0xFF) < 128) {
                        Object e = objects[(i << 3) + j];
                        if (count == -1) {
                            builder.append("...");
                            return builder.toString();
                        }

                        if (count != 0) {
                            builder.append(", ");
                        }

                        builder.append((CharSequence) formatter.invoke(e));
                        ++count;
                    }
                    ctrl >>= 8;
                }

                if (slotCount != 8) {
                    break;
                }
                if (i == mask) {
                    break;
                }
            } else {
                if (i == mask) {
                    break;
                }
            }
        }

        builder.append("]");
        return builder.toString();
    }
}

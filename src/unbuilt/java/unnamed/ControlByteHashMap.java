/*
 * Open-addressing hash map that keeps one control byte per slot, packed eight to a long, beside
 * parallel key and value arrays. Each key hash is split: the upper bits pick where probing starts,
 * and the low 7 bits are stored in the control byte so eight slots can be tested per step. put
 * goes through findOrInsert, which, when growthLeft runs out, either rehashes in place or grows
 * through initCapacity. getValue finds a key and removes it through removeAt, which marks the slot
 * deleted without returning budget.
 */
package unnamed;

import java.util.Arrays;

public final class ControlByteHashMap extends AbstractOpenHashTable {
    /**
     * Count of empty slots that may still be filled before a rehash or grow; it starts at
     * loadedCapacity(capacity) minus size and drops only when an empty slot is filled.
     */
    public int growthLeft;

    public ControlByteHashMap() {
        this(6);
    }

    public ControlByteHashMap(final int initialCapacity) {
        this.metadata = HashTableUtils.EMPTY_GROUP;
        this.values = this.keys = EmptyArrays.EMPTY_OBJECTS;
        // Negative capacities are rejected before anything is allocated.
        boolean isValid = initialCapacity >= 0;
        if (!isValid) {
            Preconditions2.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        } else {
            this.initCapacity(HashTableUtils.unloadedCapacity(initialCapacity));
        }
    }

    public final void clear() {
        this.size = 0;
        long[] metadata = this.metadata;
        // The shared empty group is never written, so a table that never allocated keeps sharing
        // it.
        if (metadata != HashTableUtils.EMPTY_GROUP) {
            // Every byte, cloned trailing bytes included, gets the same pattern as
            // 0x8080808080808080L, the empty marker that growthLeft accounting checks for (128).
            ArrayFirstKt.fill(metadata, -9187201950435737472L);
            metadata = this.metadata;
            int capacity = this.capacity;
            // restore the sentinel byte after the last slot
            metadata[capacity >> 3] = metadata[capacity >> 3] & (255L << ((capacity & 7) << 3) ^ -1L) | (255L << ((capacity & 7) << 3));
        }

        // Keys and values are nulled so the arrays keep no references to removed entries.
        ArrayFirstKt.fillRange(this.values, 0, this.capacity, (Object) null);
        ArrayFirstKt.fillRange(this.keys, 0, this.capacity, (Object) null);
        // With size now 0 the whole load budget is available again.
        this.growthLeft = HashTableUtils.loadedCapacity(this.capacity) - this.size;
    }

    /**
     * Returns the first empty or deleted slot on the probe path from hash1; the loop has no other
     * exit, so it returns only once such a slot exists on the path.
     */
    public final int findFirstEmpty(int hash1) {
        // capacity doubles as the index mask, keeping every computed slot between 0 and capacity.
        int mask = this.capacity;
        int index = hash1 & mask;
        int probeOffset = 0;

        while (true) {
            long[] metadata = this.metadata;
            int shift = (index & 7) << 3;
            // Reads eight control bytes starting at index from two adjacent words. When shift is
            // 0, Java treats << 64 as << 0; -((long) 0) >> 63 is 0 and masks that upper word out,
            // while for shift 8 the mask is all ones.
            long group = metadata[(index >> 3) + 1] << (64 - shift) & -((long) shift) >> 63 | metadata[index >> 3] >>> shift;

            // empty or deleted slots have the high bit set
            long emptyMask = group & ~group << 7 & -9187201950435737472L;
            // ~group << 7 moves each byte's inverted lowest bit into its high bit, so 0x80 and
            // 0xFE pass but the 0xFF sentinel does not; the lowest set bit >> 3 gives the byte
            // offset, e.g. bit 23 gives offset 2.
            if (emptyMask != 0L) {
                return index + (Long.numberOfTrailingZeros(emptyMask) >> 3) & mask;
            }

            // Steps grow by 8 each round, so groups are visited at offsets 8, 24, 48 and so on
            // from the start, wrapping through the mask.
            probeOffset += 8;
            index = index + probeOffset & mask;
        }
    }

    // Returns the slot of the key, or the complement of the slot reserved for it.
    public final int findOrInsert(Object key) {
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }

        // hash1 (upper 25 bits) picks the start slot and hash2 (low 7 bits) is the byte stored for
        // a full slot, which keeps full control bytes below 128.
        hash *= -862048943;
        hash ^= hash << 16;
        int hash1 = hash >>> 7;
        int hash2 = hash & 127;
        int mask = this.capacity;
        int index = hash1 & mask;
        int probeOffset = 0;

        while (true) {
            long[] metadata = this.metadata;
            int shift = (index & 7) << 3;
            long group = metadata[(index >> 3) + 1] << (64 - shift) & -((long) shift) >> 63 | metadata[index >> 3] >>> shift;
            long storedHash = hash2;
            // Xoring with hash2 repeated in every byte turns each byte equal to hash2 into a zero
            // byte.
            long matches = group ^ storedHash * 72340172838076673L;

            // The zero-byte test can flag extra bytes, so each candidate is confirmed with
            // areEqual; candidates &= candidates - 1 drops the lowest flag each round.
            for (long candidates = ~matches & matches - 72340172838076673L & -9187201950435737472L; candidates != 0L; candidates &= candidates - 1L) {
                int slot = index + (Long.numberOfTrailingZeros(candidates) >> 3) & mask;
                if (BinaryEncoder.areEqual(this.keys[slot], key)) {
                    return slot;
                }
            }

            // an empty slot in the group means the key is absent
            if ((~group << 6 & group & -9187201950435737472L) != 0L) {
                // ~group << 6 tests bit 1 of each byte, so only 0x80 ends the search and deleted
                // 0xFE slots are probed past. The insert target is the first empty or deleted slot
                // on the path, which may lie in an earlier group.
                int target = this.findFirstEmpty(hash1);
                // Room is needed unless the target is a deleted slot (254), because reusing one
                // does not use up growthLeft.
                if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 255L) != 254L) {
                    int currentCapacity = this.capacity;
                    // Unsigned comparison of size*32 with capacity*25: in-place rehash runs when
                    // at most 25/32 of slots are live, e.g. capacity 15 with size 11 gives 352 ≤
                    // 375; capacity 7 always grows.
                    if (currentCapacity > 8 && Long.compare(this.size * 32L ^ Long.MIN_VALUE, currentCapacity * 25L ^ Long.MIN_VALUE) <= 0) {
                        // enough deleted slots: rehash in place instead of growing
                        long[] controls = this.metadata;
                        int oldCapacity = this.capacity;
                        Object[] keys = this.keys;
                        Object[] values = this.values;
                        int groupCount = oldCapacity + 7 >> 3;

                        // special slots become empty, full slots become deleted
                        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                            long specialBits = controls[groupIndex] & 0x8080808080808080L;
                            // Per byte: a special byte gives ~0x80 = 0x7F plus 1 = 0x80; a full
                            // byte gives ~0 = 0xFF plus 0, and the 0xFE mask leaves 0xFE; no carry
                            // crosses bytes.
                            controls[groupIndex] = 0xfefefefefefefefeL & ~specialBits + (specialBits >>> 7);
                        }

                        // The conversion also changed the sentinel and the cloned word. The
                        // sentinel returns to the top byte of the next-to-last word, where
                        // initCapacity puts it for capacities such as 7 or 15, and the clone is
                        // recopied from group 0.
                        int lastIndex = ArrayFirstKt.lastIndex(controls);
                        int beforeLast = lastIndex - 1;
                        controls[beforeLast] = controls[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        controls[lastIndex] = controls[0];

                        int slot = 0;
                        while (slot != oldCapacity) {
                            int slotGroup = slot >> 3;
                            long slotControls = controls[slotGroup];
                            int slotShift = (slot & 7) << 3;
                            long control = slotControls >> slotShift & 0xffL;
                            // Only bytes marked 254, which the pass above gave each previously
                            // full slot, still need placing; empty and sentinel bytes are skipped.
                            if (control == 128L || control != 254L) {
                                slot++;
                                continue;
                            }

                            Object slotKey = keys[slot];
                            int slotHash = (slotKey != null ? slotKey.hashCode() : 0) * -862048943;
                            int spreadHash = slotHash ^ slotHash << 16;
                            int slotHash1 = spreadHash >>> 7;
                            int newSlot = this.findFirstEmpty(slotHash1);
                            int probeStart = slotHash1 & oldCapacity;
                            // If the chosen free slot falls in the same probe group, measured from
                            // the key's start, as the current slot, the entry stays and only its
                            // hash byte is restored.
                            if ((newSlot - probeStart & oldCapacity) / 8 == (slot - probeStart & oldCapacity) / 8) {
                                controls[slotGroup] = (long) (spreadHash & 0x7f) << slotShift | controls[slotGroup] & ~(255L << slotShift);
                                // The clone word is refreshed after each write so wrapped group
                                // reads see group 0's current bytes.
                                controls[controls.length - 1] = controls[0];
                                slot++;
                                continue;
                            }

                            int newGroup = newSlot >> 3;
                            long newControls = controls[newGroup];
                            int newShift = (newSlot & 7) << 3;
                            // An empty target takes the entry and the old slot becomes empty.
                            if ((newControls >> newShift & 0xffL) == 128L) {
                                controls[newGroup] = ~(255L << newShift) & newControls | (long) (spreadHash & 0x7f) << newShift;
                                controls[slotGroup] = controls[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
                                keys[newSlot] = keys[slot];
                                keys[slot] = null;
                                values[newSlot] = values[slot];
                                values[slot] = null;
                            } else {
                                // The target still holds an unplaced 254 entry, so the two entries
                                // are swapped and this slot is processed again with its new
                                // occupant.
                                controls[newGroup] = (long) (spreadHash & 0x7f) << newShift | ~(255L << newShift) & newControls;
                                Object swappedKey = keys[newSlot];
                                keys[newSlot] = keys[slot];
                                keys[slot] = swappedKey;
                                Object swappedValue = values[newSlot];
                                values[newSlot] = values[slot];
                                values[slot] = swappedValue;
                                // revisit the swapped-in entry
                                slot--;
                            }

                            controls[controls.length - 1] = controls[0];
                            slot++;
                        }

                        // No deleted slots remain after the pass, so the budget is recomputed from
                        // size alone.
                        this.growthLeft = HashTableUtils.loadedCapacity(this.capacity) - this.size;
                    } else {
                        // initCapacity allocates fresh arrays and resets growthLeft from the
                        // unchanged size; each full slot (control below 128) is then reinserted
                        // without key comparisons.
                        int newCapacity = HashTableUtils.nextCapacity(this.capacity);
                        long[] oldMetadata = this.metadata;
                        Object[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        this.initCapacity(newCapacity);
                        long[] newMetadata = this.metadata;
                        Object[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newMask = this.capacity;

                        for (int oldSlot = 0; oldSlot < oldCapacity; oldSlot++) {
                            if ((oldMetadata[oldSlot >> 3] >> ((oldSlot & 7) << 3) & 0xffL) < 128L) {
                                Object oldKey = oldKeys[oldSlot];
                                int oldHash = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                                int spreadHash = oldHash ^ oldHash << 16;
                                int newSlot = this.findFirstEmpty(spreadHash >>> 7);
                                int newGroup = newSlot >> 3;
                                int newShift = (newSlot & 7) << 3;
                                // Writes the hash byte and its clone: with mask 15, slot 2 gives
                                // ((2-7)&15)+7 = 18, word 2, the trailing copy; slot 10 gives 3+7
                                // = 10, word 1, its own group.
                                newMetadata[(newSlot - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[newGroup] = newMetadata[newGroup] & ~(255L << newShift)
                                        | (long) (spreadHash & 0x7f) << newShift;
                                newKeys[newSlot] = oldKey;
                                newValues[newSlot] = oldValues[oldSlot];
                            }
                        }
                    }

                    // Slot positions have changed, so the target is searched again.
                    target = this.findFirstEmpty(hash1);
                }

                // size counts the new entry before the key exists; put writes the key and value
                // into the returned slot.
                ++this.size;
                int growthLeft = this.growthLeft;
                long[] controls = this.metadata;
                int targetGroup = target >> 3;
                long targetControls = controls[targetGroup];
                int targetShift = (target & 7) << 3;
                // Only filling an empty (128) slot uses growth; reusing a deleted one does not.
                this.growthLeft = growthLeft - ((targetControls >> targetShift & 0xffL) == 128L ? 1 : 0);
                int currentMask = this.capacity;
                controls[(target - 7 & currentMask) + (currentMask & 7) >> 3] = controls[targetGroup] = targetControls & ~(255L << targetShift) | storedHash << targetShift;
                // Complementing marks a newly reserved slot, e.g. slot 5 returns -6; an existing
                // key returns its non-negative slot.
                return ~target;
            }

            probeOffset += 8;
            index = index + probeOffset & mask;
        }
    }

    public final void initCapacity(int requestedCapacity) {
        Object[] empty = EmptyArrays.EMPTY_OBJECTS;
        int newCapacity = 0;
        if (requestedCapacity > 0) {
            // Any positive request yields at least 7 slots.
            newCapacity = Math.max(7, HashTableUtils.normalizeCapacity(requestedCapacity));
        }

        this.capacity = newCapacity;
        long[] metadata;
        if (newCapacity == 0) {
            metadata = HashTableUtils.EMPTY_GROUP;
        } else {
            // Whole words for the slots, the sentinel and the cloned group: capacity 7 gives (22 &
            // ~7) >> 3 = 2 words, capacity 15 gives 3.
            int groupCount = (newCapacity + 15 & ~7) >> 3;
            metadata = new long[groupCount];
            Arrays.fill(metadata, 0, groupCount, -9187201950435737472L);
            int sentinel = newCapacity;
            // Byte index capacity becomes 0xFF, which neither the empty test nor the free-slot
            // test accepts.
            metadata[sentinel >> 3] = metadata[sentinel >> 3] & ~(255L << ((sentinel & 7) << 3)) | (255L << ((sentinel & 7) << 3));
        }

        this.metadata = metadata;
        // size is kept across a grow, so the new budget already counts existing entries.
        this.growthLeft = HashTableUtils.loadedCapacity(this.capacity) - this.size;
        Object[] keys;
        if (newCapacity == 0) {
            keys = empty;
        } else {
            keys = new Object[newCapacity];
        }

        this.keys = keys;
        // Values get their own array, separate from keys, whenever capacity is nonzero.
        if (newCapacity != 0) {
            empty = new Object[newCapacity];
        }

        this.values = empty;
    }

    /**
     * Follows the same probe path as findOrInsert; a found entry is removed through removeAt and
     * its value returned, otherwise null is returned and nothing changes.
     */
    public final Object getValue(Object key) {
        int probeOffset = 0;
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }

        hash *= -862048943;
        hash ^= hash << 16;
        int hash2 = hash & 127;
        int mask = this.capacity;
        // probe is masked at the top of each round rather than here.
        int probe = hash >>> 7;

        while (true) {
            int index = probe & mask;
            long[] metadata = this.metadata;
            int shift = (index & 7) << 3;
            long group = metadata[(index >> 3) + 1] << (64 - shift) & -((long) shift) >> 63 | metadata[index >> 3] >>> shift;
            long matches = hash2 * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & -9187201950435737472L;

            int slot;
            while (true) {
                if (candidates != 0L) {
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + index & mask;
                    if (BinaryEncoder.areEqual(this.keys[slot], key)) {
                        break;
                    }

                    candidates &= candidates - 1L;
                    continue;
                }

                slot = -1;
                break;
            }

            if (slot >= 0) {
                return this.removeAt(slot);
            }

            // The search ends at the first group holding an empty byte; deleted slots do not end
            // it.
            if ((group & ~group << 6 & -9187201950435737472L) != 0L) {
                return null;
            }

            probeOffset += 8;
            probe = index + probeOffset;
        }
    }

    /**
     * Expects an occupied slot; size drops but growthLeft is not restored, so the deleted byte
     * counts against the budget until a rehash.
     */
    public final Object removeAt(int slot) {
        --this.size;
        long[] metadata = this.metadata;
        int mask = this.capacity;
        int group = slot >> 3;
        int shift = (slot & 7) << 3;
        // mark the slot and its clone as deleted
        metadata[(slot - 7 & mask) + (mask & 7) >> 3] = metadata[group] = metadata[group] & ~(255L << shift) | 254L << shift;
        // Key and value are nulled so the table drops its references.
        this.keys[slot] = null;
        Object value = this.values[slot];
        this.values[slot] = null;
        return value;
    }

    public final void put(Object key, Object value) {
        int index = this.findOrInsert(key);
        int slot = index;
        // Both outcomes write the key and value, so an existing key keeps its slot and takes the
        // new value.
        if (index < 0) {
            slot = ~index;
        }

        this.keys[slot] = key;
        this.values[slot] = value;
    }
}

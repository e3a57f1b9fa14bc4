package com.jalvedex.innertube.models;

import java.util.Arrays;

import unnamed.SerialAnnotation;
import unnamed.StringBuilderKt;

/**
 * Holds a names array for a SerialAnnotation. The array is stored and returned without copying, so
 * later changes to it show up in equals, hashCode and toString.
 */
public final class JsonNamesImpl implements SerialAnnotation {
    public final String[] names;

    public JsonNamesImpl(String[] names) {
        this.names = names;
    }

    @Override
    public final Class annotationType() {
        return SerialAnnotation.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any SerialAnnotation with element-wise equal names counts as equal, not only a
        // JsonNamesImpl.
        if (obj instanceof SerialAnnotation) {
            SerialAnnotation serialAnnotation = (SerialAnnotation) obj;
            if (Arrays.equals(this.names, serialAnnotation.names())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal names arrays give equal hashes, which keeps this consistent with equals.
        return Arrays.hashCode(this.names) ^ 397397176;
    }

    // kotlinx.serialization.json.JsonNames
    @Override
    public final String[] names() {
        return this.names;
    }

    @Override
    public final String toString() {
        // For names {"a", "b"}, Arrays.toString gives "[a, b]" between the two literals.
        return StringBuilderKt.concatThreeStrings("@kotlinx.serialization.json.JsonNames(names=", Arrays.toString(this.names), ")");
    }
}

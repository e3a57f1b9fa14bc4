package com.jalvedex.innertube.models;

import kotlinx.serialization.json.JsonNames;

import java.util.Arrays;


/**
 * Holds a names array for a JsonNames. The array is stored and returned without copying, so
 * later changes to it show up in equals, hashCode and toString.
 */
public final class JsonNamesImpl implements JsonNames {
    public final String[] names;

    public JsonNamesImpl(String[] names) {
        this.names = names;
    }

    @Override
    public final Class annotationType() {
        return JsonNames.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any JsonNames with element-wise equal names counts as equal, not only a
        // JsonNamesImpl.
        if (obj instanceof JsonNames) {
            JsonNames serialAnnotation = (JsonNames) obj;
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
        return "@kotlinx.serialization.json.JsonNames(names=" + Arrays.toString(this.names) + ")";
    }
}

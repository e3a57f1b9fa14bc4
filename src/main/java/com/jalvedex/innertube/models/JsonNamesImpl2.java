/*
 * Implements the JsonNames annotation interface as an ordinary object, so alternative JSON names
 * can be supplied in code. Its equals, hashCode and toString follow the same rules annotations
 * use.
 */
package com.jalvedex.innertube.models;

import kotlinx.serialization.json.JsonNames;

import java.util.Arrays;


public final class JsonNamesImpl2 implements JsonNames {
    /**
     * The caller's array is stored and returned without copying, so later changes to it show
     * through names().
     */
    public final String[] names;

    public JsonNamesImpl2(String[] names) {
        this.names = names;
    }

    @Override
    public Class annotationType() {
        return JsonNames.class;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        // Equal to any JsonNames whose names match element by element, whatever its class.
        if (other instanceof JsonNames) {
            String[] otherNames = ((JsonNames) other).names();
            if (Arrays.equals(names, otherNames)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Equal name arrays give equal hashes, which keeps hashCode consistent with equals; the
        // fixed constant is mixed in the same way every time.
        return (Arrays.hashCode(names) ^ 0x17afccb8);
    }

    @Override
    public String[] names() {
        return names;
    }

    @Override
    public String toString() {
        return "@kotlinx.serialization.json.JsonNames(names=" + Arrays.toString(names) + ")";
    }
}

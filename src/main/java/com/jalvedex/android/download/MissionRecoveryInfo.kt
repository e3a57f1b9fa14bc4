/*
 * Holds a position and length pair as a serializable value; equality, hash and text form all
 * depend on both fields.
 */
package com.jalvedex.android.download

import java.io.Serializable

class MissionRecoveryInfo(val position: Long = 0, val length: Long = 0) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissionRecoveryInfo) return false

        if (position != other.position) return false
        if (length != other.length) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        // Combines the two hashes as 31 times the position hash plus the length hash.
        result = 31 * result + length.hashCode()
        return result
    }

    override fun toString(): String {
        return "MissionRecoveryInfo(position=$position, length=$length)"
    }

}

/*
 * Six fixed mood categories; declaration order sets each constant's ordinal.
 */
package com.jalvedex.android.models

enum class MoodType {
    CHILL,
    ROMANTIC,
    WORKOUT,
    PARTY,
    FOCUS,
    SLEEP
}

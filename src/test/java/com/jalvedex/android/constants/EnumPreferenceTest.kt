/*
 * Reads a stored theme name back through the enum preference flow and shows that an unknown name
 * yields the default.
 */
package com.jalvedex.android.constants

import androidx.datastore.preferences.core.preferencesOf
import com.jalvedex.android.RememberEnumPreferenceFlow5
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** An enum setting is stored by name; a stored name the enum no longer has reads as the default. */
class EnumPreferenceTest {
    /**
     * A one-entry Preferences wraps the stored string under ThemeModeKey, and the flow's first
     * value is the decoded enum.
     */
    private fun read(stored: String) = runBlocking {
        RememberEnumPreferenceFlow5(flowOf(preferencesOf(ThemeModeKey to stored)), ThemeModeKey, DefaultThemeMode).first()
    }

    @Test
    fun storedNameReadsBackAndUnknownNameFallsBack() {
        assertEquals(ThemeMode.LIQUID_GLASS, read("LIQUID_GLASS"))
        // "AMOLED" matches no constant of ThemeMode, so the read gives DefaultThemeMode instead of
        // failing.
        assertEquals(DefaultThemeMode, read("AMOLED"))
    }
}

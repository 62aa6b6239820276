/*
 * Checks PreferencesRepositoryImpl against a real SharedPreferences under Robolectric: putValue
 * writes are read back by getValue, a missing key returns the given default, and
 * removeKeysContaining drops keys that start with the given text.
 */
package com.calsazo.common.preferences.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesRepositoryImplTest {
    // A file of its own: the Application writes its own keys into the app's "pref" file as it starts.
    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("pref-test", Context.MODE_PRIVATE)
    /**
     * Reader and editor come from the same file, so a putValue here is visible both to getValue
     * and to prefs.all in the same test.
     */
    private val repository = PreferencesRepositoryImpl(prefs, prefs.edit())

    @Test
    fun storedValueIsReadBackAndTheDefaultOtherwise() {
        repository.putValue("http://127.0.0.1:8080/", "base_url")
        assertEquals("http://127.0.0.1:8080/", repository.getValue("https://example.invalid/", "base_url"))
        // Nothing was ever stored under this key, so the default passed as the first argument, 7L,
        // comes back unchanged.
        assertEquals(7L, repository.getValue(7L, "no_such_key"))
    }

    @Test
    fun removeKeysContainingRemovesByPrefixOnly() {
        repository.putValue(1, "todo_1")
        repository.putValue(2, "todo_2")
        repository.putValue(3, "my_todo")
        repository.removeKeysContaining("todo")
        assertEquals(setOf("my_todo"), prefs.all.keys)
    }
}

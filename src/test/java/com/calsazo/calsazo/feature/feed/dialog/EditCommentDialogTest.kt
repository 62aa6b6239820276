/*
 * Drives EditCommentDialog under Robolectric. show() builds a themed host activity, passes the
 * comment to edit through the fragment arguments, records every string the save listener receives
 * into the caller's list, and commits the dialog synchronously. Each test then types into the edit
 * field, presses save and idles the main looper before asserting on that list.
 */
package com.calsazo.calsazo.feature.feed.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calsazo.calsazo.R
import com.calsazo.calsazo.press
import com.calsazo.calsazo.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EditCommentDialogTest {
    private fun show(text: String, saved: MutableList<String>): EditCommentDialog {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(R.style.Theme_Calsazo)
        val dialog = EditCommentDialog().apply {
            arguments = Bundle().apply { putString(EditCommentDialog.TO_EDIT_COMMENT, text) }
            setOnButtonClickListener(object : EditCommentDialog.OnButtonClickListener {
                override fun onEditCompleteClicked(updatedComment: String) {
                    saved.add(updatedComment)
                }
            })
        }
        // commitNow attaches the dialog before show() returns, so binding is usable at once;
        // idling the looper then runs work the dialog posted while starting.
        host.supportFragmentManager.beginTransaction().add(dialog, "EditCommentDialog").commitNow()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun savesTheEditedTextAndCloses() {
        val saved = mutableListOf<String>()
        val dialog = show("old comment", saved)
        assertEquals("old comment", dialog.binding.editCommentEdittext.text.toString())

        // The surrounding spaces check trimming: "  new comment " must reach the listener as "new
        // comment".
        type(dialog.binding.editCommentEdittext, "  new comment ")
        press(dialog.binding.editCommentSaveButton)
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("new comment"), saved)
        // A dialog that is still being removed or is already detached both count as closed, since
        // dismissal may not have completed yet.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun aBlankCommentIsNotSaved() {
        val saved = mutableListOf<String>()
        val dialog = show("old comment", saved)
        // Whitespace only trims to an empty string, so the listener must never be called.
        type(dialog.binding.editCommentEdittext, "   ")
        press(dialog.binding.editCommentSaveButton)
        ShadowLooper.idleMainLooper()

        assertEquals(emptyList<String>(), saved)
    }
}

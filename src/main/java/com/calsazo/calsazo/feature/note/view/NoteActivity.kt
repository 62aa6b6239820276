/*
 * The note arrives in the extra set by start and is placed in the edit text. It leaves only
 * through handleSaveClick, which sets the result and finishes. The toolbar's back and save buttons
 * go through NoteClickListener with codes 0 and 1. Back is routed through the dispatcher to the
 * registered callback, so the toolbar back and the system back behave the same.
 */
package com.calsazo.calsazo.feature.note.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityNoteBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edits the note of a todo, habit or dream. The text comes in and goes back under [NOTE]; only the
 * save button returns RESULT_OK, so leaving by back keeps the caller's note.
 */
@AndroidEntryPoint
class NoteActivity : Hilt_NoteActivity() {
    private lateinit var binding: ActivityNoteBinding

    /**
     * Enabled from the start, so it takes each back press; finishing without setResult leaves the
     * activity's default RESULT_CANCELED.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The isFinishing check keeps a repeated back press during closing from calling finish
            // again.
            if (!isFinishing) finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()

        // A missing extra becomes an empty field.
        binding.noteEdittext.setText(intent.getStringExtra(NOTE) ?: "")
        binding.noteToolbar.backButton.setOnClickListener(NoteClickListener(this, 0))
        binding.noteToolbar.textButton.setText(R.string.save)
        binding.noteToolbar.textButton.setOnClickListener(NoteClickListener(this, 1))

    }

    companion object {
        const val NOTE = "note"

        fun start(activity: Activity?, note: String?, launcher: ActivityResultLauncher<Intent>) {
            // With a null activity nothing is launched.
            val intent = Intent(activity ?: return, NoteActivity::class.java)
            // A null note is sent as an empty string, so the editor always opens with text it can
            // show.
            intent.putExtra(NOTE, note ?: "")
            launcher.launch(intent)
        }

        @JvmStatic
        fun handleBackClick(activity: NoteActivity) {
            // Sent through the dispatcher so the callback above handles it and closes without
            // setting a result.
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /**
         * Returns the edited text to the caller and closes the editor.
         */
        @JvmStatic
        fun handleSaveClick(activity: NoteActivity) {
            // Empty or missing text is returned as an empty string, so the result always carries a
            // string under NOTE.
            val note = activity.binding.noteEdittext.text?.toString() ?: ""
            activity.setResult(RESULT_OK, Intent().putExtra(NOTE, note))
            activity.finish()
        }
    }
}

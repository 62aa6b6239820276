package com.calsazo.calsazo.feature.profile.view

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.view.View
import com.calsazo.calsazo.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edits the profile bio: opened by ProfileEditActivity with the current bio under "bio_text", and
 * hands the edited text back under the same key.
 */
@AndroidEntryPoint
class BioActivity : Hilt_BioActivity() {

    private lateinit var bioEditText: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bio)

        bioEditText = findViewById(R.id.bio_edittext)
        bioEditText.setText(intent.getStringExtra("bio_text") ?: "")

        findViewById<View>(R.id.bio_back_button).setOnClickListener(BioClickListener(this, 0))
        findViewById<View>(R.id.bio_save_button).setOnClickListener(BioClickListener(this, 1))
    }

    companion object {
        /** Leaves without a result, so the bio stays as it was. */
        @JvmStatic
        fun goBack(activity: BioActivity) {
            activity.finish()
        }

        @JvmStatic
        fun saveBio(activity: BioActivity) {
            activity.setResult(
                android.app.Activity.RESULT_OK,
                Intent().putExtra("bio_text", activity.bioEditText.text.toString().trim())
            )
            activity.finish()
        }
    }
}

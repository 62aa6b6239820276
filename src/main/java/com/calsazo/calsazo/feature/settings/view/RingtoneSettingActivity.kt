package com.calsazo.calsazo.feature.settings.view

import android.content.Intent
import android.os.Bundle
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.databinding.ActivityRingtoneSettingBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the five reminder sounds (morning, evening, habit, task, check) with the one saved for
 * each; a card opens RingtoneSelectActivity for that type.
 */
@AndroidEntryPoint
class RingtoneSettingActivity : Hilt_RingtoneSettingActivity() {

    private lateinit var binding: ActivityRingtoneSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRingtoneSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarTransparent()
        binding.setActivity(this)
        binding.lifecycleOwner = this
        binding.detailPageToolbar.backButton.setOnThrottleClickListener { onViewClicked(this) }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so a sound picked in RingtoneSelectActivity shows on return.
        binding.morningSound.text = savedSound(RingtoneSelectActivity.RINGTONE_MORNING, DEFAULT_SOUND)
        binding.eveningSound.text = savedSound(RingtoneSelectActivity.RINGTONE_EVENING, DEFAULT_SOUND)
        binding.habitSound.text = savedSound(RingtoneSelectActivity.RINGTONE_HABIT, DEFAULT_SOUND)
        binding.taskSound.text = savedSound(RingtoneSelectActivity.RINGTONE_TASK, DEFAULT_SOUND)
        binding.checkSound.text = savedSound(RingtoneSelectActivity.RINGTONE_CHECK, DEFAULT_CHECK_SOUND)
    }

    /**
     * Called by the binding when a sound card is tapped: opens the list of sounds for that type.
     */
    fun playSound(soundType: SoundType) {
        startActivity(
            Intent(this, RingtoneSelectActivity::class.java)
                .putExtra(SOUND_TYPE, soundType.name)
        )
    }

    // "ringtone_kalimba_bell" is shown as "Kalimba Bell", as in the selection list.
    private fun savedSound(key: String, defaultSound: String): String =
        CalsazoApplication.getPreference(defaultSound, key)
            .removePrefix("ringtone_")
            .split("_")
            .joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }

    companion object {
        private const val DEFAULT_SOUND = "ringtone_kalimba_bell"
        private const val DEFAULT_CHECK_SOUND = "ringtone_bubble_wrap"

        /** The extra RingtoneSelectActivity reads the type from. */
        private const val SOUND_TYPE = "sound_type"

        @JvmStatic
        fun onViewClicked(activity: RingtoneSettingActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}

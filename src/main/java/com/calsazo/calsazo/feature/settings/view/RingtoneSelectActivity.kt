/*
 * Shows the bundled ringtones in a list and stores the one the user taps as the ringtone for a
 * sound type passed in the intent. onCreate finds every raw resource whose name starts with
 * "ringtone_" and reads the stored choice for the type. It then submits the list with that entry
 * marked selected. A tap loads the sound into a one-stream SoundPool and writes its name under the
 * type's preference key. The SoundPool lives as long as the activity: a lifecycle observer
 * releases it on ON_DESTROY.
 */
package com.calsazo.calsazo.feature.settings.view

import android.media.SoundPool
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityRingtoneSelectBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent

@AndroidEntryPoint
class RingtoneSelectActivity : Hilt_RingtoneSelectActivity() {
    private lateinit var binding: ActivityRingtoneSelectBinding

    private lateinit var listAdapter: RingtoneSelectListAdapter

    /**
     * Enabled from creation; the isFinishing check means a second back event while the activity is
     * already closing does nothing.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isFinishing) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRingtoneSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passing the activity as lifecycle owner lets the dispatcher drop the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()
        binding.lifecycleOwner = this

        // Null when the extra is absent, which sends every when below to its else branch; valueOf
        // throws IllegalArgumentException for a string that is not a SoundType constant name.
        val soundType =
            intent.getStringExtra(SOUND_TYPE)?.let { SoundType.valueOf(it) }

        // Bundled ringtones are the raw resources whose names start with "ringtone_"
        val ringtoneList = mutableListOf<String>()
        // The list follows the order in which reflection returns the generated fields.
        for (field in R.raw::class.java.fields) {
            if (field.name.startsWith("ringtone_")) {
                ringtoneList.add(field.name)
            }
        }
        for (ringtone in ringtoneList) {
            CalsazoApplication.getLogRepository().log("Ringtone file: $ringtone", "df_log")
        }

        // With a single stream, at most one preview sound plays at a time.
        val soundPool = SoundPool.Builder().setMaxStreams(1).build()
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) soundPool.release()
        })

        listAdapter = RingtoneSelectListAdapter(RingtoneSelectListAdapter.DiffCallback())
        listAdapter.setOnItemClickListener {
            CalsazoApplication.getLogRepository().log("Selected sound: $it", "df_log")

            // The names come from R.raw fields, so each resolves to an existing raw resource id.
            val resourceId =
                resources.getIdentifier(it, "raw", packageName)
            // Loading is asynchronous; its completion is reported to the listener set on the next
            // line.
            soundPool.load(this, resourceId, 1)
            soundPool.setOnLoadCompleteListener(SoundLoadCompleteListener())

            // Each type saves the chosen name under its own key from the companion object.
            when (soundType) {
                SoundType.MORNING -> CalsazoApplication.setPreference(it, RINGTONE_MORNING)
                SoundType.EVENING -> CalsazoApplication.setPreference(it, RINGTONE_EVENING)
                SoundType.HABIT -> CalsazoApplication.setPreference(it, RINGTONE_HABIT)
                SoundType.TASK -> CalsazoApplication.setPreference(it, RINGTONE_TASK)
                SoundType.CHECK -> CalsazoApplication.setPreference(it, RINGTONE_CHECK)
                else -> CalsazoApplication.setPreference(it, "ringtone_kalimba_bell")
            }
        }

        with(binding) {
            ringtoneSelectList.adapter = listAdapter
            // With no item animator, rows redraw without change animations.
            ringtoneSelectList.itemAnimator = null

            backButton.setOnThrottleClickListener {
                onBackPressedCallback.handleOnBackPressed()
            }
            titleTextview.text = when (soundType) {
                SoundType.MORNING -> getString(R.string.ringtone_setting_morning)
                SoundType.EVENING -> getString(R.string.ringtone_setting_evening)
                SoundType.HABIT -> getString(R.string.ringtone_setting_habit)
                SoundType.TASK -> getString(R.string.ringtone_setting_task)
                SoundType.CHECK -> getString(R.string.ringtone_setting_check)
                else -> getString(R.string.ringtone_setting)
            }
        }

        // The default for the CHECK type is "ringtone_bubble_wrap" and for every other type
        // "ringtone_kalimba_bell"; without a type, "ringtone_kalimba_bell" is marked.
        var selectedSound = "ringtone_kalimba_bell"
        when (soundType) {
            SoundType.MORNING -> selectedSound = CalsazoApplication.getPreference(
                defaultValue = "ringtone_kalimba_bell",
                key = RINGTONE_MORNING
            )
            SoundType.EVENING -> selectedSound = CalsazoApplication.getPreference(
                defaultValue = "ringtone_kalimba_bell",
                key = RINGTONE_EVENING
            )
            SoundType.HABIT -> selectedSound = CalsazoApplication.getPreference(
                defaultValue = "ringtone_kalimba_bell",
                key = RINGTONE_HABIT
            )
            SoundType.TASK -> selectedSound = CalsazoApplication.getPreference(
                defaultValue = "ringtone_kalimba_bell",
                key = RINGTONE_TASK
            )
            SoundType.CHECK -> selectedSound = CalsazoApplication.getPreference(
                defaultValue = "ringtone_bubble_wrap",
                key = RINGTONE_CHECK
            )
            else -> {}
        }

        // Only the row whose name equals selectedSound gets isSelected; if the stored name is no
        // longer among the bundled files, no row is selected.
        listAdapter.submitList(ringtoneList.map { SelectableSound(
            soundFileName = it,
            isSelected = it == selectedSound
        )})
    }

    /**
     * The preference keys are one per sound type; SOUND_TYPE names the intent extra that carries a
     * SoundType constant name.
     */
    companion object {
        const val RINGTONE_MORNING = "ringtone_morning"
        const val RINGTONE_EVENING = "ringtone_evening"
        const val RINGTONE_HABIT = "ringtone_habit"
        const val RINGTONE_TASK = "ringtone_task"
        const val RINGTONE_CHECK = "ringtone_check"

        private const val SOUND_TYPE = "sound_type"
    }
}

/*
 * Shows a one-off card celebrating a pet's evolution. The level passed in the arguments picks a
 * stage, and the stage decides whether the level-up card or the max card is visible and how the
 * level-up card is drawn. A single-stream SoundPool, created with the fragment, loads the
 * evolution sound in onCreate and plays it from the load-complete callback, so the sound does not
 * wait for the view. onDestroy releases that pool. Both OK buttons get a
 * PetEvolutionUpCardClickListener bound to this dialog, told apart by index.
 */
package com.calsazo.calsazo.feature.pet.dialog

import android.graphics.drawable.GradientDrawable
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.pet.PetEvolution
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.PetEvolutionUpCardDialogBinding
import com.calsazo.calsazo.feature.pet.view.PetViewUtil
import com.calsazo.calsazo.global.setOnThrottleClickListener

class PetEvolutionUpCardDialog : DialogFragment(R.layout.pet_evolution_up_card_dialog) {

    companion object {
        private const val dialogName = "PalLevelUpCardDialog"
        private const val PAL_LEVEL = "level"
    }

    /**
     * Built once per fragment instance at construction and released in onDestroy; with one stream,
     * at most one sound plays at a time.
     */
    private val soundPool: SoundPool = SoundPool.Builder().setMaxStreams(1).build()
    /**
     * Stays 0 until load returns in onCreate; playEvolutionSound reads this field rather than the
     * sample id the callback receives.
     */
    private var evolutionUpSoundId: Int = 0

    private val binding by viewBinding(PetEvolutionUpCardDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 다이얼로그 팝업 스타일 설정
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PopupDialogStyle)
        // Loading is asynchronous, and the returned id can be played only after the load-complete
        // callback fires.
        evolutionUpSoundId = soundPool.load(context, R.raw.fora_friends_evolution_sound, 1)
        // The callback plays the sound once per completed load on the pool that issued it, so with
        // one load call the sound plays once per onCreate.
        soundPool.setOnLoadCompleteListener { pool, _, _ -> playEvolutionSound(pool) }

    }

    override fun onDestroy() {
        super.onDestroy()
        soundPool.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments nothing below runs, so neither card is configured and neither OK
        // button gets a listener.
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so a missing level reaches
            // fromLevel as 0.
            val palLevel: Long = it.getLong(PAL_LEVEL)
            when (PetEvolution.fromLevel(palLevel)) {
                PetEvolution.EVOL1_DEFAULT -> {
                    // The first stage has no card to show, so the dialog closes itself.
                    dismiss()
                }
                PetEvolution.EVOL2 -> {
                    binding.levelUpCardContainer.visibility = View.VISIBLE
                    binding.levelMaxCardContainer.visibility = View.GONE
                    binding.levelUpCardPalImageView.setImageResource(R.drawable.ic_ashes_evol_two)
                    // context is null once the fragment is detached; the text color step is then
                    // skipped instead of failing.
                    context?.getColor(R.color.trueWhite)
                        ?.let { color -> binding.levelUpCardPalLevelTextView.setTextColor(color) }
                    binding.levelUpCardPalLevelContainer.background =
                        context?.getDrawable(R.drawable.pet_default_level_background)
                    // The six color stops spread evenly along a top-left to bottom-right line
                    // across the whole container.
                    binding.levelUpCardContainer.background = GradientDrawable(
                        GradientDrawable.Orientation.TL_BR,
                        intArrayOf(
                            CalsazoApplication.parseColorString("#FFD4AC"),
                            CalsazoApplication.parseColorString("#FFE381"),
                            CalsazoApplication.parseColorString("#FFF1BF"),
                            CalsazoApplication.parseColorString("#FFFAED"),
                            CalsazoApplication.parseColorString("#FFF2AF"),
                            CalsazoApplication.parseColorString("#FFD74A")
                        )
                    ).apply {
                        this.gradientType = GradientDrawable.LINEAR_GRADIENT
                    }
                }
                PetEvolution.EVOL3 -> {
                    binding.levelUpCardContainer.visibility = View.VISIBLE
                    binding.levelMaxCardContainer.visibility = View.GONE
                    binding.levelUpCardPalImageView.setImageResource(R.drawable.ic_ashes_evol_three)
                    context?.getColor(R.color.trueBlack)
                        ?.let { color -> binding.levelUpCardPalLevelTextView.setTextColor(color) }
                    // Unlike stage two, the level badge reuses the gradient held by PetViewUtil,
                    // and the level text is black instead of white.
                    binding.levelUpCardPalLevelContainer.background =
                        PetViewUtil.evolMaxLevelGradientDrawable
                    binding.levelUpCardContainer.background = GradientDrawable(
                        GradientDrawable.Orientation.TL_BR,
                        intArrayOf(
                            CalsazoApplication.parseColorString("#FFBEBE"),
                            CalsazoApplication.parseColorString("#FFE1BF"),
                            CalsazoApplication.parseColorString("#FFF2AF"),
                            CalsazoApplication.parseColorString("#B3FFB1"),
                            CalsazoApplication.parseColorString("#B5B4FF"),
                            CalsazoApplication.parseColorString("#AFB2FF"),
                            CalsazoApplication.parseColorString("#EBB2FF")
                        )
                    ).apply {
                        this.gradientType = GradientDrawable.LINEAR_GRADIENT
                    }
                }
                // Only visibility changes here; the hidden up-card keeps the image, colors and
                // backgrounds its layout defines.
                PetEvolution.MAX -> {
                    binding.levelUpCardContainer.visibility = View.GONE
                    binding.levelMaxCardContainer.visibility = View.VISIBLE
                }
            }

            // Runs for every stage, but the level text sits on the up-card, so for MAX it is
            // filled in while hidden.
            binding.levelUpCardPalLevelTextView.text = getString(R.string.pet_level, palLevel)
            // Index 0 marks the level-up card's button and index 1 the max card's button; both go
            // through the throttled click helper.
            binding.levelUpCardOkButton.setOnThrottleClickListener(PetEvolutionUpCardClickListener(this, 0)::onClick)
            binding.levelMaxCardOkButton.setOnThrottleClickListener(PetEvolutionUpCardClickListener(this, 1)::onClick)
        }
    }

    private fun playEvolutionSound(soundPool: SoundPool) {
        // Full volume on both channels, priority 0, loop 0 so the sound plays once, and normal
        // rate 1f.
        soundPool.play(evolutionUpSoundId, 1f, 1f, 0, 0, 1f)

    }

}

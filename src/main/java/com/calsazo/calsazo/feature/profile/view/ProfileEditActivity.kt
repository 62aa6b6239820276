/*
 * Screen for editing the user's own profile. onCreate inflates the binding, binds
 * MyProfileViewModel into the layout and wires the toolbar back, image, nickname, username and bio
 * views to ProfileEditClickListener instances, each built with its own index. The tag list follows
 * TagEditViewModel.profileTagPool: each emission goes through setTagRecyclerView, which rebuilds
 * the adapter around the profile's current tags, and selection changes flow back into
 * profileViewModel and the counter. Bio edits run through editBioLauncher: openBioEditor starts
 * BioActivity with the current bio, and onEditBioResult saves the returned text.
 */
package com.calsazo.calsazo.feature.profile.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsazo.domain.feature.profiletag.model.ProfileTagPool
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivityProfileEditBinding
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel
import com.calsazo.calsazo.feature.profile.viewmodel.TagEditViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import kotlinx.coroutines.launch

class ProfileEditActivity : Hilt_ProfileEditActivity() {

    private lateinit var binding: ActivityProfileEditBinding

    /**
     * Not private, so ProfileImagePickerDialogButtonClickListener can reach profile state through
     * the activity.
     */
    val profileViewModel by viewModels<MyProfileViewModel>()
    private val tagEditViewModel by viewModels<TagEditViewModel>()
    private lateinit var tagRecyclerViewAdapter: TagEditRecyclerViewAdapter
    /**
     * Assigned in onCreate, so openBioEditor works only after onCreate has run.
     */
    private lateinit var editBioLauncher: ActivityResultLauncher<Intent>

    /**
     * Enabled from construction, and back simply finishes the activity with no confirmation step.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.setStatusBarTransparent(this)
        with(CalsazoApplication) { setStatusBarIconColorBlack() }

        editBioLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onEditBioResult)

        with(binding) {
            vm = profileViewModel
            lifecycleOwner = this@ProfileEditActivity
        }

        // Seeds the counter from the tags already held when the screen opens. Later updates come
        // from the adapter callback.
        updateTagNumber(profileViewModel.tags.value.count())

        // A null emission is treated as an empty pool, which setTagRecyclerView then swaps for the
        // default pool.
        lifecycleScope.launch {
            tagEditViewModel.profileTagPool.collect {
                setTagRecyclerView(it ?: ProfileTagPool())
            }
        }

        setOnThrottleClickListener(binding.detailPageToolbar.backButton, ProfileEditClickListener(this, 0)::onClick)
        setOnThrottleClickListener(binding.profileEditProfileImageLayout, ProfileEditClickListener(this, 1)::onClick)
        setOnThrottleClickListener(binding.profileEditNicknameCardview, ProfileEditClickListener(this, 2)::onClick)
        setOnThrottleClickListener(binding.profileEditUsernameCardview, ProfileEditClickListener(this, 3)::onClick)
        setOnThrottleClickListener(binding.profileEditBioTitleLayout, ProfileEditClickListener(this, 4)::onClick)
        setOnThrottleClickListener(binding.profileEditBioCardview, ProfileEditClickListener(this, 5)::onClick)
    }

    /**
     * Only RESULT_OK is handled, so a cancelled editor leaves the bio untouched. A result without
     * a bio_text extra passes an empty string on.
     */
    private fun onEditBioResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            lifecycleScope.launch {
                // The manager is captured once so that the same one shows and dismisses the
                // loading dialog around the suspending update.
                val fm = supportFragmentManager
                CalsazoApplication.showLoadingDialog(fm)

                val text = result.data?.getStringExtra("bio_text") ?: ""
                profileViewModel.updateProfileBio(text)

                CalsazoApplication.dismissLoadingDialog(fm)
            }
        }
    }

    /**
     * Runs on every pool emission and replaces the adapter each time. The selected tags are
     * snapshotted from profileViewModel at that moment.
     */
    private fun setTagRecyclerView(pool: ProfileTagPool) {
        // An empty pool falls back to the default tag pool
        val nonEmptyPool = if (pool.pool.isEmpty()) {
            ProfileTagPool(ProfileTagPool.defaultPool)
        } else {
            pool
        }
        val tags = profileViewModel.tags.value.toTypedArray()
        tagRecyclerViewAdapter = TagEditRecyclerViewAdapter(this, nonEmptyPool, tags).apply {
            itemListener = (object : TagEditRecyclerViewAdapter.OnItemListener {
                override fun onSelectedTagsChanged(tags: ArrayList<String>) {
                    // The counter changes at once, before the save below completes.
                    updateTagNumber(tags.size)
                    lifecycleScope.launch {
                        val fm = supportFragmentManager
                        CalsazoApplication.showLoadingDialog(fm)
                        profileViewModel.updateProfileTags(tags)
                        CalsazoApplication.dismissLoadingDialog(fm)
                    }
                }

                override fun onTagLimitExceeded() {
                    CalsazoApplication.showToast(this@ProfileEditActivity, "Max 5 tags!")
                }
            })
        }
        binding.tagEditRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.tagEditRecyclerview.adapter = tagRecyclerViewAdapter
    }

    /**
     * Sends the current bio under bio_text, the same key that onEditBioResult reads back.
     */
    fun openBioEditor() {
        val data = mapOf("bio_text" to profileViewModel.bio.value)
        ActivityTransition.launchWithExtras(this, BioActivity::class.java, data, editBioLauncher)
    }

    fun updateTagNumber(number: Int) {
        // Dark text only at exactly 5, the limit the toast mentions. For example, 3 shows "(3/5)"
        // in light grey, and any other count is also light.
        if (number == 5) {
            binding.profileEditTagNumberTextview.setTextColor(CalsazoApplication.parseColorString("#282828"))
        } else {
            binding.profileEditTagNumberTextview.setTextColor(CalsazoApplication.parseColorString("#CECECE"))
        }
        binding.profileEditTagNumberTextview.text = "($number/5)"
    }

    companion object

}

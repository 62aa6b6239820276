/*
 * Lets the user edit an existing post and returns the saved post to the caller. The post arrives
 * as a serializable intent extra and seeds the view model and both text fields. Images can be
 * replaced from the discover screen or the gallery picker. The pager always mirrors the collected
 * view model state, where picked draft URIs take priority over the post's saved image list. Saving
 * goes through viewModel.updatePost, and on success the updated post is handed back through the
 * activity result.
 */
package com.calsazo.calsazo.feature.feed.view.edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.calsazo.data.feature.version.repository.SerializableExtras
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityEditPostMainBinding
import com.calsazo.calsazo.feature.diary.view.list.DiaryImageAdapter
import com.calsazo.calsazo.feature.discover.view.SelectGoalImageActivity
import com.calsazo.calsazo.feature.feed.dialog.NewPostOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.viewmodel.EditPostViewModel
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.OptionItems
import com.calsazo.calsazo.global.util.ImageUtil
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.normal.TedPermission
import gun0912.tedimagepicker.builder.TedImagePicker

@AndroidEntryPoint
class EditPostMainActivity : Hilt_EditPostMainActivity() {
    private lateinit var binding: ActivityEditPostMainBinding

    /**
     * Assigned in onCreate, because registerForActivityResult must be called before the activity
     * reaches STARTED. It is used later by the discover-image option.
     */
    private lateinit var discoverImageResultLauncher: ActivityResultLauncher<Intent>

    private val viewModel by viewModels<EditPostViewModel>()
    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils
    private val imageAdapter = DiaryImageAdapter()

    /**
     * Back simply closes the screen without saving. If nothing called setResult, the caller
     * receives RESULT_CANCELED.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditPostMainBinding.inflate(layoutInflater)

        CalsazoApplication.setStatusBarTransparent(this)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setContentView(binding.root)
        binding.vm = viewModel
        binding.lifecycleOwner = this

        // Only a RESULT_OK that carries an image URL is applied, and a cancel or missing data is
        // ignored. Draft URIs are cleared so that the collector below falls back to post.images,
        // which now holds the chosen URL.
        discoverImageResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult

                val selectedImageUrl = SerializableExtras.getImageUrl(data) ?: return@registerForActivityResult
                viewModel.addImageUrl(selectedImageUrl)
                viewModel.updateImageUris(emptyList())
            }
        }

        // From Android 13 the typed extra lookup is used, and older versions use the deprecated
        // untyped call with the "editing_post" key. Both results are cast with as?, so a wrong
        // type becomes null.
        val editingPost = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SerializableExtras.getEditingPost(intent) as? Post
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("editing_post") as? Post
        }
        // A missing or unreadable extra yields a blank Post, so the editor opens empty. These
        // setText calls run before the text listeners are attached, so they do not call
        // updatePostButtonState.
        viewModel.setPost(editingPost ?: Post()) // safety fallback
        binding.feedNewPostTitleEdittext.setText(viewModel.tempPost.value.post.title)
        binding.feedNewPostContentEdittext.setText(viewModel.tempPost.value.post.mainText)

        // The privacy row is hidden while the keyboard is up. When the keyboard closes, the row
        // comes back and both fields drop focus.
        keyboardVisibilityUtils = KeyboardVisibilityUtils(
            activity = this,
            onShowKeyboard = {
                binding.feedNewPostSettingPrivacyLayout.visibility = View.GONE
            },
            onHideKeyboard = {
                binding.feedNewPostSettingPrivacyLayout.visibility = View.VISIBLE
                binding.feedNewPostTitleEdittext.clearFocus()
                binding.feedNewPostContentEdittext.clearFocus()
            })

        binding.imagesViewpager.adapter = imageAdapter
        // The tab configuration callback is empty, so the tab layout only serves as a page
        // indicator for the image pager.
        TabLayoutMediator(binding.indicator, binding.imagesViewpager) { _, _ -> }.attach()
        // Tapping a shown image opens the same source chooser as the add-image button.
        imageAdapter.listener = {
            showImageSourceDialog()
        }

        binding.detailPageToolbar.titleTextview.text = "Edit post"
        binding.detailPageToolbar.backButton.setOnThrottleClickListener { finish() }
        binding.feedNewPostMainPostButtonTextview.text = "Save"
        binding.feedNewPostAddImageButton.setOnThrottleClickListener { showImageSourceDialog() }

        binding.feedNewPostTitleEdittext.apply {
            // Title input is capped at 300 characters and content at 8000, and each edit
            // re-evaluates the save button.
            EditTextKeyboardCustom.setMaxLength(this, 300)
            this.addTextChangedListener {
                updatePostButtonState()
            }
        }
        binding.feedNewPostContentEdittext.apply {
            EditTextKeyboardCustom.setMaxLength(this, 8000)
            this.addTextChangedListener {
                updatePostButtonState()
            }
        }

        // Clearing images sets post.images to null. The collector then shows any draft URIs, or an
        // empty list if there are none.
        binding.feedNewPostImageDeleteButton.setOnThrottleClickListener { viewModel.updateImages(null) }

        binding.feedNewPostCloseButton.setOnThrottleClickListener { finish() }
        binding.feedNewPostSettingPrivacyLayout.setOnThrottleClickListener { onClickLockButton() }
        binding.feedNewPostMainPostButton.setOnThrottleClickListener { onClickPostButton() }

        val currentTempPost = viewModel.tempPost

        // The collection runs in lifecycleScope until the activity is destroyed, so the adapter is
        // resubmitted on every tempPost emission.
        lifecycleScope.launch {
            currentTempPost.collect { updatedPost ->
                if (updatedPost.draftImageUris.isNullOrEmpty()) {
                    imageAdapter.submitList(updatedPost.post.images ?: emptyList())
                }
                else {
                    imageAdapter.submitList(updatedPost.draftImageUris)
                }
            }
        }
    }

    /**
     * Saving is allowed only when both fields contain a non-whitespace character. For example, a
     * title of "  " disables the button and applies the light parsed colour instead of primary500.
     */
    private fun updatePostButtonState() {
        val title = binding.feedNewPostTitleEdittext.text
        val content = binding.feedNewPostContentEdittext.text
        val postOrContentIsEmpty: Boolean =
            title.isNullOrBlank() || content.isNullOrBlank()

        binding.feedNewPostMainPostButton.apply {
            isEnabled = !postOrContentIsEmpty
            this.setBackgroundColor(
                when (postOrContentIsEmpty) {
                    true -> CalsazoApplication.parseColorString("#FFB4A5")
                    false -> getColor(R.color.primary500)
                }
            )
        }
    }

    /**
     * The sheet is always opened with isAnonymous = false, whatever the post's current setting.
     * The user's choice is pushed to the view model.
     */
    private fun onClickLockButton() {
        NewPostOptionBottomSheetDialog(
            isAnonymous = false,
            buttonClickListener = object : NewPostOptionBottomSheetDialog.OnButtonClickListener {
                override fun onButtonClick(isAnonymous: Boolean) {
                    viewModel.updateAnonymous(isAnonymous)
                }
            }
        ).show(supportFragmentManager, NewPostOptionBottomSheetDialog::class.simpleName)
    }

    private fun showImageSourceDialog() {
        BasicDialog.showOptionsDialog(
            fragmentManager = supportFragmentManager,
            items = OptionItems.from(listOf("Discover image", "Gallery")),
            onOptionButtonClicked = { selectedIndex ->
                when (selectedIndex) {
                    // The first current image, or null, is passed as the preselection. The chosen
                    // URL comes back through discoverImageResultLauncher.
                    0 -> {
                        val selectedImage = viewModel.tempPost.value.post.images?.firstOrNull()
                        SelectGoalImageActivity.start(this@EditPostMainActivity, selectedImage, discoverImageResultLauncher)
                    }
                    1 -> {
                        // Open the picker directly when allowed, otherwise ask for the camera permission first
                        if (TedPermissionUtil.isGranted(Manifest.permission.CAMERA)) {
                            openImagePicker(true)
                        } else {
                            // A denial still opens the picker, only without the camera tile. The
                            // denied message is shown to point the user to settings.
                            val request = TedPermission.create().apply {
                                setPermissionListener(object : PermissionListener {
                                    override fun onPermissionGranted() {
                                        openImagePicker(true)
                                    }

                                    override fun onPermissionDenied(deniedPermissions: List<String>) {
                                        openImagePicker(false)
                                    }
                                })

                                setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                                setPermissions(
                                    Manifest.permission.CAMERA,
                                )
                            }
                            request.check()
                        }
                    }
                }
            },
            onDismiss = {}
        )
    }

    private fun openImagePicker(isEnabledCamera: Boolean) {
        val builder = TedImagePicker.with(this)
        builder.showCameraTile(isEnabledCamera)
        // At most 3 images can be picked, and the string resource is the message shown when the
        // limit is exceeded.
        builder.max(3, getString(R.string.limit_number_diary_images))
        // Each picked URI is shrunk through ImageUtil and stored as a string draft. Saved images
        // are cleared afterwards, so the drafts replace them rather than being shown alongside.
        builder.startMultiImage { uris ->
            viewModel.updateImageUris(
                uris.map { ImageUtil.shrinkImage(this, it).toString() },
            )
            viewModel.updateImages(null)
        }
    }

    /**
     * The loading dialog is dismissed in both branches. On failure the screen stays open with the
     * typed text, so the user can retry.
     */
    private fun onClickPostButton() {
        lifecycleScope.launch {
            CalsazoApplication.showLoadingDialog(supportFragmentManager)
            val title = binding.feedNewPostTitleEdittext.text.toString()
            val mainText = binding.feedNewPostContentEdittext.text.toString()
            viewModel.updatePost(this@EditPostMainActivity, title, mainText)
                .onSuccess {
                    CalsazoApplication.showToast(this@EditPostMainActivity, "Changes saved!")
                    val resultIntent = Intent()
                    // Read after updatePost has completed, so the extra carries the view model's
                    // post as it stands after the update.
                    resultIntent.putExtra("edited_post", viewModel.tempPost.value.post)
                    setResult(Activity.RESULT_OK, resultIntent)
                    CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                    // The isFinishing check prevents a second finish call if the activity is
                    // already closing, for example after a back press during the save.
                    if (!isFinishing) finish()
                }.onFailure { e ->
                    CalsazoApplication.showToast(this@EditPostMainActivity, "Oops, something went wrong. Please try again later.")
                    CalsazoApplication.getLogRepository().log("updatePost: ${e.message}")
                    setResult(Activity.RESULT_CANCELED)
                    CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                }
        }
    }


    companion object {
        const val RESULT_EDIT_POST_CLOSE = 104
    }
}

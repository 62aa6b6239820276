/*
 * Runs the compose screen for a new feed post, holding the draft in CreatePostViewModel and
 * mirroring it into the text fields and the image pager. onCreate restores the saved draft, fills
 * the title and content fields, and collects tempPost so the pager always shows the current image
 * list. Images come from two pickers: the discover picker stores a single URL and passes null for
 * image URIs, while the gallery picker stores shrunk URIs and passes null for post images. Back,
 * close and post are the three exits; each copies or reads the field text before acting on the
 * draft.
 */
package com.calsazo.calsazo.feature.feed.view.create

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityNewPostMainBinding
import com.calsazo.calsazo.feature.diary.view.list.DiaryImageAdapter
import com.calsazo.calsazo.feature.discover.view.SelectGoalImageActivity
import com.calsazo.calsazo.feature.feed.dialog.NewPostOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.viewmodel.CreatePostViewModel
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.dialog.OptionItems
import com.calsazo.calsazo.global.util.ImageUtil
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.normal.TedPermission
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedimagepicker.builder.TedImagePicker
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewPostMainActivity: Hilt_NewPostMainActivity() {

    private val loginViewModel: LoginViewModel by viewModels()
    val createPostViewModel: CreatePostViewModel by viewModels()

    private lateinit var binding: ActivityNewPostMainBinding
    /**
     * Assigned in onCreate because registerForActivityResult must be called before the activity
     * reaches STARTED, or it throws.
     */
    private lateinit var discoverImageResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Built at construction with no items; its list is replaced by the tempPost collector in
     * onCreate.
     */
    private val imageAdapter = DiaryImageAdapter()
    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityNewPostMainBinding.inflate(layoutInflater).let {
            binding = it
            setContentView(it.root)
        }

        // The callback is created with enabled set to true, so it takes every back press. Its
        // property is initialized in the constructor, before onCreate runs, even though it is
        // declared below.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.viewModel = createPostViewModel
        binding.lifecycleOwner = this

        CalsazoApplication.setStatusBarTransparent(this)

        // Restores the draft before the fields are filled, so the setText calls below see the
        // restored title and content.
        createPostViewModel.restoreDraft()

        binding.apply {
            // The text watchers are added later in onCreate, so these setText calls do not update
            // the post button; the explicit updatePostButtonState at the end of onCreate covers
            // that.
            feedNewPostTitleEdittext.setText(createPostViewModel.tempPost.value.post.title)
            feedNewPostContentEdittext.setText(createPostViewModel.tempPost.value.post.mainText)
        }

        // Acts only on RESULT_OK with result data. If the SELECTED_IMAGE extra is missing, null is
        // passed to setPostImages instead of a one-item list.
        discoverImageResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            var imageUrl: String?
            if (it.resultCode == Activity.RESULT_OK) {
                it?.data?.let { result ->
                    imageUrl = result.getStringExtra(SelectGoalImageActivity.SELECTED_IMAGE)
                    createPostViewModel.setPostImages(if (imageUrl != null) listOf(imageUrl!!) else null)
                    createPostViewModel.setImageUris(null)
                }
            }
        }

        // The first callback hides the privacy row; the second shows it again and clears focus
        // from both text fields.
        keyboardVisibilityUtils = KeyboardVisibilityUtils(this,
            {
                binding.feedNewPostSettingPrivacyLayout.visibility = View.GONE
            },
            {
                binding.feedNewPostSettingPrivacyLayout.visibility = View.VISIBLE
                binding.feedNewPostTitleEdittext.clearFocus()
                binding.feedNewPostContentEdittext.clearFocus()
            })

        // Collects in lifecycleScope without repeatOnLifecycle, so updates keep arriving until the
        // activity is destroyed. Non-empty draft URIs take priority. For example, two draft URIs
        // and one post image show two pages; an empty URI list falls back to post.images, and null
        // images give an empty pager.
        this.lifecycleScope.launch { createPostViewModel.tempPost.collect { post ->
                val draftImages = post.draftImageUris
                if (!draftImages.isNullOrEmpty()) {
                    imageAdapter.submitList(draftImages)
                } else {
                    imageAdapter.submitList(post.post.images ?: emptyList())
                }
            } }

        binding.imagesViewpager.adapter = imageAdapter
        // Attached after the adapter is set, because attach throws while the ViewPager2 has no
        // adapter. The empty lambda leaves the tabs unlabelled, so the indicator only reflects the
        // page count and position.
        TabLayoutMediator(
            binding.indicator,
            binding.imagesViewpager
        ) { tab, position ->
        }.attach()


        // Tapping a pager image opens the same source-choice dialog as the add button.
        imageAdapter.listener = { showSetPostImageDialog() }

        binding.detailPageToolbar.backButton.setOnThrottleClickListener { onClickCloseButton() }
        binding.feedNewPostAddImageButton.setOnThrottleClickListener { showSetPostImageDialog() }
        binding.feedNewPostTitleEdittext.let { editText ->
            EditTextKeyboardCustom.setMaxLength(editText, 300)
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // Runs after every edit, so the post button follows each keystroke in the title.
                override fun afterTextChanged(p0: Editable?) {
                    updatePostButtonState()
                }
            })
        }
        binding.feedNewPostContentEdittext.let { editText ->
            EditTextKeyboardCustom.setMaxLength(editText, 8000)
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    updatePostButtonState()
                }
            })
        }
        binding.feedNewPostImageDeleteButton.setOnThrottleClickListener { showSetPostImageDialog() }
        binding.feedNewPostCloseButton.setOnThrottleClickListener { onClickCloseButton() }
        binding.feedNewPostSettingPrivacyLayout.setOnThrottleClickListener { openSetNewPostOptionDialog() }
        binding.feedNewPostMainPostButton.setOnThrottleClickListener { onClickPostButton() }

        updatePostButtonState()
    }

    /**
     * Saves the draft silently with no prompt and never calls setResult, so the caller receives
     * the default RESULT_CANCELED. The text is copied into the view model first so saveDraft
     * stores what is on screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            createPostViewModel.setTitle(binding.feedNewPostTitleEdittext.text.toString())
            createPostViewModel.setContent(binding.feedNewPostContentEdittext.text.toString())
            createPostViewModel.saveDraft()
            finish()
        }
    }

    private fun onClickCloseButton() {
        // The field text is pushed into the view model first, so isDraftEmpty below checks the
        // latest text, not the text restored at startup.
        createPostViewModel.setTitle(binding.feedNewPostTitleEdittext.text.toString())
        createPostViewModel.setContent(binding.feedNewPostContentEdittext.text.toString())

        val draft = createPostViewModel.tempPost.value
        // An empty draft closes without the save prompt. Every close path reports result code
        // NEW_POST_RESULT_CLOSE, which is distinct from the RESULT_OK used after posting.
        if (CreatePostViewModel.isDraftEmpty(draft)) {
            setResult(NewPostBoardTypeSelectActivity.NEW_POST_RESULT_CLOSE)
            finish()
        } else {
            // Keeping the draft saves it, and discarding it clears it; both buttons then finish
            // with the close result.
            BasicDialog.showAlertDialogFromActivity(
                activity = this,
                titleResId = R.string.save_draft_dialog_title,
                messageResId = R.string.save_draft_dialog_message,
                positiveButtonResId = R.string.save_draft_dialog_positive,
                negativeButtonResId = R.string.save_draft_dialog_negative,
                onPositiveClick = {
                    createPostViewModel.saveDraft()
                    setResult(NewPostBoardTypeSelectActivity.NEW_POST_RESULT_CLOSE)
                    finish()
                },
                onNegativeClick = {
                    createPostViewModel.clearDraft()
                    setResult(NewPostBoardTypeSelectActivity.NEW_POST_RESULT_CLOSE)
                    finish()
                },
            )
        }
    }

    /**
     * The indices in onOptionButtonClicked follow the order of options: 0 is the discover picker
     * and 1 is the gallery.
     */
    fun showSetPostImageDialog() {
        val options = listOf("Discover image", "Gallery")

        val items = OptionItems.from(options)

        BasicDialog.showOptionsDialog(
            fragmentManager = supportFragmentManager,
            items = items,
            onOptionButtonClicked = { whichItem ->
                when (whichItem) {
                    0 -> {
                        val currentImages = createPostViewModel.tempPost.value.post.images
                        // Passes the first stored post image, or null when there is none.
                        val currentImage = if (!currentImages.isNullOrEmpty()) currentImages[0] else null
                        SelectGoalImageActivity.start(this, currentImage, discoverImageResultLauncher)
                    }
                    1 -> {
                        // When CAMERA is not granted yet, it is requested. The picker opens either
                        // way, and camera is enabled only from the granted callback.
                        if (TedPermissionUtil.isGranted(Manifest.permission.CAMERA)) {
                            openImagePicker(true)
                        } else {
                            // The denied message is set on the builder so TedPermission can show
                            // it when the permission is refused.
                            val reqPermission: TedPermission.Builder = TedPermission.create().apply {
                                setPermissionListener(object : PermissionListener {
                                    override fun onPermissionGranted() {
                                        openImagePicker(true)
                                    }
                                    override fun onPermissionDenied(deniedPermissions: List<String>) {
                                        // A denial still opens the gallery picker, only without
                                        // the camera tile.
                                        openImagePicker(false)
                                    }

                                })
                                setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                                setPermissions(Manifest.permission.CAMERA)
                            }
                            reqPermission.check()
                        }
                    }
                }
            },
            onDismiss = {}
        )
    }

    /**
     * Allows up to three images and shows the limit message when the user tries to pick more.
     */
    private fun openImagePicker(cameraPermissionEnabled: Boolean) {
        val maxCount = 3
        TedImagePicker.with(this).apply {
            showCameraTile(cameraPermissionEnabled)
            val maxCountErrorMessage = this@NewPostMainActivity.getString(R.string.limit_number_diary_images)
            max(maxCount, maxCountErrorMessage)
        }.startMultiImage { imageUris ->
            createPostViewModel.setImageUris(imageUris.map {
                ImageUtil.shrinkImage(this@NewPostMainActivity, it).toString()
            })
            // Clears the discover image so the gallery URIs become the only image source.
            createPostViewModel.setPostImages(null)
        }
    }

    /**
     * The button is enabled only when both fields contain non-whitespace text. For example, title
     * "Hi" with content of only spaces stays disabled and gets the lighter background.
     */
    fun updatePostButtonState() {
        val hasTitle = !binding.feedNewPostTitleEdittext.text.isNullOrBlank()
        val hasContent = !binding.feedNewPostContentEdittext.text.isNullOrBlank()
        val isPostButtonActivated = hasTitle && hasContent

        binding.feedNewPostMainPostButton.apply {
            isEnabled = isPostButtonActivated
            if (isPostButtonActivated) {
                setBackgroundColor(getColor(R.color.primary500))
            } else {
                setBackgroundColor(CalsazoApplication.parseColorString("#FFB4A5"))
            }
        }
    }

    /**
     * Runs in lifecycleScope and shows the loading dialog before the request; both the success and
     * failure branches dismiss it.
     */
    private fun onClickPostButton() = lifecycleScope.launch {
        CalsazoApplication.showLoadingDialog(supportFragmentManager)
        val insertedPost = createPostViewModel.insertPostToServer(
            context = this@NewPostMainActivity,
            title = binding.feedNewPostTitleEdittext.text.toString(),
            content = binding.feedNewPostContentEdittext.text.toString(),
            user = loginViewModel.fetchUser().toPublicUser())
        insertedPost.onSuccess { post ->
            CalsazoApplication.showToast(this@NewPostMainActivity, getString(R.string.posted_message))
            // putExtra returns the same Intent, so the result data is this activity's own
            // launching intent with the new post added under "post".
            setResult(RESULT_OK, intent.putExtra("post", post))
            CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
            CalsazoApplication.changeFeedBoardType(post.boardType)
            // Checks isFinishing so finish is not called again if the activity is already closing.
            if (!isFinishing) {
                finish()
            }

        }

        // On failure the activity stays open with the text intact, so the user can tap post again.
        insertedPost.onFailure { exception ->
            CalsazoApplication.showToast(this@NewPostMainActivity, "Oops, something went wrong. Please try again later.")
            CalsazoApplication.getLogRepository().logError("insertPost: ${exception.message}")
            CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
        }
    }

    private fun openSetNewPostOptionDialog() {
        // Each tap creates a new bottom sheet with the same listener instance and no fragment tag.
        NewPostOptionBottomSheetDialog(onPostOptionButtonClickListener)
            .show(supportFragmentManager, null)
    }

    private val onPostOptionButtonClickListener = object : NewPostOptionBottomSheetDialog.OnButtonClickListener {
        override fun onButtonClick(isPrivate: Boolean) {
            // Only records the privacy flag in the view model; it is sent when insertPostToServer
            // runs.
            createPostViewModel.setPrivate(isPrivate)
        }
    }

    companion object
}

/*
 * Runs the screen for composing a new feed post and sending it to the server. A single immutable
 * `Post`, `feedItemToPost`, holds the draft. Each `update*` helper both changes the views and
 * swaps in a new copy of that post. Drafts come back from two places: an in-memory
 * `CalsazoApplication.tempPost`, which the back button writes, and preference keys, which the
 * close dialog writes. `openDraft` reads both when the screen starts. Images come from a discover
 * picker, the camera or the gallery; camera and gallery images are cropped and uploaded, and the
 * resulting id is stored on the post. Posting fills in the user fields from `LoginViewModel`,
 * inserts the post and finishes the activity with the result.
 */
package com.calsazo.calsazo.feature.feed.view.new_post

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.manual.model.ManualDream
import com.calsazo.domain.feature.manual.model.ManualItem
import com.calsazo.domain.feature.post.model.FeedMainViewPagerCategory
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.global.util.CategoryUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityNewPostMainBinding
import com.calsazo.calsazo.feature.dream.view.DreamAddActivity
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.feed.dialog.AddDreamOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.NewPostOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.select_related_dream.SelectRelatedDreamActivity
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.global.EventBusFilters
import com.calsazo.calsazo.global.getPreference
import com.calsazo.calsazo.global.onThrottleClick
import com.calsazo.calsazo.global.setPreference
import com.calsazo.calsazo.global.event.CalsazoEvents
import com.calsazo.calsazo.global.util.ImageUtil
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import com.calsazo.calsazo.global.util.LogUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects the three view models below. `onCreate` must inflate `binding` and build
 * `noInternetAlertDialog` before any helper that touches them runs.
 */
@AndroidEntryPoint
class NewPostMainActivity : Hilt_NewPostMainActivity() {
    /**
     * `dreamListViewModel` decides whether the related-dream button appears and where it leads.
     * `postMainViewModel` uploads images and inserts the post. `loginViewModel` supplies the
     * author fields when posting.
     */
    private val dreamListViewModel by viewModels<DreamListViewModel>()
    private val postMainViewModel by viewModels<PostMainViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()

    private lateinit var binding: ActivityNewPostMainBinding

    /**
     * Hides the privacy settings row while the soft keyboard is up and shows it again when the
     * keyboard closes.
     */
    private var keyboardVisibilityUtils: KeyboardVisibilityUtils? = null

    private var selectedCategory: FeedMainViewPagerCategory? = null

    /**
     * The post being composed. Typing does not update its title and text; the back handler and
     * `onClickPostButton` copy them from the edit texts before the post is used.
     */
    private var feedItemToPost: Post = Post()

    /**
     * The request codes tell the results apart in `onActivityResult`. The crop request uses a
     * literal 103 elsewhere, so a new code must avoid that value too.
     */
    companion object {
        private const val REQUEST_CODE_RELATED_DREAM_ACTIVITY = 10
        private const val REQUEST_CODE_SELECT_DISCOVER_IMAGE_ACTIVITY = 11
        private const val REQUEST_CAMERA = 101
        private const val REQUEST_GALLERY = 102

        private const val IMAGE_TYPE_DISCOVER = "discover_image"
        private const val IMAGE_TYPE_CAMERA = "camera"
        private const val IMAGE_TYPE_GALLERY = "gallery"
    }

    /**
     * `setText` fires the title watcher, so the post button state is re-evaluated whenever a draft
     * restores the title.
     */
    private fun updateTitle(title: String) {
        binding.feedNewPostTitleEdittext.setText(title)
        feedItemToPost = feedItemToPost.updateTitle(title)
    }

    private fun updateMainText(mainText: String) {
        binding.feedNewPostContentEdittext.setText(mainText)
        feedItemToPost = feedItemToPost.updateMainText(mainText)
    }

    /**
     * Keeps three things in step: the model flag, the lock icon's visibility and the privacy row's
     * label and icon.
     */
    private fun updatePrivate(isPrivate: Boolean) {
        feedItemToPost = feedItemToPost.updateIsPrivate(isPrivate)
        BindingAdapters.bindVisibility(binding.feedNewPostLockImageview, isPrivate)
        binding.feedNewPostSettingPrivacyTextview.setText(
            when (isPrivate) {
                true -> getString(R.string.feed_new_post_setting_privacy_private)
                false -> getString(R.string.feed_new_post_setting_privacy_public)
            }
        )
        binding.feedNewPostSettingPrivacyImageview.setImageResource(
            when (isPrivate) {
                true -> R.drawable.ic_private_or
                false -> R.drawable.ic_public
            }
        )
    }

    /**
     * Only the first item whose type is "dream" counts as the related dream. With no such item,
     * the card is hidden. The add button then shows only once the coroutine confirms the user has
     * current dreams, so it can appear a moment after the rest of the UI.
     */
    private fun updateManualItems(manualItems: List<ManualItem>) {
        feedItemToPost = feedItemToPost.updateManualItems(manualItems)
        val relatedDream = manualItems.find { it.type == "dream" }
        if (relatedDream == null) {
            binding.feedNewPostRelatedDreamTextview.setText("")
            binding.feedNewPostRelatedDreamCardview.visibility = View.GONE
            lifecycleScope.launch {
                val currentDreams = dreamListViewModel.getCurrentDreams()
                BindingAdapters.bindVisibility(binding.feedNewPostAddRelatedDreamButton, currentDreams.isNotEmpty())
            }
        } else {
            // The label is the category emoji followed by the description; for example, an emoji
            // plus "Run a marathon" becomes one string with no space between them.
            val category = CategoryUtil.toEmoji(relatedDream.category)
            val text = category + relatedDream.description
            binding.feedNewPostRelatedDreamTextview.setText(text)
            binding.feedNewPostRelatedDreamCardview.visibility = View.VISIBLE
            binding.feedNewPostAddRelatedDreamButton.visibility = View.GONE
        }
    }

    /**
     * A blank id switches back to the add-image button. For example, `updateImage("")` shows the
     * add button, hides the preview layout and clears the id on the post.
     */
    private fun updateImage(imageId: String) {
        BindingAdapters.bindVisibility(binding.feedNewPostAddImageButton, imageId.isBlank())
        BindingAdapters.bindVisibility(binding.feedNewPostImageLayout, !imageId.isBlank())
        BindingAdapters.srcForStringPostDetailImage(binding.feedNewPostImageview, imageId)

        feedItemToPost = feedItemToPost.updateImageId(imageId)
    }

    /**
     * Returns true and shows the no-internet dialog when `CalsazoApplication.isOnline` is false.
     * Callers return early on true.
     */
    private fun isOffline(): Boolean {
        if (!CalsazoApplication.isOnline) {
            showNoInternetDialog()
            return true
        }
        return false
    }

    private lateinit var noInternetAlertDialog: AlertDialog
    /**
     * The `isShowing` check keeps repeated offline taps from stacking the same dialog.
     */
    private fun showNoInternetDialog() {
        if (noInternetAlertDialog.isShowing) return
        noInternetAlertDialog.show()
    }

    /**
     * Back keeps the draft only in memory: it copies the edit text contents into the post and
     * parks it in `CalsazoApplication.tempPost`, which `openDraft` restores the next time the
     * screen opens. Unlike close, it writes no preferences and sets no result.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            feedItemToPost = feedItemToPost.updateMainText(binding.feedNewPostContentEdittext.text.toString())
            feedItemToPost = feedItemToPost.updateTitle(binding.feedNewPostTitleEdittext.text.toString())
            CalsazoApplication.tempPost = feedItemToPost
            finish()
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
        }
    }

    /**
     * With no current dreams, offers a bottom sheet to create one. Otherwise opens the
     * related-dream picker, preselecting whatever dream the current manual items describe. The
     * picker's answer arrives in `onActivityResult` under `REQUEST_CODE_RELATED_DREAM_ACTIVITY`.
     */
    private fun onClickAddRelatedDream() {
        lifecycleScope.launch {
            val dreams = dreamListViewModel.getCurrentDreams()
            if (dreams.isEmpty()) {
                val addDreamBottomSheet = AddDreamOptionBottomSheetDialog()
                addDreamBottomSheet.setButtonClickListener(object : AddDreamOptionBottomSheetDialog.OnButtonClickListener {
                    override fun onAddDiscoverDreamButtonClicked() {

                    }

                    override fun onAddManualDreamButtonClicked() {
                        val intent = Intent(this@NewPostMainActivity, DreamAddActivity::class.java)
                        startActivity(intent)
                    }

                })
                addDreamBottomSheet.show(supportFragmentManager, "AddDreamOptionBottomSheetDialog")
            } else {
                val intent = Intent(this@NewPostMainActivity, SelectRelatedDreamActivity::class.java)
                val dream = ManualDream.createManualDreamFromManualItemList(feedItemToPost.manualItems)
                // An empty `ManualDream` stands in when no dream can be built, so the picker
                // always receives a value.
                intent.putExtra("selected_dream", dream ?: ManualDream())
                startActivityForResult(intent, REQUEST_CODE_RELATED_DREAM_ACTIVITY)
                overridePendingTransition(R.anim.feed_enter, R.anim.feed_exit)
            }
        }
    }

    /**
     * Clears the saved draft image as well, so a later draft restore does not bring back the
     * removed image.
     */
    private fun onClickDeleteImage() {
        updateImage("")
        setPreference("feed_new_post_image", "")
    }

    /**
     * An empty screen (blank title, blank content and blank image id) closes at once. Otherwise a
     * dialog asks whether to keep the draft in preferences. Both choices finish with result code
     * 1000; discarding also wipes any earlier saved draft.
     */
    private fun onClickCloseButton() {
        val feedNewPostTitle = binding.feedNewPostTitleEdittext.text
        val feedNewPostContent = binding.feedNewPostContentEdittext.text
        val imageId = feedItemToPost.imageId

        // no data

        if (feedNewPostTitle.isNullOrBlank() && feedNewPostContent.isNullOrBlank() && imageId.isBlank()) {
            setResult(1000)
            finish()
            return
        }

        // save draft

        val builder = AlertDialog.Builder(this)
        val saveDraftPositive = getString(R.string.save_draft_dialog_positive)
        val saveDraftNegative = getString(R.string.save_draft_dialog_negative)

        builder.setTitle(getString(R.string.save_draft_dialog_title))
        builder.setMessage(getString(R.string.save_draft_dialog_message))
        builder.setPositiveButton(saveDraftPositive) { dialog, id ->
            setPreference("feed_new_post_title", feedNewPostTitle.toString())
            setPreference("feed_new_post_content", feedNewPostContent.toString())
            setPreference("feed_new_post_private", feedItemToPost.isPrivate)
            setPreference("feed_new_post_image", imageId)
            setResult(1000)
            finish()
        }
        builder.setNegativeButton(saveDraftNegative) { dialog, id ->
            setPreference("feed_new_post_title", "")
            setPreference("feed_new_post_content", "")
            setPreference("feed_new_post_private", false)
            setPreference("feed_new_post_image", "")
            setResult(1000)
            finish()
        }

        val builderResult = builder.create()
        builderResult.show()
    }

    /**
     * The sheet opens with the current privacy flag. Its callback goes through `updatePrivate` so
     * the model and the views stay in step.
     */
    private fun onClickLockButton() {
        val privateButtonBottomSheet = NewPostOptionBottomSheetDialog(feedItemToPost.isPrivate)
        privateButtonBottomSheet.setButtonClickListener(object : NewPostOptionBottomSheetDialog.OnButtonClickListener {
            override fun onSetPrivateButtonClicked(isPrivate: Boolean) {
                updatePrivate(isPrivate)
            }
        })
        privateButtonBottomSheet.show(supportFragmentManager, "FeedNewPostOptionBottomSheetDialog")
    }

    /**
     * Checks connectivity before showing the loading dialog, so an offline tap shows only the
     * no-internet dialog. Title and text come fresh from the edit texts, and the author fields
     * come from the logged-in user. Both branches dismiss the loading dialog and finish, unless
     * the activity is already finishing.
     */
    private fun onClickPostButton() {
        if (isOffline()) { return }
        lifecycleScope.launch {
            CalsazoApplication.showLoadingDialog(supportFragmentManager)
            val user = loginViewModel.getUser()
            feedItemToPost = feedItemToPost.copy(
                title = binding.feedNewPostTitleEdittext.text.toString(),
                mainText = binding.feedNewPostContentEdittext.text.toString(),
                userId = user.id,
                userName = user.name,
                userImageId = user.imageid,
                userProfileMessage = user.profilemessage,
            )
            val result = postMainViewModel.insertPostToServer(feedItemToPost)
            result.onSuccess { post ->
                CalsazoApplication.showToast(this@NewPostMainActivity, getString(R.string.posted_message))
                // The activity's own launching intent is reused as the result data, carrying the
                // post returned by the server.
                intent.putExtra("post", post)
                setResult(RESULT_OK, intent)
                CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                // After the result is set, two notifications go out: a completion event with the
                // local post, and an EventBus message with the server post's board type.
                CalsazoEvents.sendCompleteNewPostEvent(feedItemToPost)
                EventBus.getDefault().post(EventBusFilters.BoardTypeSelectEventBus(post.boardType))
                if (!isFinishing) { finish() }
            }
            result.onFailure { throwable ->
                CalsazoApplication.showToast(this@NewPostMainActivity, "Oops, something went wrong. Please try again later.")
                LogUtil.e("insertPost: ${throwable.message}")
                setResult(RESULT_CANCELED)
                CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                if (!isFinishing) { finish() }
            }
        }
    }

    private fun onClickSetPostImage() {
        val builder = AlertDialog.Builder(this)
        // The position in the array picks the source: 0 for discover, 1 for camera, 2 for gallery.
        // Reordering the labels requires changing the `when` branches to match.
        builder.setItems(arrayOf("Discover image", "Camera", "Gallery")) { dialog, which ->
            when (which) {
                0 -> { // discover image
                    val galleryIntent = Intent(this, SelectDiscoverImageActivity::class.java)
                    startActivityForResult(galleryIntent, REQUEST_CODE_SELECT_DISCOVER_IMAGE_ACTIVITY)
                }
                1 -> { // camera
                    checkPermissionAndStartCamera()
                }
                2 -> { // gallery
                    checkPermissionAndStartGallery()
                }
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The crop handler has already shown the local image, so success only stores the server's
     * image id on the post. Failure resets the image UI through `updateImage("")` and tells the
     * user. Offline, the local preview stays but no id is stored.
     */
    private fun uploadImageToServer(uri: Uri): Job = lifecycleScope.launch {
        if (isOffline()) return@launch
        CalsazoApplication.showLoadingDialog(supportFragmentManager)
        val result = postMainViewModel.uploadImage(this@NewPostMainActivity, uri)
        result.onSuccess { imageId ->
            LogUtil.d("Success to upload a image. $imageId")
            feedItemToPost = feedItemToPost.updateImageId(imageId)
            CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
        }
        result.onFailure { throwable ->
            LogUtil.e("Failed to upload a image. ${throwable.message}")
            updateImage("")
            Toast.makeText(this@NewPostMainActivity, "Failed to upload a image.", Toast.LENGTH_SHORT).show()
            CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
        }
    }

    /**
     * The content URI the camera app writes its full-size photo to through `EXTRA_OUTPUT`. The
     * camera result reads it back from here rather than from the result intent.
     */
    private var photoUri: Uri? = null
    private fun startCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Nothing happens when no app can handle the capture intent, or when `createImageFile`
        // throws and leaves `photoFile` null.
        if (intent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = CalsazoApplication.createImageFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (photoFile != null) {
                // A `FileProvider` URI needs an authority that matches a provider declared with
                // `packageName` plus ".provider".
                photoUri = FileProvider.getUriForFile(this, "${packageName}.provider", photoFile)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(intent, REQUEST_CAMERA)
            }
        }
    }

    /**
     * Returns silently when `ImageUtil` gives no crop intent. The cropped image returns under
     * request code 103.
     */
    private fun cropImage(photoDirectory: Uri) {
        val cropIntent = ImageUtil.getCropImageIntent(this, photoDirectory)
        if (cropIntent == null) return
        val REQUEST_CODE_CROP = 103
        startActivityForResult(cropIntent, REQUEST_CODE_CROP)
    }

    private var imageFileUri: Uri? = null

    /**
     * Records where the current image came from, using one of the `IMAGE_TYPE_*` values set in
     * `onActivityResult`.
     */
    private var imageType: String? = null

    /**
     * The button is enabled only when both fields hold non-whitespace text. For example, title
     * "Hi" with content "   " leaves it disabled.
     */
    private fun setPostButtonStatus() {
        val title = binding.feedNewPostTitleEdittext.text
        val content = binding.feedNewPostContentEdittext.text
        if (title.isNullOrBlank() || content.isNullOrBlank()) {
            binding.feedNewPostMainPostButton.setEnabled(false)
            binding.feedNewPostMainPostButton.setBackgroundColor(Color.parseColor("#FFB4A5"))
        } else {
            binding.feedNewPostMainPostButton.setEnabled(true)
            binding.feedNewPostMainPostButton.setBackgroundColor(Color.parseColor("#FF5E2A"))
        }
    }

    /**
     * Restores `tempPost` first, including manual items and board type; board type is copied
     * nowhere else. Then, if a draft was saved in preferences, asks whether to open it. That draft
     * overwrites title, text, privacy and image but not manual items. Either answer clears the
     * preference keys, so the prompt appears only once.
     */
    private fun openDraft() {
        val tempPost = CalsazoApplication.tempPost

        if (tempPost != null) {
            tempPost.title.let { updateTitle(it) }
            tempPost.mainText.let { updateMainText(it) }
            tempPost.isPrivate.let { updatePrivate(it) }
            tempPost.imageId.let { imageId -> updateImage(imageId) }
            tempPost.manualItems.let { updateManualItems(it) }
            feedItemToPost = feedItemToPost.updateBoardType(tempPost.boardType)
        }

        val privatePreference = "feed_new_post_private"
        val titlePreference = "feed_new_post_title"
        val contentPreference = "feed_new_post_content"
        val imagePreference = "feed_new_post_image"

        val isPrivate = getPreference(privatePreference, false)
        val title = getPreference(titlePreference, "")
        val mainText = getPreference(contentPreference, "")
        val imageId = getPreference(imagePreference, "")

        // Privacy alone does not trigger the prompt; a lone `true` flag with blank text and image
        // is ignored.
        if (title.isNotBlank() || mainText.isNotBlank() || imageId.isNotBlank()) {
            val builder = AlertDialog.Builder(this)
            val openDraftPositive = getString(R.string.open_draft_dialog_positive)
            val openDraftNegative = getString(R.string.open_draft_dialog_negative)

            builder.setTitle(getString(R.string.open_draft_dialog_title))
            builder.setMessage(getString(R.string.open_draft_dialog_message))
            builder.setPositiveButton(openDraftPositive) { dialog, id ->
                updateTitle(title)
                updateMainText(mainText)
                updatePrivate(isPrivate)
                updateImage(imageId)
                setPreference(titlePreference, "")
                setPreference(contentPreference, "")
                setPreference(privatePreference, false)
                setPreference(imagePreference, "")
            }
            builder.setNegativeButton(openDraftNegative) { dialog, id ->
                setPreference(titlePreference, "")
                setPreference(contentPreference, "")
                setPreference(privatePreference, false)
                setPreference(imagePreference, "")
            }

            val builderResult = builder.create()
            builderResult.show()
        }
    }

    private fun setListeners() {
        // Routing through the dispatcher makes the on-screen back button run the same
        // `onBackPressedCallback` as the system back gesture.
        binding.feedNewPostBackButton.onThrottleClick {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.feedNewPostAddImageButton.onThrottleClick {
            onClickSetPostImage()
        }
        binding.feedNewPostImageview.onThrottleClick {
            onClickSetPostImage()
        }
        // Both watchers re-check the post button after every edit, including programmatic
        // `setText` calls from draft restore.
        binding.feedNewPostTitleEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                setPostButtonStatus()
            }
        })
        binding.feedNewPostContentEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                setPostButtonStatus()
            }
        })
        binding.feedNewPostImageDeleteButton.onThrottleClick {
            onClickDeleteImage()
        }
        binding.feedNewPostAddRelatedDreamButton.onThrottleClick {
            onClickAddRelatedDream()
        }
        binding.feedNewPostRelatedDreamCardview.onThrottleClick {
            onClickAddRelatedDream()
        }
        binding.feedNewPostCloseButton.onThrottleClick {
            onClickCloseButton()
        }
        binding.feedNewPostLockImageview.onThrottleClick {
            onClickLockButton()
        }
        binding.feedNewPostSettingPrivacyLayout.onThrottleClick {
            onClickLockButton()
        }
        binding.feedNewPostMainPostButton.onThrottleClick {
            onClickPostButton()
        }
    }

    /**
     * Any result other than `RESULT_OK` is ignored, so cancelling a picker, the camera or the crop
     * leaves the draft unchanged.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_RELATED_DREAM_ACTIVITY -> { // select related dream
                // Android 13 (API 33) and later use the typed `getSerializableExtra`; older
                // versions fall back to a cast.
                val selectedRelatedDream =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.getSerializableExtra("selected_dream", ManualDream::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getSerializableExtra("selected_dream") as? ManualDream
                    }
                // A picker result without a dream clears all manual items, which hides the
                // related-dream card.
                if (selectedRelatedDream == null) {
                    updateManualItems(manualItems = emptyList())
                    return
                } else {
                    // Habits come first, then tasks, then the dream item retyped as "dream" so
                    // that `updateManualItems` finds it. For example, 2 habits and 1 task give a
                    // list of 4 items with the dream last.
                    val manualItems = selectedRelatedDream.habits
                        .map { ManualItem.from(it) } +
                            selectedRelatedDream.tasks.map { ManualItem.from(it) } +
                            selectedRelatedDream.dream.updateType("dream")
                    updateManualItems(manualItems)
                    return
                }
            }
            REQUEST_CODE_SELECT_DISCOVER_IMAGE_ACTIVITY -> { // select discover image
                // Discover images already have a server id, so the preview and the post are
                // updated directly and nothing is uploaded.
                val selectedImageId = data?.getStringExtra("selected_image")!!
                binding.feedNewPostAddImageButton.visibility = View.GONE
                binding.feedNewPostImageLayout.visibility = View.VISIBLE
                BindingAdapters.srcForStringPostDetailImage(binding.feedNewPostImageview, selectedImageId)
                feedItemToPost = feedItemToPost.updateImageId(selectedImageId)
                imageType = IMAGE_TYPE_DISCOVER
                return
            }
            REQUEST_CAMERA -> { // camera
                // Cropping starts from `photoUri`, the file the camera was told to write to.
                photoUri?.let { cropImage(it) }
                imageType = IMAGE_TYPE_CAMERA
                return
            }
            REQUEST_GALLERY -> { // gallery
                // Gallery results carry the chosen document URI in the intent data.
                data?.data?.let { cropImage(it) }
                imageType = IMAGE_TYPE_GALLERY
                return
            }
            // The cropped URI is shown at once as a local preview, and `uploadImageToServer` then
            // swaps in the server image id.
            103 -> { // crop
                data?.data?.let { imageUri ->
                    binding.feedNewPostAddImageButton.visibility = View.GONE
                    binding.feedNewPostImageLayout.visibility = View.VISIBLE
                    binding.feedNewPostImageview.setImageURI(imageUri)
                    imageFileUri = imageUri
                    uploadImageToServer(imageUri)
                    return
                }
            }
        }
    }

    /**
     * `ImageUtil` calls `onCameraClicked` to launch the camera; the gallery version below works
     * the same way with `onGalleryClicked`.
     */
    private fun checkPermissionAndStartCamera() {
        ImageUtil.checkCameraPermission(object : ImageUtil.CameraCallback {
            override fun onCameraClicked() {
                startCamera()
            }
        })
    }

    private fun checkPermissionAndStartGallery() {
        ImageUtil.checkGalleryPermission(object : ImageUtil.GalleryCallback {
            override fun onGalleryClicked() {
                startGallery()
            }
        })
    }

    private fun startGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_GALLERY)
    }

    /**
     * Order matters here. `binding` must exist before anything touches views. The offline dialog
     * is built before any `isOffline` call can reach it. `setListeners` runs before `openDraft`,
     * so restored text fires the watchers. The final `setPostButtonStatus` sets the initial button
     * state when no draft was restored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewPostMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        CalsazoApplication.initStatusBar(this)
        keyboardVisibilityUtils = KeyboardVisibilityUtils(
            window = window,
            onShowKeyboard = {
                binding.feedNewPostSettingPrivacyLayout.visibility = View.GONE
            },
            onHideKeyboard = {
                binding.feedNewPostSettingPrivacyLayout.visibility = View.VISIBLE
            }
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.load_fail_title)
        builder.setMessage(R.string.load_fail_message)
        builder.setPositiveButton(R.string.load_fail_confirm) { dialog, _ -> }
        noInternetAlertDialog = builder.create()

        EditTextKeyboardCustom.setImeDone(binding.feedNewPostTitleEdittext)

        setListeners()
        openDraft()
        setPostButtonStatus()
    }
}

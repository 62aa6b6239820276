/*
 * Lets the user edit an existing post that arrives as the serializable "editing_post" extra. The
 * post is held as a working copy in feedItemToPost, and each handler replaces it with an updated
 * copy. Images come from a dialog that offers three sources: a discover picker, the camera or the
 * gallery. Camera and gallery images are cropped and then uploaded, and the returned id replaces
 * imageId. Related dreams come from SelectRelatedDreamActivity and are turned into manual items.
 * Saving copies the edited text into the post, sends it through
 * PostMainViewModel.updatePostToServer, returns the post as the activity result and then finishes.
 */
package com.calsazo.calsazo.feature.feed.view.edit_post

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
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.domain.global.util.CategoryUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivityNewPostMainBinding
import com.calsazo.calsazo.feature.dream.view.DreamAddActivity
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.feed.dialog.AddDreamOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.dialog.NewPostOptionBottomSheetDialog
import com.calsazo.calsazo.feature.feed.view.new_post.SelectDiscoverImageActivity
import com.calsazo.calsazo.feature.feed.view.select_related_dream.SelectRelatedDreamActivity
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.global.BindingAdapters.bindVisibility
import com.calsazo.calsazo.global.BindingAdapters.srcForString
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.global.onThrottleClick
import com.calsazo.calsazo.global.util.ImageUtil
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import com.calsazo.calsazo.global.util.LogUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditPostMainActivity : Hilt_EditPostMainActivity() {
    /**
     * Each request code routes one branch of onActivityResult; the crop step uses the literal 103
     * instead of a named constant.
     */
    companion object {
        private const val REQUEST_CODE_RELATED_DREAM_ACTIVITY = 20
        private const val REQUEST_CODE_SELECT_DISCOVER_IMAGE_ACTIVITY = 21

        // camera & gallery
        private const val REQUEST_CAMERA = 201
        private const val REQUEST_GALLERY = 202

        /**
         * Set by the close button so the caller can tell an explicit close apart from RESULT_OK
         * after a save or RESULT_CANCELED after a failed save.
         */
        const val RESULT_EDIT_POST_CLOSE = 104
    }

    /**
     * Inflated first thing in onCreate; every later method touches views through it.
     */
    private lateinit var binding: ActivityNewPostMainBinding

    private val dreamListViewModel : DreamListViewModel by viewModels()
    private val postMainViewModel: PostMainViewModel by viewModels()

    /**
     * Working copy of the post being edited. The update* calls and copy return a new Post, so
     * every change must be assigned back here or it is lost.
     */
    private lateinit var feedItemToPost: Post

    /**
     * Holds the URI of the last cropped image that was shown and sent for upload.
     */
    private var imageFileUri: Uri? = null
    /**
     * Set in startCamera before the camera launches and read again when REQUEST_CAMERA returns,
     * because the camera writes to this URI instead of returning data.
     */
    private var photoUri: Uri? = null

    /**
     * Built once in onCreate; showNoInternetDialog reuses the same instance.
     */
    private lateinit var noInternetAlertDialog: AlertDialog

    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils

    /**
     * Handles both system back and the toolbar back button. It finishes without calling setResult,
     * so the caller keeps whatever result was set earlier.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
            overridePendingTransition(
                com.calsazo.calsazo.R.anim.left_to_right,
                com.calsazo.calsazo.R.anim.right_to_left
            )
        }
    }

    /**
     * startCamera runs only from the callback that ImageUtil invokes, not directly here.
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

    /**
     * If ImageUtil returns no crop intent, the image is dropped silently. The cropped result comes
     * back under request code 103.
     */
    private fun cropImage(photoDirectory : Uri) {
        val intent = ImageUtil.getCropImageIntent(this, photoDirectory) ?: return
        startActivityForResult(intent, 103)
    }

    /**
     * Shows the dialog as a side effect so callers can bail out with a single check.
     */
    private fun isOffline(): Boolean {
        if (!CalsazoApplication.isOnline()) {
            showNoInternetDialog()
            return true
        }
        return false
    }

    /**
     * getCurrentDreams is called inside a coroutine. With no dreams, a bottom sheet offers to
     * create one; its discover option does nothing. Otherwise the selection screen opens, with the
     * post's current items passed in.
     */
    private fun onClickAddRelatedDream() {
        lifecycleScope.launch {
            val currentDreams = dreamListViewModel.getCurrentDreams()
            if (currentDreams.isEmpty()) {
                val addDreamOptionBottomSheetDialog = AddDreamOptionBottomSheetDialog().apply {
                    setButtonClickListener(object : AddDreamOptionBottomSheetDialog.OnButtonClickListener {
                        override fun onAddDiscoverDreamButtonClicked() {}

                        override fun onAddManualDreamButtonClicked() {
                            val intent = Intent(this@EditPostMainActivity, DreamAddActivity::class.java)
                            startActivity(intent)
                        }
                    })
                }
                addDreamOptionBottomSheetDialog.show(supportFragmentManager, "AddDreamOptionBottomSheetDialog")
            } else {
                val intent =
                    Intent(this@EditPostMainActivity, SelectRelatedDreamActivity::class.java)
                // Rebuilds the post's current manual items as a ManualDream so the selection
                // screen can start from the present choice.
                intent.putExtra(
                    "selected_dream",
                    ManualDream.createManualDreamFromManualItemList(feedItemToPost.manualItems)
                )
                startActivityForResult(intent, REQUEST_CODE_RELATED_DREAM_ACTIVITY)
                overridePendingTransition(
                    com.calsazo.calsazo.R.anim.feed_enter,
                    com.calsazo.calsazo.R.anim.feed_exit
                )
            }
        }
    }

    private fun onClickCloseButton() {
        // Uses RESULT_EDIT_POST_CLOSE rather than RESULT_CANCELED, so the caller can react to an
        // explicit close.
        setResult(RESULT_EDIT_POST_CLOSE)
        finish()
    }

    private fun onClickDeleteImage() {
        // Resource 0 clears the drawable; the blank imageId set below is what setPreviousData and
        // updateImage treat as having no image.
        binding.feedNewPostImageview.setImageResource(0)
        binding.feedNewPostImageLayout.visibility = View.GONE
        binding.feedNewPostAddImageButton.visibility = View.VISIBLE
        feedItemToPost = feedItemToPost.updateImageId("")
    }

    private fun onClickLockButton() {
        val isPrivate = feedItemToPost.isPrivate
        // The dialog starts from the current privacy flag. Its callback updates both the model and
        // the lock icon so they stay in step.
        val feedDreamNewPostOptionBottomSheetDialog = NewPostOptionBottomSheetDialog(isPrivate).apply {
            setButtonClickListener(object : NewPostOptionBottomSheetDialog.OnButtonClickListener {
                override fun onSetPrivateButtonClicked(isPrivate: Boolean) {
                    feedItemToPost = feedItemToPost.updateIsPrivate(isPrivate)
                    bindVisibility(binding.feedNewPostLockImageview, isPrivate)
                }
            })
        }
        feedDreamNewPostOptionBottomSheetDialog.show(
            supportFragmentManager,
            "FeedNewPostOptionBottomSheetDialog"
        )
    }

    /**
     * The offline check runs before any coroutine or loading dialog starts. Title and content are
     * read only here, because the text watchers just toggle the button and never write into
     * feedItemToPost.
     */
    private fun onClickPostButton() { //글쓰기 버튼 클릭, 글쓰기 실행
        if (isOffline()) {
            return
        }
        lifecycleScope.launch {
            CalsazoApplication.showLoadingDialog(supportFragmentManager)
            val title = binding.feedNewPostTitleEdittext.text.toString()
            val content = binding.feedNewPostContentEdittext.text.toString()
            // copy merges the edited text with image, privacy and dream changes already applied to
            // the working copy.
            feedItemToPost = feedItemToPost.copy(title = title, mainText = content)

            // On success the caller receives RESULT_OK with the saved post under "edited_post"; on
            // failure it gets RESULT_CANCELED. Both paths dismiss the loading dialog.
            postMainViewModel.updatePostToServer(feedItemToPost).onSuccess {
                CalsazoApplication.showToast(this@EditPostMainActivity, "Changes saved!")

                val intent = Intent()
                intent.putExtra("edited_post", feedItemToPost)
                setResult(RESULT_OK, intent)

                CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
            }.onFailure { exception ->
                CalsazoApplication.showToast(this@EditPostMainActivity, "Oops, something went wrong. Please try again later.")
                LogUtil.e("insertPost: ${exception.message}")
                setResult(RESULT_CANCELED)
                CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
            }
            // Runs after either outcome, so the screen closes whether the save worked or not; the
            // isFinishing check avoids a second finish call.
            if (!isFinishing) {
                finish()
            }
        }
    }

    private fun onClickSetPostImage() { //이미지 추가 다이얼로그 설정
        AlertDialog.Builder(this).apply {
            // Item positions map to the when branches below (0 discover, 1 camera, 2 gallery), so
            // reordering this array must reorder the branches too.
            val items = arrayOf("Discover image", "Camera", "Gallery") // 보여줄 아이템 추가
            setItems(items) { _, i -> // 리스너 설정
                when (i) {
                    0 -> {
                        val intent = Intent(this@EditPostMainActivity, SelectDiscoverImageActivity::class.java)
                        startActivityForResult(intent, REQUEST_CODE_SELECT_DISCOVER_IMAGE_ACTIVITY)
                    }
                    1 -> checkPermissionAndStartCamera()
                    2 -> checkPermissionAndStartGallery()
                }
            }
            create().show()
        }
    }

    private fun setPostButtonStatus(){
        // The button is enabled only when both fields contain non-whitespace text. For example, a
        // title of "  " with any content keeps it disabled.
        if(binding.feedNewPostTitleEdittext.text.isNullOrBlank() || binding.feedNewPostContentEdittext.text.isNullOrBlank()){
            binding.feedNewPostMainPostButton.isEnabled = false
            binding.feedNewPostMainPostButton.setBackgroundColor(Color.parseColor("#FFB4A5"))
        } else {
            binding.feedNewPostMainPostButton.isEnabled = true
            binding.feedNewPostMainPostButton.setBackgroundColor(Color.parseColor("#FF5E2A"))
        }
    }

    private fun setListeners() {
        binding.feedNewPostBackButton.onThrottleClick {
            // Dispatches through onBackPressedDispatcher so the toolbar button shares the callback
            // and transition with system back.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.feedNewPostAddImageButton.onThrottleClick {
            onClickSetPostImage()
        }
        binding.feedNewPostImageview.onThrottleClick {
            onClickSetPostImage()
        }

        binding.feedNewPostTitleEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            //입력 전후로 비어있으면 버튼 비활성화
            override fun afterTextChanged(s: Editable?) {
                // Re-evaluates the button after every edit, including deletions that leave the
                // field blank.
                setPostButtonStatus() //버튼 상태 설정
            }

        })

        binding.feedNewPostContentEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            //입력 전후로 비어있으면 버튼 비활성화
            override fun afterTextChanged(s: Editable?) {
                setPostButtonStatus() //버튼 상태 설정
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
     * Copies feedItemToPost into the views, so it must run after feedItemToPost is assigned in
     * onCreate. It also sets the header and button text for edit mode.
     */
    private fun setPreviousData() {
        //title
        binding.feedNewPostTitleTextview.text = "Edit post"
        binding.feedNewPostMainPostButtonTextview.text = "Save"
        //편집 중인 데이터
        binding.feedNewPostTitleEdittext.setText(feedItemToPost.title)
        bindVisibility(binding.feedNewPostLockImageview, feedItemToPost.isPrivate)
        binding.feedNewPostContentEdittext.setText(feedItemToPost.mainText)

        //이미지데이터
        if (feedItemToPost.imageId.isNotBlank()) {
            binding.feedNewPostAddImageButton.visibility = View.GONE
            binding.feedNewPostImageLayout.visibility = View.VISIBLE
            srcForString(binding.feedNewPostImageview, feedItemToPost.imageId)
        }
        else {
            binding.feedNewPostAddImageButton.visibility = View.VISIBLE
            binding.feedNewPostImageLayout.visibility = View.GONE
        }

        //dream
        if (feedItemToPost.postItemDescription.isEmpty()) {
            // With no related dream, the add button appears only if the user has dreams. Because
            // this is checked in a coroutine, the button can appear slightly after the screen.
            lifecycleScope.launch {
                bindVisibility(binding.feedNewPostAddRelatedDreamButton, dreamListViewModel.getCurrentDreams().isNotEmpty())
                binding.feedNewPostRelatedDreamCardview.visibility = View.GONE
            }
        } else {
            // A non-empty postItemDescription is taken to mean a related dream exists, and the
            // text is shown as stored.
            binding.feedNewPostRelatedDreamTextview.text = feedItemToPost.postItemDescription
            binding.feedNewPostRelatedDreamCardview.visibility = View.VISIBLE
            binding.feedNewPostAddRelatedDreamButton.visibility = View.GONE
        }
    }

    private fun showNoInternetDialog() {
        // Skips the call while the dialog is already visible, so repeated offline taps don't stack
        // it.
        if (noInternetAlertDialog.isShowing) {
            return
        }
        noInternetAlertDialog.show()
    }

    private fun startCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Continues only if some app can handle image capture.
        if (intent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                // If file creation throws, the trace is printed and the camera is not started.
                photoFile = CalsazoApplication.createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            if (photoFile != null) {
                photoUri =
                    FileProvider.getUriForFile(this, packageName + ".provider", photoFile)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(intent, REQUEST_CAMERA)
            }
        }
    }

    private fun startGallery() {
        val intent = Intent()
        intent.type = "image/*"
        // ACTION_OPEN_DOCUMENT limited to images; the returned URI goes to cropping under
        // REQUEST_GALLERY.
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_GALLERY)
    }

    /**
     * Keeps the preview visibility and imageId in step. Calling it with "" resets the image
     * section, as the upload failure path does.
     */
    private fun updateImage(it: String) {
        bindVisibility(binding.feedNewPostAddImageButton, it.isBlank())
        bindVisibility(binding.feedNewPostImageLayout, it.isNotBlank())
        srcForString(binding.feedNewPostImageview, it)
        feedItemToPost = feedItemToPost.updateImageId(it)
    }

    private fun updateManualItems(selectedDream: ManualDream?) {
        // A non-null dream replaces the post's manual items and description. Null clears both and
        // brings back the add button.
        if (selectedDream != null) {
            val habitItems = selectedDream.habits.map { ManualItem.from(it) }
            val taskItems = selectedDream.tasks.map { ManualItem.from(it) }
            // Order is habits, then tasks, then the dream itself marked as type "dream". For
            // example, 2 habits and 1 task give 4 items with the dream last.
            val manualItems = habitItems + taskItems + selectedDream.dream.updateType("dream")
            feedItemToPost = feedItemToPost.updateManualItems(manualItems)
            feedItemToPost = feedItemToPost.updatePostItemDescription(selectedDream.dream.description)
            // The stored description has no emoji, but the card shows the category emoji in front
            // of it.
            binding.feedNewPostRelatedDreamTextview.text =
                CategoryUtil.toEmoji(selectedDream.dream.category) + selectedDream.dream.description
            binding.feedNewPostRelatedDreamCardview.visibility = View.VISIBLE
            binding.feedNewPostAddRelatedDreamButton.visibility = View.GONE
        } else {
            feedItemToPost = feedItemToPost.updateManualItems(emptyList())
            feedItemToPost = feedItemToPost.updatePostItemDescription("")
            binding.feedNewPostRelatedDreamCardview.visibility = View.GONE
            binding.feedNewPostAddRelatedDreamButton.visibility = View.VISIBLE
        }
    }

    private fun uploadImageToServer(uri: Uri): Job {
        // The loading dialog covers the upload. On success the server's id replaces imageId; on
        // failure updateImage("") removes the local preview and clears imageId.
        return lifecycleScope.launch {
            if (isOffline())
                return@launch

            CalsazoApplication.showLoadingDialog(supportFragmentManager)
            postMainViewModel.uploadImage(this@EditPostMainActivity, uri).onSuccess {
                LogUtil.d("Success to upload a image. $it")
                feedItemToPost = feedItemToPost.updateImageId(it)
                CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
            }.onFailure { exception ->
                LogUtil.e("Failed to upload a image. ${exception.message}")
                updateImage("")
                Toast.makeText(this@EditPostMainActivity, "Failed to upload a image.", Toast.LENGTH_SHORT).show()
                CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results from every child screen are ignored here, leaving the
        // current state as is.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            REQUEST_CODE_RELATED_DREAM_ACTIVITY -> {
                // On API 33 and above the typed getSerializableExtra is used. On older versions a
                // failed cast yields null, which updateManualItems treats as clearing the dream.
                val selectedDream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getSerializableExtra("selected_dream", ManualDream::class.java)
                } else {
                    data?.getSerializableExtra("selected_dream") as? ManualDream
                }
                updateManualItems(selectedDream)
            }

            REQUEST_CODE_SELECT_DISCOVER_IMAGE_ACTIVITY -> {
                // The preview uses the name with "_picker" removed, but imageId keeps the full
                // string. For example, "x_picker" shows "x" and stores "x_picker".
                val selectedImageResource = data?.getStringExtra("selected_image")!!
                binding.feedNewPostAddImageButton.visibility = View.GONE
                binding.feedNewPostImageLayout.visibility = View.VISIBLE
                srcForString(
                    binding.feedNewPostImageview,
                    selectedImageResource.replace("_picker", "")
                )
                feedItemToPost = feedItemToPost.updateImageId(selectedImageResource)
            }

            REQUEST_CAMERA -> {
                // Camera results carry no data because the photo was written to photoUri; that URI
                // is then sent to cropping.
                photoUri?.let { cropImage(it) }
            }

            // Crop result: the local image is shown at once and the upload runs in the background,
            // replacing imageId when it completes.
            103 -> {
                data?.data?.let {
                    binding.feedNewPostAddImageButton.visibility = View.GONE
                    binding.feedNewPostImageLayout.visibility = View.VISIBLE
                    binding.feedNewPostImageview.setImageURI(it)
                    imageFileUri = it
                    uploadImageToServer(it)
                }
            }

            REQUEST_GALLERY -> {
                // The picked gallery URI goes through the same cropping step as camera photos.
                data?.data?.let {
                    cropImage(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewPostMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        CalsazoApplication.initStatusBar(this)

        // Hides the privacy row while the keyboard is open and shows it again when the keyboard
        // closes.
        keyboardVisibilityUtils = KeyboardVisibilityUtils(
            window,
            onShowKeyboard = {
                binding.feedNewPostSettingPrivacyLayout.visibility = View.GONE
            },
            onHideKeyboard = {
                binding.feedNewPostSettingPrivacyLayout.visibility = View.VISIBLE
            }
        )

        // The dialog has one confirm button that only closes it.
        val builder = AlertDialog.Builder(this).apply {
            setTitle(com.calsazo.calsazo.R.string.load_fail_title)
            setMessage(com.calsazo.calsazo.R.string.load_fail_message)
            setPositiveButton(
                com.calsazo.calsazo.R.string.load_fail_confirm
            ) { _, _ -> }
        }
        noInternetAlertDialog = builder.create()

        val editingPost = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("editing_post", Post::class.java)
        } else {
            intent.getSerializableExtra("editing_post") as? Post
        }
        // A missing or wrongly typed extra falls back to a default Post, so the lateinit field is
        // always set before setPreviousData reads it.
        feedItemToPost = editingPost ?: Post()
        setPreviousData()
        EditTextKeyboardCustom.setImeDone(binding.feedNewPostTitleEdittext)
        setListeners()
        // The text watchers are attached after setPreviousData calls setText, so they never saw
        // the prefilled text; this call sets the starting button state.
        setPostButtonStatus()
    }
}

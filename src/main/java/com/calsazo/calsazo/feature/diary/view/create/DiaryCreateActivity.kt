/*
 * Runs the screen for writing a new diary entry or editing an existing one, and picks the mode by
 * whether a previous entry arrives in the launch intent. onCreate sets up the binding, a result
 * launcher for the settings screen and two coroutines: one feeds the view model's image URIs into
 * the pager, the other turns each click event into back handling, the settings screen, the mood
 * sheet, image picking or saving. Premium users save straight to the server. Other users save
 * through a rewarded ad, either at once when the stored preference is "ad" or after an option
 * dialog. isImageChanged is set only by the image picker and feeds the isPhotoChanged flag of
 * every save.
 */
package com.calsazo.calsazo.feature.diary.view.create

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.diary.model.DiaryEntry
import com.calsazo.domain.feature.diary.model.DiaryMood
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityDiaryCreateBinding
import com.calsazo.calsazo.feature.diary.dialog.DiaryEmojiBottomSheetDialog
import com.calsazo.calsazo.feature.diary.dialog.DiaryEmojiSelectBottomSheetListAdapter
import com.calsazo.calsazo.feature.diary.dialog.SaveDiaryOptionDialog
import com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateClickEvent
import com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel
import com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel
import com.calsazo.calsazo.feature.diary.viewmodel.DiaryViewModel
import com.calsazo.calsazo.feature.diary.view.settings.DiarySettingsActivity
import com.calsazo.calsazo.feature.premium.view.ManageSubscriptionActivity
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.normal.TedPermission
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedimagepicker.builder.TedImagePicker
import java.time.LocalDate
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiaryCreateActivity : Hilt_DiaryCreateActivity() {
    private lateinit var binding: ActivityDiaryCreateBinding
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils
    private lateinit var diarySettingsForResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Created lazily by viewModels() and kept for this activity's lifetime, so the binding, the
     * back callback and both save paths all read this same instance.
     */
    val diaryCreateViewModel: DiaryCreateViewModel by viewModels()
    private val diaryViewModel: DiaryViewModel by viewModels()
    private val diarySettingsViewModel: DiarySettingsViewModel by viewModels()
    /**
     * Starts false and becomes true only when the picker returns a selection; in edit mode it
     * alone decides whether saveDiary is told the photos changed.
     */
    private var isImageChanged = false

    /**
     * A tap on a pager image is handed to diaryCreateViewModel.onGalleryClick rather than opening
     * the picker here.
     */
    private val imageAdapter = DiaryUriImageAdapter().apply {
        listener = {
            diaryCreateViewModel.onGalleryClick()
        }

    }

    /**
     * Enabled from construction, so it replaces the default back behaviour for the whole screen;
     * BackClick events also reach it through onBackPressedDispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (diaryCreateViewModel.isCreateMode()) {
                // In create mode the form counts as untouched only when all four text fields are
                // empty and no image URI is held; for example, one picked image with no text still
                // asks before leaving.
                if (binding.noteEditText.text.toString().isEmpty() &&
                    binding.proudEditText.text.toString().isEmpty() &&
                    binding.notProudEditText.text.toString().isEmpty() &&
                    binding.randomQuestionEditText.text.toString().isEmpty() &&
                    diaryCreateViewModel.diaryImageUris.value.isEmpty()
                ) {
                    finish()
                } else {
                    BasicDialog.showAlertDialogFromActivity(
                        activity = this@DiaryCreateActivity,
                        titleResId = R.string.check_leave_dialog_create_title,
                        messageResId = R.string.check_leave_dialog_create_message,
                        positiveButtonResId = R.string.check_leave_dialog_create_positive,
                        negativeButtonResId = R.string.check_leave_dialog_create_negative,
                        onPositiveClick = {
                            finish()
                        }
                    )
                }
            } else {
                // In edit mode the entry loaded through loadDiary is compared with the current
                // diary, and any difference reported by != brings up the same leave dialog as
                // create mode.
                if (diaryCreateViewModel.getPreviousDiary() != diaryCreateViewModel.diary.value) {
                    BasicDialog.showAlertDialogFromActivity(
                        activity = this@DiaryCreateActivity,
                        titleResId = R.string.check_leave_dialog_create_title,
                        messageResId = R.string.check_leave_dialog_create_message,
                        positiveButtonResId = R.string.check_leave_dialog_create_positive,
                        negativeButtonResId = R.string.check_leave_dialog_create_negative,
                        onPositiveClick = {
                            finish()
                        }
                    )
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * A touch that goes down outside the focused EditText clears its focus and hides the keyboard;
     * only ACTION_DOWN is checked, so drags and lifts are left alone.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { focusedView ->
                if (focusedView is EditText) {
                    // getGlobalVisibleRect fills screen coordinates, matching rawX and rawY; for
                    // example, with a field spanning y 400 to 520, a touch at y 800 hides the
                    // keyboard.
                    if (!Rect().apply { focusedView.getGlobalVisibleRect(this) }
                            .contains(event.rawX.toInt(), event.rawY.toInt())
                    ) {
                        focusedView.clearFocus()
                        inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                    }
                }
            }
        }
        // The event is always passed on, so a tap that hides the keyboard still reaches the button
        // or field under it.
        return super.dispatchTouchEvent(event)
    }

    companion object {
        /**
         * These keys link the extras written by start with the ones read back in onCreate.
         */
        private const val DATE = "diary_date"
        private const val MOOD = "diary_mood"
        private const val BEFORE_DIARY = "before_diary"

        /**
         * Passing null for beforeDiary opens create mode. The caller's launcher is the one that
         * receives RESULT_OK from the ad save path.
         */
        fun start(
            activity: FragmentActivity,
            launcher: ActivityResultLauncher<Intent>,
            date: LocalDate,
            mood: DiaryMood,
            beforeDiary: DiaryEntry?
        ) {
            val extras = mapOf(
                DATE to date,
                MOOD to mood,
                BEFORE_DIARY to beforeDiary
            )

            ActivityTransition.launchWithExtras(
                activity = activity,
                target = DiaryCreateActivity::class.java,
                extras = extras,
                launch = launcher
            )
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiaryCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        setStatusBarTransparent()
        binding.vm = diaryCreateViewModel
        binding.lifecycleOwner = this
        // Registered in onCreate, before the activity is started, as the result API requires. Any
        // result other than RESULT_OK leaves the diary style unchanged.
        diarySettingsForResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                diaryCreateViewModel.updateStyle(
                    DiarySettingsViewModel.loadEmojiSkin(),
                    DiarySettingsViewModel.loadPaperSkin(),
                    DiarySettingsViewModel.loadFontStyle()
                )
            }
        }
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        keyboardVisibilityUtils = KeyboardVisibilityUtils(this)

        binding.imagesViewpager.adapter = imageAdapter
        // The configure lambda is empty: the mediator only keeps one indicator tab per pager page
        // and keeps the selection in step.
        TabLayoutMediator(
            binding.indicator,
            binding.imagesViewpager
        ) { _, _ -> }.attach()

        // Each collector runs in its own child coroutine, because collect does not return; both
        // are cancelled with the lifecycle scope.
        this.lifecycleScope.launch {
            launch {
                diaryCreateViewModel.diaryImageUris.collect { list ->
                    imageAdapter.submitList(list)
                }
            }

            launch {
                diaryCreateViewModel.clickEvent.collect { event ->
                    if (event == DiaryCreateClickEvent.BackClick) {
                        // BackClick goes through the dispatcher so it gets the same leave checks
                        // as the system back button.
                        onBackPressedDispatcher.onBackPressed()
                    } else if (event == DiaryCreateClickEvent.DiarySettingsClick) {
                        diarySettingsForResultLauncher.launch(Intent(this@DiaryCreateActivity, DiarySettingsActivity::class.java))
                    } else if (event == DiaryCreateClickEvent.EmojiMoodClick) {
                        // Picking a mood updates the diary. The trailing lambda reapplies the
                        // three stored style values to it.
                        DiaryEmojiBottomSheetDialog.show(
                            supportFragmentManager,
                            object : DiaryEmojiSelectBottomSheetListAdapter.ItemClickListener {
                                override fun onItemClick(mood: DiaryMood) {
                                    diaryCreateViewModel.updateMood(mood)
                                }
                            },
                            {
                                diaryCreateViewModel.updateStyle(
                                    DiarySettingsViewModel.loadEmojiSkin(),
                                    DiarySettingsViewModel.loadPaperSkin(),
                                    DiarySettingsViewModel.loadFontStyle()
                                )
                            }
                        )
                    }
                    else if (event == DiaryCreateClickEvent.GalleryClick) {
                        // The permission only controls the camera tile. A denial still opens the
                        // picker without it, so gallery picking is never blocked.
                        if (TedPermissionUtil.isGranted(Manifest.permission.CAMERA)) {
                            openImagePicker(true)
                        } else {
                            val permissions = arrayOf(
                                Manifest.permission.CAMERA
                            )

                            val permissionListener = object : PermissionListener {
                                override fun onPermissionGranted() {
                                    openImagePicker(true)
                                }

                                override fun onPermissionDenied(deniedPermissions: List<String>) {
                                    openImagePicker(false)
                                }
                            }

                            val denyMsg =
                                "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]"

                            TedPermission.create()
                                .setPermissionListener(permissionListener)
                                .setDeniedMessage(denyMsg)
                                .setPermissions(*permissions)
                                .check()
                        }
                    }
                    else if (event == DiaryCreateClickEvent.SaveClick) {
                        CalsazoApplication.vibrate()

                        // Premium User일 경우
                        if (CalsazoApplication.isPremiumUser.value) {
                            this@DiaryCreateActivity.lifecycleScope.launch {
                                CalsazoApplication.showLoadingDialog(supportFragmentManager)

                                val saveResult = diaryViewModel.saveDiary( // 서버 통신
                                    context = this@DiaryCreateActivity,
                                    diaryEntry = diaryCreateViewModel.diary.value,
                                    selectedImageUris = diaryCreateViewModel.toUploadUris,
                                    isPhotoChanged = diaryCreateViewModel.isCreateMode() || isImageChanged
                                )

                                saveResult.onSuccess {
                                    CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                                    finish()
                                }

                                saveResult.onFailure {
                                    CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                                    Toast.makeText(this@DiaryCreateActivity, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        else {
                            // A stored "ad" skips the dialog. "premium" or any other value shows
                            // the option dialog again on every save.
                            val savedOption = CalsazoApplication.getPreference("", "diary_save_option")
                            if (savedOption == "ad") { // Rewarded ad 시청하고 즉시 저장
                                showAdAndSaveDiary()
                            } else {
                                val fragmentManager: FragmentManager = this@DiaryCreateActivity.supportFragmentManager
                                // The tag lookup stops repeated save taps from stacking a second
                                // option dialog.
                                val existingFragment = fragmentManager.findFragmentByTag("SaveDiaryOptionDialog")
                                if (existingFragment == null) {
                                    val transaction = fragmentManager.beginTransaction()
                                    val dialogFragment = SaveDiaryOptionDialog().apply {
                                        setOnDialogClickListener(object : SaveDiaryOptionDialog.OnDialogClickListener {
                                            override fun onSubscribeClicked() {

                                                ManageSubscriptionActivity.start(this@DiaryCreateActivity)
                                                // Opening the subscription screen does not save the
                                                // diary here; it only records the preference.
                                                CalsazoApplication.setPreference("premium", "diary_save_option") // 선택 선호도 저장
                                            }

                                            override fun onWatchAdClicked() {
                                                showAdAndSaveDiary() // 광고 시청하고 저장
                                                // Once saved, "ad" makes every later save go
                                                // straight to showAdAndSaveDiary without the dialog.
                                                CalsazoApplication.setPreference("ad", "diary_save_option") // 선택 선호도 저장
                                            }
                                        })
                                    }
                                    // Container id 0 adds the dialog fragment without a host view.
                                    // commitAllowingStateLoss lets the commit go through after the
                                    // state has been saved, where commit would throw.
                                    transaction.add(0, dialogFragment, "SaveDiaryOptionDialog")
                                    transaction.commitAllowingStateLoss()
                                }
                            }
                        }
                    }
                }
            }
        }

        // From TIRAMISU on, the typed overload is used; older releases use the untyped call with a
        // safe cast, so a missing or mistyped extra gives null.
        val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(DATE, LocalDate::class.java)
        } else {
            intent.getSerializableExtra(DATE) as? LocalDate
        }

        val mood = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(MOOD, DiaryMood::class.java)
        } else {
            intent.getSerializableExtra(MOOD) as? DiaryMood
        }

        val beforeDiary = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(BEFORE_DIARY, DiaryEntry::class.java)
        } else {
            intent.getSerializableExtra(BEFORE_DIARY) as? DiaryEntry
        }
        // The presence of a previous entry is the only thing that decides edit mode.
        if (beforeDiary != null) {
            diaryCreateViewModel.setCreateMode(false)
            diaryCreateViewModel.loadDiary(beforeDiary)


            // Only edit mode fills the text fields; create mode leaves them blank.
            binding.proudEditText.setText(beforeDiary.proudContent)
            binding.notProudEditText.setText(beforeDiary.notProudContent)
            binding.randomQuestionTitleTextView.setText(beforeDiary.randomQuestion)
            binding.randomQuestionEditText.setText(beforeDiary.randomContent)
            binding.noteEditText.setText(beforeDiary.notes)
            // The entry's emoji skin, paper skin and font style are written through
            // diarySettingsViewModel.
            diarySettingsViewModel.saveEmojiSkin(beforeDiary.emojiSkin)
            diarySettingsViewModel.savePaperSkin(beforeDiary.paperSkin)
            diarySettingsViewModel.saveFontStyle(beforeDiary.fontStyle)
        } else {
            diaryCreateViewModel.setCreateMode(true)

            // date and mood are passed on as read, so either is null if the launcher left that
            // extra out.
            diaryCreateViewModel.createDiary(
                date = date,
                mood = mood,
                emojiSkin = DiarySettingsViewModel.loadEmojiSkin(),
                paperSkin = DiarySettingsViewModel.loadPaperSkin(),
                fontStyle = DiarySettingsViewModel.loadFontStyle()
            )
        }
    }

    /**
     * At most three images can be chosen. Each selection replaces the previous list in both
     * toUploadUris, which saveDiary uploads, and diaryImageUris, which the pager shows.
     */
    private fun openImagePicker(enableCamera: Boolean) {
        TedImagePicker.with(this)
            .showCameraTile(enableCamera)
            .max(3, getString(R.string.limit_number_diary_images))
            .startMultiImage { uris ->
                diaryCreateViewModel.setToUploadUris(uris)
                diaryCreateViewModel.setDiaryImageUris(uris)
                isImageChanged = true
            }
    }

    /**
     * The ad and the save run at the same time. Either ad callback completes adCompletionDeferred,
     * so an ad that never loaded does not block the save. The screen closes only after both finish
     * and the save succeeded. For example, a save that takes one second during a thirty second ad
     * closes the screen when the ad ends.
     */
    fun showAdAndSaveDiary() {
        val adCompletionDeferred = CompletableDeferred<Unit>()
        val saveCompletionDeferred = CompletableDeferred<Boolean>()

        CalsazoApplication.showRewardedAd(
            activity = this,
            onRewarded = {
                adCompletionDeferred.complete(Unit)
            },
            onAdNotLoaded = {

                adCompletionDeferred.complete(Unit)
            }
        )

        // The save starts at once and does not wait for the ad. A failure dismisses the loading
        // dialog, shows a toast and completes with false.
        this.lifecycleScope.launch {
            CalsazoApplication.showLoadingDialog(supportFragmentManager)

            val saveResult = diaryViewModel.saveDiary( // 서버 통신
                context = this@DiaryCreateActivity,
                diaryEntry = diaryCreateViewModel.diary.value,
                selectedImageUris = diaryCreateViewModel.toUploadUris,
                isPhotoChanged = diaryCreateViewModel.isCreateMode() || isImageChanged
            )

            saveResult.onSuccess {
                CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                saveCompletionDeferred.complete(true)
            }

            saveResult.onFailure {
                CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                Toast.makeText(this@DiaryCreateActivity, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show()
                saveCompletionDeferred.complete(false)
            }
        }

        // Both deferreds must complete, so the order of the awaits does not change the outcome. If
        // neither ad callback ever fires, this coroutine stays suspended until the lifecycle scope
        // is cancelled.
        this.lifecycleScope.launch {
            adCompletionDeferred.await() // 광고가 끝날 때까지 대기
            val saveSuccess = saveCompletionDeferred.await() // 저장이 완료될 때까지 대기

            // 저장 성공 시 결과를 전달하고 종료
            if (saveSuccess) {
                // RESULT_OK goes to the launcher passed to start, only on this ad path.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

}

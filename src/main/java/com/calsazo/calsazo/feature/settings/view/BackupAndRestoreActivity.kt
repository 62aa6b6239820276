/*
 * Runs an immediate backup through SyncViewModel, but only after an internet check and a
 * confirmation dialog. onCreate inflates the binding, makes the status bar transparent, wires back
 * handling and the backup button, then sets the content view. The toolbar back button and system
 * back both reach the callback, which calls finish, and finish applies the close transition. A
 * finished sync shows a success toast, or a failure toast and an error log.
 */
package com.calsazo.calsazo.feature.settings.view

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityBackupAndRestoreBinding
import com.calsazo.calsazo.feature.sync.SyncViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.BasicDialog.showNoInternetDialogIfOffline
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent

@AndroidEntryPoint
class BackupAndRestoreActivity : Hilt_BackupAndRestoreActivity() {

    private val syncViewModel: SyncViewModel by viewModels()

    private lateinit var binding: ActivityBackupAndRestoreBinding

    override fun finish() {
        super.finish()
        // Runs after super.finish so every exit path, including the back callback, gets the close
        // transition.
        ActivityTransition.overrideCloseTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBackupAndRestoreBinding.inflate(layoutInflater)
        setStatusBarTransparent()

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.detailPageToolbar.backButton.setOnThrottleClickListener {
            // Goes through the dispatcher so the toolbar button takes the same path as system
            // back.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.backupButton.setOnThrottleClickListener {
            val activity = this

            val canShowDialog = activity.showNoInternetDialogIfOffline()
            // The dialog opens only when the check returns true.
            if (!canShowDialog) return@setOnThrottleClickListener

            BasicDialog.showAlertDialogFromActivity(
                activity = this,
                titleResId = R.string.backup_check_title,
                messageResId = R.string.backup_check_message,
                positiveButtonResId = R.string.backup_check_confirm,
                onPositiveClick = {
                    if (showNoInternetDialogIfOffline()) {
                        // The check runs again on confirm, and the sync starts only if it returns
                        // true again.
                        lifecycleScope.launch {
                            // Runs in lifecycleScope, so the suspended sync is cancelled if the
                            // activity is destroyed.
                            val result = syncViewModel.syncImmediately()
                            if (result.isSuccess) {
                                CalsazoApplication.showToast(this@BackupAndRestoreActivity, getString(R.string.backup_success_message))
                            }

                            // A failed Result holds an exception, so a single sync shows only one
                            // of the two toasts.
                            result.exceptionOrNull()?.let {
                                CalsazoApplication.getLogRepository().logError("Failed to sync immediately", "df_log", it)
                                CalsazoApplication.showToast(this@BackupAndRestoreActivity, getString(R.string.backup_failed_message))
                            }
                        }
                    }
                },
                negativeButtonResId = R.string.backup_check_cancel,
            )
        }

        setContentView(binding.root)
    }

    /**
     * Created enabled, so it handles every back press and closes the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
}

/*
 * Lets the user choose a board type for a new post and then opens the post editor. The draft is
 * shared through CalsazoApplication.tempPost: the next button writes the chosen board type into it
 * and launches NewPostMainActivity through resultLauncher, whose callback either forwards the
 * editor's result and closes or just closes. At start, a saved draft triggers a dialog that
 * restores it and goes straight to the editor, or discards it. Every path rebuilds the board list
 * from the user's dream goal count, and onStop sets the shared draft to null.
 */
package com.calsazo.calsazo.feature.feed.view.create

import android.content.Intent
import com.calsazo.calsazo.global.BindingAdapters.setVisibilityFromBoolean
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.FeedMainViewPagerCategory
import com.calsazo.domain.feature.post.model.TempPost
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityNewPostCategoryBinding
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.CreatePostViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewPostBoardTypeSelectActivity: Hilt_NewPostBoardTypeSelectActivity() {
    companion object {

        /**
         * Result code the editor can return so that this screen closes without passing anything on
         * to its own caller.
         */
        const val NEW_POST_RESULT_CLOSE = 1000
    }

    private lateinit var binding: ActivityNewPostCategoryBinding
    private lateinit var recyclerViewAdapter: BoardTypeSelectRecyclerViewAdapter

    private val postMainViewModel by viewModels<PostMainViewModel>()
    private val dreamListViewModel by viewModels<DreamListViewModel>()
    private val createPostViewModel by viewModels<CreatePostViewModel>()

    /**
     * Set only by row taps; when its boardType is null, the next button falls back to
     * BoardType.GENERAL.
     */
    private var selectedCategory = FeedMainViewPagerCategory()

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Enabled from creation, so it handles every back press dispatched while this activity is
     * started.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val draft = CalsazoApplication.tempPost
            // An empty draft closes the screen with no prompt; otherwise the user chooses between
            // saving and clearing it before leaving.
            val isEmpty = CreatePostViewModel.isDraftEmpty(draft)
            if (isEmpty) {
                finish()
            } else {
                BasicDialog.showAlertDialogFromActivity(
                    this@NewPostBoardTypeSelectActivity,
                    R.string.save_draft_dialog_title,
                    R.string.save_draft_dialog_message,
                    R.string.save_draft_dialog_positive,
                    null,
                    R.string.save_draft_dialog_negative,
                    null,
                    {
                        createPostViewModel.saveDraft()
                        finish()
                    },
                    {
                        createPostViewModel.clearDraft()
                        finish()
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewPostCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Registered in onCreate, because a launcher must be registered before the activity
        // reaches STARTED.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // The posted post goes back to the feed, which opens its board and refreshes.
                setResult(RESULT_OK, result.data)
                finish()
            } else if (result.resultCode == NEW_POST_RESULT_CLOSE) {
                finish()
            }
        }
        CalsazoApplication.setStatusBarTransparent(this)

        // Calls finish directly, so this button skips the save-draft prompt that the system back
        // press shows.
        binding.detailPageToolbar.backButton.setOnThrottleClickListener {
            finish()
        }
        binding.feedNewPostCategoryNextButton.setOnThrottleClickListener {
            val draft = CalsazoApplication.tempPost
            // Example: if no row was tapped and the category has a null boardType, the draft gets
            // GENERAL.
            val boardType = selectedCategory.boardType ?: BoardType.GENERAL

            // The result of withBoardType is stored back into the shared slot, which is where the
            // editor reads the draft from.
            if (draft == null) {
                CalsazoApplication.tempPost = TempPost()
                    .withBoardType(boardType)
            } else {
                CalsazoApplication.tempPost = draft.withBoardType(boardType)
            }
            resultLauncher.launch(Intent(this@NewPostBoardTypeSelectActivity, NewPostMainActivity::class.java))
        }


        // Sets the no-dream notice; the dialog callbacks and the else branch below also call
        // setRecyclerView, and the most recent call replaces the adapter.
        lifecycleScope.launch {
            val dreamGoalSize = dreamListViewModel.getGoals().size
            binding.feedNewPostCategoryNoDreamNoticeLayout.setVisibilityFromBoolean(dreamGoalSize == 0)
            setRecyclerView(dreamGoalSize = dreamGoalSize)
        }


        if (createPostViewModel.hasDraft()) {
            BasicDialog.showAlertDialogFromActivity(
                this,
                R.string.open_draft_dialog_title,
                R.string.open_draft_dialog_message,
                R.string.open_draft_dialog_positive,
                null,
                R.string.open_draft_dialog_negative,
                null,
                {
                    lifecycleScope.launch {
                        // Restores the saved draft, preselects its board type in the list and
                        // opens the editor right away.
                        val draft = createPostViewModel.getSavedDraft()
                        CalsazoApplication.tempPost = draft
                        val dreamGoalSize = dreamListViewModel.getGoals().size
                        setRecyclerView(dreamGoalSize = dreamGoalSize, boardType = draft?.post?.boardType)
                        resultLauncher.launch(Intent(this@NewPostBoardTypeSelectActivity, NewPostMainActivity::class.java))
                    }
                },
                {
                    lifecycleScope.launch {
                        // Discarding removes the saved draft and rebuilds the list with no row
                        // preselected.
                        createPostViewModel.clearDraft()
                        val dreamGoalSize = dreamListViewModel.getGoals().size
                        setRecyclerView(dreamGoalSize = dreamGoalSize)
                    }
                }
            )
        } else {
            lifecycleScope.launch {
                setRecyclerView(dreamGoalSize = dreamListViewModel.getGoals().size)
            }

        }
    }

    override fun onStop() {
        super.onStop()
        CalsazoApplication.tempPost = null
    }

    /**
     * Builds a new adapter on each call; boardType, when given, marks the matching row as
     * selected.
     */
    private fun setRecyclerView(dreamGoalSize: Int, boardType: BoardType? = null) {
        recyclerViewAdapter = BoardTypeSelectRecyclerViewAdapter(dreamGoalSize)
        recyclerViewAdapter.setOnItemClickListener(object :
            BoardTypeSelectRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(category: SelectableBoardType) {
                // Only stored here; the next button reads it when launching the editor.
                selectedCategory = category.category
            }
        })

        binding.feedNewPostCategoryPickerDialogContentRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerViewAdapter
            // With no item animator, rows are redrawn without change animations when the list
            // updates.
            itemAnimator = null
        }

        // Categories without a board type are dropped, because only a board type can be written
        // into the draft.
        val categories = postMainViewModel.getCategories()
            .filter { it.boardType != null }
            .toMutableList()

        // Without any dreams, the user plans category is moved to the end of the list
        if (dreamGoalSize == 0) {
            // Example: [GENERAL, USER_PLANS, X] with zero goals becomes [GENERAL, X, USER_PLANS];
            // if USER_PLANS is absent, the order is unchanged.
            val userPlansCategory = categories.firstOrNull { it.boardType == BoardType.USER_PLANS }
            userPlansCategory?.let {
                categories.remove(userPlansCategory)
                categories.add(userPlansCategory)
            }
        }

        val selectableBoardTypes = categories
            .map {
                SelectableBoardType(
                    category = it,
                    isSelected = boardType != null && boardType == it.boardType
                )
            }

        recyclerViewAdapter.submitList(selectableBoardTypes)
    }
}

/*
 * Lets the user change the board type of an existing post before moving on to the post editor.
 * onCreate reads the post sequence and current board type from the intent, builds the board type
 * list from the categories and goals the view models expose, then fetches the post. Click handling
 * and the list's attachment to the RecyclerView are set up only after that fetch succeeds. Each
 * item click replaces the held post with a copy carrying the chosen board type, and the next
 * button hands that post to EditPostMainActivity. A successful result from the editor is passed
 * back to this screen's caller, and this screen then closes.
 */
package com.calsazo.calsazo.feature.feed.view.edit

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsazo.data.feature.version.repository.SerializableExtras
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivityNewPostCategoryBinding
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.feed.view.create.BoardTypeSelectRecyclerViewAdapter
import com.calsazo.calsazo.feature.feed.view.create.SelectableBoardType
import com.calsazo.calsazo.feature.feed.viewmodel.PostDetailViewModel
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditPostBoardTypeSelectActivity : Hilt_EditPostBoardTypeSelectActivity() {
    private lateinit var binding: ActivityNewPostCategoryBinding
    private lateinit var recyclerViewAdapter: BoardTypeSelectRecyclerViewAdapter
    /**
     * Assigned only when the post fetch succeeds and replaced on each item click; the listeners
     * that read it are wired only after that assignment.
     */
    private lateinit var editingPost: Post
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private val postMainViewModel by viewModels<PostMainViewModel>()
    private val postDetailViewModel by viewModels<PostDetailViewModel>()
    private val dreamListViewModel: DreamListViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewPostCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity starts. Only RESULT_OK is forwarded to the caller, with an empty Intent when
        // the editor returned no data; any other result leaves this screen open so another board
        // type can be picked.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {

                setResult(result.resultCode, result.data ?: Intent())

                finish()
            }
        }


        CalsazoApplication.setStatusBarTransparent(this)

        // -1 marks an absent extra; in that case the screen shows a toast, sets RESULT_CANCELED
        // and finishes.
        val postSeq = intent.getLongExtra("editing_post_seq", -1L)
        if (postSeq == -1L) {
            CalsazoApplication.showToast(applicationContext, "Failed to load post.")
            setResult(RESULT_CANCELED)
            finish()
        }

        lifecycleScope.launch {
            // On API 33 and later a helper reads the extra; older versions use the deprecated call
            // with a safe cast, so a value of another type becomes null. A null board type matches
            // no item, so nothing is preselected.
            val updatedBoardType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                SerializableExtras.getEditingPostBoardType(intent)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("editing_post_boardtype") as? BoardType
            }) as BoardType?

            recyclerViewAdapter = BoardTypeSelectRecyclerViewAdapter(dreamListViewModel.getGoals().size)

            val categories = postMainViewModel.getCategories()
            // Only categories with a board type are offered; the list is mutable so the no-dream
            // reordering below can change it.
            var selectableBoardTypes = categories.filter { it.boardType != null }.toMutableList()
            if (dreamListViewModel.getGoals().size == 0) {
                binding.feedNewPostCategoryNoDreamNoticeLayout.visibility = View.VISIBLE
                // Without any dream, the user plans board is moved to the end of the list
                val userPostCategory = categories.find { it.boardType == BoardType.USER_PLANS }
                // For example [USER_PLANS, A, B] becomes [A, B, USER_PLANS]; if there is no
                // USER_PLANS category, the order is unchanged.
                userPostCategory?.let { categoryPost ->
                    selectableBoardTypes.remove(categoryPost)
                    selectableBoardTypes.add(categoryPost)
                }
            } else {
                binding.feedNewPostCategoryNoDreamNoticeLayout.visibility = View.GONE
            }

            // An item is marked selected when its board type equals the one the caller passed in.
            recyclerViewAdapter.submitList(selectableBoardTypes.map {
                SelectableBoardType(it, updatedBoardType == it.boardType)
            })

            // The dialog covers the suspending fetch and is dismissed after either outcome.
            CalsazoApplication.showLoadingDialog(supportFragmentManager)
            postDetailViewModel.fetchPostDetailBySeq(postSeq)
                .onSuccess {
                    editingPost = it
                    // Both setup calls come after editingPost is assigned, since the next button
                    // and item clicks read it; the RecyclerView also gets its adapter only here,
                    // so no items are shown if the fetch fails.
                    setupClickListeners()
                    setupRecyclerView()
                }
                .onFailure {
                    CalsazoApplication.getLogRepository().log("Failed to fetchPostDetailBySeq.", "df_log", it)
                    CalsazoApplication.showToast(applicationContext, "Failed to load post.")
                    setResult(RESULT_CANCELED)
                    finish()
                }
            CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
        }
    }

    fun navigateToEditPostMain() {
        // Passes the post with the board type chosen so far; the editor's result comes back
        // through resultLauncher.
        val extras = mapOf("editing_post" to editingPost)
        ActivityTransition.launchWithExtras(this, EditPostMainActivity::class.java, extras, resultLauncher)
    }

    private fun setupClickListeners() {
        binding.detailPageToolbar.backButton.setOnThrottleClickListener { finish() }
        binding.feedNewPostCategoryNextButton.setOnThrottleClickListener { navigateToEditPostMain() }
    }

    private fun setupRecyclerView() {
        recyclerViewAdapter.setOnItemClickListener(object : BoardTypeSelectRecyclerViewAdapter.OnItemClickListener{
            override fun onItemClick(
                selectableBoardType: SelectableBoardType
            ) {
                val boardType = selectableBoardType.category.boardType
                // Copies the post with the clicked category's board type, falling back to GENERAL
                // when the category has none.
                editingPost = if (boardType != null) {
                    editingPost.withBoardType(boardType)
                } else {
                    editingPost.withBoardType(BoardType.GENERAL)
                }
            }
        })

        binding.feedNewPostCategoryPickerDialogContentRecyclerview.let { view ->
            view.layoutManager = LinearLayoutManager(view.context)
            view.itemAnimator = null
            view.adapter = recyclerViewAdapter
        }
    }
}

/*
 * Lets the user pick a board type for an existing post before moving on to the edit screen. The
 * activity reads the post from the "editing_post" extra, or uses a blank Post, and gives its board
 * type to the adapter as the starting selection. Each category click replaces the working post.
 * Category lists arrive from PostMainViewModel's flow, and when there are no current dreams a
 * notice is shown and USER_PLANS is moved to the end. The next button sends the working post to
 * EditPostMainActivity, and the result that comes back decides this screen's own result.
 */
package com.calsazo.calsazo.feature.feed.view.edit_post

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsazo.domain.feature.post.model.BoardType
import com.calsazo.domain.feature.post.model.FeedMainViewPagerCategory
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityNewPostCategoryBinding
import com.calsazo.calsazo.feature.dream.viewmodel.DreamListViewModel
import com.calsazo.calsazo.feature.feed.view.new_post.BoardTypeSelectRecyclerViewAdapter
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.global.onThrottleClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditPostBoardTypeSelectActivity : Hilt_EditPostBoardTypeSelectActivity() {

    lateinit var binding: ActivityNewPostCategoryBinding

    private val postMainViewModel: PostMainViewModel by viewModels()
    internal val dreamListViewModel: DreamListViewModel by viewModels()

    lateinit var recyclerViewAdapter: BoardTypeSelectRecyclerViewAdapter
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var editingPost: Post
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewPostCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The launcher is registered in onCreate, as the Activity Result API requires before the
        // activity is started, so it exists before any click can reach onNextButtonClicked.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // On SDK 33 and up the typed getSerializableExtra is used; older versions use
                    // a safe cast, so an extra of the wrong type becomes null instead of throwing.
                    val editedPost: Post? =
                        result.data?.let {
                            if (Build.VERSION.SDK_INT >= 33) {
                                it.getSerializableExtra("edited_post", Post::class.java)
                            } else {
                                it.getSerializableExtra("edited_post") as? Post
                            }
                        }
                    // A returned post is passed up under the same "edited_post" key, so the caller
                    // of this screen receives it as it came back.
                    if (editedPost != null) {
                        val intent = Intent()
                        intent.putExtra("edited_post", editedPost)
                        setResult(RESULT_OK, intent)
                        if (!isFinishing) finish()
                    } else {
                        // A result of OK that carries no post closes this screen and reports
                        // cancellation.
                        if (!isFinishing) finish()
                        setResult(RESULT_CANCELED)
                    }
                } else if (result.resultCode == RESULT_CANCELED) {
                    // A plain cancel only sets the result and leaves this screen open, so the user
                    // is back on the category list and can choose again.
                    setResult(RESULT_CANCELED)
                } else if (result.resultCode == 104) {
                    // the next screen asks this one to close as well
                    setResult(RESULT_CANCELED)
                    if (!isFinishing) finish()
                }
            }
        val receivedPost: Post? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("editing_post", Post::class.java)
        } else {
            intent.getSerializableExtra("editing_post") as? Post
        }
        // Without an incoming post a default Post() is used, so editingPost is always set before
        // the adapter reads its boardType.
        receivedPost?.let {
            editingPost = it
        } ?: run { editingPost = Post() }
        recyclerViewAdapter = BoardTypeSelectRecyclerViewAdapter(dreamListViewModel, editingPost.boardType)
        CalsazoApplication.initStatusBar(this)
        setListeners()
        setRecyclerView()
        lifecycleScope.launch {
            postMainViewModel.mainFeedCategories.collect { feedCategories ->
                val categories: MutableList<FeedMainViewPagerCategory> = feedCategories.filter { it.boardType != null }.toMutableList()
                // The dream count is read on every emission, so the notice and the ordering follow
                // the dreams present when each category list arrives.
                if (dreamListViewModel.getCurrentDreams().size == 0) {
                    binding.feedNewPostCategoryNoDreamNoticeLayout.visibility = View.VISIBLE
                    categories.find {
                        it.boardType == BoardType.USER_PLANS
                    }?.let {
                        // Removing and re-adding moves the item to the end; for example [GENERAL,
                        // USER_PLANS, X] becomes [GENERAL, X, USER_PLANS].
                        categories.remove(it)
                        categories.add(it)
                    }
                    recyclerViewAdapter.submitList(categories)
                } else {
                    binding.feedNewPostCategoryNoDreamNoticeLayout.visibility = View.GONE
                    recyclerViewAdapter.submitList(categories)
                }
            }
        }
    }

    private fun setListeners() {
        binding.feedNewPostCategoryBackButton.onThrottleClick {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back handling.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.feedNewPostCategoryNextButton.onThrottleClick { onNextButtonClicked() }
    }

    private fun setRecyclerView() {
        recyclerViewAdapter.setOnItemClickListener(object :
            BoardTypeSelectRecyclerViewAdapter.OnItemClickListener {
            // The post returned by updateBoardType replaces editingPost, so the latest click
            // decides what the next button sends.
            override fun onItemClick(isSelected: Boolean, item: FeedMainViewPagerCategory, position: Int) {
                // A click that unselects, or a category with no board type, maps to GENERAL.
                editingPost = item.boardType?.takeIf { isSelected }?.let {
                    editingPost.updateBoardType(it)
                } ?: editingPost.updateBoardType(BoardType.GENERAL)
            }

            override fun onSelectCLick(item: FeedMainViewPagerCategory, position: Int) {
                runOnUiThread {
                    // Only the card and image the adapter currently holds as selected are styled;
                    // when either is null that part is skipped.
                    recyclerViewAdapter.selectedLayout?.apply {
                        strokeWidth = 1
                        setCardBackgroundColor(Color.parseColor("#FFF5F3"))
                    }
                    recyclerViewAdapter.selectedFireImageView?.visibility = View.VISIBLE
                }
            }

            override fun onUnSelectCLick(item: FeedMainViewPagerCategory, position: Int) {
                runOnUiThread {
                    // Unselecting undoes the selection styling: no stroke, a white background and
                    // a hidden image.
                    recyclerViewAdapter.selectedLayout?.apply {
                        strokeWidth = 0
                        setCardBackgroundColor(Color.WHITE)
                    }
                    recyclerViewAdapter.selectedFireImageView?.visibility = View.GONE
                }
            }
        })

        binding.feedNewPostCategoryPickerDialogContentRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerViewAdapter
        }
    }

    /**
     * The working post is sent with the same "editing_post" key this screen reads, and the reply
     * is handled by resultLauncher's callback.
     */
    private fun onNextButtonClicked() {
        val intent = Intent(this, EditPostMainActivity::class.java)
        intent.putExtra("editing_post", editingPost)
        resultLauncher.launch(intent)
        overridePendingTransition(R.anim.feed_enter, R.anim.feed_exit)
    }
}

/*
 * Runs the board-type step of post creation: the user picks a board from a list fed by the post
 * view model, and the choice is written onto the draft post held in CalsazoApplication.tempPost.
 * The next screen is then launched for a result. When that screen ends with RESULT_OK or
 * NEW_POST_RESULT_CLOSE, this activity passes the same outcome to its own caller and finishes.
 * Back presses go through a callback that either closes at once for an empty draft or asks whether
 * to keep the draft in preferences.
 */
package com.calsazo.calsazo.feature.feed.view.new_post

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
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
import com.calsazo.calsazo.feature.feed.viewmodel.PostMainViewModel
import com.calsazo.calsazo.global.onThrottleClick
import com.calsazo.calsazo.global.setPreference
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewPostBoardTypeSelectActivity : Hilt_NewPostBoardTypeSelectActivity() {

    lateinit var binding: ActivityNewPostCategoryBinding
    lateinit var recyclerViewAdapter: BoardTypeSelectRecyclerViewAdapter
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private val postMainViewModel: PostMainViewModel by viewModels()
    private val dreamListViewModel: DreamListViewModel by viewModels()
    /**
     * Holds the last tapped category, or a fresh empty category after a deselect;
     * onNextButtonClicked reads only its boardType.
     */
    private var selectedCategory = FeedMainViewPagerCategory()

    companion object {
        // Result code shared with the next screen meaning the whole flow should close; it is
        // forwarded unchanged to this activity's caller.
        const val NEW_POST_RESULT_CLOSE = 1000
    }

    /**
     * Enabled from creation, so it replaces the default back behavior both for the system back
     * gesture and for the toolbar back button, which dispatches through onBackPressedDispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val tempPost = CalsazoApplication.tempPost

            // The ?. calls make a null draft count as empty too, so with no draft, or a draft with
            // no title, text or image, the screen closes without asking.
            if (tempPost?.title.isNullOrBlank() && tempPost?.mainText.isNullOrBlank() && tempPost?.imageId.isNullOrBlank()) {
                finish()
                return
            }

            val dialogBuilder = AlertDialog.Builder(this@NewPostBoardTypeSelectActivity).apply {
                setTitle(getString(R.string.save_draft_dialog_title))
                setMessage(getString(R.string.save_draft_dialog_message))
                // Keeping the draft copies title, text, privacy flag and image id into preferences
                // under the feed_new_post_* keys before closing.
                setPositiveButton(getString(R.string.save_draft_dialog_positive)) { _, _ ->
                    setPreference("feed_new_post_title", tempPost?.title)
                    setPreference("feed_new_post_content", tempPost?.mainText)
                    setPreference("feed_new_post_private", tempPost?.isPrivate)
                    setPreference("feed_new_post_image", tempPost?.imageId)
                    finish()
                }
                // Discarding overwrites the same four keys with empty strings and false, so a
                // draft saved earlier does not survive.
                setNegativeButton(getString(R.string.save_draft_dialog_negative)) { _, _ ->
                    setPreference("feed_new_post_title", "")
                    setPreference("feed_new_post_content", "")
                    setPreference("feed_new_post_private", false)
                    setPreference("feed_new_post_image", "")
                    finish()
                }
            }
            dialogBuilder.create().show()
        }

    }

    private fun onNextButtonClicked() {
        val tempPost = CalsazoApplication.tempPost
        // With no selection, or a selected category without a board type, the post falls back to
        // BoardType.GENERAL.
        val selectedBoardType = selectedCategory.boardType ?: BoardType.GENERAL
        // A missing draft is started from a blank Post; either way the value returned by
        // updateBoardType replaces the shared draft.
        if (tempPost == null) {
            CalsazoApplication.tempPost = Post()
                .updateBoardType(selectedBoardType)
        } else {
            CalsazoApplication.tempPost = tempPost
                .updateBoardType(selectedBoardType)
        }
        val intent = Intent(this, NewPostMainActivity::class.java)
        // Launched through resultLauncher so the callback registered in onCreate sees how the next
        // screen ended.
        resultLauncher.launch(intent)
        overridePendingTransition(R.anim.feed_enter, R.anim.feed_exit)
    }

    private fun setListeners() {
        binding.feedNewPostCategoryBackButton.onThrottleClick {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.feedNewPostCategoryNextButton.onThrottleClick {
            onNextButtonClicked()
        }
    }

    private fun setRecyclerView() {
        recyclerViewAdapter.setOnItemClickListener(object :
            BoardTypeSelectRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(
                isSelected: Boolean,
                item: FeedMainViewPagerCategory,
                position: Int
            ) {
                // A deselect resets the choice to an empty category, which onNextButtonClicked
                // treats as GENERAL if it carries no board type.
                selectedCategory = if (isSelected) item else FeedMainViewPagerCategory()
            }

            override fun onSelectCLick(item: FeedMainViewPagerCategory, position: Int) {
                // Both styling callbacks act only on the adapter's selectedLayout and
                // selectedFireImageView, so they style whichever view the adapter currently tracks
                // and do nothing when those are null.
                runOnUiThread {
                    recyclerViewAdapter.selectedLayout?.strokeWidth = 1
                    recyclerViewAdapter.selectedLayout?.setCardBackgroundColor(Color.parseColor("#FFF5F3"))
                    recyclerViewAdapter.selectedFireImageView?.visibility = View.VISIBLE
                }
            }

            override fun onUnSelectCLick(item: FeedMainViewPagerCategory, position: Int) {
                runOnUiThread {
                    recyclerViewAdapter.selectedLayout?.strokeWidth = 0
                    recyclerViewAdapter.selectedLayout?.setCardBackgroundColor(Color.WHITE)
                    recyclerViewAdapter.selectedFireImageView?.visibility = View.GONE
                }
            }

        })
        with(binding.feedNewPostCategoryPickerDialogContentRecyclerview) {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerViewAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewPostCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Registered in onCreate, before the activity is started, as the Activity Result API
        // requires.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // On success the post from the returned data is put into this activity's own
                // launching intent and sent back. The typed overload is used from Tiramisu on and
                // an untyped cast before it; a missing or mistyped extra becomes a blank Post.
                setResult(
                    RESULT_OK,
                    intent.putExtra("post",
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            result.data?.getSerializableExtra("post", Post::class.java)
                        else
                            result.data?.getSerializableExtra("post") as? Post)
                            ?: Post()))
                finish()
            } else if (result.resultCode == NEW_POST_RESULT_CLOSE) {
                setResult(NEW_POST_RESULT_CLOSE)
                finish()
            }
        }

        // Created before setRecyclerView, which attaches the click listener and assigns the
        // adapter to the list.
        recyclerViewAdapter = BoardTypeSelectRecyclerViewAdapter(dreamListViewModel, null)

        CalsazoApplication.initStatusBar(this)
        setListeners()
        setRecyclerView()

        // Collects for as long as the lifecycle scope lives, so every new emission of categories
        // rebuilds the list.
        lifecycleScope.launch {
            postMainViewModel.mainFeedCategories.collect { categories ->
                val filteredCategories = categories.filter { it.boardType != null }.toMutableList()

                // The dream check runs on every emission. With no dreams, categories [A,
                // USER_PLANS, B] become [A, B, USER_PLANS]; otherwise the filtered order is kept.
                val currentDreams = dreamListViewModel.getCurrentDreams()
                if (currentDreams.size == 0) {
                    binding.feedNewPostCategoryNoDreamNoticeLayout.visibility = View.VISIBLE
                    // Without any dreams, the user-plans board is moved to the end of the list
                    val firstCategoryItem = categories.find { it.boardType == BoardType.USER_PLANS }
                    firstCategoryItem?.let { category ->
                        filteredCategories.remove(category)
                        filteredCategories.add(category)
                    }
                    recyclerViewAdapter.submitList(filteredCategories)
                } else {
                    binding.feedNewPostCategoryNoDreamNoticeLayout.visibility = View.GONE
                    recyclerViewAdapter.submitList(filteredCategories)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops the shared draft every time this screen stops, including when the next screen
        // covers it, so the draft in CalsazoApplication only lives while the flow is in the
        // foreground.
        CalsazoApplication.tempPost = null
    }

}

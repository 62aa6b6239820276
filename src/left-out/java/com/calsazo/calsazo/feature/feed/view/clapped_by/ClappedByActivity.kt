/*
 * Shows the users who clapped for a post, taking the post from the intent extra "post_data" and
 * falling back to an empty Post when it is missing or of another type. onCreate inflates the
 * layout, sets up the status bar, reads the post and then calls initMainView once. initMainView
 * gives the injected adapter a click listener, attaches it to the list and fills it with the
 * post's likedUsers. It also wires the back button and sets the title, whose leading characters
 * get a custom typeface span. A tapped user opens that user's profile, unless no network is
 * available, in which case an alert is shown instead.
 */
package com.calsazo.calsazo.feature.feed.view.clapped_by

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.post.model.Post
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityClappedByBinding
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.global.CustomTypefaceSpan
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Deprecated("Use Dialog.")
@AndroidEntryPoint
class ClappedByActivity : AppCompatActivity() {
    private lateinit var binding: ActivityClappedByBinding
    /**
     * Hilt injects this field before super.onCreate returns, so it can be used anywhere in
     * onCreate.
     */
    @Inject
    lateinit var clappedByRecyclerViewAdapter: ClappedByRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClappedByBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        CalsazoApplication.initStatusBar(this)

        val post: Post = intent.let {
            // From API 33 the typed overload is used; below that, the safe cast turns a value of
            // another type into null, so both paths end in the same default.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("post_data", Post::class.java)
            } else {
                it.getSerializableExtra("post_data") as? Post
            }
            data ?: Post()
        }

        initMainView(post)
    }

    private fun initMainView(post: Post) {
        val binding = binding
        with(binding) {
            with(clappedByRecyclerViewAdapter) {
                setOnItemClickListener(onFanClickListener())
            }

            with(clappedbyRecyclerview) {
                adapter = clappedByRecyclerViewAdapter
                layoutManager = LinearLayoutManager(this@ClappedByActivity)
            }
            // The list comes only from the serialized post, so it reflects the likes at the time
            // the intent was built.
            clappedByRecyclerViewAdapter.submitList(post.likedUsers)

            with(clappedbyBackButton) {
                setOnThrottleClickListener { onBackPressedDispatcher.onBackPressed() }
            }

            with(clappedbyTitleTextview) {
                text = post.clappedByToDisplayString
            }

            val bold = Typeface.create(ResourcesCompat.getFont(this@ClappedByActivity, R.font.dmsans_regular), Typeface.NORMAL)
            // This reads the text set just above, so it must stay after that assignment; the
            // spanned copy then replaces the plain text.
            val sbcls = SpannableString.valueOf(this.clappedbyTitleTextview.text)
            // The end is clamped to the text length, so a 6-character title gets a span from 0 to
            // 6 instead of throwing for an end past the text.
            sbcls.setSpan(CustomTypefaceSpan(bold), 0, minOf(10, sbcls.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            clappedbyTitleTextview.text = sbcls

            with(clappedbyRefreshLayout) {
                setOnRefreshListener {
                    // Nothing to reload; the list comes from the intent.
                }
            }
        }
    }
    /**
     * A new listener object is created on each call; initMainView calls it once.
     */
    private fun onFanClickListener() = object : ClappedByRecyclerViewAdapter.OnItemClickListener {
        override fun onItemClick(clappedByView: View, user: User, position: Int) {
            // Without a network nothing is opened; the dialog's only button just closes it.
            if(!CalsazoApplication.checkNetworkAvailable()) {
                val builder = AlertDialog.Builder(this@ClappedByActivity)
                builder.setTitle(R.string.load_fail_title)
                builder.setMessage(R.string.load_fail_message)
                builder.setPositiveButton(R.string.load_fail_confirm) { _, _ -> }
                builder.create().show()
                return
            }

            val intent = Intent(clappedByView.context, OtherProfileActivity::class.java)
            intent.putExtra("userId", user.id)
            // A null or blank nickname falls back to name, so a nickname of "  " shows the user's
            // name instead.
            val nickname = if (user.nickname.isNullOrBlank()) user.name else user.nickname
            intent.putExtra("userName", nickname)
            intent.putExtra("userImageId", user.imageid)
            intent.putExtra("userProfileMessage", user.profilemessage)

            startActivity(intent)
        }
    }
}

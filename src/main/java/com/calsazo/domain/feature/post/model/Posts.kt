package com.calsazo.domain.feature.post.model

import com.calsazo.domain.feature.ad.AdConstants
import com.calsazo.domain.global.model.ListViewType

data class Posts(
    private val posts: List<Post>
) : List<Post> by posts  {
    // This instance's posts come first, followed by the given posts.
    operator fun plus(posts: Posts) = Posts(this.posts + posts)

    companion object {
        // When ads are on, an ad item is inserted after every adInterval posts.
        fun Posts.buildListItems(isAdOn: Boolean): ArrayList<PostListItem> {
            val adInterval = AdConstants.getAdInterval()
            return if (!isAdOn) {
                this.map { post ->
                    PostListItem(ListViewType.CONTENTS, post)
                } as ArrayList<PostListItem>
            } else {
                val list = ArrayList<PostListItem>()
                this.forEachIndexed { index, post ->
                    list.add(PostListItem(ListViewType.CONTENTS, post))
                    // With an interval of 5, ads follow posts 5, 10 and 15, so the list never
                    // starts with an ad. It ends with one when the count is a multiple. An
                    // interval of zero throws ArithmeticException.
                    if ((index + 1) % adInterval == 0) {
                        list.add(PostListItem(ListViewType.GOOGLE_AD))
                    }
                }
                list
            }
        }
    }
}

package com.calsazo.data.feature.post.remote.request

import sl.j_2
import sl.n_2

/**
 * Only lastReplySeq has a default, so leaving it out of the JSON gives null.
 */
@n_2(generateAdapter = true)
data class InsertCommentReplyRequestDto(
    @j_2(name = "parentCommentSeq") val parentCommentSeq: Long,
    @j_2(name = "comment") val comment: String,
    @j_2(name = "lastReplySeq") val lastReplySeq: Long? = null,
)

package com.calsazo.data.feature.post.remote.request

import sl.j_2
import sl.n_2

/**
 * Only lastCommentSeq has a default, so leaving it out of the JSON gives null.
 */
@n_2(generateAdapter = true)
data class InsertCommentRequestDto(
    @j_2(name = "feedSeq") val feedSeq: Long,
    @j_2(name = "comment") val comment: String,
    @j_2(name = "lastCommentSeq") val lastCommentSeq: Long? = null,
)

package com.calsazo.data.feature.post.remote.request

import sl.j_2
import sl.n_2

/**
 * When read back, the feedSeq key must be present and non-null.
 */
@n_2(generateAdapter = true)
data class DeletePostRequestDto(
    @j_2(name = "feedSeq") val feedSeq: Long
)

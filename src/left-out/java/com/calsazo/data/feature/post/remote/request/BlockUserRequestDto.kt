package com.calsazo.data.feature.post.remote.request

import sl.j_2
import sl.n_2

/**
 * When read back, the blockedUserSeq key must be present and non-null.
 */
@n_2(generateAdapter = true)
data class BlockUserRequestDto(
    @j_2(name = "blockedUserSeq") val blockedUserSeq: Long,
)

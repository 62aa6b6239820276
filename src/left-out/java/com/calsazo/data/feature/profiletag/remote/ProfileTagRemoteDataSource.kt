package com.calsazo.data.feature.profiletag.remote

import `as`.f_2
import com.calsazo.data.feature.profiletag.dto.FetchProfileTagsResponseDto

interface ProfileTagRemoteDataSource {

    /**
     * The response itself is non-null, but its data can be null.
     */
    @f_2("v1/users/tags")
    suspend fun fetchProfileTags(
    ): FetchProfileTagsResponseDto

}

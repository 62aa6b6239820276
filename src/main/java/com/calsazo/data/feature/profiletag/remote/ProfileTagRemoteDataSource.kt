/*
 * Retrofit service that fetches the profile tag list with a GET of v1/users/tags.
 */
package com.calsazo.data.feature.profiletag.remote

import retrofit2.http.GET
import com.calsazo.data.feature.profiletag.dto.FetchProfileTagsResponseDto

interface ProfileTagRemoteDataSource {

    @GET("v1/users/tags")
    suspend fun fetchProfileTags(
    ): FetchProfileTagsResponseDto

}

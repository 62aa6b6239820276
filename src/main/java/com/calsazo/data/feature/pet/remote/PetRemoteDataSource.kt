/*
 * Declares the Retrofit suspend endpoints for pets, each marked LoginRequired. Status, feed and
 * adopt return wrapped DTOs. Delete and metabolize return nothing, so callers learn only whether
 * the call completed or threw.
 */
package com.calsazo.data.feature.pet.remote

import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.feature.CommonResponseCountable
import com.calsazo.data.global.remote.LoginRequired
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

interface PetRemoteDataSource {

    @LoginRequired
    @GET("v1/pets/status")
    suspend fun getPetStatus(): CommonResponseCountable<List<PetStatusDto>>
    
    @LoginRequired
    @POST("v1/pets/feed")
    suspend fun feedPet(
        @Body petFeedDto: PetFeedRequestDto
    ): CommonResponse<PetFeedResponseDto>

    /**
     * The generic HTTP annotation issues a DELETE on v1/pets with no request body.
     */
    @LoginRequired
    @HTTP(method = "DELETE", path = "v1/pets", hasBody = false)
    suspend fun deletePets()

    @LoginRequired @POST("v1/pets/adopt")
    suspend fun adoptPet(@Body petAdoptDto: PetAdoptRequestDto): CommonResponse<PetStatusDto>

    @LoginRequired
    @POST("v1/pets/metabolize")
    suspend fun metabolizePet()
}

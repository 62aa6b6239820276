/*
 * Retrofit declarations for the quote bookmark endpoints, which share the path v1/quotes/bookmarks
 * and differ by HTTP method: POST adds, DELETE removes and GET lists.
 */
package com.calsazo.data.feature.quote.remote

import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.feature.CommonResponseCountable
import com.calsazo.data.global.remote.LoginRequired
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

interface QuoteRemoteDataSource {
    @LoginRequired
    @POST("v1/quotes/bookmarks")
    suspend fun addBookmarkedQuote(@Body bookmarkedQuoteRequestDto: BookmarkedQuoteRequestDto): CommonResponse<BookmarkedQuoteDto>
    @LoginRequired
    @HTTP(method = "DELETE", path = "v1/quotes/bookmarks", hasBody = true)
    suspend fun deleteBookmarkedQuote(@Body deleteBookmarkedQuoteRequestDto: DeleteBookmarkedQuoteRequestDto): CommonResponse<BookmarkedQuoteDto>
    @LoginRequired
    @GET("v1/quotes/bookmarks")
    suspend fun getBookmarkedQuotes(): CommonResponseCountable<List<BookmarkedQuoteDto>>
}

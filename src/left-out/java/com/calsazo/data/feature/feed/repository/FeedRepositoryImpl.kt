/*
 * Sends a manual item change to the remote feed store, tagged with the signed-in user, the action
 * type's string value and a country. The write runs in a new IO coroutine, so callers get a Job
 * back at once instead of suspending.
 */
package com.calsazo.data.feature.feed.repository

import com.calsazo.data.feature.feed.remote.FeedRemoteDataSource
import com.calsazo.data.feature.feed.remote.FetchFeedsResponseDto
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.feed.model.FeedMainViewPagerCategory
import com.calsazo.domain.feature.feed.repository.FeedRepository
import com.calsazo.domain.feature.manual.model.ManualItem
import com.calsazo.domain.global.model.ActionType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Deprecated("Use PostRepository instead")
class FeedRepositoryImpl @Inject constructor(
    private val feedRemoteDataSource: FeedRemoteDataSource,
    private val authRepository: AuthRepository,
) : FeedRepository {

    /**
     * Each call makes its own CoroutineScope, so the returned Job has no parent and is not
     * cancelled along with any caller's scope.
     */
    override fun insertOrUpdate(manualItem: ManualItem, actionType: ActionType, country: String): Job =
        CoroutineScope(Dispatchers.IO).launch {
            // runCatching catches any failure from getUser or the remote call, so the Job finishes
            // normally and no error reaches the caller.
            kotlin.runCatching {
                // The user is fetched first because FetchFeedsResponseDto.of takes it as an
                // argument.
                val user = authRepository.getUser()

                feedRemoteDataSource.insertOrUpdateFeed(
                    FetchFeedsResponseDto.of(
                        manualItem,
                        actionType.valueString,
                        user,
                        country,
                    )
                )
            }
        }

    override suspend fun fetchMainFeedCategories(): Result<List<FeedMainViewPagerCategory>> {
        TODO("Not yet implemented")
    }
}

/*
 * Turns a user's dreams and histories into profile progress streams by combining two source flows
 * and feeding each latest pair to a new ProfileProgressCalculator. For the current user, the
 * sources are the manual and history repositories; for another user, both come from the post
 * repository, keyed by userId. Each method yields either habit percentages or weekly accomplished
 * counts. Nothing is cached between emissions, so every emission is recalculated from scratch.
 */
package com.calsazo.data.feature.profile.repository

import com.calsazo.domain.feature.history.repository.HistoryRepository
import com.calsazo.domain.feature.manual.repository.ManualRepository
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.feature.profile.repository.ProfileProgressCalculator
import com.calsazo.domain.feature.profile.repository.ProfileProgressRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ProfileProgressRepositoryImpl @Inject constructor(
    private val manualRepository: ManualRepository,
    private val historyRepository: HistoryRepository,
    private val postRepository: PostRepository
) : ProfileProgressRepository {
    /**
     * My Profile progress is calculated from the dreams and histories of the manual and history repositories
     */
    override suspend fun getMyHabitPercentagesOneWeekFromTodayFlow(): Flow<List<Double>> {
        // combine emits nothing until both sources have emitted once, then reruns the calculator
        // with the latest dreams and histories whenever either source emits.
        return combine(
            manualRepository.getDreamsFlow(),
            historyRepository.getHistoriesFlow()
        ) { dreams, histories ->
            ProfileProgressCalculator(
                dreams, histories
            ).calculateHabitPercentagesOneWeekFromToday()
        }
    }

    override suspend fun getMyTaskAccomplishedCountSevenWeeksFromThisWeekFlow(): Flow<List<Int>> {
        // This uses the same pairing as the habit stream but calls the calculator's
        // accomplished-count method, so it yields integers instead of percentages.
        return combine(
            manualRepository.getDreamsFlow(),
            historyRepository.getHistoriesFlow()
        ) { dreams, histories ->
            ProfileProgressCalculator(
                dreams, histories
            ).calculateTaskAccomplishedCountSevenWeeksFromThisWeek()
        }
    }

    /**
     * [userId]'s progress is calculated from the profile items fetched through the post repository
     */
    @Deprecated("User OtherProfileViewModel instead")
    override suspend fun getOtherHabitPercentagesOneWeekFromTodayFlow(userId: Long): Flow<List<Double>> {
        // Both flows are requested with the same userId, so the calculator pairs one user's
        // profile items with that user's history items.
        val postDreamsFlow = postRepository.fetchProfileItemsByUserIdFlow(userId)
        val postHistoriesFlow = postRepository.fetchProfileHistoryItemsByUserIdFlow(userId)
        return combine(
            postDreamsFlow, postHistoriesFlow
        ) { postDreams, postHistories ->
            ProfileProgressCalculator(postDreams, postHistories).calculateHabitPercentagesOneWeekFromToday()
        }
    }

    @Deprecated("User OtherProfileViewModel instead")
    override suspend fun getOtherTaskAccomplishedCountSevenWeeksFromThisWeekFlow(userId: Long): Flow<List<Int>> {
        val postDreamsFlow = postRepository.fetchProfileItemsByUserIdFlow(userId)
        val postHistoriesFlow = postRepository.fetchProfileHistoryItemsByUserIdFlow(userId)
        // This mirrors the other-user habit stream; only the calculator method differs.
        return combine(
            postDreamsFlow, postHistoriesFlow
        ) { postDreams, postHistories ->
            ProfileProgressCalculator(postDreams, postHistories).calculateTaskAccomplishedCountSevenWeeksFromThisWeek()
        }
    }
}

/*
 * Holds another user's profile screen state, exposing each part as a read-only flow.
 * fetchOtherProfile starts two independent coroutines. One loads the profile record and drives the
 * loading status. The other loads dreams and histories together and derives weekly habit
 * percentages and seven-week task counts from them. The display flows are mapped from the profile
 * record, while reporting and blocking go straight to the repository.
 */
package com.calsazo.calsazo.feature.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.feed.model.PostWriter
import com.calsazo.domain.feature.manual.model.ManualDreams
import com.calsazo.domain.feature.post.repository.PostRepository
import com.calsazo.domain.feature.profile.model.SelectedTags
import com.calsazo.domain.feature.profile.repository.ProfileProgressCalculatorFromServer
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.domain.global.util.StringUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class OtherProfileViewModel @Inject constructor(
    private val postRepository: PostRepository,
) : ViewModel() {

    /**
     * Starts from a default PostWriter, so the mapped flows below emit values built from it before
     * any fetch completes.
     */
    private val _otherProfileInfo = MutableStateFlow(PostWriter())
    val otherProfileInfo = _otherProfileInfo.asStateFlow()

    private val _otherProfileDreams = MutableStateFlow(ManualDreams())
    val otherProfileDreams = _otherProfileDreams.asStateFlow()

    private val _otherProfileHabitPercentages: MutableStateFlow<List<Double>> =
        MutableStateFlow(listOf())
    val otherProfileHabitPercentages = _otherProfileHabitPercentages.asStateFlow()

    private val _otherProfileNumbersOfAccomplishedTask: MutableStateFlow<List<Int>> =
        MutableStateFlow(listOf())
    val otherProfileNumbersOfAccomplishedTask =
        _otherProfileNumbersOfAccomplishedTask.asStateFlow() //n주치 수행한 task/week

    /**
     * These are cold mapped flows rather than StateFlows, so each collector recomputes its value
     * from the current profile.
     */
    val otherUserId: Flow<Long> = otherProfileInfo.map { it.id }
    // Falls back to the name when the nickname is blank
    val otherProfileNickName: Flow<String> = otherProfileInfo.map { otherProfile ->
        StringUtil.removeNewLine(if (otherProfile.nickname.isBlank()) otherProfile.name else otherProfile.nickname)
    }
    val otherProfileImage: Flow<String> = otherProfileInfo.map { it.imageid }
    val otherProfileMessage: Flow<String?> = otherProfileInfo.map { it.profilemessage }
    /**
     * The five separate tag fields are combined into one SelectedTags value.
     */
    val otherProfileTags: Flow<SelectedTags> =
        otherProfileInfo.map { it ->
            SelectedTags.from(
                it.profiletag1,
                it.profiletag2,
                it.profiletag3,
                it.profiletag4,
                it.profiletag5
            )
        }
    val otherProfileIsPrivate: Flow<Boolean> = otherProfileInfo.map { it.isPrivate }

    /**
     * Stays DEFAULT until the first fetch, then moves to LOADING and ends at SUCCESS or FAILED.
     */
    private val _fetchOtherProfileInfoStatus = MutableStateFlow(LoadingStatus.DEFAULT)
    val fetchOtherProfileInfoStatus = _fetchOtherProfileInfoStatus.asStateFlow()

    /**
     * Each call launches two new coroutines and does not cancel earlier ones, so whichever
     * finishes last sets the state.
     */
    fun fetchOtherProfile(userId: Long) {
        viewModelScope.launch {
            _fetchOtherProfileInfoStatus.emit(LoadingStatus.LOADING)
            val result = postRepository.fetchProfileByUserid(userId)
            // A Result is either a success or a failure, so exactly one of these two branches runs
            // after LOADING.
            if (result.isSuccess) {
                val postWriter = result.getOrThrow()
                _otherProfileInfo.emit(postWriter)
                _fetchOtherProfileInfoStatus.emit(LoadingStatus.SUCCESS)
            }
            if (result.exceptionOrNull() != null) {
                _fetchOtherProfileInfoStatus.emit(LoadingStatus.FAILED)
            }
        }
        // This coroutine never touches the loading status, so the status reflects only the profile
        // request.
        viewModelScope.launch {
            // Both requests start at once, and dreams are awaited first so they can be shown
            // before the histories arrive.
            val fetchDreamsJob = async { postRepository.fetchProfileItemsByUserId(userId) }
            val fetchHistoriesJob = async { postRepository.fetchProfileHistoryItemsByUserId(userId) }
            val dreams = fetchDreamsJob.await()
            _otherProfileDreams.emit(dreams)
            val histories = fetchHistoriesJob.await()
            // A new calculator is built from the same dreams and histories for each of the two
            // results.
            _otherProfileHabitPercentages.emit(
                ProfileProgressCalculatorFromServer(
                    dreams = dreams,
                    histories = histories
                ).calculateHabitPercentagesOneWeekFromToday()
            )
            _otherProfileNumbersOfAccomplishedTask.emit(
                ProfileProgressCalculatorFromServer(
                    dreams = dreams,
                    histories = histories
                ).calculateTaskAccomplishedCountSevenWeeksFromThisWeek()
            )
        }
    }

    /**
     * Returns the repository's Result unchanged and leaves this model's state untouched, so the
     * caller handles success or failure.
     */
    suspend fun reportUser(userId: Long, name: String, reportReason: String): Result<Unit> {
        return postRepository.reportUser(userId, name, reportReason)
    }

    /**
     * Like reportUser, this only forwards the repository's Result to the caller.
     */
    suspend fun blockUser(userId: Long): Result<String> {
        return postRepository.blockUser(userId)
    }
}

/*
 * Keeps the signed-in user's profile in step between a local store and a remote service. Reads
 * come only from the local store: as a flow mapped to ProfileInfo, or as a one-shot lookup that
 * throws LoginException when nothing is stored. Each editable field has a pair of methods. The
 * local save launches on a fresh IO scope and returns a Job. The remote submit suspends and
 * returns a Result. Both start from the current local profile and change one field, and neither
 * calls the other.
 */
package com.calsazo.data.feature.profile.repository

import com.calsazo.data.feature.profile.local.ProfileLocalDataSource
import com.calsazo.data.feature.profile.remote.ProfileRemoteDataSource
import com.calsazo.data.feature.profile.remote.UpdateProfileRequestDto
import com.calsazo.domain.feature.profile.model.Profile
import com.calsazo.domain.feature.profile.model.ProfileInfo
import com.calsazo.domain.feature.profile.model.SelectedTags
import com.calsazo.domain.feature.profile.repository.ProfileInfoRepository
import com.calsazo.domain.global.util.ImageUtil
import javax.inject.Inject
import javax.security.auth.login.LoginException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ProfileInfoRepositoryImpl @Inject constructor(
    private val profileRemoteDataSource: ProfileRemoteDataSource,
    private val profileLocalDataSource: ProfileLocalDataSource
) : ProfileInfoRepository {

    /**
     * The getter builds a new mapped flow on each access, and a null emission becomes a default
     * ProfileInfo() instead of ending the flow.
     */
    override val myProfileInfoFlow: Flow<ProfileInfo> get() =
        profileLocalDataSource.getProfileFlow()
            .map { profile ->
                profile?.let { ProfileInfo.from(it) } ?: ProfileInfo()
            }

    // 서버 프로필을 받아오고, 이미지가 없으면 로컬 이미지(없으면 랜덤 이미지)로 채워 로컬과 서버에 저장
    override fun restoreMyProfileInfo(): Job {
        // The job runs in a new scope that is not tied to the caller's scope, so cancelling the
        // caller leaves it running unless the returned Job is cancelled.
        return CoroutineScope(Dispatchers.IO).launch {
            // Any exception, from the network or from the local lookup, ends the job quietly, and
            // the Job still completes normally.
            runCatching {
                profileRemoteDataSource.fetchProfile()
                    .toModel()
                    .let { profileFromRemote ->
                        if (profileFromRemote.imageid.isBlank()) {
                            // If no local profile exists, this throws, so nothing is written in
                            // the blank-image case.
                            val imageId = getProfileFromLocal().imageid
                            val profile = profileFromRemote.copy(
                                imageid = if (imageId.isBlank()) ImageUtil.getRandomImage()
                                else imageId
                            )
                            // Local is written before remote, so a failing remote update still
                            // leaves the filled image stored locally.
                            profileLocalDataSource.updateProfile(profile)
                            profileRemoteDataSource.updateProfile(UpdateProfileRequestDto.from(profile))
                        } else {
                            // A non-blank remote profile replaces the whole local copy as-is.
                            profileLocalDataSource.updateProfile(profileFromRemote)
                        }
                    }
            }
        }
    }

    /**
     * Only the local store is written here; no network call is made.
     */
    override suspend fun fetchMyProfileLocal(changedProfile: Profile) {
        profileLocalDataSource.updateProfile(changedProfile)
    }

    /**
     * The server response is converted with toProfile and returned, but the local store is left
     * untouched.
     */
    override suspend fun fetchMyProfileRemote(changedProfile: Profile): Result<Profile> =
        runCatching {
            profileRemoteDataSource.updateProfile(UpdateProfileRequestDto.from(changedProfile))
                .toProfile()
        }

    // 1. 로컬에 저장된 프로필 불러오기
    override suspend fun getProfileFromLocal(): Profile {
        // Every per-field method depends on this throw, which becomes a failed Result or a quietly
        // finished Job.
        return profileLocalDataSource.getProfile() ?: throw LoginException("로그인이 되어 있지 않으면, 프로필 정보를 조회할 수 없습니다.")
    }

    //  2. 유저 프로필 수정하기
    //  현재 Profile 객체를 털어서, UpdateProfileRequestDto 객체로 변환한 뒤 전송
    //  유저 프로필정보는, Result 객체로 리턴하며, id 또는 nickname을 반환
    //  local : 각 필드 별로 getProfileFromLocal() 호출, 해당 값을 교체하여, profileLocalDataSource.updateProfile
    //  remote : 각 필드 별로 getProfileFromLocal() 호출, 해당 값을 교체하여, profileRemoteDataSource.updateProfile
    override fun saveMyProfileImageIdLocal(imageId: String): Job =
        CoroutineScope(Dispatchers.IO).launch {
            // This is a read-modify-write of the whole profile: every other field is taken from
            // the current local copy.
            runCatching {
                getProfileFromLocal()
                    .copy(imageid = imageId)
                    .let { profileLocalDataSource.updateProfile(it) }
            }
        }

    /**
     * The full profile with the new image id is sent, not just that field, and the local store
     * still holds the old id. A null id in the response makes !! throw, which becomes a failed
     * Result.
     */
    override suspend fun submitMyProfileImageIdRemote(imageId: String): Result<Long> =
        runCatching {
            getProfileFromLocal()
                .copy(imageid = imageId)
                .let(UpdateProfileRequestDto::from)
                .let { profileRemoteDataSource.updateProfile(it) }
                .id!!
        }

    /**
     * The stored profile passes through togglePrivate, and whatever that returns is saved.
     */
    override fun saveMyProfileIsPrivateLocal(isPrivate: Boolean): Job =
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                getProfileFromLocal()
                    .togglePrivate()
                    .let { profileLocalDataSource.updateProfile(it) }
            }
        }

    /**
     * The same togglePrivate result is sent remotely, and the response id is returned.
     */
    override suspend fun submitMyProfileIsPrivateRemote(isPrivate: Boolean): Result<Long> =
        runCatching {
            getProfileFromLocal()
                .togglePrivate()
                .let(UpdateProfileRequestDto::from)
                .let { profileRemoteDataSource.updateProfile(it) }
                .id!!
        }

    override fun saveMyProfileMessageLocal(profileMessage: String): Job =
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                getProfileFromLocal()
                    .copy(profilemessage = profileMessage)
                    .let { profileLocalDataSource.updateProfile(it) }
            }
        }

    /**
     * A null message is sent as an empty string, because orEmpty turns null into "".
     */
    override suspend fun submitMyProfileMessageRemote(profileMessage: String?): Result<Long> =
        runCatching {
            getProfileFromLocal()
                .copy(profilemessage = profileMessage.orEmpty())
                .let(UpdateProfileRequestDto::from)
                .let { profileRemoteDataSource.updateProfile(it) }
                .id!!
        }

    override fun saveMyProfileNickNameLocal(nickname: String): Job =
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                getProfileFromLocal()
                    .copy(nickname = nickname)
                    .let { profileLocalDataSource.updateProfile(it) }
            }
        }

    /**
     * The result is the nickname from the server response, not an id.
     */
    override suspend fun submitMyProfileNickNameRemote(nickname: String): Result<String> =
        runCatching {
            getProfileFromLocal()
                .copy(nickname = nickname)
                .let(UpdateProfileRequestDto::from)
                .let { profileRemoteDataSource.updateProfile(it) }
                .nickname!!
        }

    /**
     * updateTags applies the selected tags to the stored profile before it is saved.
     */
    override fun saveMyProfileTagsLocal(tags: SelectedTags): Job =
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                getProfileFromLocal()
                    .updateTags(tags)
                    .let { profileLocalDataSource.updateProfile(it) }
            }
        }

    /**
     * The tag change is built the same way as the local save, but is sent to the server instead.
     */
    override suspend fun submitMyProfileTagsRemote(tags: SelectedTags): Result<Long> =
        runCatching {
            getProfileFromLocal()
                .updateTags(tags)
                .let(UpdateProfileRequestDto::from)
                .let { profileRemoteDataSource.updateProfile(it) }
                .id!!
        }
}

package com.calsazo.calsazo.feature.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SyncViewModel(
    private val todoRepository: TodoRepository,
    private val authRepository: AuthRepository
) : ViewModel() {
    val syncStatus = todoRepository.getTodoCache()

    suspend fun syncImmediately(): Result<Unit> {
        // Connectivity is checked first, so nothing reaches either repository while offline.
        if (CalsazoApplication.checkNetworkAvailable().not()) return Result.failure(Exception("Network is not connected"))

        // The repository call reports whether a user is currently logged in
        val isLoggedIn = authRepository.isLoggedIn()
        if (isLoggedIn.not()) return Result.failure(Exception("User is not logged in"))

        return todoRepository.fullSync(false)
    }


    suspend fun syncImmediatelyExceptLoadingDialog(isCreatingToDos : Boolean): Result<Unit> {
        if (CalsazoApplication.checkNetworkAvailable().not()) return Result.failure(Exception("Network is not connected"))

        // The repository call reports whether a user is currently logged in
        val isLoggedIn = authRepository.isLoggedIn()
        if (isLoggedIn.not()) return Result.failure(Exception("User is not logged in"))

        val res = todoRepository.fullSync(isCreatingToDos)
        // The event is logged only on success, and the same Result is returned whatever it holds.
        if (res.isSuccess) CalsazoEventManager.logEvent("complete_back_up", null)
        return res
    }

    /** Requests for a full sync, collected by the screens that show synced data (the dream list). */
    private val _dataSyncStream = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val dataSyncStream: SharedFlow<Unit> = _dataSyncStream.asSharedFlow()

    fun requestDataSync() {
        _dataSyncStream.tryEmit(Unit)
    }

    /** When the last full sync started; a new one within the grace period is skipped unless ignored. */
    private var lastSyncAllAt = 0L

    suspend fun syncAll(ignoreGracePeriod: Boolean): Result<Unit> {
        val now = System.currentTimeMillis()
        if (!ignoreGracePeriod && now - lastSyncAllAt < SYNC_GRACE_PERIOD_MILLIS) return Result.success(Unit)
        lastSyncAllAt = now
        return syncImmediatelyExceptLoadingDialog(false)
    }

    /**
     * Starts a sync in the background without a loading dialog. An offline or logged-out start
     * does nothing; the outcome shows in syncStatus.
     */
    fun sync(isAlarmChanged: Boolean = false) {
        viewModelScope.launch {
            syncImmediatelyExceptLoadingDialog(isAlarmChanged)
        }
    }

    companion object {
        private const val SYNC_GRACE_PERIOD_MILLIS = 10_000L
    }
}

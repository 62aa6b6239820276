package com.calsazo.calsazo.feature.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsazo.domain.feature.auth.repository.AuthRepository
import com.calsazo.domain.feature.todo.repository.TodoRepository
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.global.event.CalsazoEventManager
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

        return todoRepository.updateNotificationSetting(false)
    }


    suspend fun syncImmediatelyExceptLoadingDialog(isCreatingToDos : Boolean): Result<Unit> {
        if (CalsazoApplication.checkNetworkAvailable().not()) return Result.failure(Exception("Network is not connected"))

        // The repository call reports whether a user is currently logged in
        val isLoggedIn = authRepository.isLoggedIn()
        if (isLoggedIn.not()) return Result.failure(Exception("User is not logged in"))

        val res = todoRepository.updateNotificationSetting(isCreatingToDos)
        // The event is logged only on success, and the same Result is returned whatever it holds.
        if (res.isSuccess) CalsazoEventManager.logEvent("complete_back_up", null)
        return res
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
}

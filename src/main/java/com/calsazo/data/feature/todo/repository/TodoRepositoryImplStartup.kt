package com.calsazo.data.feature.todo.repository

import kotlinx.coroutines.CoroutineScope

// 저장소 생성 시 실행되는 초기 작업: 동기화 후 상위 목표 정보를 바로잡는다.
private suspend fun CoroutineScope.startTodoRepositoryImpl(impl: TodoRepositoryImpl) {
    // Sync runs first, so fixParentGoalInfo works on the data it leaves behind.
    impl.syncImmediately(false)

    impl.fixParentGoalInfo(impl)
}

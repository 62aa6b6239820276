package com.calsazo.calsazo.feature.todo.viewmodel

import java.time.LocalDate

// 현재 todo 의 종료일을 선택한 날짜로 바꿔 반영한다.
private fun TodoDetailViewModel.updateEndDate(selectedDate: LocalDate) {
    this.updateTodo(
        mutableTodo.value?.withCompletionEndDate(selectedDate)
    )
}

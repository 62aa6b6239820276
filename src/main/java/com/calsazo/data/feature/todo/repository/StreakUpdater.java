package com.calsazo.data.feature.todo.repository;

import com.calsazo.domain.feature.todo.model.StreakStatus;
import com.calsazo.domain.global.util.DateUtil;

import java.time.LocalDate;
import java.util.function.UnaryOperator;

import kotlin.jvm.internal.Intrinsics;

public final class StreakUpdater implements UnaryOperator {

    public final LocalDate skipDate;
    public final LocalDate rangeStart;
    public final LocalDate rangeEnd;

    /**
     * Arguments arrive in the order skipDate, rangeStart, rangeEnd.
     */
    public StreakUpdater(LocalDate skipDate, LocalDate rangeStart, LocalDate rangeEnd) {
        this.skipDate = skipDate;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    public final Object apply(Object status) {
        StreakStatus streakStatus = (StreakStatus) status;
        Intrinsics.checkNotNullParameter(streakStatus, "it");
        DateUtil dateUtil = DateUtil.INSTANCE;
        LocalDate date = streakStatus.getDate();
        Intrinsics.checkNotNull(this.skipDate);
        dateUtil.getClass();
        // A status comes back unchanged when its date is on or after skipDate, or outside
        // rangeStart..rangeEnd (both ends inclusive). Otherwise a copy that continues the streak replaces it. With a range
        // of day 1 to 10 and skipDate day 5, day 3 is copied, while days 5 and 11 pass through.
        return (dateUtil.isOnOrAfter(date, this.skipDate) || streakStatus.getDate().compareTo(this.rangeStart) < 0 || streakStatus.getDate().compareTo(this.rangeEnd) > 0) ? streakStatus : streakStatus.copy(streakStatus.getDate(), streakStatus.isActiveHabitExist(), streakStatus.isPreviousDayContinue(), true, streakStatus.isNextDayContinue(), streakStatus.isStreak(), streakStatus.getStreakType(), streakStatus.getOfflineCreatedAt(), streakStatus.getOfflineUpdatedAt(), streakStatus.getOfflineDeletedAt(), streakStatus.getThisDayCompleted(), streakStatus.getThisDayDeleted(), streakStatus.isSkip());
    }
}

package com.calsazo.calsazo.global

import com.calsazo.domain.feature.post.model.BoardType

/**
 * Marker types used as event keys. Each nested class names one kind of event, and most carry no
 * data.
 */
abstract class EventBusFilters {
    class DiscoverAddedEventBus
    class NewDiscoverUpdatedEventBus
    class ManualDreamAddedEventBus
    /**
     * Progress and isComplete are given by the sync service when it posts the event, and can only
     * be read outside their classes.
     */
    class SyncServiceProgressEventBus(progress: Double) {
        var progress: Double = progress
            private set
    }
    class SyncServiceStatusEventBus(isComplete: Boolean) {
        var isComplete = isComplete
            private set
    }

    class OnboardingDiscoverPage
    class OnReselectedFragmentId(val id: Int)
    class FeedScrollToTopEventBus
    class DiscoverScrollToTopEventBus
    class DiscoverToggleViewTypeEventBus
    class CopyDreamFromFeedEventBus
    class BoardTypeSelectEventBus(val boardType: BoardType)
    class HotSectionSelectEventBus

    class StartTodayOnboardingEventBus
}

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
     * Progress and isComplete can only be written inside their classes, so outside code sees their
     * defaults of 0.0 and false.
     */
    class SyncServiceProgressEventBus {
        var progress: Double = 0.0
            private set
    }
    class SyncServiceStatusEventBus {
        var isComplete = false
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

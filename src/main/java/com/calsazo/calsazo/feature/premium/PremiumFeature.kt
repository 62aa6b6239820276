package com.calsazo.calsazo.feature.premium

/**
 * What premium adds, in the order the plans screen lists it. The title and description show on
 * the premium info cards and the feature pages.
 */
enum class PremiumFeature(val title: String, val description: String) {
    FREQUENCY_PER_WEEK("Times per week", "Let a habit repeat a set number of times each week."),
    FREQUENCY_PER_DAY("Times per day", "Check a habit off more than once a day."),
    TRACK_PROGRESS("Track progress", "Follow the streaks and progress of every habit."),
    UNLIMITED_DREAMS("Unlimited dreams", "Keep as many dreams as you like."),
    UNLIMITED_HABITS_TASKS("Unlimited habits and tasks", "Add habits and tasks without a limit."),
    EXTENDED_PERIOD("Extended period", "Plan and look back over a longer calendar."),
    DETAILED_PROGRESS_REPORT("Detailed progress report", "See charts of how each habit is going."),
    NO_ADS("No ads", "Use the app without ads."),
    PRIORITY_CUSTOMER_SERVICE("Priority customer service", "Your questions are answered first.")
}

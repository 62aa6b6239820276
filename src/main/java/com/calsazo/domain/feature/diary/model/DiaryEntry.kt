/*
 * Models one diary entry: the day it belongs to, its images, its mood and chosen look (emoji skin,
 * paper skin, font), the texts written into it, and three offline timestamps. The companion builds
 * a fresh, mostly empty entry, fills unset choices with defaults and draws one prompt at random
 * from a fixed question pool. Equality and hashing cover every field, so two entries match only
 * when all fifteen values match, including the id and the timestamps.
 */
package com.calsazo.domain.feature.diary.model

import com.calsazo.domain.global.util.DateUtil
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

data class DiaryEntry(
    val id: String,
    val date: LocalDate,
    val imageUrls: List<String>,
    val mood: DiaryMood,
    val emojiSkin: DiaryEmojiSkin,
    val paperSkin: DiaryPaperSkin,
    val fontStyle: DiaryFontStyle,
    val proudContent: String,
    val notProudContent: String,
    val randomQuestion: String,
    val randomContent: String,
    val notes: String,
    val offlineCreatedAt: LocalDateTime,
    val offlineDeletedAt: LocalDateTime?,
    val offlineUpdatedAt: LocalDateTime
) : Serializable {

    /**
     * Compares all fifteen fields one by one. The javaClass check makes null or any other type
     * unequal before the cast that follows can fail. Lists compare element by element in order, so
     * the same URLs in another order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DiaryEntry

        if (id != other.id) return false
        if (date != other.date) return false
        if (imageUrls != other.imageUrls) return false
        if (emojiSkin != other.emojiSkin) return false
        if (mood != other.mood) return false
        if (paperSkin != other.paperSkin) return false
        if (fontStyle != other.fontStyle) return false
        if (proudContent != other.proudContent) return false
        if (notProudContent != other.notProudContent) return false
        if (randomQuestion != other.randomQuestion) return false
        if (randomContent != other.randomContent) return false
        if (notes != other.notes) return false
        if (offlineCreatedAt != other.offlineCreatedAt) return false
        if (offlineDeletedAt != other.offlineDeletedAt) return false
        if (offlineUpdatedAt != other.offlineUpdatedAt) return false

        return true
    }

    /**
     * Folds every field that equals compares into the hash with the multiplier 31, so equal
     * entries always hash alike; Int overflow simply wraps around. A null deletion time adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + imageUrls.hashCode()
        result = 31 * result + emojiSkin.hashCode()
        result = 31 * result + mood.hashCode()
        result = 31 * result + paperSkin.hashCode()
        result = 31 * result + fontStyle.hashCode()
        result = 31 * result + proudContent.hashCode()
        result = 31 * result + notProudContent.hashCode()
        result = 31 * result + randomQuestion.hashCode()
        result = 31 * result + randomContent.hashCode()
        result = 31 * result + notes.hashCode()
        result = 31 * result + offlineCreatedAt.hashCode()
        result = 31 * result + (offlineDeletedAt?.hashCode() ?: 0)
        result = 31 * result + offlineUpdatedAt.hashCode()
        return result
    }

    companion object {
        /**
         * Pool of 45 questions for randomQuestion. It must stay non-empty, since random() in
         * createDiaryEntry throws NoSuchElementException on an empty list.
         */
        val RANDOM_QUESTION = listOf(
            "What would I do with my life if there were no limits?",
            "Am I taking anything for granted?",
            "What matters most to me in my life?",
            "Words I'd like to live by are...",
            "What lesson did I learn the hard way?",
            "How important is my own happiness?",
            "What's one thing that makes me smile everyday?",
            "I feel my best when I am…",
            "What's standing in the way of me and happiness?",
            "What are the main components of a happy life?",
            "Have I found my life's purpose yet?",
            "The One thing I'd like to learn more about is…",
            "What is currently the biggest challenge in my life?",
            "In what ways can I better my life in the next month?",
            "What's the next big step I need to take?",
            "Am I putting enough effort into my relationships?",
            "Who has had the greatest impact on my life?",
            "What type of friend do I want to be?",
            "The nicest thing someone has said to me is…",
            "Am I a good example for those around me?",
            "What relaxes me when I'm feeling stressed?",
            "How comfortable am I with saying \"no\" to things?",
            "How can I embrace my emotions better?",
            "An emotion I would like more control of is…",
            "How do I define success?",
            "What motivates me everyday?",
            "What is the best part about being me?",
            "What's one thing I can do today to take care of myself?",
            "I enjoy my own company because…",
            "What are my top five values?",
            "What gets me excited about waking up everyday?",
            "What are things that I cannot control in my life that I must accept?",
            "What are some things I am afraid of not doing perfectly, and why?",
            "The three questions I wish I knew the answer to are…",
            "What if I were to start my biggest projects tomorrow?",
            "How can I look at something that I regret in a different light?",
            "If I could talk to my younger self, I would say…",
            "When did I last step out of my comfort zone?",
            "Am I a better person today than I was a year ago?",
            "If I could re-live one day, when would it be and why?",
            "What's one thing I want to make happen in the next year?",
            "What would my ideal day look like in five years?",
            "What worries me most about the future?",
            "What habits do I want my future self to have?",
            "What is one small thing that I can start doing today that I will thank myself for?",
        )

        /**
         * Every argument may be omitted or null, and each null falls back to a default; the skin
         * and font defaults are all ones marked not premium. Two calls with the same arguments
         * still give unequal entries, because the id and timestamps are new each time.
         */
        fun createDiaryEntry(
            date: LocalDate? = null,
            mood: DiaryMood? = null,
            emojiSkin: DiaryEmojiSkin? = null,
            paperSkin: DiaryPaperSkin? = null,
            fontStyle: DiaryFontStyle? = null
        ): DiaryEntry {
            // Today's date in the system default time zone. A caller may pass an earlier day,
            // while the creation time below is still the current moment.
            val diaryDate = date ?: LocalDate.now()
            val diaryMood = mood ?: DiaryMood.HAPPY
            val diaryEmojiSkin = emojiSkin ?: DiaryEmojiSkin.SMILE_MAN
            val diaryPaperSkin = paperSkin ?: DiaryPaperSkin.IVORY
            val diaryFontStyle = fontStyle ?: DiaryFontStyle.DM_SANS

            // The random UUID keeps ids distinct even when two entries are made within the same
            // timestamp, giving ids such as DIARY_<timestamp>_<uuid>.
            val diaryId = "DIARY_${DateUtil.nowFullDateTime()}_${UUID.randomUUID()}"
            val randomQuestion = RANDOM_QUESTION.random()

            // Starts with no images, empty texts and no deletion time. The creation and update
            // times come from two separate now() calls, so they can differ slightly instead of
            // being equal.
            return DiaryEntry(
                id = diaryId,
                date = diaryDate,
                imageUrls = listOf(),
                mood = diaryMood,
                emojiSkin = diaryEmojiSkin,
                paperSkin = diaryPaperSkin,
                fontStyle = diaryFontStyle,
                proudContent = "",
                notProudContent = "",
                randomQuestion = randomQuestion,
                randomContent = "",
                notes = "",
                offlineCreatedAt = LocalDateTime.now(),
                offlineDeletedAt = null,
                offlineUpdatedAt = LocalDateTime.now()
            )
        }
    }
}

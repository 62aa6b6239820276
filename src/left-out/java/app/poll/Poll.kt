/*
 * Holds a poll's state and updates it in place from server JSON. updateFromJson overwrites only
 * the fields whose keys are present. applyPollUpdatedEvent and applyVote both reject events for
 * another poll id. The first also rejects payloads older than the poll's newest timestamp, then
 * merges the payload and drops voted ids no longer among the options. The second updates vote
 * counts per option by timestamp before merging the payload. Equality and hashing use only id and
 * messageId.
 */
package app.poll

import app.connect.SdkClient
import app.logging.Logger
import app.net.params.JsonUtils
import jsontree.JsonArray
import jsontree.JsonObject
import kotlin.math.max
import message.MessageFactory
import poll.PollManager
import poll.UpdatedVoteCount

class Poll internal constructor(
    val context: SdkClient,
    pollManager: PollManager,
    val id: Long,
    val messageId: Long,
    var title: String,
    var data: PollData?,
    var voterCount: Long,
    var options: List<PollOption>,
    var createdBy: String,
    var allowUserSuggestion: Boolean,
    var allowMultipleVotes: Boolean,
    var createdAt: Long,
    var updatedAt: Long,
    var closeAt: Long,
    private var status: PollStatus,
    var votedPollOptionIds: List<Long>,
) {

    /**
     * Absent keys leave a field as it was; when options or voted ids are present they are replaced
     * whole, not merged.
     */
    internal fun updateFromJson(json: JsonObject): Unit {
        JsonUtils.optString(json, "title")?.let {
            this.title = it
        }
        json.get("data")?.let {
            // A data value that is not an object, or an object without a text string, leaves data
            // unchanged rather than clearing it.
            val dataJson = if (it is JsonObject) (it as JsonObject).asJsonObject else null
            val pollData = dataJson?.let { obj -> JsonUtils.optString(obj, "text")?.let { text -> PollData(text) } }
            if (pollData != null) {
                this.data = pollData
            }
        }
        JsonUtils.optNumber(json, "voter_count")?.let {
            this.voterCount = it.toLong()
        }
        JsonUtils.optJsonArray(json, "options")?.let {
            // Non-object elements are skipped, so an array of two objects and one number yields
            // two options.
            this.options = it.elements.filterIsInstance<JsonObject>().map { obj ->
                MessageFactory.createPollOption(context, obj)
            }
        }
        JsonUtils.optString(json, "created_by")?.let { this.createdBy = it }
        JsonUtils.optBoolean(json, "allow_user_suggestion")?.let {
            this.allowUserSuggestion = it
        }
        JsonUtils.optBoolean(json, "allow_multiple_votes")?.let {
            this.allowMultipleVotes = it
        }
        JsonUtils.optNumber(json, "created_at")?.let { this.createdAt = it.toLong() }
        JsonUtils.optNumber(json, "updated_at")?.let { this.updatedAt = it.toLong() }
        JsonUtils.optNumber(json, "close_at")?.let { this.closeAt = it.toLong() }
        JsonUtils.optString(json, "status")?.let {
            PollStatus.Companion.fromString(it)?.let { status -> this.status = status }
        }
        JsonUtils.optList(json, "voted_option_ids")?.let {
            this.votedPollOptionIds = it
        }
    }

    /** [응답/이벤트 처리] PEDI 이벤트 처리 */
    internal fun applyPollUpdatedEvent(event: ChannelEventListener): Boolean {
        if (this.id != event.pollId) {
            Logger.warn(
                "current poll id is ${this.id} but tried to apply PEDI with poll id ${event.pollId}"
            )
            return false
        }

        val payload = event.payload
        // A missing updated_at counts as -1, so only option timestamps can then make the payload
        // look current.
        val eventUpdatedAt = JsonUtils.optLong(payload, "updated_at", -1L)
        val eventOptions = JsonUtils.optJsonArray(payload, "options")?.let { array ->
            array.elements
                .filterIsInstance<JsonObject>()
                .map { MessageFactory.createPollOption(context, it) }
        } ?: emptyList()

        val currentMaxOptionUpdatedAt = options.maxOfOrNull { it.updatedAt } ?: -1L
        val eventMaxOptionUpdatedAt = eventOptions.maxOfOrNull { it.updatedAt } ?: -1L
        // Compares the newest of the poll's and its options' updatedAt against the same for the
        // event. For example, a poll at 500 with options up to 700, against an event at 600 with
        // options up to 650, gives 700 > 650, so the event is ignored; equal values are applied.
        if (max(updatedAt, currentMaxOptionUpdatedAt) > max(eventUpdatedAt, eventMaxOptionUpdatedAt)) {
            Logger.info("current poll's updated at($updatedAt) is bigger than event's updated at($payload).")
            return false
        }

        updateFromJson(payload)
        // Read after updateFromJson, so these are the payload's options when it had an options
        // array, and the existing options otherwise.
        val eventOptionIds = options.map { it.id }.toSet()
        // keep only the voted ids that still belong to an option of this poll
        this.votedPollOptionIds = ((this.votedPollOptionIds.toSet().intersect(eventOptionIds)).toList())
        return true
    }

    /** [응답/이벤트 처리] VOTE 이벤트에 의한 투표 정보 업데이트 */
    internal fun applyVote(event: ChannelListener): Boolean {
        if (this.id != event.pollId) {
            Logger.warn(
                "current poll id is ${this.id} but tried to apply VOTE with poll id ${event.pollId}"
            )
            return false
        }

        val jsonObject = event.payload
        // ts is read once per option; with no options nothing is checked or logged, and only the
        // payload merge below runs.
        options.forEach { option ->
            val ts: Long = JsonUtils.optLong(jsonObject, "ts", -1L)
            // event.pollId already equals this.id here, so this checks the id against -1 and ts
            // for presence; if either fails, the warning is logged once per option.
            if (event.pollId != -1L && ts != -1L) {
                // An option whose last vote is newer than ts keeps its count; an equal timestamp
                // is still applied.
                if (option.lastVoteTs <= ts) {
                    val updatedCounts = JsonUtils
                        .optJsonArray(jsonObject, "updated_vote_counts", JsonArray(0))
                        .elements
                        .mapNotNull { element ->
                            val obj = element as? JsonObject
                            if (obj == null) {
                                Logger.devFormat("jsonObject is null")
                                null
                            } else {
                                val optionId = JsonUtils.optLong(obj, "option_id", -1L)
                                // Invalid ids and counts are only logged and kept as -1, so an
                                // entry with option id -1 can match only an option whose id is -1.
                                if (optionId == -1L) {
                                    Logger.devFormat("optionId is invalid. jsonObject=$obj")
                                }
                                val voteCount = JsonUtils.optLong(obj, "vote_count", -1L)
                                if (voteCount == -1L) {
                                    Logger.devFormat("voteCount is invalid. jsonObject=$obj")
                                }
                                UpdatedVoteCount(
                                    optionId = optionId,
                                    voteCount = voteCount
                                )
                            }
                        }
                    // Only the first entry with this option's id is used; an option with no entry
                    // keeps its count and lastVoteTs.
                    updatedCounts.find { option.id == it.optionId }?.let { updated ->
                        option.voteCount = updated.voteCount
                        option.lastVoteTs = ts
                    }
                }
            } else {
                Logger.warn("malformed data from server:$jsonObject")
            }
        }

        // Runs even when the vote checks failed, so any other fields in the vote payload are still
        // merged.
        this.updateFromJson(jsonObject)
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Poll

        // Two polls with the same id but different messageId are not equal.
        return if (id != other.id) false else messageId == other.messageId
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    override fun toString(): String {
        return """Poll(id=$id, messageId=$messageId, title='$title', data=$data, voterCount=$voterCount, options=$options, createdBy=$createdBy, allowUserSuggestion=$allowUserSuggestion, allowMultipleVotes=$allowMultipleVotes, createdAt=$createdAt, updatedAt=$updatedAt, closeAt=$closeAt, status=$status, votedPollOptionIds=$votedPollOptionIds)"""
    }
}

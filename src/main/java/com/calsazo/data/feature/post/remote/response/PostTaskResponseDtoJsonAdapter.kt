/*
 * Converts PostTaskResponseDto to and from a JSON object with ten keys, each of them optional. The
 * constructor takes two delegate adapters from the given Moshi, one for nullable Long and one for
 * nullable String, and each field is routed to one of them by its type. fromJson fills local
 * variables as keys arrive in any order and builds the DTO once the object closes. toJson writes
 * the keys back in the fixed order of the options table.
 */
package com.calsazo.data.feature.post.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostTaskResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostTaskResponseDto>() {

    /**
     * The position of each name is the index that selectName returns, so inserting or reordering a
     * name here means renumbering the branches in fromJson. For example, "offlineTaskId" is index
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "seq",
        "feedDreamSeq",
        "feedSeq",
        "offlineTaskId",
        "offlineDreamId",
        "userSeq",
        "description",
        "note",
        "reminderOffset",
        "dueOffset"
    )

    /**
     * javaObjectType requests the boxed Long so that null can be held. Although it is labelled
     * "seq", this one adapter serves all six Long fields: seq, feedDreamSeq, feedSeq, userSeq,
     * reminderOffset and dueOffset.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "seq")

    /**
     * Serves all four String fields: offlineTaskId, offlineDreamId, description and note.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "offlineTaskId")

    override fun fromJson(reader: JsonReader): PostTaskResponseDto {
        // Every local starts at null, so a key that is missing, or present with a null value,
        // leaves that DTO field null.
        var seq: Long? = null
        var feedDreamSeq: Long? = null
        var feedSeq: Long? = null
        var offlineTaskId: String? = null
        var offlineDreamId: String? = null
        var userSeq: Long? = null
        var description: String? = null
        var note: String? = null
        var reminderOffset: Long? = null
        var dueOffset: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"seq": 5, "note": "x", "extra": 1} hits index 0, then index 7,
                // then -1 (skipped). The result has seq 5, note "x" and every other field null.
                0 -> seq = nullableLongAdapter.fromJson(reader)
                1 -> feedDreamSeq = nullableLongAdapter.fromJson(reader)
                2 -> feedSeq = nullableLongAdapter.fromJson(reader)
                3 -> offlineTaskId = nullableStringAdapter.fromJson(reader)
                4 -> offlineDreamId = nullableStringAdapter.fromJson(reader)
                5 -> userSeq = nullableLongAdapter.fromJson(reader)
                6 -> description = nullableStringAdapter.fromJson(reader)
                7 -> note = nullableStringAdapter.fromJson(reader)
                8 -> reminderOffset = nullableLongAdapter.fromJson(reader)
                9 -> dueOffset = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PostTaskResponseDto(
            seq = seq,
            feedDreamSeq = feedDreamSeq,
            feedSeq = feedSeq,
            offlineTaskId = offlineTaskId,
            offlineDreamId = offlineDreamId,
            userSeq = userSeq,
            description = description,
            note = note,
            reminderOffset = reminderOffset,
            dueOffset = dueOffset
        )
    }

    /**
     * Unlike fromJson, which tolerates missing keys, writing needs a non-null DTO. The keys below
     * follow the order of the options table.
     */
    override fun toJson(writer: JsonWriter, value: PostTaskResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seq")
        nullableLongAdapter.toJson(writer, value.seq)
        writer.name("feedDreamSeq")
        nullableLongAdapter.toJson(writer, value.feedDreamSeq)
        writer.name("feedSeq")
        nullableLongAdapter.toJson(writer, value.feedSeq)
        writer.name("offlineTaskId")
        nullableStringAdapter.toJson(writer, value.offlineTaskId)
        writer.name("offlineDreamId")
        nullableStringAdapter.toJson(writer, value.offlineDreamId)
        writer.name("userSeq")
        nullableLongAdapter.toJson(writer, value.userSeq)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("reminderOffset")
        nullableLongAdapter.toJson(writer, value.reminderOffset)
        writer.name("dueOffset")
        nullableLongAdapter.toJson(writer, value.dueOffset)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostTaskResponseDto)"
}

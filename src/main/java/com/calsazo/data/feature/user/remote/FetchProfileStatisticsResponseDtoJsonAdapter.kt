/*
 * Reads and writes FetchProfileStatisticsResponseDto through Moshi, with the five counters as
 * non-null longs. fromJson clears one bit of a mask for each counter it reads. If all five were
 * read, it calls the constructor directly. Otherwise it calls the defaults constructor by
 * reflection and passes the mask, so each unread counter takes its declared default of 0. That
 * constructor is looked up once and cached in constructorRef. toJson always writes all five names
 * in a fixed order.
 */
package com.calsazo.data.feature.user.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class FetchProfileStatisticsResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<FetchProfileStatisticsResponseDto>() {
    /**
     * Volatile makes a constructor cached by one thread visible to other threads. If two threads
     * race, each looks the constructor up and stores the same result.
     */
    @Volatile
    private var constructorRef: Constructor<FetchProfileStatisticsResponseDto>? = null

    /**
     * The index of a name here is both its when branch and its mask bit: index n clears bit 1 shl
     * n.
     */
    private val options = JsonReader.Options.of("feedCount", "likeCount", "dreamCount", "followerCount", "followeeCount")

    /**
     * A single primitive-long delegate serves all five counters.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "feedCount")

    /**
     * 55 is the exact length: 21 characters for "GeneratedJsonAdapter(", 33 for the class name and
     * 1 for ')'.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("FetchProfileStatisticsResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): FetchProfileStatisticsResponseDto {
        // On the defaults path these zeros are only placeholders, because the constructor ignores
        // the argument at each set mask bit.
        var feedCount: Long = 0L
        var likeCount: Long = 0L
        var dreamCount: Long = 0L
        var followerCount: Long = 0L
        var followeeCount: Long = 0L

        reader.beginObject()
        // A set bit marks a property that was not read and takes the constructor default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    feedCount = longAdapter.fromJson(reader) ?: throw unexpectedNull("feedCount", "feedCount", reader)
                    // Clearing a bit twice for a duplicate key is harmless. If only feedCount and
                    // dreamCount are read, the mask ends as -1 and ~1 and ~4 = -6.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    likeCount = longAdapter.fromJson(reader) ?: throw unexpectedNull("likeCount", "likeCount", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    dreamCount = longAdapter.fromJson(reader) ?: throw unexpectedNull("dreamCount", "dreamCount", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    followerCount = longAdapter.fromJson(reader) ?: throw unexpectedNull("followerCount", "followerCount", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    followeeCount = longAdapter.fromJson(reader) ?: throw unexpectedNull("followeeCount", "followeeCount", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with its low five bits cleared, which means no counter is left for a default.
        if (mask0 == -32) {
            // Every property was read, so the constructor is called directly.
            return FetchProfileStatisticsResponseDto(
                feedCount = feedCount,
                likeCount = likeCount,
                dreamCount = dreamCount,
                followerCount = followerCount,
                followeeCount = followeeCount,
            )
        } else {
            // The synthetic defaults constructor fills in the properties that were not read.
            val localConstructor: Constructor<FetchProfileStatisticsResponseDto> = this.constructorRef
                ?: FetchProfileStatisticsResponseDto::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask goes after the five values, and null fills the marker parameter. With mask
            // -6, bits 1, 3 and 4 are set, so likeCount, followerCount and followeeCount become 0.
            return localConstructor.newInstance(
                feedCount,
                likeCount,
                dreamCount,
                followerCount,
                followeeCount,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FetchProfileStatisticsResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedCount")
        longAdapter.toJson(writer, value.feedCount)
        writer.name("likeCount")
        longAdapter.toJson(writer, value.likeCount)
        writer.name("dreamCount")
        longAdapter.toJson(writer, value.dreamCount)
        writer.name("followerCount")
        longAdapter.toJson(writer, value.followerCount)
        writer.name("followeeCount")
        longAdapter.toJson(writer, value.followeeCount)
        writer.endObject()
    }
}

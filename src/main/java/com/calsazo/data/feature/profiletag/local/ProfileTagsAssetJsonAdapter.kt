/*
 * Reads and writes ProfileTagsAsset as a JSON object whose only recognised key is profileTags,
 * handing the array itself to a Moshi list adapter for FetchProfileTag. Reading scans every key,
 * keeps the last profileTags value and skips all other keys. It fails if the key is absent or
 * null. Writing emits the same single key.
 */
package com.calsazo.data.feature.profiletag.local

import com.calsazo.data.feature.profiletag.remote.FetchProfileTag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileTagsAssetJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileTagsAsset>() {
    /**
     * A precomputed name table: selectName returns 0 for profileTags and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileTags")

    private val listOfFetchProfileTagAdapter: JsonAdapter<List<FetchProfileTag>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FetchProfileTag::class.java),
        emptySet(),
        "profileTags"
    )

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(ProfileTagsAsset)") }

    override fun fromJson(reader: JsonReader): ProfileTagsAsset {
        reader.beginObject()
        var profileTags: List<FetchProfileTag>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated profileTags key overwrites the earlier value.
                0 -> profileTags = listOfFetchProfileTagAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profileTags", "profileTags", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileTagsAsset(
            profileTags = profileTags ?: throw Util.missingProperty("profileTags", "profileTags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileTagsAsset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileTags")
        listOfFetchProfileTagAdapter.toJson(writer, value_.profileTags)
        writer.endObject()
    }
}

/*
 * Reads the bundled profiletag.json asset as text and parses it with Gson into the same response
 * DTO type that the server endpoint returns.
 */
package com.calsazo.data.feature.profiletag.local

import android.content.Context
import com.calsazo.data.feature.profiletag.dto.FetchProfileTagsResponseDto
import java.io.BufferedReader
import java.io.IOException
import com.google.gson.Gson

class ProfileTagAssetDataSource(
    private val context: Context,
) {

    @Throws(IOException::class)
    fun readProfileTags(): FetchProfileTagsResponseDto? {
        // use closes the reader even when reading fails; a missing asset throws IOException from
        // open, and Gson returns null for empty text.
        return context.assets
            .open(FILE_NAME)
            .bufferedReader()
            .use(BufferedReader::readText)
            .let { Gson().fromJson(it, FetchProfileTagsResponseDto::class.java) }
    }

    companion object {
        private const val FILE_NAME = "profiletag.json"
    }
}

/*
 * Keeps a copy of discover.json in the app's private files directory and parses it with Gson into
 * a DiscoverGoalResponseDto. On the first load the file is absent, so the bundled asset of the
 * same name is copied into it. Later loads read the copy, which writeFile can replace with new
 * content.
 */
package com.calsazo.data.feature.discover.local

import android.content.Context
import com.calsazo.data.feature.discover.remote.DiscoverGoalResponseDto
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import com.google.gson.Gson

class DiscoverJsonDataSource(
    private val context: Context,
) {

    companion object {
        private const val DISCOVER_FILE_NAME = "discover.json"
    }

    /**
     * The file lives in internal storage, so it persists between launches.
     */
    private val filePath = context.filesDir.path + "/${DISCOVER_FILE_NAME}"

    @Throws(IOException::class)
    fun loadDiscoverGoal(): DiscoverGoalResponseDto {
        val file = File(filePath)
        // The first call copies the asset into the file; every later call parses the stored copy
        // instead.
        if (!file.exists()) {
            file.createNewFile()
            val response = context.assets.open(DISCOVER_FILE_NAME).bufferedReader().use {
                it.readText()
            }
            writeFile(response)
            return Gson().fromJson(response, DiscoverGoalResponseDto::class.java) as DiscoverGoalResponseDto
        }
        val reader = BufferedReader(FileReader(file))
        val text = reader.use {
            it.readText()
        }
        return Gson().fromJson(text, DiscoverGoalResponseDto::class.java) as DiscoverGoalResponseDto
    }

    @Throws(IOException::class)
    fun writeFile(content: String) {
        // FileWriter without an append flag truncates, so each call replaces the whole file.
        val writer = BufferedWriter(FileWriter(File(filePath)))
        writer.use {
            it.write(content)
        }
    }

}

package com.calsazo.calsazo.global

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * A request body that streams the content behind a content:// (or file://) URI, for image
 * uploads. Without a context or URI it is an empty body.
 */
class ContentUriRequestBody(
    context: Context?,
    private val uri: Uri?,
) : RequestBody() {
    private val contentResolver = context?.contentResolver

    private val type: String? = uri?.let { contentResolver?.getType(it) }

    /** The file name the provider reports, or the URI's last path segment. */
    val fileName: String? = uri?.let { u ->
        contentResolver?.query(u, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: u.lastPathSegment
    }

    fun getMediaType(): String? = type

    override fun contentType(): MediaType? = type?.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        val u = uri ?: return
        contentResolver?.openInputStream(u)?.source()?.use { sink.writeAll(it) }
    }
}

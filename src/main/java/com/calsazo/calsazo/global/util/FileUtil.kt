/*
 * Turns an image Uri into a content Uri for a smaller, upright copy kept in the app cache.
 * getResizedImageUri copies the source into a timestamped temp file with copyUriToTempFile, reads
 * its bounds through calculateInSampleSize, decodes it downsampled, rotates it from its EXIF
 * orientation and re-encodes it at quality 70. The temp file is then deleted and the result is
 * wrapped by getFileWithSizeLog and getFileProviderUri. Every file lives in context.cacheDir, and
 * the FileProvider authority is the package name plus ".provider", which must match a provider
 * declared for the app.
 */
package com.calsazo.calsazo.global.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.calsazo.calsazo.CalsazoApplication
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

object FileUtil {

    /**
     * Target bounds for downsampling; width and height are compared as given, without swapping for
     * portrait or landscape.
     */
    private const val DEFAULT_RESIZING_WIDTH_SIZE = 1080

    private const val DEFAULT_RESIZING_HEIGHT_SIZE = 1920

    /**
     * Also written into the resized file name, so outputs made at different qualities do not
     * collide.
     */
    private const val DEFAULT_COMPRESS_QUALITY = 70

    private const val MAX_COMPRESS_QUALITY = 100

    private const val PNG = "png"

    private const val WEBP = "webp"

    private const val BUFFER_SIZE = 2048

    /**
     * When getType returns null the image is not processed, and a plain copy of the content is
     * returned instead.
     */
    fun Uri.getResizedImageUri(context: Context): Uri {
        val tempFilePath = copyUriToTempFile(context, this)
        val mimeType = context.contentResolver.getType(this)
        return if (mimeType != null) {
            calculateInSampleSize(
                DEFAULT_RESIZING_WIDTH_SIZE,
                DEFAULT_RESIZING_HEIGHT_SIZE,
                tempFilePath
            )
            // The name is "Resized_70_" plus the temp file name, and that name embeds a
            // millisecond timestamp, so the existence check below only reuses a file when the
            // names match exactly.
            val resizedFilePath = File(
                context.cacheDir,
                String.format(
                    Locale.US,
                    "Resized_%s_%s",
                    DEFAULT_COMPRESS_QUALITY,
                    File(tempFilePath).name
                )
            )

            if (resizedFilePath.exists() && resizedFilePath.length() > 0) {
                CalsazoApplication.getLogRepository().debug("++ resized file exists", "df_log")
            } else {
                var degree = 0
                // Only the three pure rotations map to a degree; mirrored or transposed
                // orientations, and a missing tag, leave degree at 0.
                val orientation = ExifInterface(tempFilePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                }

                val bitmapOption = BitmapFactory.Options().apply {
                    inJustDecodeBounds = false
                    inSampleSize = calculateInSampleSize(
                        DEFAULT_RESIZING_WIDTH_SIZE,
                        DEFAULT_RESIZING_HEIGHT_SIZE,
                        tempFilePath
                    )
                }

                // If decoding fails, the unmodified temp copy is returned, and it is not deleted.
                val decodedBitmap = BitmapFactory.decodeFile(tempFilePath, bitmapOption)
                    ?: return getFileProviderUri(context, getFileWithSizeLog(tempFilePath))
                val resizedBitmap = decodedBitmap.run {
                    if (degree != 0) {
                        val matrix = Matrix().apply { postRotate(degree.toFloat()) }
                        // For 90 or 270 degrees the output swaps width and height; the source
                        // bitmap is recycled only after the rotated copy exists.
                        Bitmap.createBitmap(this, 0, 0, width, height, matrix, true).also {
                            this.recycle()
                        }
                    } else {
                        this
                    }
                }
                CalsazoApplication.getLogRepository().debug(
                    "++ resized image with=${resizedBitmap.width}, height=${resizedBitmap.height}",
                    "df_log"
                )

                // The format is chosen by substring match on the MIME type, so anything other than
                // PNG or WebP, such as GIF, is re-encoded as JPEG; PNG is lossless and ignores the
                // quality value.
                val format = if (mimeType.contains(PNG)) Bitmap.CompressFormat.PNG else if (mimeType.contains(WEBP)) Bitmap.CompressFormat.WEBP else  Bitmap.CompressFormat.JPEG
                // Passing false for append truncates any partial file left from an earlier
                // attempt.
                FileOutputStream(resizedFilePath, false).use { fileOutputStream ->
                    CalsazoApplication.getLogRepository().debug(
                        "++ Create bitmap to file, quality=$DEFAULT_COMPRESS_QUALITY, format=$format",
                        "df_log"
                    )
                    resizedBitmap.compress(format, DEFAULT_COMPRESS_QUALITY, fileOutputStream)
                }
            }

            // The temp copy is deleted on both the reuse path and the fresh-encode path.
            File(tempFilePath).delete()
            getFileProviderUri(context, getFileWithSizeLog(resizedFilePath.absolutePath))
        } else {
            getFileProviderUri(context, getFileWithSizeLog(copyUriToTempFile(context, this)))
        }
    }

    fun getFileProviderUri(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    }

    fun getFileWithSizeLog(filePath: String): File {
        val file = File(filePath)
        CalsazoApplication.getLogRepository().debug("++ file size: ${file.length()}", "df_log")
        return file
    }

    /**
     * Decodes only the bounds, so no pixel memory is allocated, and returns a power of two for
     * BitmapFactory.Options.inSampleSize. If the file cannot be read, outWidth and outHeight stay
     * -1 and the result is 1.
     */
    fun calculateInSampleSize(reqWidth: Int, reqHeight: Int, pathName: String): Int {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inDither = true
        }
        BitmapFactory.decodeFile(pathName, options)
        val (width: Int, height: Int) = options.run { outWidth to outHeight }
        CalsazoApplication.getLogRepository().debug(
            "++ width=$width, height=$height, reqWidth=$reqWidth, reqHeight=$reqHeight",
            "df_log"
        )

        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // Doubles while both halved dimensions still reach the target. For example, width 4000
            // and height 6000 give halves 2000 and 3000: 3000 ≥ 1920 and 2000 ≥ 1080 give 2, then
            // 1500 < 1920 stops, so the image decodes at 2000×3000.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        CalsazoApplication.getLogRepository().debug("++ inSampleSize=$inSampleSize", "df_log")
        return inSampleSize
    }

    /**
     * Errors are logged rather than thrown, so the returned path may point to a missing or
     * partially written file.
     */
    fun copyUriToTempFile(context: Context, sourceUri: Uri): String {
        val timestamp = System.currentTimeMillis()
        // Content Uris take the extension from the resolver's MIME type, while other schemes parse
        // it from the Uri string; "temp" is the fallback when either yields nothing.
        val extension = when {
            sourceUri.scheme == ContentResolver.SCHEME_CONTENT -> {
                val mimeType = context.contentResolver.getType(sourceUri)
                mimeType?.let {
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
                } ?: "temp"
            }

            sourceUri.scheme != null -> {
                MimeTypeMap.getFileExtensionFromUrl(sourceUri.toString()).ifEmpty { "temp" }
            }

            else -> "temp"
        }

        val fileName = "Temp_$timestamp.$extension"
        val tempFile = File(context.cacheDir, fileName)
        if (!tempFile.exists() || tempFile.length() <= 0) {
            try {
                val inputStream = context.contentResolver.openInputStream(sourceUri)
                val fileOutputStream = FileOutputStream(tempFile)
                // Closing the buffered wrappers through use also closes the underlying input and
                // output streams.
                BufferedInputStream(inputStream, BUFFER_SIZE).use { bufferedInputStream ->
                    BufferedOutputStream(fileOutputStream, BUFFER_SIZE).use { bufferedOutputStream ->
                        var read: Int
                        val byteArray = ByteArray(BUFFER_SIZE)
                        while (bufferedInputStream.read(byteArray, 0, BUFFER_SIZE)
                                .also { read = it } != -1
                        ) {
                            bufferedOutputStream.write(byteArray, 0, read)
                        }
                        bufferedOutputStream.flush()
                    }
                }
            } catch (e: Exception) {
                CalsazoApplication.getLogRepository().error("Failed to copy file from uri", e)
            }
        }

        return tempFile.absolutePath
    }
}

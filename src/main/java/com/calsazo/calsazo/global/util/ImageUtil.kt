/*
 * Image helpers that draw a bordered circular copy of a bitmap, build image URLs from server URLs
 * or asset names, and shrink a picked image into a cache file. shrinkImage reads the EXIF
 * orientation and the decode bounds from two separate streams. It uses isScreenshotSize to choose
 * between keeping the size with PNG output and scaling to 70% with JPEG output. It then rotates
 * the bitmap according to EXIF and writes it to a temp file whose Uri it returns. On any
 * exception, addCircleBorder and shrinkImage return their input unchanged.
 */
package com.calsazo.calsazo.global.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import com.calsazo.calsazo.CalsazoApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object ImageUtil {
    /**
     * Base used for asset names that are not already http or https URLs.
     */
    private val CALSAZO_IMAGE_ASSET_URL_PREFIX = "https://cdn.example"

    /**
     * The output is 50 px larger per side, with the image drawn offset by 25 px and masked to a
     * circle. For example, a 200x100 input gives a 250x150 output with a radius-50 circle centered
     * at (125, 75).
     */
    fun addCircleBorder(bitmap: Bitmap, color: Int): Bitmap {
        val borderWidthHalf = 25.0f
        val borderWidth = (2 * borderWidthHalf).toInt()

        return try {
            val width = bitmap.width
            val height = bitmap.height
            val minRadius = Math.min(width / 2, height / 2)

            val centerX = width / 2

            val centerY = height / 2

            val radius = minRadius.toFloat()

            val output =
                Bitmap.createBitmap(width + borderWidth, height + borderWidth, Bitmap.Config.ARGB_8888)

            val paint = Paint()
            val canvas = Canvas(output)

            // Fully transparent fill, so pixels outside the circle stay transparent.
            canvas.drawARGB(0, 0, 0, 0)

            paint.setAntiAlias(true)

            paint.setStyle(Paint.Style.FILL)

            canvas.drawCircle(centerX + borderWidthHalf, centerY + borderWidthHalf, radius, paint)

            // SRC_IN keeps bitmap pixels only where the circle was just filled, which turns that
            // circle into a mask.
            paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
            canvas.drawBitmap(bitmap, borderWidthHalf, borderWidthHalf, paint)

            // draw border

            paint.setXfermode(null)
            // With the xfermode cleared, the border stroke paints over the masked image; a stroke
            // width of 25 straddles the circle edge by 12.5 px on each side.
            paint.setStyle(Paint.Style.STROKE)
            paint.setColor(color)
            paint.setStrokeWidth(borderWidthHalf)
            canvas.drawCircle(centerX + borderWidthHalf, centerY + borderWidthHalf, radius, paint)
            output
        } catch (e: Exception) {
            // Any exception yields the original bitmap without a border.
            bitmap
        }
    }

    fun isHttpUrl(url: String): Boolean {
        return url.startsWith("http://", false) || url.startsWith("https://", false)
    }

    /**
     * Uses only the fields filled by a bounds-only decode. Both dimensions must be even and the
     * type must be PNG: 1080x2400 PNG passes, while 1081x2400 PNG or any JPEG fails.
     */
    fun isScreenshotSize(options: BitmapFactory.Options): Boolean {
        val hasTypicalScreenshotSize = options.outWidth % 2 == 0 && options.outHeight % 2 == 0
        val hasPngMimeType = options.outMimeType == "image/png"

        CalsazoApplication.getLogRepository().log(
            "isTypicalScreenshotSize: $hasTypicalScreenshotSize, hasPngMimeType: $hasPngMimeType",
            "df_log"
        )

        return hasTypicalScreenshotSize && hasPngMimeType
    }

    /**
     * A blank src gives "" and an http(s) src is returned as is. Otherwise "_picker" is removed
     * and ".png" appended under the title folder: src "moon_picker" with title "t" becomes
     * prefix/t/moon.png.
     */
    fun buildImageUrl(src: String, dreamTitle: String): String {
        if (src.isBlank()) {
            return ""
        } else {
            val isServerImage = isHttpUrl(src)

            if (isServerImage) {
                return src
            } else {
                return "$CALSAZO_IMAGE_ASSET_URL_PREFIX/$dreamTitle/${src.replace("_picker", "")}.png"
            }
        }
    }

    /**
     * Same rule as buildImageUrl, but with a fixed profile folder and a ".jpg" extension.
     */
    fun buildProfileImageUrl(src: String): String {
        if (src.isBlank()) {
            return ""
        } else {
            val isServerImage = isHttpUrl(src)

            if (isServerImage) {
                return src
            } else {
                return "$CALSAZO_IMAGE_ASSET_URL_PREFIX/profile/${src.replace("_picker", "")}.jpg"
            }
        }
    }

    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)

        // filter = true smooths the result; for 90 or 270 degrees, width and height swap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun shrinkImage(context: Context?, imageUri: Uri): Uri {
        return try {
            // A null context or resolver throws here, which is caught below and returns the
            // original Uri. This stream is used only to read EXIF.
            val inputStream: InputStream = context?.contentResolver?.openInputStream(imageUri)!!
            val exif = ExifInterface(inputStream)
            // ORIENTATION_UNDEFINED is the fallback when the tag is absent, and it matches no
            // rotation branch below.
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // A second stream is opened because ExifInterface has read the first.
            // inJustDecodeBounds fills only the size and MIME fields and decodes no pixels.
            BitmapFactory.decodeStream(context.contentResolver.openInputStream(imageUri), null, options)

            val isScreenshot = isScreenshotSize(options)

            var originalBitmap =
                MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)

            // Scales each side to 70%, which is about 49% of the pixels: 4000x3000 becomes
            // 2800x2100. The size is computed for every image but applied only to non-screenshots.
            val width = (originalBitmap.width).times(.7).toInt()
            val height = (originalBitmap.height).times(.7).toInt()

            if (!isScreenshot) {
                originalBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, true)
            }

            // The decoded bitmap is not turned by its EXIF tag, so it is rotated here; other
            // orientation values, such as flips, leave it unchanged.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> originalBitmap =
                    rotateBitmap(originalBitmap, 90f)

                ExifInterface.ORIENTATION_ROTATE_180 -> originalBitmap =
                    rotateBitmap(originalBitmap, 180f)

                ExifInterface.ORIENTATION_ROTATE_270 -> originalBitmap =
                    rotateBitmap(originalBitmap, 270f)

            }

            CalsazoApplication.getLogRepository().log("[shrinkSize] isScreenshot: $isScreenshot", "df_log")

            val byteArrayOutputStream = ByteArrayOutputStream()

            // PNG는 lossless라 quality 80 지정 불가, 하지만 작으면 상관없음
            val compressFormat =
                if (isScreenshot) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG

            originalBitmap.compress(compressFormat, 80, byteArrayOutputStream)

            CalsazoApplication.getLogRepository().log(
                "[shrinkSize] file size: ${byteArrayOutputStream.size()}",
                "df_log"
            )


            // Each call creates a new, uniquely named file in the cache directory, with an
            // extension that matches the chosen format.
            val file = File.createTempFile(
                "resized_image",
                if (isScreenshot) ".png" else ".jpg",
                context.cacheDir
            )
            val fileOutputStream = FileOutputStream(file)
            fileOutputStream.write(byteArrayOutputStream.toByteArray())
            fileOutputStream.close()

            Uri.fromFile(file)
        } catch (e: Exception) {
            // On failure the caller gets back the unshrunk original Uri.
            imageUri
        }
    }
}

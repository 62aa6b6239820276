/*
 * Fetches image URL lists from a remote source and uploads one image to Cloudflare, turning every
 * failure into an empty list or a failed Result after logging. Profile and goal lists each come
 * from a fresh fetchImages call, and the AI list is filtered from the goal list. Upload runs in
 * order: get a temporary upload URL, post the multipart file to it, pick a variant URL, then
 * delete the local file.
 */
package com.calsazo.data.feature.image.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.image.remote.CloudflareRemoteDataSource
import com.calsazo.data.feature.image.remote.ImageRemoteDataSource
import com.calsazo.domain.feature.image.model.CloudflareImageVariants
import com.calsazo.domain.feature.image.repository.ImageRepository
import com.calsazo.calsazo.global.ContentUriRequestBody

import okhttp3.MultipartBody

import java.io.File

internal class ImageRepositoryImpl(
    private val log: LogRepository,
    private val imageRemoteDataSource: ImageRemoteDataSource,
    private val cloudflareRemoteDataSource: CloudflareRemoteDataSource
) : ImageRepository {
    /**
     * A null data payload is thrown on purpose so that it and any call failure both end here as a
     * logged empty list.
     */
    override suspend fun getProfileImages(): List<String> {
        return try {
            imageRemoteDataSource.fetchImages().data?.profileImages
                ?: throw Exception("Error get images")
        } catch (e: Exception) {
            log.error("Error get images", e)
            return listOf()
        }
    }

    override suspend fun getAiImages(): List<String> {
        return try {
            // Keeps URLs containing "_ai_", so ".../goal_ai_3.png" stays and ".../goal_3.png" is
            // dropped; goal fetch failures already arrive here as an empty list.
            return this.getGoalImages().filter { it.contains("_ai_") }
        } catch (e: Exception) {
            log.error("Error get images", e)
            return listOf()
        }
    }

    override suspend fun getGoalImages(): List<String> {
        return try {
            return imageRemoteDataSource.fetchImages().data?.goalImages ?: throw Exception("Error get images")
        } catch (e: Exception) {
            log.error("Error get images", e)
            return listOf()
        }
    }

    override suspend fun uploadImage(
        body: ContentUriRequestBody?,
        contentType: String?,
        filePath: String?,
    ): Result<String> {
        return try {
            try {
                val uploadTmpUrl: String
                try {
                    // Null data is thrown so this catch logs it and returns failure straight from
                    // uploadImage, skipping the upload.
                    uploadTmpUrl = (imageRemoteDataSource.fetchUploadUrl().data
                        ?: throw Exception("Error get image upload tmp url")).imageUploadUrl
                } catch (e: Exception) {
                    log.error("Error get image upload tmp url", e)
                    return Result.failure(e)
                }
                try {
                    /**
                     * Use cloudflare remote data source to upload to cloudflare image upload url
                     */
                    val response = cloudflareRemoteDataSource.uploadFile(
                        uploadTmpUrl,
                        MultipartBody.Part.createFormData("file", body?.fileName ?: contentType, requireNotNull(body) { "no image to upload" })
                    )

                    if (response.success && response.result.variants.isNotEmpty()) {
                        // Prefers the variant ending in "/" plus the PUBLIC value, otherwise takes
                        // the first; isNotEmpty above keeps first() from throwing.
                        val publicUrl = response.result.variants.firstOrNull { it.endsWith("/${CloudflareImageVariants.PUBLIC.value}") }
                            ?: response.result.variants.first()
                        // The local file is removed only after a successful upload, and the delete
                        // result is ignored.
                        filePath?.let {
                            File(it).delete()
                        }
                        Result.success(publicUrl)
                    } else {
                        Result.failure(Exception(response.errors.joinToString("\n") { it }))
                    }
                } catch (e: Exception) {
                    log.error("Error uploading image", e)
                    Result.failure(e)
                }
            } catch (e: Exception) {
                log.error("Error uploading image", e)
                Result.failure(e)
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}

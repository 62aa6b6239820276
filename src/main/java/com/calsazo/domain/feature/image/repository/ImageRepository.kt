package com.calsazo.domain.feature.image.repository

import com.calsazo.calsazo.global.ContentUriRequestBody

interface ImageRepository {
    /** The stock profile images; empty when they cannot be fetched. */
    suspend fun getProfileImages(): List<String>
    /** The stock goal images made by the AI. */
    suspend fun getAiImages(): List<String>
    /** The stock goal images; empty when they cannot be fetched. */
    suspend fun getGoalImages(): List<String>
    /**
     * Uploads the image and gives its public URL. The file at filePath, if any, is deleted after
     * a successful upload.
     */
    suspend fun uploadImage(body: ContentUriRequestBody?, contentType: String?, filePath: String?): Result<String>
}

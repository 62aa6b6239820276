package com.calsazo.domain.feature.image.repository

import com.calsazo.calsazo.global.ContentUriRequestBody

interface ImageRepository {
    suspend fun getUploadUrl(): Any?
    suspend fun observeUploadUrl(): Any?
    suspend fun uploadImageFromUri(body: ContentUriRequestBody, contentType: String?, fileName: String): Any?
    suspend fun deleteImage(): Any?
}

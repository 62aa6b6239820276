/*
 * Implements the domain AdRepository for the data layer. It keeps an Android Context, a
 * LogRepository and an AdRemoteDataSource, all supplied through its constructor.
 */
package com.calsazo.data.feature.ad.repository

import android.content.Context

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.ad.remote.AdRemoteDataSource
import com.calsazo.domain.feature.ad.repository.AdRepository

class AdRepositoryImpl (
    private val context: Context,
    private val logRepository: LogRepository,
    private val adRemoteDataSource: AdRemoteDataSource
) : AdRepository

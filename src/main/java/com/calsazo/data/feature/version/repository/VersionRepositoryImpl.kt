/*
 * Builds domain version data from the installed app's version code and a remote version lookup,
 * and reads an AI dream limit from a limitations lookup. Each method wraps its work in
 * runCatching, so a thrown error comes back as a failed Result, while missing data falls back to a
 * default Version or limit.
 */
package com.calsazo.data.feature.version.repository

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.feature.version.remote.LimitationDto
import com.calsazo.data.feature.version.remote.VersionDto
import com.calsazo.data.feature.version.remote.VersionRemoteDataSource
import com.calsazo.domain.feature.version.model.Version
import com.calsazo.domain.feature.version.repository.VersionRepository

class VersionRepositoryImpl(
    private val context: Context,
    private val versionRemoteDataSource: VersionRemoteDataSource,
) : VersionRepository {
    override suspend fun getAndroidVersion(): Result<Version> {
        return kotlin.runCatching {
            // API 33 and up need the PackageInfoFlags overload, and older levels use the int-flags
            // call.
            val pInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }
            // From API 28 the long version code is read and narrowed to Int, and earlier levels
            // read the int field directly.
            val versionNumber = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                (pInfo.longVersionCode).toInt()
            } else {
                pInfo.versionCode
            }
            val response = versionRemoteDataSource.fetchVersions(target = "ANDROID", versionNumber = versionNumber)
            val extractedData = CommonResponse.extractData(response)
            // A failed extraction yields a successful Result that holds a default Version, not a
            // failed Result.
            if (extractedData.isFailure) {
                return@runCatching Version()
            }
            val version = (response.data as VersionDto?)?.toVersion() ?: Version()
            version
        }
    }

    override suspend fun getLimitations(): Result<Long> {
        return kotlin.runCatching {
            val response = versionRemoteDataSource.fetchLimitations()
            // When no limitation data comes back, the limit falls back to 100.
            val aiDreamLimit = (response.data as LimitationDto?)?.aiDreamLimit ?: 100L
            aiDreamLimit
        }
    }

    suspend fun getDiscoverVersion(): Result<Version> {
        return kotlin.runCatching {
            // Sends no version number and, unlike the Android lookup, does not check the response
            // through extractData.
            val response = versionRemoteDataSource.fetchVersions(target = "DISCOVER", versionNumber = null)
            val version = (response.data as VersionDto?)?.toVersion() ?: Version()
            version
        }
    }
}

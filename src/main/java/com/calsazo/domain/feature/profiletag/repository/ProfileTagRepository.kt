/*
 * Exposes the profile tag pool as a flow, where a null emission means no pool.
 */
package com.calsazo.domain.feature.profiletag.repository

import com.calsazo.domain.feature.profiletag.model.ProfileTagPool
import kotlinx.coroutines.flow.Flow

interface ProfileTagRepository {

    fun getProfileTagPool(): Flow<ProfileTagPool?>
}

package com.calsazo.calsazo.feature.premium.viewmodel

import billing.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A null Repository passes through as a null item list.
 */
private fun Flow<Repository?>.mapToProductList() = map { it?.items }

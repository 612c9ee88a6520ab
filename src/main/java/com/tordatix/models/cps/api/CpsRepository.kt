package com.tordatix.models.cps.api

import com.tordatix.models.CpsJumpBean
import com.tordatix.models.CpsProductBean

/**
 * Where the CPS screen gets its goods and the jump for a product; each answer is a Result, so a
 * failure is returned rather than thrown.
 */
interface CpsRepository {
    suspend fun loadJumpInfo(bean: CpsProductBean): Result<CpsJumpBean>

    suspend fun loadProducts(page: Int, pageSize: Int): Result<CpsProductPage>
}

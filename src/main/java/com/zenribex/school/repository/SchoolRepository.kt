/*
 * Fetches a school's details and its related schools from SchoolService, returning each result as
 * an ApiResult. Each method builds a request from its arguments and hands the service call to
 * repoHelper.responseApiCall as a lambda.
 */
package com.zenribex.school.repository

import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.snap.SchoolGetDetailsRequest
import com.zenribex.snap.SchoolGetRelatedRequest
import com.zenribex.snap.SchoolService
import com.zenribex.snap.api.model.HsSchoolDetails
import com.zenribex.snap.api.model.HsSchoolRelated
import javax.inject.Inject

class SchoolRepository @Inject constructor(
    private val repoHelper: RepoHelper,
    private val schoolService: SchoolService
) {
    /**
     * schoolID and polygonType go into the request unchanged, with no checks here.
     */
    suspend fun fetchSchoolDetails(schoolID: Long, polygonType: Byte): ApiResult<HsSchoolDetails> {
        return repoHelper.responseApiCall {
            schoolService.getDetails(SchoolGetDetailsRequest(schoolID, polygonType))
        }
    }

    /**
     * level and count are forwarded as given, with no range check on count.
     */
    suspend fun fetchRelatedSchools(schoolID: Long, level: Byte, count: Int): ApiResult<HsSchoolRelated> {
        return repoHelper.responseApiCall {
            schoolService.getRelated(SchoolGetRelatedRequest(schoolID, level, count))
        }
    }
}

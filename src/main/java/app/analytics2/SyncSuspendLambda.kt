/*
 * Reports AB tests through ApiService, with a null list sent as an empty one, and passes synced
 * items on with their resume data.
 */
package app.analytics2

import app.api.ApiService
import app.coroutine.resume.ResumeData
import app.model.ABTest
import app.model.ReportABTest
import com.facebook.appevents.u2c8_2

/**
 * 报告AB测试数据
 */
suspend fun ApiService.reportAbTests(
    abTests: List<ABTest>? // AB测试列表
) = reportABTesting(
    ReportABTest(abTests.orEmpty().toMutableList())
)

suspend fun syncItems(
    itemList: List<String>?,
    dispatchResult: ResumeData
) {
    u2c8_2.ـ(
        itemList,
        dispatchResult
    )
}

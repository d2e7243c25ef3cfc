package app.analytics2

import app.api.ApiService
import app.model.ABTest
import app.model.ReportABTest

/**
 * 报告AB测试数据
 */
suspend fun ApiService.reportAbTests(
    abTests: List<ABTest>? // AB测试列表
) = reportABTesting(
    ReportABTest(abTests.orEmpty().toMutableList())
)

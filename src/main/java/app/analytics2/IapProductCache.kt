/*
 * Keeps the AB-test product configuration in memory and picks parts of it to upload.
 * findProductByParamCode and uploadSubscriptionsByParamNames both read the shared cachedProducts
 * list, so it must be set first or neither finds anything. Each match becomes an ABTest copy that
 * holds just one matched variable. uploadProductsByParamCodes matches by code and
 * uploadSubscriptionsByParamNames by name, and both hand their result to uploadProducts, which
 * drops a null or empty list.
 */
package app.analytics2

import app.api.ApiService2
import app.community.ui.singletonListOf
import app.launch.AppCoroutineScope
import app.model.ABTest
import app.model.ABTestVariable
import app.session.UserStore
import app.tasks.SuspendTask
import org.json.JSONArray
import z9.u1d54u1d54_2
import z9.u2bfu2bf_2

/**
 * IAP商品缓存管理类
 * 功能：
 * 1. 缓存服务端配置的IAP商品信息
 * 2. 提供本地商品参数与服务端配置的匹配功能
 * 3. 管理商品数据的上传
 */
object IapProductCache {
    // 缓存的AB测试商品配置列表
    var cachedProducts: List<ABTest>? = null

    // 缓存的原始JSON数据
    var cachedJsonArray: JSONArray? = null

    // 基于应用协程作用域创建的接口服务
    val scope = ApiService2(AppCoroutineScope.INSTANCE)

    /**
     * 根据参数代码在缓存中查找商品配置
     * @param targetParamCode 要匹配的参数代码
     * @return 找到的商品配置，未找到返回null
     */
    @JvmStatic
    fun findProductByParamCode(targetParamCode: String): ABTest? {
        // 检查缓存有效性
        if (cachedProducts.isNullOrEmpty()) return null

        // 过滤有效数据（非空列表且有内容）
        val validProducts = cachedProducts?.takeIf {
            // cachedProducts is a var, so the null check above can't smart-cast it; reading it
            // again with takeIf and the elvis return still yields null when it is null or empty.
            it.isNotEmpty()
        } ?: return null

        // 返回第一个含匹配变量的配置
        return validProducts.firstNotNullOfOrNull { product ->
            product.variables.orEmpty().find {
                // The first product with a matching code wins: with products A{x, y} and B{y} and
                // code "y", the result is A's ids with only y in it.
                it.paramCode == targetParamCode
            }?.let { matchedVariable ->
                ABTest(
                    testId = product.testId,
                    testGroupId = product.testGroupId,
                    variables = singletonListOf(  // 只保留匹配的变量
                        ABTestVariable(
                            paramCode = matchedVariable.paramCode,
                            paramValue = matchedVariable.paramValue,
                            paramId = matchedVariable.paramId
                        )
                    )
                )
            }
        }
    }

    /**
     * 上传商品数据到服务端
     * @param productList 要上传的商品列表
     */
    @JvmStatic
    fun uploadProducts(
        productList: List<ABTest>?
    ) {
        // 过滤无效数据
        if (productList.isNullOrEmpty()) return

        // 未就绪时在应用协程作用域中启动上传任务
        if (!UserStore.isReady()) u2bfu2bf_2.ʽʽ(
            AppCoroutineScope.INSTANCE,
            u1d54u1d54_2.ʻ,
            null,
            SuspendTask(productList, null, 2) as Function2<*, *, *>,
            2
        )
    }

    /**
     * 上传订阅类商品
     * @param targetParamNameList 要匹配的参数名称列表
     */
    fun uploadSubscriptionsByParamNames(
        targetParamNameList: List<String>
    ) {
        // A null or empty cache skips the whole method, so uploadProducts is never called.
        cachedProducts.takeIf {
            // takeIf keeps the nullable type, hence the safe-call let that follows.
            it.isNullOrEmpty().not()
        }?.let { productCache ->
            // 过滤有效数据
            val validProducts = ArrayList<ABTest>().takeIf {
                // An empty name list makes validProducts null, and uploadProducts then returns at
                // once.
                targetParamNameList.isNotEmpty() && productCache.isNotEmpty()
            }?.apply {
                // 配置匹配操作
                for (testConfig in productCache) {
                    // Positional destructuring takes ABTest's component1 and component2.
                    // Reordering ABTest's constructor would silently swap testId and testGroupId.
                    val (testId, testGroupId) = testConfig
                    // The label lets return@forEach2 skip just the current variable and move on to
                    // the next one.
                    testConfig.variables.orEmpty().forEach forEach2@{
                        // Matching here is by paramName, whereas findProductByParamCode matches by
                        // paramCode.
                        if (it.paramName in targetParamNameList) {
                            // Only variables whose url starts with this path are kept; a null url
                            // counts as empty and is skipped.
                            if (!it.url.orEmpty().startsWith(
                                    "iap/knowledgePaySub/google/get"
                                )
                            ) return@forEach2
                            // Each matched variable gets its own ABTest, so a test with two
                            // matching variables adds two entries that share the same testId and
                            // testGroupId.
                            add(
                                ABTest(
                                    testGroupId = testGroupId,
                                    variables = singletonListOf(
                                        ABTestVariable(
                                            paramId = it.paramId,
                                            paramCode = it.paramCode,
                                            paramValue = it.paramValue
                                        )
                                    ),
                                    testId = testId
                                )
                            )
                        }
                    }
                }
            }

            // 将处理后的有效数据上传到服务端
            uploadProducts(
                productList = validProducts
            )
        }
    }

    /**
     * 批量上传指定参数代码的商品
     * @param targetCodes 要匹配的参数代码列表
     */
    fun uploadProductsByParamCodes(
        targetCodes: List<String>
    ) {
        // 批量查找匹配商品
        val matchedProducts = targetCodes.mapNotNull {
            // Codes with no match are dropped, and a duplicate code adds the same match twice;
            // every lookup scans the cache from the start.
            findProductByParamCode(
                targetParamCode = it
            )
        }
        // 将批量匹配结果上传
        uploadProducts(
            productList = matchedProducts
        )
    }
}

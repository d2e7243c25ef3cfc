package app.balance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Load the Google products and query the details of their product IDs
 * 查询各个产品ID
 */
suspend fun TopUpViewModel.loadOwnedProducts() {
  // Google products load fully before the product list is read.
  withContext(Dispatchers.IO) {
    loadGoogleProducts()
  }

  withContext(Dispatchers.IO) {
    val loadedAllGoogleProduct =
      withContext(Dispatchers.IO) { loadGoogleProductList(false) } // 获取google product

    // Blank IDs are dropped; the set removes duplicates, and an empty set skips the query.
    val productIds = loadedAllGoogleProduct?.list?.mapNotNull { result ->
      result.productId?.trim()?.takeIf { it.isNotBlank() }
    }?.toSet()

    if (!productIds.isNullOrEmpty()) {
      queryProductDetails(productIds = productIds)
    }
  }
  // Offers refresh only after product details are queried.
  refreshOffers()
}

package base

import app.api.ApiService2

/**
 * The first commit's view models' base ([app.api.BaseViewModel]) under the name its ChatViewModel
 * and LiveViewModel extend: its request runner ([api]) under the name they read.
 */
open class BaseViewModel : app.api.BaseViewModel() {
    val api: ApiService2 get() = scope
}

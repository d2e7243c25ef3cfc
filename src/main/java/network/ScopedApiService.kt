package network

/** The API client bound to a coroutine scope (app.api.ApiService2), under the name the alarm detail loader imports. */
typealias ScopedApiService = app.api.ApiService2

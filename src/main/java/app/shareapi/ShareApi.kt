package app.shareapi

/** The backend service the share view model is given (the app's Retrofit ApiService). */
typealias ShareApi = app.api.ApiService

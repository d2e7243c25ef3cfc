package app.auth

/** A login interceptor service, added to the authenticated client's interceptors; the app registers none. */
interface LoginInterceptor : okhttp3.Interceptor

package app.auth

/** A login interceptor service; the app registers none. */
interface LoginInterceptor

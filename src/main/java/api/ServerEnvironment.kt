package api

/** The servers the API client can point at; the base URL itself is a setting. */
enum class ServerEnvironment {
    PRODUCTION
}

package app.config

/** Build configuration service; when one is registered, the API client adds its logging interceptor, which logs nothing. */
interface ConfigService

package app.config

/** Build configuration service; when one is registered, the API client logs its traffic. */
interface ConfigService

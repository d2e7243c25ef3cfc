package fetch

/** Fetching the reCAPTCHA configuration failed. */
class ConfigFetchException(message: String?) : Exception(message)

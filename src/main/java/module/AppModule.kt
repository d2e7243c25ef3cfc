package module

/** The injection module that provides the app's Firebase app. */
class AppModule(@JvmField val app: Any?)

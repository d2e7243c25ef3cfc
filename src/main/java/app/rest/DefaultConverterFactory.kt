package app.rest

/** Retrofit's built-in converters in SwitchTask's converter list; Retrofit.Builder adds them itself. */
class DefaultConverterFactory(val kind: Int)

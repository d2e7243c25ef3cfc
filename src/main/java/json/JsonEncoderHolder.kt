package json

/** The encoders of a JSON data encoder, by type, and what it does with values it has none for. */
class JsonEncoderHolder(
    @JvmField val objectEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    @JvmField val valueEncoders: Map<Class<*>, (Any) -> String>,
    @JvmField val fallbackEncoder: (Any, JsonEncoderContext) -> Unit,
    @JvmField val ignoreNullValues: Boolean,
)

package u640u2be

/** R8-renamed androidx.compose.ui.geometry.Offset, boxed: [ʻ] is the packed offset. */
class u2bc(@JvmField val ʻ: Long)

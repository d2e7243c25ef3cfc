package app.billing.retention

/** The retention offer page's spacing, in dp. */
@JvmField
val Spacing: Float = 16f

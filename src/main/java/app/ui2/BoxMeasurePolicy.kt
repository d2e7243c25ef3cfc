package app.ui2

/** Compose foundation-layout's IntrinsicSize (Min, Max) under this name. */
typealias BoxMeasurePolicy = androidx.compose.foundation.layout.IntrinsicSize

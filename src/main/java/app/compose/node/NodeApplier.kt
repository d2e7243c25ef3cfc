package app.compose.node

/** The type of the classes that draw their compiled composables themselves (FloatingBallComposable). */
interface NodeApplier

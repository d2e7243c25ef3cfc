package refresh

/** A suspend refresh (SwitchingSuspendLambda's default case runs it): Kotlin's suspend function type. */
typealias RefreshAction = suspend () -> Unit

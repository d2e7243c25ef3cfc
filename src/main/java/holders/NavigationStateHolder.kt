package holders

/** A page's lazily read navigation extra (the activity's Lazy of it). */
typealias NavigationStateHolder = Lazy<Any?>

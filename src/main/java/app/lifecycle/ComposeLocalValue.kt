package app.lifecycle

/** The lifecycle owner of a composition (androidx.lifecycle.LifecycleOwner) under this name. */
typealias ComposeLocalValue = androidx.lifecycle.LifecycleOwner

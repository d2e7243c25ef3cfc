package core

// kotlin.Lazy holding a page's navigation parcel (read through value), under an invented name.
typealias NavigationStateHolder = Lazy<Any?>

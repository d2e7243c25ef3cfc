package state

// A gift count a view observes (androidx.compose.runtime.MutableLongState) under an invented name.
typealias GiftCount = androidx.compose.runtime.MutableLongState

package common

import androidx.compose.runtime.MutableState

// A message id held in androidx.compose.runtime.MutableState, under an invented name.
typealias RequestId = androidx.compose.runtime.MutableState<String>

package dimens

/** A Dp, as the compiled lambdas take their sizes. */
typealias DpValue = androidx.compose.ui.unit.Dp

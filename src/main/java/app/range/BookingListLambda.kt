package app.range

import androidx.compose.ui.text.LinkAnnotation as RangeEvent

// A click handler of a text link (LinkInteractionListener's onClick as a function).
typealias BookingListLambda = (RangeEvent) -> Unit

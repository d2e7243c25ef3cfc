package app.range

import androidx.compose.ui.text.LinkAnnotation

// A click handler of a text link (LinkInteractionListener's onClick as a function).
typealias BookingListLambda = (LinkAnnotation) -> Unit

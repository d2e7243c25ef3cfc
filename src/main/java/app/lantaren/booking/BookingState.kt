package app.lantaren.booking

/** A live's booking click (`app.lantaren.lineup.SpeakingLevel`, DispatchLambda case 19). */
typealias BookingState = () -> Unit

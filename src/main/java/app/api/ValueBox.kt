package app.api

/** A boxed value ([app.values.ValueBox]) under the name DispatchLambda case 24 casts to. */
typealias ValueBox = app.values.ValueBox

package app.lantaren.gift

// A delivered gift order, under the name the send coroutine returns it with.
typealias Succeeded = Success

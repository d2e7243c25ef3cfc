package app.cybeza

// The seats read from the engine (null when the engine reported an error), under its own name.
typealias SeatListResult = List<SeatInfo>?

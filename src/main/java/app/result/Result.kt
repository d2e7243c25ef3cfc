package app.result

/** The outcome of a top-up: the coin balance after it ([Ok]), or the message to show ([Err]). */
sealed class Result

data class Ok(val balance: Double) : Result()

data class Err(val message: String) : Result()

package options

/** An option of a pick list: its [id] and the [name] shown (a blank name shows the id). */
data class Option(val id: String, val name: String)

package app.format

import app.util.showCount

/** A count as the Me page shows it (app.util.showCount). */
fun Long.formatCount(): String = showCount()

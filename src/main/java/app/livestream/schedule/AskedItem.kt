package app.livestream.schedule

/** One frequently asked entry (Asked) under the name its tap callback casts to. */
typealias AskedItem = Asked

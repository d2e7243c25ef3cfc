package badges

/** A badge: its label and its image. */
class Badge(val label: String, val image: Int)

package restore

/** The offer a restore card shows: its picture, its title with the value it was, and its button's text. */
class RestoreItem(val imageUrl: String, val title: String, val previousValue: String, val buttonText: String)

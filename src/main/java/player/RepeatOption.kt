package player

/** The prayer music's repeat option: none, the whole list, or a single track. */
enum class RepeatOption { None, All, Single }

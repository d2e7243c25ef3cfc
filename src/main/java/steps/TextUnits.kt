package steps

/** The parts a blessing step is made of: plain text, the verse of God, or God's answer. */
enum class TextUnits { BASE, VERSE_OF_GOD, GOD_ANSWER }

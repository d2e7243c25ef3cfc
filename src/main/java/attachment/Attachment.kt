package attachment

/** A message's attached file: its name and size in bytes. */
class Attachment(val name: String, val size: Long)

package material

/** material3 ButtonDefaults called the compiled way ([ButtonStyles]). */
typealias ButtonDefaults = ButtonStyles

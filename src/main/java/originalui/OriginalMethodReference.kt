package originalui

/** The original-text block's method references (case 1 of the merged class). */
typealias OriginalMethodReference = references.MethodReference

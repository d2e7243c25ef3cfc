package text

/** Material 3 Text called the compiled way, under the name some compiled lambdas use. */
typealias AppText = Texts

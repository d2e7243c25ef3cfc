package back

/** BackHandler called the compiled way, under the name the invite sheet uses. */
typealias BackPress = BackHandlers

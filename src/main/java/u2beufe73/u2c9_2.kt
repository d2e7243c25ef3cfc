package u2beufe73

/** R8 name of a Function1: the lyric panel's switch to its full (true) or short (false) view. */
typealias u2c9_2 = (Boolean) -> Unit

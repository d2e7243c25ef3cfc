package u2beufe73

/** R8 name of a Function0: the lyric panel's switch between its short and full view. */
typealias u2c9_2 = () -> Any?

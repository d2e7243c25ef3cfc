package social

/** A profile page's user: their name and introduction. */
class FrProfileState(val name: String, val introduction: String)

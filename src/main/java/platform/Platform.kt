package platform

/** A platform a package is found on: its name. */
class Platform(val name: String)

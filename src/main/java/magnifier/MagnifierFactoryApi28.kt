package magnifier

/** The API 28 platform magnifier (the one whose zoom cannot change). */
object MagnifierFactoryApi28

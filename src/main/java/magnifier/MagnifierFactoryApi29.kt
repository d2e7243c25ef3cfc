package magnifier

/** The platform magnifier of API 29 and later. */
object MagnifierFactoryApi29

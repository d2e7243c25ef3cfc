package livetopbar

/** A live page's top bar counts (likes, views), as ConstantProvider's case 22 makes it (both 0). */
class LiveTopBarController(@JvmField val likes: Int, @JvmField val views: Int)

package cards

/** A card that shows a picture, with the card footer over its bottom. */
class ImageCard(@JvmField val image: String?)

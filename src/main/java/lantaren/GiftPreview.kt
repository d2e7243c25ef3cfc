package lantaren

/** A gift's preview, drawn as the image resource [imageRes]. */
data class GiftPreview(val imageRes: Int)

package imagerequest

/** The bitmap extras of image requests. */
object BitmapExtras {
    @JvmField
    val allowHardware = ExtraKey(true)
}

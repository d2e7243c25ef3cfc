package descriptions

/** The description text is there. */
object DescriptionLoaded : DescriptionStatus {
    val INSTANCE: DescriptionLoaded get() = this
}

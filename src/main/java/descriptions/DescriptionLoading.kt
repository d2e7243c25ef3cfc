package descriptions

/** The description text is still loading: a placeholder shows. */
object DescriptionLoading : DescriptionStatus {
    val INSTANCE: DescriptionLoading get() = this
}

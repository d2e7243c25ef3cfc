package i18n

/** Texts under their resource keys. */
object I18n {
    /** [value]'s resource key: lower case, words joined by underscores. */
    fun resourceKey(value: String): String = value.trim().lowercase().replace(Regex("\\W+"), "_")
}

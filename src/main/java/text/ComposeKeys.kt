package text

/**
 * String concatenation as the compiled engine callbacks call it (a null part prints as "null").
 */
object ComposeKeys {
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun joinStrings(first: String?, second: String?, third: String?): String = first + second + third
}

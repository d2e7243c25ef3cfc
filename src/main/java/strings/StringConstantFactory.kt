package strings

/**
 * String concatenation as the compiled engine callbacks call it.
 */
object StringConstantFactory {
    @JvmStatic
    fun joinThree(first: String?, second: String?, third: String?): String = first + second + third
}

package configpath

/** Remote-config key paths ("*discountConfig.*popUp.preFlowPlan"), kept as the text that names them. */
object ConfigPaths {
    fun parse(path: String): String = path
}

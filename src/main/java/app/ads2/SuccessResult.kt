/*
 * Successful load result that wraps the ad with its load time.
 */
package app.ads2

data class SuccessResult(val adPack: TimedValue<*>) : Result() {
    override fun toString(): String = "Success(adPack=$adPack)"
}

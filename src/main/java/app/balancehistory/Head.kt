/*
 * A list heading whose time, through getTimeMillis, is its createTime.
 */
package app.balancehistory

data class Head(
    val createTime: Long,
    val name: String,
) : TimeSource() {
    override fun getTimeMillis(): Long = createTime
}

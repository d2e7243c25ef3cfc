package okhttp3

/** An R8-merged lambda (class ʼ); kind 3: a pager's page count, the size of [list]. */
class u2bc(private val list: List<*>, private val kind: Int) : () -> Int {
    override fun invoke(): Int = list.size
}

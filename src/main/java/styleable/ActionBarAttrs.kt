package styleable

/** appcompat's styleable attributes of the action bar. */
object ActionBarAttrs {
    @JvmField
    val ACTION_BAR: IntArray = androidx.appcompat.R.styleable.ActionBar
}

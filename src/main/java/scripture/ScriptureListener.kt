package scripture

/** What a scripture row does when tapped. */
fun interface ScriptureListener {
    fun onClick(item: ScriptureItem)
}

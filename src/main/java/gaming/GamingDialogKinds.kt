package gaming

/** The Facebook gaming dialogs that open on fb.gg: 1 choose a context, 2 join a tournament. */
object GamingDialogKinds {
    @JvmStatic
    fun kinds(count: Int): IntArray = IntArray(count) { it + 1 }
}

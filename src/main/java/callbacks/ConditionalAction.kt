package callbacks

/** A compiled no-argument action picked by [kind]: 7 runs [action] only while [condition] held when it was made (the arrow popup's back press dismisses it while shown). */
class ConditionalAction(private val condition: Boolean, private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (condition) action()
    }
}

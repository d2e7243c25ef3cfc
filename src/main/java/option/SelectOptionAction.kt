package option

/** A click on one option of a picker: hands the option's [value] to [onSelect]. */
class SelectOptionAction(
    private val onSelect: Function1<String, Unit>,
    private val value: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = onSelect(value)
}

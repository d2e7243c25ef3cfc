package app.reference

import app.admin.viewstate.AlertAdminViewModel

/**
 * A bound reference to a one-argument selection method of the admin dialog; [kind] selects it:
 * 17 is onSelectMuteTarget(index), 18 onSelectMuteTime(index).
 */
class SelectionReference(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val viewModel = receiver as AlertAdminViewModel
        when (kind) {
            17 -> viewModel.onSelectMuteTarget(index)
            18 -> viewModel.onSelectMuteTime(index)
            else -> throw IllegalArgumentException("SelectionReference kind $kind")
        }
        return Unit
    }
}

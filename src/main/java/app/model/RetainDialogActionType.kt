package app.model

/**
 * What the billing retain dialog does next; type is the stored code.
 */
enum class RetainDialogActionType(val type: Int) {
    NoShow(0),
    ForceShow(1),
    NoForceShow(2);

    companion object {
        val all: List<RetainDialogActionType> get() = entries
    }
}

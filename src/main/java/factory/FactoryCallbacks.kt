package factory

/** A factory page's actions: confirm and close. */
class FactoryCallbacks(val onConfirm: () -> Unit, val onClose: () -> Unit)

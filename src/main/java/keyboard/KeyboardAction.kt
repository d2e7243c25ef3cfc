package keyboard

/** A keyboard action (the input's done/send key), handed to its callback with no value. */
class KeyboardAction(val callback: (Any?) -> Unit)

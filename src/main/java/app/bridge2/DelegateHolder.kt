package app.bridge2

import app.picker.WheelOptions
import callbacks.StateCallback

@Suppress("UNCHECKED_CAST")
open class DelegateHolder : StateCallback {

    @JvmField
    var delegate: Any? = null

    constructor()

    constructor(_delegate: Any?) {
        delegate = _delegate
    }

    override fun onStateChanged(newState: Int) {
        // Only checks that the delegate has this type and throws ClassCastException otherwise.
        delegate as WheelOptions
    }
}

/*
 * Mutable holder for one Int; toString prints the value and the identity-based hash code in
 * hexadecimal.
 */
package mutable

import util.BaseState

class IntHolder {
    @JvmField
    var element: Int = 0

    override fun toString(): String {
        val i = this.element
        val hashCode = hashCode()
        BaseState.validateRadix(16)
        val intStr = Integer.toString(hashCode, 16)
        return "IntRef(element = " + i + ")@" + intStr
    }
}

package roommodel

/** A live room's defaults; [EMPTY] is the one shared empty value (ConstantProvider case 16). */
class RoomDefaults private constructor() {
    companion object {
        @JvmField
        val EMPTY = RoomDefaults()
    }
}

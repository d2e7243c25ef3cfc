package roommodel

/** A live room's user by [id], as ConstantProvider's case 18 makes it (id 0: nobody). */
class RoomUser(@JvmField val id: Int)

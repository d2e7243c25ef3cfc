package items

/** A content list's action on the tapped item. */
typealias ItemAction = (Any?) -> Unit

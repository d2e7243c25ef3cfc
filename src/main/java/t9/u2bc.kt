package t9

// R8-renamed kotlinx.collections.immutable.ImmutableList (that library is not in the build): a read-only List.
typealias u2bc = List<Any?>

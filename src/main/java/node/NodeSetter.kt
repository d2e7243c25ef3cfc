/*
 * The erased type of a node setter: the node comes first, the value second.
 */
package node

typealias NodeSetter = Function2<Any?, Any?, Unit>

/*
 * Names a no-argument function type returning any value, the shape of the node constructor fields.
 */
package node

typealias NodeFactory = () -> Any?

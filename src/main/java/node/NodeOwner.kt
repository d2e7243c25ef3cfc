package node

/** The owner of a tree of layout nodes (a Compose view). */
interface NodeOwner

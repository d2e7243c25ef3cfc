package u5d9u2bc

/** Stand-in for Compose foundation's Selection.AnchorInfo (R8-renamed, internal to the library), held in a state. */
interface u1427u1427_2

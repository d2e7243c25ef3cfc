package u5d9u2bc

/** Stand-in for Compose foundation's SelectionAdjustment (R8-renamed, internal to the library). */
interface u1d35u1d35_2

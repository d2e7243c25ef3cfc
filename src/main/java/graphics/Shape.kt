package graphics

/** A Compose Shape whose outline is computed from the packed size (OutlineShape), under the name compiled shapes import. */
typealias Shape = OutlineShape

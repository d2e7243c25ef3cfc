package uinode

/** A ComposeUiNode setter as NodeSetters gives it (erased). */
typealias NodeSetter = Function2<Any?, Any?, Unit>

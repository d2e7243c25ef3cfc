package uinode

/** ComposeUiNode's constructor as NodeSetters.CREATE gives it (erased). */
typealias NodeConstructor = () -> Any?

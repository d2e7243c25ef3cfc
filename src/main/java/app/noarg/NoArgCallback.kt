package app.noarg

/** The merged no-argument bound references (ShareViewModel's are its cases 1 to 3). */
typealias NoArgCallback = app.almevia.DispatchFunction

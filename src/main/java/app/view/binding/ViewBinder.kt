package app.view.binding

/** A view binding that can be let go when its composition leaves (DisposeAction case 4). */
interface ViewBinder

package layout

/** The owner of the view a screen controller's binding belongs to (ActionDispatchLambda case 7). */
interface ViewOwner

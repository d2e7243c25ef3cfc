package screens

/** The options a screen controller's binding is made with (ActionDispatchLambda case 7). */
interface ScreenOptions

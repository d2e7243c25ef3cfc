package screens

/** The host a screen controller binds to while its screen is shown (ActionDispatchLambda case 7 hands it to the binding). */
interface ScreenHost

package app.draw

/** The state a draw step reads (LambdaDispatcher's case 1 hands it to its drawing function). */
interface ComposeDrawState

package app.ui.lambdas

/** What an enter transition does: here, the slide it makes. */
class TransitionData(val slide: SlideInSpec)

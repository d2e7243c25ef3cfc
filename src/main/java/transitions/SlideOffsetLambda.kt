package transitions

/**
 * A slide's offset from the sliding content's full height (app.ui.quiz.AnimatedContentLambda):
 * kind 17 slides in from below, kind 18 slides out downwards; both are the full height.
 */
class SlideOffsetLambda(val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int = fullHeight
}

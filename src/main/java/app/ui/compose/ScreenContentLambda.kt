@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import app.quiz.home2.QuizImagePiece
import app.quiz.home2.QuizImagePiecesViewState
import tiles.QuizPieceTiles
import u5d9u2cb.*

/**
 * One Function4 serves many call sites. `index` picks the branch, and `captured` holds the one
 * value that branch casts back. A branch given the wrong kind of `captured`, or wrong argument
 * types, throws ClassCastException at its first cast. Most branches read only p2, p3 and sometimes
 * p4, and ignore p1. Branches 12 and 13 use all four; the last branch ignores p1.
 */
class ScreenContentLambda(
    @JvmField val captured: Any?,
    @JvmField val index: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Casts to generic function types only check the raw Function type at run time. A lambda with
     * other parameter types passes the cast and fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // These three are read once per call and shared by the branches below. `empty` is compared
        // by identity (===) with what ˈˈ returns, to tell a slot that holds nothing yet from one
        // holding a stored lambda.
        val rectangleShape = u640u2bf.u2c9u2c9_2.ʻ
        val emptyModifier = u5d9ufe73.u2d1.ᐧ
        val empty = u5d9u2cb.u2d1.ʻ
        return when (index) {
            5 -> {
                val piecesState = captured as QuizImagePiecesViewState
                val position = p2 as Int
                val composer = p3 as u5d9u2cb.u5d9_2
                var changed = p4 as Int
                // When neither 0x10 nor 0x20 is set, the bits are filled in from ʾ(position): 32
                // if it returns true, otherwise 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or if ((composer as u5d9u2cb.u1d35_2).ʾ(position)) 32 else 16
                }
                // Worked: changed=0x90 makes the test 144 == 144, so shouldRun is false.
                // changed=0x91 or 0x20 makes it true.
                val shouldRun = (changed and 0x91) != 144
                val composerImpl = composer as u5d9u2cb.u1d35_2
                // When ˏˏ returns false, the body is skipped and ᵔᵔ is called instead.
                if (composerImpl.ˏˏ(changed and 1, shouldRun)) {
                    // A null piece shows the empty tile and is not an error.
                    val piece = t8.u640_2.ʼˊ(position, piecesState.pieces) as QuizImagePiece?
                    if (piece == null) {
                        composerImpl.ﹶﹶ(486176595)
                        QuizPieceTiles.EmptyPieceTile(composerImpl, 0)
                        composerImpl.ٴ(false)
                    } else {
                        composerImpl.ﹶﹶ(486249073)
                        QuizPieceTiles.PieceTile(piece, composerImpl, 0)
                        composerImpl.ٴ(false)
                    }
                } else {
                    composerImpl.ᵔᵔ()
                }
                Unit
            }
            else -> throw IllegalArgumentException("No content for index $index")
        }
    }
}

/*
 * Packs many small one-argument functions into one class; switchId, fixed at construction, picks
 * the branch, and invoke casts its argument to the type that branch expects. The branches compute
 * image offset fractions, build animated-content transitions, return names or fixed labels, count
 * rows through a SQLite connection, negate integers and forward connection-listener events. Branch
 * 20 creates a CommentLambda(19) for its exit offset function, so those two branches work as a
 * pair. An argument of the wrong type for the chosen branch makes the cast throw
 * ClassCastException.
 */
package app.comment.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.sqlite.SQLiteConnection
import app.anim.Offsets
import app.blessed.lambdas.ConnectListener as Connect
import app.chat.ChatProps
import app.comments.Comment
import app.content.MyContentLambda
import app.events.EventData
import app.range.SwitchFunction as IntMappingLambda
import app.motion.MotionEasings as MotionEasing

/**
 * switchId values 0 through 28 each pick a branch; any other value falls to the else branch, which
 * calls the listener's onUserSigExpired.
 */
class CommentLambda(val switchId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(switchId) {
            0 -> {
                // Branches 0–7, 11, 12, 16, 17, 25 and 26 all do this: pass 2 and the integer
                // argument to Offsets.fraction.
                val imageId = p1 as Int
                return Offsets.fraction(2, imageId)
            }
            1 -> {
                val imageId = p1 as Int
                return Offsets.fraction(2, imageId)
            }
            2 -> {
                val imageId = p1 as Int
                return Offsets.fraction(2, imageId)
            }
            3 -> {
                val imageId = p1 as Int
                return Offsets.fraction(2, imageId)
            }
            4 -> {
                val imageId = p1 as Int
                return Offsets.fraction(2, imageId)
            }
            5 -> {
                val imageId = p1 as Int
                return Offsets.fraction(2, imageId)
            }
            6 -> {
                val imageId = p1 as Int
                return Offsets.fraction(2, imageId)
            }
            7 -> {
                val imageId = p1 as Int
                return Offsets.fraction(2, imageId)
            }
            8 -> {
                val animatedContentScope = p1 as AnimatedContentTransitionScope<*>
                // Both arguments are built from 400 ms tween specs.
                return androidx.compose.animation.u2bb_2.ʾ(
                    androidx.compose.animation.u2bd_2.ˈ(tween(400), 0.0f, 0L, 6),
                    androidx.compose.animation.u2bd_2.ˉ(tween(400), 0L, 6)
                )
            }
            9 -> {
                val value = p1 as Comment.TargetType
                // Returns the enum constant's declared name.
                return value.name
            }
            10 -> {
                val value = p1 as Comment.TargetType
                // Returns the fixed label "Comment" whatever the TargetType; branch 15 does the
                // same with "SubComment" for EventData.
                return "Comment"
            }
            11 -> {
                val imageId = p1 as Int
                return Offsets.fraction(2, imageId)
            }
            12 -> {
                val imageId = p1 as Int
                return Offsets.fraction(2, imageId)
            }
            13 -> {
                val value = p1 as List<ChatProps>
                // Keeps list order; an empty list gives an empty list.
                return value.map { it.value }
            }
            14 -> {
                val value = p1 as EventData
                return value.type
            }
            15 -> {
                val value = p1 as EventData
                return "SubComment"
            }
            16 -> {
                val imageId = p1 as Int
                return Offsets.fraction(2, imageId)
            }
            17 -> {
                val imageId = p1 as Int
                return Offsets.fraction(2, imageId)
            }
            18 -> {
                val connection = p1 as SQLiteConnection
                // Rows whose reported column is NULL are also left out, because in SQL NULL != 1
                // is not true.
                val statement = connection.prepare("select count(*) from SyveTiaCommentBrowsingHistory where reported != 1")
                try {
                    // Gives null when step() finds no row or the column is NULL; otherwise the
                    // Long count becomes an Int, e.g. 12 rows give 12.
                    return if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    // The finally block closes the statement on both a normal return and an
                    // exception.
                    statement.close()
                }
            }
            19 -> {
                val it = p1 as Int
                // For example 120 becomes -120; branch 20 passes an instance of this branch to its
                // exit builder.
                return -it
            }
            20 -> {
                val animatedContentScope = p1 as AnimatedContentTransitionScope<*>
                val easing = MotionEasing.slide
                // Enter and exit use the same 700 ms tween with MotionEasing.slide, so both halves
                // run for the same time.
                val exitSpec = tween<androidx.compose.ui.unit.IntOffset>(700, easing = easing)
                val exit = androidx.compose.animation.u2bd_2.ـ(CommentLambda(19), exitSpec)
                val enterSpec = tween<androidx.compose.ui.unit.IntOffset>(700, easing = easing)
                val enter = androidx.compose.animation.u2bd_2.ˎ(IntMappingLambda(20), enterSpec)
                return ContentTransform(enter, exit)
            }
            21 -> {
                val value = p1 as MyContentLambda
                // Branches 21–24 all return the argument's compose_content.
                return value.compose_content
            }
            22 -> {
                val value = p1 as MyContentLambda
                return value.compose_content
            }
            23 -> {
                val value = p1 as MyContentLambda
                return value.compose_content
            }
            24 -> {
                val value = p1 as MyContentLambda
                return value.compose_content
            }
            25 -> {
                val imageId = p1 as Int
                return Offsets.fraction(2, imageId)
            }
            26 -> {
                val imageId = p1 as Int
                return Offsets.fraction(2, imageId)
            }
            27 -> {
                val value = p1 as Connect
                // Branches 27, 28 and else forward one listener event and return Unit to fit the
                // Any? result type.
                value.onConnecting()
                return Unit
            }
            28 -> {
                val value = p1 as Connect
                value.onKickedOffline()
                return Unit
            }
            else -> {
                val connect = p1 as Connect
                connect.onUserSigExpired()
                return Unit
            }
        }
    }
}

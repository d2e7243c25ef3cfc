package app.quiz.flawless

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.ui.quiz.QuizLambda

/*
 * The quiz home's dialogs: the result of a challenge (flawless, good job, not yet perfect) and the
 * guide. Each shows while its state is visible; its buttons call the state's callbacks.
 */

/** A flawless run: the score, the pieces won with the bonus, and the claim button. */
@Composable
fun FlawlessVictoryDialog(state: QuizFlawlessVictoryDialogViewState) {
    if (!state.visible) return
    ResultDialog(onDismissRequest = {}) {
        DialogTitle(stringResource(R.string.quiz_flawless_victory))
        Text(stringResource(R.string.quiz_correct_answers_s, state.theNumberOfCorrectAnswersFormatted))
        Text(stringResource(R.string.quiz_pieces_earned_d, state.rewardPieces.toInt()))
        Text(stringResource(R.string.quiz_bonus_pieces_d, state.bonusPieces.toInt()))
        Button(onClick = { state.onClickClaimPieces.invoke() }) { Text(stringResource(R.string.claim)) }
    }
}

/** A passed run: the score, the pieces won, the answers and the claim button. */
@Composable
fun GoodJobDialog(state: QuizGoodJobDialogViewState) {
    if (!state.visible) return
    ResultDialog(onDismissRequest = {}) {
        DialogTitle(stringResource(R.string.quiz_good_job))
        Text(stringResource(R.string.quiz_correct_answers_s, state.theNumberOfCorrectAnswersFormatted))
        Text(stringResource(R.string.quiz_pieces_earned_d, state.rewardPieces.toInt()))
        Text(stringResource(R.string.get_all_the_answers_correct_to_win_extra_pieces), textAlign = TextAlign.Center)
        Button(onClick = { state.onClickClaimPieces.invoke() }) { Text(stringResource(R.string.claim)) }
        TextButton(onClick = { state.onClickViewAnswer.invoke() }) { Text(stringResource(R.string.quiz_view_answers)) }
    }
}

/** A retry that was not perfect: try again (after an ad unless free) or keep what was won. */
@Composable
fun StillOnYourWayDialog(state: QuizStillOnYourWayToPerfectDialogViewState) {
    if (!state.visible) return
    // The first commit's dialog content (QuizLambda kind 0) draws the body.
    ResultDialog(onDismissRequest = {}) { Box { QuizLambda(state, 0).invoke(this, currentComposer, 0) } }
}

/** The not-yet-perfect dialog's title, score and buttons. */
@Composable
fun StillOnYourWayDialogBody(state: QuizStillOnYourWayToPerfectDialogViewState) {
    DialogTitle(stringResource(R.string.quiz_still_on_your_way_to_perfect))
    Text(stringResource(R.string.quiz_correct_answers_s, state.theNumberOfCorrectAnswersFormatted))
    // The try-again row in the first commit's form (QuizLambda kind 1): the ad icon unless the retry is free, then the text.
    Button(onClick = { state.onClickTryAgain.invoke(Unit) }) { Box { QuizLambda(state, 1).invoke(this, currentComposer, 0) } }
    TextButton(onClick = { state.onClickQuitAndMoveOn.invoke() }) { Text(stringResource(R.string.quiz_quit_and_move_on)) }
}

/** How the quiz works, shown on a first visit. */
@Composable
fun QuizGuideDialog(state: QuizGuideDialogViewState) {
    if (!state.visible) return
    ResultDialog(onDismissRequest = { state.dismissDialog.invoke() }) {
        DialogTitle(stringResource(R.string.quiz_home_title))
        Text(stringResource(R.string.answer_bible_questions_to_unlock_hidden_pieces_of_the_image), textAlign = TextAlign.Center)
        Button(onClick = { state.dismissDialog.invoke() }) { Text(stringResource(R.string.ok)) }
    }
}

@Composable
private fun ResultDialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) { content() }
        }
    }
}

@Composable
private fun DialogTitle(text: String) {
    Text(text, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
}

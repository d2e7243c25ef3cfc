/*
 * Abstract quiz home view model holding an image-pieces view state and an unlock-pieces dialog
 * state. loadQuizHome turns an optional ChallengeDetail into an image URL and a non-negative piece
 * count, then runs a ChallengeLoader with them on the IO dispatcher.
 */
package app.quiz.home2;

import java.util.LinkedHashMap;

import androidx.compose.runtime.u2be_2;

import app.quiz.flawless.QuizUnlockPiecesDialogViewState;
import app.quiz.flawless.FlawlessVictoryViewModel;

import androidx.compose.runtime.MutableState;

import images.ImageState;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import dispatchers.DispatcherSet;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import challenge.ChallengeLoader;

public abstract class QuizHomeViewModel extends FlawlessVictoryViewModel {
    /**
     * Static, so one insertion-ordered map is shared by every instance.
     */
    public static final LinkedHashMap<String, java.util.List<?>> cache = new LinkedHashMap<>();
    public final MutableState<QuizImagePiecesViewState> state;
    public final MutableState<QuizUnlockPiecesDialogViewState> loadingState;

    public QuizHomeViewModel() {
        // The pieces state starts with an empty URL, false and ImageState.EMPTY; the dialog state
        // starts with false and 0.
        QuizImagePiecesViewState quizImagePiecesViewState = new QuizImagePiecesViewState("", false, ImageState.EMPTY);
        MutableState mutableStateOf = u2be_2.ˎ(quizImagePiecesViewState);
        this.state = mutableStateOf;
        this.loadingState = u2be_2.ˎ(new QuizUnlockPiecesDialogViewState(false, 0L));
    }

    /**
     * A null challengeDetail is allowed and yields a null URL with a count of 0.
     */
    public final Object loadQuizHome(ChallengeDetail challengeDetail, Continuation<? super Unit> suspendLambda) {
        String str;
        long j;
        String str2;
        if (challengeDetail != null) {
            str2 = challengeDetail.challengeImageUrl;
        } else {
            str2 = null;
        }
        if (challengeDetail != null) {
            long j2 = challengeDetail.collectedPieceSize;
            // Only a non-negative collectedPieceSize is used; a negative one falls through to the
            // zero branch, so -3 becomes 0 while 5 stays 5.
            if (0 <= j2) {
                str = str2;
                j = j2;
                CoroutineContext dispatcher = CoroutineDispatchers.main;
                Object withContext = CoroutineLauncher.withContext(DispatcherSet.INSTANCE.io, new ChallengeLoader(str, this, j, null, 2), (Continuation) suspendLambda);
                // Returning the suspension marker lets the caller resume when the loader finishes;
                // otherwise Unit is returned.
                if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return withContext;
                }
                return Unit.INSTANCE;
            }
        }
        str = str2;
        j = 0;
        CoroutineContext dispatcher2 = CoroutineDispatchers.main;
        Object withContext2 = CoroutineLauncher.withContext(DispatcherSet.INSTANCE.io, new ChallengeLoader(str, this, j, null, 2), (Continuation) suspendLambda);
        if (withContext2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext2;
        }
        return Unit.INSTANCE;
    }
}

/*
 * One suspend block class serves two bodies chosen by lambdaId. Id 0 takes an AchievementResponse
 * and passes its achievement list to BibleReaderViewModel.recordPagesRead. Any other id takes a
 * CoroutineScope and, when a page is in view, clears the selection and starts three steps on that
 * scope. create copies the block with a new receiver, and invoke runs that copy at once.
 */
package app.bible;

import app.model.AchievementResponse;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ReaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int lambdaId;
    public Object receiver;
    public final BibleReaderViewModel viewModel;

    public ReaderCoroutine(int lambdaId, Continuation continuation, BibleReaderViewModel bibleReaderViewModel) {
        super(2, continuation);
        this.lambdaId = lambdaId;
        this.viewModel = bibleReaderViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any id other than 0 is rebuilt as id 1, so a block made with id 2 or higher still runs
        // the CoroutineScope body.
        switch (this.lambdaId) {
            case 0:
                ReaderCoroutine readerCoroutine = new ReaderCoroutine(0, continuation, this.viewModel);
                readerCoroutine.receiver = obj;
                return readerCoroutine;
            default:
                ReaderCoroutine readerCoroutine2 = new ReaderCoroutine(1, continuation, this.viewModel);
                readerCoroutine2.receiver = obj;
                return readerCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0:
                ((ReaderCoroutine) create((AchievementResponse) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((ReaderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        n1.u2bb_2.ʻˊ(obj);
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {

            case 0:
                AchievementResponse achievementResponse = (AchievementResponse) this.receiver;
                List list = achievementResponse.getAchievementList();
                // A null list is replaced by EmptyList, so recordPagesRead always receives a list.
                if (list == null) list = EmptyList.INSTANCE;
                BibleReaderViewModel.recordPagesRead(this.viewModel, list);
                break;
            default:
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                BibleReaderViewModel bibleReaderViewModel = this.viewModel;
                BiblePage currentPage = bibleReaderViewModel.currentPage();
                // With no current page nothing is cleared or started, and the block just returns
                // Unit.
                if (currentPage != null) {
                    bibleReaderViewModel.clearSelection();
                    z9.u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new ChatViewModel(currentPage, bibleReaderViewModel, null, 0), 3);
                    // The Deferred returned here wraps a SwitchingSuspendLambda for the current
                    // page and is passed, with the view model, to the MultiStepSuspendLambda on
                    // the next line.
                    kotlinx.coroutines.Deferred async = z9.u2bfu2bf_2.ˉ(coroutineScope, null, new amen.blessed.app.prayer.internal.blessing.main.logic.SwitchingSuspendLambda(currentPage, null, 10), 3);
                    z9.u2bfu2bf_2.ʽʽ(coroutineScope, null, null, new amen.blessed.app.prayer.internal.blessing.main.logic.MultiStepSuspendLambda(bibleReaderViewModel, async, null, 19), 3);
                }
        }
        // Every path ends here, so this body returns Unit and never the COROUTINE_SUSPENDED
        // marker.
        return unit;
    }
}

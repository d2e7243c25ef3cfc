package app.bible;

import app.bible.detail.BibleHighlightDetail;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds per-call fields for BibleReaderViewModel.toggleVerseSelection; when resumed it stores the
 * incoming result and calls that method again with itself as the continuation.
 */
public final class CollectContinuation extends ContinuationImpl {
    public int index;
    public boolean found;
    public Object result;
    public final BibleReaderViewModel owner;
    public int pageNumber;
    public int total;
    public Iterator iterator;
    public BiblePage page;
    public ArrayList items;
    public BibleHighlightDetail group;
    public int suspendFlags;

    public CollectContinuation(BibleReaderViewModel bibleReaderViewModel, Continuation continuation) {
        super(continuation);
        this.owner = bibleReaderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of suspendFlags is the only bit this class sets, and the other fields are
        // neither read nor written here.
        this.suspendFlags |= Integer.MIN_VALUE;
        return BibleReaderViewModel.toggleVerseSelection(0, this, this.owner);
    }
}

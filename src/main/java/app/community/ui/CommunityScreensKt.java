package app.community.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

import androidx.compose.runtime.Composer;
import app.comment.state.ReferenceAdapter;

/**
 * R8-merged class (the app's community screens and list helpers). It is also the base of the
 * today page's live task states. Only the members called are here.
 */
public abstract class CommunityScreensKt {
    /** kotlin.collections.CollectionsKt.listOf(vararg): a read-only list of the elements. */
    public static List listOf(Object... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** kotlin.collections.CollectionsKt.listOf(element): a read-only list of just the element. */
    public static List singletonListOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** kotlin.collections.CollectionsKt.createListBuilder. */
    public static ListBuilder createListBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    /** kotlin.collections.CollectionsKt.build: the finished, read-only list. */
    public static ListBuilder buildList(ListBuilder builder) {
        return (ListBuilder) CollectionsKt.build(builder);
    }

    /** The community page's content (CommunityContentCalls.CommunityContent), called the compiled way. */
    public static void CommunityContent(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second,
            kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, Composer composer, int changed) {
        CommunityContentCalls.CommunityContent(first, second, third, fourth, composer, changed);
    }

    /** The toggle card of target (CommunityCards.ToggleCard), called the compiled way. */
    public static void ShowToggleCard(ReferenceAdapter target, Composer composer, int changed) {
        CommunityCards.ToggleCard(target, composer, changed);
    }

    /** The popup card of target (CommunityCards.PopupCard), called the compiled way. */
    public static void ShowPopupCard(ReferenceAdapter target, Composer composer, int changed) {
        CommunityCards.PopupCard(target, composer, changed);
    }
}

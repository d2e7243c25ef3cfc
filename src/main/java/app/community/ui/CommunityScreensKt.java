package app.community.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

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
}

package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/** R8-renamed kotlin.NoWhenBranchMatchedException, under the name the callers throw it. */
public final class IllegalEditorActionException extends NoWhenBranchMatchedException {
}

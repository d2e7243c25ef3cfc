package changes;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Write bodies queued on a database until it is flushed. */
public final class ChangeList extends ArrayList<Function1<Object, Object>> {
}

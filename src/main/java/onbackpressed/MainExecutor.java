package onbackpressed;

import java.util.concurrent.Executor;

/**
 * Marker {@link Executor} type.
 */
public interface MainExecutor extends Executor {
}

package app.blessing.detail2;

/**
 * Common base type for blessing detail states; it declares no members.
 */
public abstract class BlessingDetailState {
    /** The detail is being fetched. */
    public static final BlessingDetailState Loading = new LoadingState();

    /** The state of a detail still being fetched. */
    public static final class LoadingState extends BlessingDetailState {
        @Override
        public String toString() {
            return "Loading";
        }
    }
}

package app.blessing.detail2;

/**
 * Common base type for blessing detail states; it declares no members.
 */
public abstract class BlessingDetailState {
}

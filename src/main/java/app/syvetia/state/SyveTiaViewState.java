package app.syvetia.state;

/**
 * A marker base with no members. SyveTiaFailedState is one of its subtypes.
 */
public abstract class SyveTiaViewState {

}

package app.lantaren.gift;

/**
 * Abstract supplier of the current LantaRenGift view state.
 */
public abstract class ViewStateProvider {
    public abstract LantaRenGift getViewState();
}

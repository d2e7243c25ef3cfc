/*
 * No-argument callback that shows or hides the loading dialog held in an UpcomingLiveViewModel's
 * UI state.
 */
package app.navigation;

import app.dialog2.LoadingDialogViewState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewModelAction implements Function0
{
    public final int kind;
    public final UpcomingLiveViewModel viewModel;

    public ViewModelAction (final UpcomingLiveViewModel viewModel, final int kind)
    {
        super ();
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke ()
    {
        // Kind 0 shows the dialog through the static show method; every other kind, negative ones
        // included, hides it. Unit.INSTANCE is returned either way.
        if (kind == 0)
        {
            final LoadingDialogViewState uiState = viewModel.getUiState ();
            LoadingDialogViewState.show (uiState);
        }
        else
        {
            viewModel.getUiState ().hide ();
        }
        return Unit.INSTANCE;
    }
}

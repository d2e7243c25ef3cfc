// R8 merged these cases of androidx.activity-compose (result-launcher unregistering, back callback removal) and Compose UI (text toolbar action mode, Popup window) internals into DisposeAction; nothing in this program constructs them, so they stay out of the build
package app.follow;

import android.view.ActionMode;
import androidx.compose.ui.window.PopupLayout;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import app.activityresult.ActivityLauncher;
import belverix.BackPressedCallback;
import belverix.LauncherHolder;
import app.billing.CallbackAdapter;
import app.feedback.ui.TextUnits;
import app.ui.navigation.NavigationHandler;
import app.view.Composition;

            /**
             * Unregisters the held launcher; a holder whose launcher was never set fails with an
             * IllegalStateException instead of returning quietly.
             */
            case 5:
                ActivityLauncher activityLauncher = ((LauncherHolder) obj).launcher;
                if (activityLauncher != null) {
                    activityLauncher.unregister();
                    return;
                }
                throw new IllegalStateException("Launcher has not been initialized");
            /**
             * Removes the held back-press callback.
             */
            case 6:
                ((BackPressedCallback) obj).remove();
                return;
            /**
             * Clears the handler after calling its adapter's addListener, if one is present, then
             * finishes any open action mode and drops it so the object no longer refers to a
             * finished mode.
             */
            case 14:
                TextUnits textUnits = (TextUnits) obj;
                NavigationHandler navigationHandler = textUnits.handler;
                CallbackAdapter callbackAdapter = navigationHandler.adapter;
                if (callbackAdapter != null) {
                    callbackAdapter.addListener();
                }
                navigationHandler.clear();
                ActionMode actionMode = textUnits.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                textUnits.actionMode = null;
                return;
            /**
             * Tears down the popup. Its composition is disposed and cleared first, then the layout
             * is requested and the view-tree lifecycle owner is unset, and only after that is the
             * view detached.
             */
            default:
                PopupLayout popupLayout = (PopupLayout) obj;
                Composition composition = popupLayout.composition;
                if (composition != null) {
                    composition.dispose();
                }
                popupLayout.composition = null;
                popupLayout.requestLayout();
                ViewTreeLifecycleOwner.set(popupLayout, null);
                /**
                 * removeViewImmediate takes the view out of the window synchronously, before this
                 * call returns.
                 */
                popupLayout.windowManager.removeViewImmediate(popupLayout);
                return;

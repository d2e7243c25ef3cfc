/*
 * Flow collector that turns emitted values into effects on the Activity behind its Context. Kind 0
 * and any kind above 1 ignore the value and record a screen view through the SensorsDataAPI shared
 * instance. Kind 1 reads the value as a Boolean and sets or clears the keep-screen-on window flag.
 * Every path returns Unit at once without suspending, and a Context that is not an Activity makes
 * the call a no-op.
 */
package blessing.main.effects;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import kotlinx.coroutines.flow.FlowCollector;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class BlessingEffectHandler implements FlowCollector {
   public final int kind;
   public final Context context;

   public BlessingEffectHandler(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch(this.kind) {
      case 0: {
         Context context = this.context;
         if(context instanceof Activity) {
            Activity activity = (Activity)context;
            try {
               SensorsDataAPI.sharedInstance().trackViewScreen(activity);
            } catch (Throwable e) {
               // tracking failures are ignored
            }
         }
         return Unit.INSTANCE;
      }
      case 1: {
         // The unboxing runs before the try block, so a null or non-Boolean value throws out of
         // emit instead of being swallowed.
         boolean keepScreenOn = (Boolean)value;
         try {
            Context context = this.context;
            // The window stays null when the context is not an Activity or getWindow returns null,
            // and no flag is changed in that case.
            Window window = null;
            Activity activity;
            if(context instanceof Activity) {
               activity = (Activity)context;
            } else {
               activity = null;
            }
            if(activity != null) {
               window = activity.getWindow();
            }
            if(window != null) {
               // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
               if(keepScreenOn) {
                  window.addFlags(128);
               } else {
                  window.clearFlags(128);
               }
            }
         } catch (Throwable e) {
            // window failures are ignored
         }
         return Unit.INSTANCE;
      }
      default: {
         Context context = this.context;
         if(context instanceof Activity) {
            Activity activity = (Activity)context;
            try {
               SensorsDataAPI.sharedInstance().trackViewScreen(activity);
            } catch (Throwable e) {
               // tracking failures are ignored
            }
         }
         return Unit.INSTANCE;
      }
      }
   }
}

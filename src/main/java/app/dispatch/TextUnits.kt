package app.dispatch

import android.os.Handler
import android.os.Looper

/** Holds the main-thread [handler] that LambdaDispatcher's case 0 removes a posted runnable from. */
class TextUnits(val handler: Handler = Handler(Looper.getMainLooper()))

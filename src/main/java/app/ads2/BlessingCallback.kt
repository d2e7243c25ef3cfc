package app.ads2

typealias BlessingCallback = SuspendCallbackBase

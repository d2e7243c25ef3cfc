package amen.blessed.app.prayer.internal.blessing.main.logic

/** The bound function references (BlessingCoroutine2 case 18 names them so). */
typealias BlessingFunctionReference = BlessingFunctionRef

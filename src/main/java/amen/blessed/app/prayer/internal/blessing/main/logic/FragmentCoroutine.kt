package amen.blessed.app.prayer.internal.blessing.main.logic

/** The merged coroutine bodies, as the verse share sheet's download click names them (case 21). */
typealias FragmentCoroutine = BlessingCoroutine2

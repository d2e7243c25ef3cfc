package callback

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

/** Callback of a chat message send; a failure comes to [onProgress] with the SDK's code and description. */
abstract class CheckboxIcon : V2TIMSendCallback<V2TIMMessage> {
    open fun onProgress(progress: Int, msg: String) {}

    override fun onError(code: Int, desc: String?) = onProgress(code, desc ?: "")

    override fun onProgress(progress: Int) {}

    abstract override fun onSuccess(message: V2TIMMessage)
}

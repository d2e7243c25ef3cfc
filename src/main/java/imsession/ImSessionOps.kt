package imsession

import com.tencent.imsdk.v2.V2TIMManager

/** The IM session the rooms' messages come through. */
object ImSessionOps {
    /** Whether a user is signed in to the IM SDK, so room messages reach this device. */
    fun isConnected(): Boolean = V2TIMManager.getInstance().loginUser != null
}

/*
 * Decodes custom group data from the IM SDK as UTF-8 text and stores it in the event bus under its
 * key.
 */
package app.blessed.lambdas;

import com.tencent.imsdk.v2.V2TIMGroupListener;
import kotlin.text.Charsets;

public final class GroupCustomDataListener extends V2TIMGroupListener {
    @Override
    public final void onReceiveRESTCustomData(String str, byte[] bArr) {
        // Null or empty bytes, a null key, or a key the q9 check rejects are dropped.
        if (str == null || q9.u674_2.ʼﹶ(str) || bArr == null || bArr.length == 0) {
            return;
        }
        ConversationRepository.eventBus.put(str, new String(bArr, Charsets.UTF_8));
    }
}

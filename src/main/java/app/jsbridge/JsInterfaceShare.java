/*
 * Value object pairing a ShareTarget with its LinkData.
 */
package app.jsbridge;

public final class JsInterfaceShare {

    public final LinkData shareContent;

    public final ShareTarget sharePlatform;

    public JsInterfaceShare(ShareTarget sharePlatform, LinkData shareContent) {

        this.sharePlatform = sharePlatform;
        this.shareContent = shareContent;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JsInterfaceShare) {
                JsInterfaceShare that = (JsInterfaceShare) obj;
                // The platform is compared by reference and the content by equals; shareContent
                // must be non-null for both this and hashCode.
                if (this.sharePlatform != that.sharePlatform || !this.shareContent.equals(that.shareContent)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the URL's hash plus 31 times the platform's hash, e.g. hashes 5 and 2 give 5
        // + 62 = 67.
        return this.shareContent.getUrl().hashCode() + (this.sharePlatform.hashCode() * 31);
    }

    public final String toString() {
        return "JsInterfaceShare(sharePlatform=" + this.sharePlatform + ", shareContent=" + this.shareContent + ")";
    }
}

/*
 * Base interceptor that offers a static check for signed GET requests; subclasses supply the
 * interception itself.
 */
package app.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.internal.http.RealInterceptorChain;

import text.FeedbackInputData;

public abstract class SignedRequestBase<T> implements Interceptor  {
    // A GET request carrying a q-sign-algorithm query parameter counts as signed.
    public static boolean isSignedRequest(RealInterceptorChain chain) {
        Request request = chain.request();
        // Non-GET requests return false before the query is read, so a POST with the parameter
        // still counts as unsigned.
        boolean isGet = FeedbackInputData.sameText(request.method(), "GET");
        boolean signed = false;
        if (isGet) {
            if (request.url().queryParameter("q-sign-algorithm") != null) {
                signed = true;
            }

            return signed;
        } else {
            return false;
        }
    }
}

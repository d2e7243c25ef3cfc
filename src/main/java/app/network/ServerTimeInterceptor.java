/*
 * Times requests to the configured API host. From fast responses, it records the offset between
 * the server's Date header and the device's elapsed-realtime clock. Requests to other hosts pass
 * straight through. The offset goes into a static field, so readers see the value from the latest
 * qualifying response.
 */
package app.network;

import android.os.SystemClock;

import com.facebook.appevents.u2c8_2;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.DateFormattingKt;
import okhttp3.internal.http.RealInterceptorChain;

import text.FeedbackInputData;

import app.api.AgreementType;
import api.ServerEnvironment;

public final class ServerTimeInterceptor extends SignedRequestBase {
    public final String baseUrl;

    public ServerTimeInterceptor() {
        int current = AgreementType.CURRENT;
        ServerEnvironment[] environments = ServerEnvironment.values();
        // The base URL can be overridden with the app.api.url system property.
        baseUrl = System.getProperty("app.api.url", "https://api.service.example");
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        // Only URLs that start with baseUrl are timed and used for the offset.
        if (!FeedbackInputData.startsWith(request.url().toString(), baseUrl, false)) {
            return realChain.proceed(request);
        }

        // 记录请求开始的系统时间
        long start = SystemClock.elapsedRealtime();

        Response response = realChain.proceed(request);

        long latency = SystemClock.elapsedRealtime() - start;

        String dateStr = response.header("Date");
        Date parsedDate;
        if (dateStr != null) {
            parsedDate = DateFormattingKt.toHttpDateOrNull(dateStr);
        } else {
            parsedDate = null;
        }
        Date serverTimeDate = parsedDate;

        // Responses that take 500 ms or more are skipped, because a slow round trip makes the Date
        // header a poor reading of the current server time. For example, a 120 ms call updates the
        // offset and a 700 ms call does not. A missing or unparsable Date header also leaves the
        // offset unchanged.
        if (latency < 500L && serverTimeDate != null) {
            // 校准本地和服务器时间差（毫秒）
            u2c8_2.ʻ = serverTimeDate.getTime() - SystemClock.elapsedRealtime();
        }

        return response;
    }
}

/*
 * The local Backend is started once for the class, and the tests talk to it over HTTP with the JDK
 * client, sending JSON bodies with a timezone header and, when given, a login token. One test
 * lists the app's endpoints from ApiService and checks that each has a route and answers 200. The
 * other tests log in as members and check that what one call stores, later calls return per
 * member, and that the daily blessing arrives as an event stream. send builds every request, and
 * data unwraps the JSON envelope, failing on any code but 200.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.http.GET;
import retrofit2.http.POST;

public class BackendTest {
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    @BeforeClass
    public static void start() {
        Backend.start();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    /** ApiService's endpoints as "METHOD path": by reflection once it compiles, else from its source. */
    private static List<String> apiServiceEndpoints() throws Exception {
        List<String> endpoints = new ArrayList<>();
        try {
            for (Method method : Class.forName("app.api.ApiService").getDeclaredMethods()) {
                GET get = method.getAnnotation(GET.class);
                POST post = method.getAnnotation(POST.class);
                // A method with a GET annotation is listed as GET with its path; any other method
                // is read as a POST.
                endpoints.add(get != null ? "GET " + get.value() : "POST " + post.value());
            }
        } catch (ClassNotFoundException notInTheBuildYet) {
            String source = Files.readString(Path.of("src/main/java/app/api/ApiService.java"));
            // The pattern takes the verb and the quoted path of each annotation, so
            // @GET("user/user/info") becomes "GET user/user/info".
            Matcher matcher = Pattern.compile("@(GET|POST)\\(\"([^\"]+)\"\\)").matcher(source);
            while (matcher.find()) endpoints.add(matcher.group(1) + " " + matcher.group(2));
        }
        return endpoints;
    }

    private static HttpResponse<String> send(String method, String path, String json, String token) throws Exception {
        // The path is joined to the server URL with a slash, so callers pass it without a leading
        // one; a query string, when present, is part of the path.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(Backend.url() + "/" + path))
                .header("Content-Type", "application/json; charset=UTF-8").header("timezone", "0");
        if (token != null) request.header("token", token);
        // A GET carries no body, whatever json is passed; every other method sends json as the
        // body.
        request.method(method, method.equals("GET") ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static JsonObject data(String method, String path, String json, String token) throws Exception {
        JsonObject model = JsonParser.parseString(send(method, path, json, token).body()).getAsJsonObject();
        // The server wraps each answer in an object with a code and data. The failure message
        // holds the path and the whole reply, so a failing call shows what came back.
        assertEquals(path + ": " + model, 200, model.get("code").getAsInt());
        return model.getAsJsonObject("data");
    }

    @Test
    public void everyEndpointOfTheAppsClientsIsAnswered() throws Exception {
        List<String> endpoints = apiServiceEndpoints();
        // The expected count pins ApiService's size, so adding or removing an endpoint fails here
        // until the number is changed.
        assertEquals(172, endpoints.size());
        // The daily blessing stream that DailyBlessingFetcher reads beside ApiService.
        endpoints.add("POST chat/daily-blessingV2/get");
        for (String endpoint : endpoints) {
            String[] parts = endpoint.split(" ");
            // Paths may be written with a leading slash; stripping it makes "/user/user/info" and
            // "user/user/info" both look up as "GET user/user/info" in the route set.
            String path = parts[1].replaceFirst("^/", "");
            assertTrue("no route for " + endpoint, Backend.routes().contains(parts[0] + " " + path));
            // Each endpoint is sent an empty JSON object and no token, and it must still answer
            // HTTP 200.
            assertEquals(endpoint, 200, send(parts[0], path, "{}", null).statusCode());
        }
    }

    @Test
    public void afterLoginGetsReturnWhatPostsStored() throws Exception {
        // Logging in with type 3 and a firebaseIdToken returns a token; a different
        // firebaseIdToken below yields a second member.
        String token = data("POST", "user/user/login", "{\"type\":3,\"firebaseIdToken\":\"member-1\"}", null).get("token").getAsString();

        data("POST", "behavior/prayer/saveAndExit",
                "{\"playDuration\":30,\"prayerFileUrl\":\"\",\"prayerTextRecord\":\"Guide my steps today\"}", token);
        JsonArray prayers = data("GET", "behavior/prayer/list?pageNo=1", null, token).getAsJsonArray("list");
        assertEquals("Guide my steps today", prayers.get(0).getAsJsonObject().get("title").getAsString());
        String other = data("POST", "user/user/login", "{\"type\":3,\"firebaseIdToken\":\"member-2\"}", null).get("token").getAsString();
        // The second member sees an empty prayer list, so saved prayers are kept per token.
        assertEquals(0, data("GET", "behavior/prayer/list?pageNo=1", null, other).getAsJsonArray("list").size());

        data("POST", "user/userData/save", "{\"displayName\":\"Miriam\",\"displayHeadPic\":\"\",\"introduction\":\"Hi\"}", token);
        assertEquals("Miriam", data("GET", "user/user/info", null, token).get("displayName").getAsString());

        long verse = 101;
        // The comment is posted by the second member and listed for the first, who never liked it
        // and so sees isLike as false.
        data("POST", "behavior/verse/comment/v2/add", "{\"beCommentedSubjectId\":" + verse + ",\"type\":1,\"content\":\"Amen to that\"}", other);
        JsonObject comment = data("GET", "behavior/verse/comment/v2/list?beCommentedSubjectId=" + verse + "&type=1&pageNo=1", null, token)
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Amen to that", comment.get("content").getAsString());
        assertFalse(comment.get("isLike").getAsBoolean());
    }

    @Test
    public void theDailyBlessingStreamsTextThenEnds() throws Exception {
        HttpResponse<String> response = send("POST", "chat/daily-blessingV2/get", "{\"type\":2,\"emotion\":\"joyful\"}", null);
        assertTrue(response.headers().firstValue("Content-Type").orElse("").startsWith("text/event-stream"));
        StringBuilder text = new StringBuilder();
        int lastType = -1;
        // The body is read whole after the stream ends. Only lines starting with "data: " carry
        // messages, and substring(6) drops that six-character prefix before parsing.
        for (String line : response.body().split("\n")) {
            if (!line.startsWith("data: ")) continue;
            JsonObject message = JsonParser.parseString(line.substring(6)).getAsJsonObject().getAsJsonObject("data");
            lastType = message.get("type").getAsInt();
            // Type 1 messages carry the text in pieces that are joined in order. lastType keeps
            // the type of the last message and starts at -1, so a stream with no messages fails
            // the check below.
            if (lastType == 1) text.append(message.get("message").getAsString());
        }
        assertEquals(0, lastType);
        assertTrue(text.toString(), text.toString().contains("feel joyful"));
    }

    @Test
    public void theDailyBlessingIsPreparedForTheAnswersAndItsDetailKept() throws Exception {
        String token = data("POST", "user/user/login", "{\"type\":3,\"firebaseIdToken\":\"member-3\"}", null).get("token").getAsString();
        JsonObject blessing = data("POST", "chat/daily-blessingV2/getPrayer",
                "{\"emotion\":\"anxious\",\"reason\":\"work\",\"reasonDetails\":\"my new job\",\"version\":\"KJV\"}", token);
        JsonObject verse = blessing.getAsJsonObject("verse");
        // The prepared blessing has three parts (verse, inspiration and prayer), and the prayer
        // quotes the reasonDetails that were sent, "my new job".
        assertFalse(verse.get("verseIntroduction").getAsString().isBlank());
        assertFalse(blessing.getAsJsonObject("inspiration").get("inspirationContent").getAsString().isBlank());
        assertTrue(blessing.getAsJsonObject("prayer").get("prayer").getAsString().contains("my new job"));

        data("POST", "behavior/prayer/dailyBlessingInsertV3", "{\"bookNo\":\"" + verse.get("bookNo").getAsString()
                + "\",\"chapterNo\":5,\"verseNo\":7,\"verse\":\"" + verse.get("verse").getAsString()
                + "\",\"inspiration\":\"Hand it over\",\"prayerTextRecord\":\"Father, quiet my heart\",\"completedDateStr\":\"2024-05-01\","
                + "\"dailyBlessingAnswerList\":[{\"type\":\"1_1\",\"answer\":\"anxious\"},{\"type\":\"2\",\"answer\":\"work\"}]}", token);
        // This member has stored nothing else, so the first entry of the list is the blessing just
        // inserted.
        long id = data("GET", "behavior/prayer/list?pageNo=1", null, token).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsLong();
        JsonObject detail = data("GET", "behavior/prayer/dailyBlessing/detail?id=" + id, null, token);
        assertEquals(verse.get("verse").getAsString(), detail.get("verseText").getAsString());
        assertEquals("Father, quiet my heart", detail.get("prayerText").getAsString());
        assertTrue(detail.get("picUrl").getAsString().endsWith("blessing-anxious.png"));
    }
}

// Stand-in for the app's REST backend (a stand-in for this machine, which cannot reach the real
// API, AI and image-upload hosts). It serves every endpoint the app's Retrofit services call, with
// the request and response shapes of their DTOs, on 127.0.0.1 only, keeping all state in memory:
// what one call creates, changes or deletes is what later calls read. Login and sign-up issue
// random tokens that the app's AuthInterceptor sends back as "Authorization: Bearer <token>".
//
//   java -cp gson-2.10.1.jar:<classes> backend.BackendServer <port>     (port 0 picks a free one)
//   BackendServer server = BackendServer.start(0); ... server.baseUrl() ...; server.stop();
//
// The app reaches it through its base_url / ai_base_url preferences (both may point here: the AI
// and image-upload endpoints are served on the same port).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** NONE: public; OPTIONAL: public, but a valid token names the viewer; LOGIN: the app's @LoginRequired. */
    private enum Auth { NONE, OPTIONAL, LOGIN }

    private interface Handler { Object handle(Call c); }

    private record Route(String method, String template, Pattern pattern, Auth auth, Handler handler) {}

    private final Store store = new Store();
    private final List<Route> routes;
    private final List<String> requests = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendServer(int port) throws IOException {
        routes = routes(new Accounts(store), new Social(store), new Planner(store), new Media(store));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
    }

    // ================================================================ the one handler table

    private static List<Route> routes(Accounts a, Social s, Planner p, Media m) {
        final Auth N = Auth.NONE, O = Auth.OPTIONAL, L = Auth.LOGIN;
        List<Route> t = new ArrayList<>();
        // AuthRemoteDataSource
        add(t, "POST", "v1/signup", N, a::signUp);
        add(t, "POST", "v1/login", N, a::logIn);
        add(t, "POST", "v1/refresh-token", N, a::refreshToken);
        add(t, "POST", "v1/logout", L, a::logout);
        add(t, "DELETE", "v1/users/me", L, a::deleteMe);
        // UserRemoteDataSource
        add(t, "GET", "v1/users/me", L, a::fetchMe);
        add(t, "PUT", "v1/users/me", L, a::updateMe);
        add(t, "PUT", "v1/users/me/userId", L, a::updateUserId);
        add(t, "POST", "v1/users/userId/validate", O, a::validateUserId);
        add(t, "GET", "v2/users/summary", L, s::summary);
        add(t, "GET", "v2/users/summary/public", O, s::summary);
        add(t, "GET", "v1/stats/user", O, s::stats);
        // ProfileRemoteDataSource (older service, same user record)
        add(t, "POST", "user/select", L, a::legacyProfile);
        add(t, "POST", "user/update", L, a::legacyUpdateProfile);
        // PointRemoteDataSource
        add(t, "GET", "v1/point", L, a::point);
        add(t, "GET", "v1/point/histories", L, a::pointHistories);
        add(t, "POST", "v1/point/histories", L, a::addPointHistory);
        add(t, "POST", "v1/attendance/grit", L, a::attend);
        add(t, "GET", "v1/attendance/status", L, a::attendanceStatus);
        // PetRemoteDataSource
        add(t, "GET", "v1/pets/status", L, a::petStatus);
        add(t, "POST", "v1/pets/adopt", L, a::adoptPet);
        add(t, "POST", "v1/pets/feed", L, a::feedPet);
        add(t, "POST", "v1/pets/metabolize", L, a::metabolizePet);
        add(t, "DELETE", "v1/pets", L, a::deletePets);
        // premium (PremiumRemoteDataSource is not in the tree; these paths are this server's choice)
        add(t, "GET", "v1/premium", L, a::premium);
        add(t, "GET", "v1/premium/promotion", L, a::promotion);
        add(t, "POST", "v1/premium/purchase", L, a::insertPurchase);
        add(t, "POST", "v1/premium/coupon", L, a::redeemCoupon);
        add(t, "POST", "v1/premium/stop", L, a::stopSubscription);
        // VersionRemoteDataSource
        add(t, "GET", "v1/versions", N, a::versions);
        add(t, "GET", "v1/limitations", N, a::limitations);
        // NotificationRemoteDataSource
        add(t, "POST", "v1/notification/device/public", N, a::registerDevice);
        add(t, "POST", "v1/notification/device", L, a::registerDevice);
        add(t, "GET", "v2/notifications", L, s::notifications);
        add(t, "GET", "v1/notifications/badge", L, s::badge);
        add(t, "POST", "v1/notifications/read-all", L, s::readAll);
        add(t, "PUT", "v1/notifications/read", L, s::markRead);
        add(t, "DELETE", "v1/notifications", L, s::deleteNotifications);
        add(t, "POST", "v1/notification/feedDream", L, s::notifyFeedDream);
        // PostRemoteDataSource: posts
        add(t, "GET", "v2/feeds", L, s::posts);
        add(t, "GET", "v2/feeds/public", O, s::posts);
        add(t, "POST", "v1/feeds", L, s::insertPost);
        add(t, "PUT", "v1/feeds", L, s::updatePost);
        add(t, "DELETE", "v1/feeds", L, s::deletePost);
        add(t, "GET", "v2/feeds/detail", L, s::postDetail);
        add(t, "GET", "v2/feeds/detail/public", O, s::postDetail);
        add(t, "GET", "v1/feeds/following", L, s::followingPosts);
        add(t, "GET", "v1/feeds/hot", L, s::hotPosts);
        add(t, "GET", "v1/feeds/hot/public", O, s::hotPosts);
        add(t, "GET", "v1/feeds/picked", L, s::pickedPosts);
        add(t, "GET", "v1/feeds/picked/public", O, s::pickedPosts);
        add(t, "POST", "v1/feeds/search/public", O, s::searchPosts);
        add(t, "POST", "v1/users/search/public", O, s::searchUsers);
        // PostRemoteDataSource: comments and replies
        add(t, "GET", "v2/feeds/comments", L, s::comments);
        add(t, "GET", "v2/feeds/comments/public", O, s::comments);
        add(t, "POST", "v1/feeds/comments", L, s::insertComment);
        add(t, "PUT", "v1/feeds/comments", L, s::updateComment);
        add(t, "DELETE", "v1/feeds/comments", L, s::deleteComment);
        add(t, "POST", "v1/feeds/comments/reply", L, s::insertReply);
        add(t, "PUT", "v1/feeds/comments/reply", L, s::updateReply);
        add(t, "DELETE", "v1/feeds/comments/reply", L, s::deleteReply);
        // PostRemoteDataSource: likes
        add(t, "POST", "v1/feeds/emotions/like", L, s::likePost);
        add(t, "DELETE", "v1/feeds/emotions/like", L, s::unlikePost);
        add(t, "GET", "v1/feeds/emotions/like", L, s::postLikers);
        add(t, "GET", "v1/feeds/emotions/like/public", O, s::postLikers);
        add(t, "POST", "v1/feeds/comments/emotions/like", L, s::likeComment);
        add(t, "DELETE", "v1/feeds/comments/emotions/like", L, s::unlikeComment);
        add(t, "GET", "v1/feeds/comments/emotions/like", L, s::commentLikers);
        add(t, "GET", "v1/feeds/comments/emotions/like/public", O, s::commentLikers);
        // PostRemoteDataSource: reports, blocks, follows
        add(t, "POST", "v1/reports/feeds", L, s::reportPost);
        add(t, "POST", "v1/reports/feeds/comments", L, s::reportComment);
        add(t, "POST", "v1/reports/users", L, s::reportUser);
        add(t, "POST", "v1/users/block", L, s::block);
        add(t, "GET", "v1/users/block", L, s::blocked);
        add(t, "DELETE", "v1/users/block", L, s::unblock);
        add(t, "POST", "v1/follow", L, s::follow);
        add(t, "DELETE", "v1/follow", L, s::unfollow);
        add(t, "GET", "v1/followees/me", L, s::myFollowees);
        add(t, "GET", "v1/followers/me", L, s::myFollowers);
        add(t, "GET", "v1/followees", L, s::followeesOf);
        add(t, "GET", "v1/followers", L, s::followersOf);
        add(t, "GET", "v1/followees/me/feed-created", L, s::followeesWithNewPosts);
        // FeedRemoteDataSource (older service: raw lists, arguments in headers)
        add(t, "POST", "feed/publicselect", N, s::legacyFeeds);
        add(t, "POST", "feed/publicselectbyidandcount", N, s::legacyMoreFeeds);
        add(t, "POST", "feed/publicselectbyuserid", N, s::legacyFeedsByUser);
        add(t, "POST", "feed/insertorupdate", L, s::legacyInsertOrUpdateFeed);
        add(t, "POST", "likehistory/publicselectbyfeedid", N, s::legacyLikesByFeed);
        add(t, "POST", "likehistory/publicselectbyuserid", N, s::legacyLikesByUser);
        add(t, "POST", "likehistory/publicselectbyfanid", N, s::legacyLikesByFan);
        add(t, "POST", "feed/privatelike", L, s::legacyLike);
        add(t, "POST", "feed/privateneutral", L, s::legacyNeutral);
        add(t, "POST", "report/feed", L, s::legacyReport);
        add(t, "POST", "cancel/report/feed", L, s::legacyReport);
        add(t, "POST", "report/user", L, s::legacyReport);
        add(t, "POST", "cancel/report/user", L, s::legacyReport);
        // TodoRemoteDataSource (v2) and GoalRemoteDataSource (v1)
        add(t, "POST", "v2/dreams/sync", L, p::todoSync);
        add(t, "POST", "v2/dreams/sync/full", L, p::todoSyncMerge);
        add(t, "POST", "v2/dreams/sync/partial", L, p::todoSyncMerge);
        add(t, "POST", "v1/dreams/sync", L, p::goalSync);
        add(t, "PUT", "v1/dreams/privacy", L, p::dreamPrivacy);
        // DiaryRemoteDataSource, HistoryRemoteDataSource, ManualRemoteDataSource, QuoteRemoteDataSource
        add(t, "POST", "v1/diary/sync/full", L, p::diarySync);
        add(t, "POST", "itemhistory", L, p::histories);
        add(t, "POST", "itemhistory/insertorupdatefromlist", L, p::uploadHistories);
        add(t, "POST", "item/select", L, p::manualItems);
        add(t, "POST", "item/insertorupdatefromlist", L, p::uploadManualItems);
        add(t, "GET", "v1/quotes/bookmarks", L, p::quotes);
        add(t, "POST", "v1/quotes/bookmarks", L, p::addQuote);
        add(t, "DELETE", "v1/quotes/bookmarks", L, p::deleteQuote);
        // ImageRemoteDataSource, CloudflareRemoteDataSource (posts to the URL handed out) and the images themselves
        add(t, "GET", "v1/images/assets", N, m::imageAssets);
        add(t, "GET", "v1/images/upload-url", L, m::uploadUrl);
        add(t, "POST", "images/upload/{slot}", N, m::upload);
        add(t, "GET", "images/{id}/{variant}", N, m::image);
        add(t, "GET", "images/{id}", N, m::image);
        // AiRemoteDataSource, DiscoverRemoteDataSource, ProfileTagRemoteDataSource
        add(t, "POST", "v2/ai/goal-set/from-dream", N, m::aiGoals);
        add(t, "GET", "v1/discovers", N, m::discovers);
        add(t, "GET", "v1/curation/discovers/public", N, m::curated);
        add(t, "GET", "v1/users/tags", N, m::profileTags);
        return List.copyOf(t);
    }

    private static void add(List<Route> t, String method, String template, Auth auth, Handler h) {
        StringBuilder re = new StringBuilder();
        for (String part : template.split("/"))
            re.append(re.length() == 0 ? "" : "/").append(part.startsWith("{") ? "([^/]+)" : Pattern.quote(part));
        t.add(new Route(method, template, Pattern.compile(re.toString()), auth, h));
    }

    // ================================================================ dispatch

    private void exchange(HttpExchange ex) {
        try (ex) {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = decode(ex.getRequestURI().getRawPath()).replaceAll("^/+|/+$", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host) + "/";
            Call c = new Call(store, method, path, query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), body, base);
            int status = 200;
            Object out;
            try {
                out = dispatch(c);
            } catch (Call.Fail f) {
                status = f.status;
                out = c.envelope(f.status, reason(f.status), f.getMessage(), f.data);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                out = c.envelope(500, reason(500), String.valueOf(e), null);
            }
            byte[] bytes;
            String type;
            if (out instanceof Call.Bytes b) {
                bytes = b.bytes();
                type = b.contentType();
            } else {
                bytes = Json.GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } catch (IOException e) {
            // the client went away; nothing to answer
        }
    }

    private Object dispatch(Call c) {
        Route route = null;
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern().matcher(c.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method().equals(c.method)) continue;
            route = r;
            List<String> params = new ArrayList<>();
            for (int i = 1; i <= m.groupCount(); i++) params.add(m.group(i));
            c.params = params;
            break;
        }
        if (route == null) throw Call.fail(pathKnown ? 405 : 404, "no endpoint " + c.method + " /" + c.path);
        synchronized (store) {
            log(c.method + " /" + c.path);
            authenticate(c, route.auth());
            Object out = route.handler().handle(c);
            return out == null ? c.ok(null) : out;
        }
    }

    /** Missing token on a login-only call: 401. Unknown or expired token: 403, which makes the app refresh. */
    private void authenticate(Call c, Auth auth) {
        if (auth == Auth.NONE) return;
        List<String> values = c.headers.get("Authorization");
        boolean sent = false;
        for (String v : values == null ? List.<String>of() : values) {
            if (!v.regionMatches(true, 0, "Bearer ", 0, 7)) continue;
            sent = true;
            Store.Session s = store.byAccess.get(v.substring(7).trim());
            Store.User u = s == null ? null : store.liveUser(s.userSeq);
            if (u != null && s.accessExpiresAt.isAfter(Instant.now())) {
                c.me = u;
                c.session = s;
                return;
            }
        }
        if (auth == Auth.LOGIN) throw sent ? Call.fail(403, "access token is unknown or expired") : Call.fail(401, "login required");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    private static String reason(int status) {
        return switch (status) {
            case 200 -> "OK";
            case 400 -> "BAD_REQUEST";
            case 401 -> "UNAUTHORIZED";
            case 403 -> "FORBIDDEN";
            case 404 -> "NOT_FOUND";
            case 405 -> "METHOD_NOT_ALLOWED";
            case 409 -> "CONFLICT";
            default -> "INTERNAL_SERVER_ERROR";
        };
    }

    private void log(String line) {
        if (requests.size() >= 10_000) requests.remove(0);
        requests.add(line);
        if (System.getenv("BACKEND_LOG") != null) System.err.println("[backend] " + line);
    }

    // ================================================================ start / stop

    /** Starts on 127.0.0.1 at this port (0 picks a free one). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** The base URL for the app's base_url and ai_base_url preferences. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        if (args.length < 1) {
            System.err.println("usage: BackendServer <port>   (0 picks a free port)");
            System.exit(2);
        }
        BackendServer s = start(Integer.parseInt(args[0]));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("backend stand-in listening on " + s.baseUrl());
        new CountDownLatch(1).await();
    }

    // ================================================================ what only a test may set or read

    /** "METHOD /path" of every request served so far, oldest first. */
    public List<String> requests() { synchronized (store) { return List.copyOf(requests); } }

    /** The seq of the live user with this email, or null. */
    public Long userSeqByEmail(String email) {
        synchronized (store) {
            return store.users.values().stream().filter(u -> !u.deleted && email.equalsIgnoreCase(String.valueOf(u.email)))
                    .map(u -> u.seq).findFirst().orElse(null);
        }
    }

    /** Premium as the store would report it; expiredAt is "yyyy-MM-dd HH:mm:ss" in UTC or null. */
    public void setPremium(long userSeq, boolean premium, String expiredAt) {
        synchronized (store) {
            Store.User u = user(userSeq);
            u.premium = premium;
            u.premiumExpiredAt = expiredAt;
            u.premiumTimeZone = "UTC";
        }
    }

    /** Purchase reports the app sent (JSON text), oldest first. */
    public List<String> purchases(long userSeq) {
        synchronized (store) { return user(userSeq).purchases.stream().map(JsonObject::toString).toList(); }
    }

    /** The user's goals as the v2 sync keeps them (JSON text), in the order they came. */
    public List<String> goals(long userSeq) {
        synchronized (store) { return user(userSeq).todo.getOrDefault("goals", Map.of()).values().stream().map(JsonObject::toString).toList(); }
    }

    /** A coupon code the app may redeem once. */
    public void addCoupon(String code) { synchronized (store) { store.coupons.putIfAbsent(code, ""); } }

    /** The policy for a version target ("ANDROID", "DISCOVER"): below minSupported is HARD, below latest SOFT. */
    public void setVersionPolicy(String target, int latest, String versionName, int minSupported) {
        synchronized (store) {
            store.versions.put(target.toUpperCase(Locale.ROOT), new Store.VersionPolicy(latest, versionName, minSupported, Instant.now()));
        }
    }

    public void setAiDreamLimit(long limit) { synchronized (store) { store.aiDreamLimit = limit; } }

    /** Sets the level of the user's pets, which feeds otherwise raise by a few a day. */
    public void setPetLevel(long userSeq, long level) {
        synchronized (store) { user(userSeq).pets.values().forEach(p -> p.accumulatedLevel = level); }
    }

    /** Lets access tokens expire now, so the next login-only call gets 403 and the app refreshes. */
    public void expireAccessTokens() {
        synchronized (store) { store.byAccess.values().forEach(s -> s.accessExpiresAt = Instant.now().minusSeconds(1)); }
    }

    /** Marks a post as editor-picked (v1/feeds/picked). */
    public void pickPost(long feedSeq) {
        synchronized (store) {
            Store.Post p = store.posts.get(feedSeq);
            if (p == null) throw new IllegalArgumentException("no post " + feedSeq);
            p.picked = true;
        }
    }

    /** Adds a discover dream (DiscoverDreamDto JSON: {"dream":{...},"habits":[...],...}); returns its seq. */
    public long addDiscoverDream(String json) {
        synchronized (store) {
            JsonObject d = JsonParser.parseString(json).getAsJsonObject();
            long seq = store.next("discoverDream");
            if (!d.has("dream")) d.add("dream", new JsonObject());
            d.getAsJsonObject("dream").addProperty("seq", seq);
            store.discoverDreams.put(seq, d);
            return seq;
        }
    }

    /** Adds a curated post (CuratedDiscoverResponseDto JSON); returns its curationPostSeq. */
    public long addCuratedPost(String json) {
        synchronized (store) {
            JsonObject d = JsonParser.parseString(json).getAsJsonObject();
            long seq = store.next("curatedPost");
            if (!d.has("post")) d.add("post", new JsonObject());
            d.getAsJsonObject("post").addProperty("curationPostSeq", seq);
            store.curatedPosts.put(seq, d);
            return seq;
        }
    }

    public void setProfileTags(String category, List<String> tags) {
        synchronized (store) { store.profileTags.put(category, List.copyOf(tags)); }
    }

    /** Adds a stock image URL; kind is "goal" or "profile". */
    public void addImageAsset(String kind, String url) {
        synchronized (store) { ("profile".equalsIgnoreCase(kind) ? store.profileImages : store.goalImages).add(url); }
    }

    /** Reports the app filed (JSON text), oldest first. */
    public List<String> reports() { synchronized (store) { return store.reports.stream().map(JsonObject::toString).toList(); } }

    private Store.User user(long seq) {
        Store.User u = store.liveUser(seq);
        if (u == null) throw new IllegalArgumentException("no user " + seq);
        return u;
    }
}

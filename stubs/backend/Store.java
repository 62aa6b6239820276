// Stand-in for the app's REST backend (a stand-in for this machine, which cannot reach the real
// hosts): the in-memory state every endpoint reads and writes. Nothing here is a canned answer;
// all of it starts empty and is filled by the calls the app makes (or by a test's own setter).
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

final class Store {
    static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        long seq;
        String userId, type, ssoId, email, password, nickname, image = "", biography = "";
        List<String> tags = new ArrayList<>();
        String morningReminderTime, eveningReminderTime, offlineUpdatedAt;
        boolean morningReminderActive, eveningReminderActive, privateAccount, deleted;
        Instant createdAt = Instant.now(), updatedAt = Instant.now();
        final Set<Long> following = new LinkedHashSet<>(), blocked = new LinkedHashSet<>();
        // points and attendance
        final Map<String, Long> points = new HashMap<>(), accumulated = new HashMap<>();
        final List<JsonObject> pointHistory = new ArrayList<>();
        LocalDate lastAttendance;
        int gritStreak;
        final Map<Long, Pet> pets = new LinkedHashMap<>();
        // premium: read-only for the app (only a test sets it), purchases are recorded
        boolean premium;
        String premiumExpiredAt, promotionExpiredAt, premiumTimeZone = "UTC";
        final List<JsonObject> purchases = new ArrayList<>();
        // planner data, keyed by the app's own offline ids
        final Map<String, Map<String, JsonObject>> todo = new LinkedHashMap<>();
        final Map<String, JsonObject> dreams = new LinkedHashMap<>(), habits = new LinkedHashMap<>(),
                tasks = new LinkedHashMap<>(), dailyStatuses = new LinkedHashMap<>(), diary = new LinkedHashMap<>();
        final Set<String> deletedDreams = new LinkedHashSet<>(), deletedHabits = new LinkedHashSet<>(),
                deletedTasks = new LinkedHashSet<>();
        final Map<Long, JsonObject> histories = new TreeMap<>(), manualItems = new TreeMap<>(), quotes = new TreeMap<>();

        String key() { return identity(type, ssoId, email); }
        long point(String category) { return points.getOrDefault(category, 0L); }
    }

    static final class Session {
        final long userSeq;
        String accessToken, refreshToken;
        Instant accessExpiresAt, refreshExpiresAt;
        Session(long userSeq) { this.userSeq = userSeq; }
    }

    static final class Pet {
        long seq, speciesSeq, accumulatedLevel = 1, exp, todayFeed;
        String code;
        LocalDate feedDay, metabolizedDay;
    }

    static final class Post {
        long seq, userSeq;
        String boardType, title, mainText;
        List<String> images = new ArrayList<>();
        boolean isPrivate, deleted, picked;
        Long feedDreamSeq;
        Instant createdAt = Instant.now(), updatedAt = Instant.now();
        final Set<Long> likers = new LinkedHashSet<>();
    }

    static final class Comment {
        long seq, feedSeq, userSeq;
        Long parentSeq;
        String text;
        boolean deleted;
        Instant createdAt = Instant.now(), updatedAt;
        final Set<Long> likers = new LinkedHashSet<>();
    }

    static final class Notice {
        String uuid, type, title, body, payload;
        long seq, recipient;
        Long sender;
        boolean read, deleted;
        Instant createdAt = Instant.now();
    }

    record Image(byte[] bytes, String contentType, String fileName, Instant uploaded) {
        Image(byte[] bytes, String contentType, String fileName) { this(bytes, contentType, fileName, Instant.now()); }
    }

    record VersionPolicy(int latest, String name, int minSupported, Instant updatedAt) {}

    // users and sessions
    final Map<Long, User> users = new TreeMap<>();
    final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    Duration accessTtl = Duration.ofHours(1), refreshTtl = Duration.ofDays(30);
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    // social
    final Map<Long, Post> posts = new TreeMap<>();
    final Map<Long, Comment> comments = new TreeMap<>();
    final Map<Long, Notice> notices = new TreeMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<Long, JsonObject> legacyFeeds = new TreeMap<>(), legacyLikes = new TreeMap<>();
    // media and catalogs (empty until a call or a test fills them)
    final Map<String, Image> images = new LinkedHashMap<>();
    final Set<String> uploadSlots = new LinkedHashSet<>();
    final List<String> goalImages = new ArrayList<>(), profileImages = new ArrayList<>();
    final Map<Long, JsonObject> discoverDreams = new TreeMap<>(), curatedPosts = new TreeMap<>();
    final Map<String, List<String>> profileTags = new LinkedHashMap<>();
    final Map<String, Long> petSpecies = new LinkedHashMap<>();
    final Map<String, String> coupons = new HashMap<>(); // code -> redeeming user seq ("" = unused)
    // policies a test may set
    final Map<String, VersionPolicy> versions = new HashMap<>();
    long aiDreamLimit = 100;
    private final Map<String, Long> counters = new HashMap<>();

    long next(String kind) { return counters.merge(kind, 1L, Long::sum); }

    /** Keeps later ids of this kind above an id the app chose itself. */
    void seen(String kind, long id) { counters.merge(kind, id, Math::max); }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String fmt(Instant t, ZoneId zone) { return t == null ? null : FULL.format(t.atZone(zone)); }

    static String identity(String type, String ssoId, String email) {
        String t = type == null ? "" : type.trim().toUpperCase();
        String id = "EMAIL".equals(t) ? firstNonBlank(email, ssoId) : firstNonBlank(ssoId, email);
        return id == null ? null : t + ":" + ("EMAIL".equals(t) ? id.toLowerCase() : id);
    }

    static String firstNonBlank(String... values) {
        for (String v : values) if (v != null && !v.isBlank()) return v.trim();
        return null;
    }

    User userByKey(String key) {
        if (key == null) return null;
        return users.values().stream().filter(u -> !u.deleted && key.equals(u.key())).findFirst().orElse(null);
    }

    User userByHandle(String userId) {
        return users.values().stream().filter(u -> !u.deleted && Objects.equals(u.userId, userId)).findFirst().orElse(null);
    }

    User liveUser(long seq) {
        User u = users.get(seq);
        return u == null || u.deleted ? null : u;
    }

    Session issue(User u) {
        Session s = new Session(u.seq);
        s.refreshToken = token(32);
        s.refreshExpiresAt = Instant.now().plus(refreshTtl);
        byRefresh.put(s.refreshToken, s);
        renew(s);
        return s;
    }

    void renew(Session s) {
        if (s.accessToken != null) byAccess.remove(s.accessToken);
        s.accessToken = token(32);
        s.accessExpiresAt = Instant.now().plus(accessTtl);
        byAccess.put(s.accessToken, s);
    }

    void revoke(Session s) {
        byAccess.remove(s.accessToken);
        byRefresh.remove(s.refreshToken);
    }

    void revokeAll(long userSeq) {
        byAccess.values().removeIf(s -> s.userSeq == userSeq);
        byRefresh.values().removeIf(s -> s.userSeq == userSeq);
    }
}

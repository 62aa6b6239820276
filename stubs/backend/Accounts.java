// Stand-in for the app's REST backend (a stand-in for this machine): accounts. Sign-up, login,
// token refresh and logout (AuthRemoteDataSource), the user's own record (UserRemoteDataSource and
// the older ProfileRemoteDataSource), push devices, points and attendance (PointRemoteDataSource),
// the pet (PetRemoteDataSource), premium state (read-only for the app) and the version policy.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static backend.Json.obj;

final class Accounts {
    private static final String GRIT = "GRIT";
    private static final long ATTENDANCE_POINTS = 10;
    // Pet growth, after the app's PetEvolution: a stage starts at level 0, 10, 20 and 30 (the
    // last one ends growth), and the stomach of each stage holds 50, 100, 200 and 200 seeds.
    private static final long[] STAGE_LEVEL = {0, 10, 20, 30};
    private static final long[] STOMACH = {50, 100, 200, 200};

    private final Store store;

    Accounts(Store store) { this.store = store; }

    // ---------------------------------------------------------------- auth

    Object signUp(Call c) {
        JsonObject b = c.body();
        String type = c.need(b, "type").trim().toUpperCase(Locale.ROOT);
        String ssoId = Json.str(b, "ssoId"), email = Json.str(b, "email");
        String key = Store.identity(type, ssoId, email);
        if (key == null) throw Call.fail(400, "ssoId or email is required");
        if (store.userByKey(key) != null) throw Call.fail(403, "this account is already registered");
        Store.User u = new Store.User();
        u.seq = store.next("user");
        u.type = type;
        u.ssoId = ssoId;
        u.email = email;
        u.password = Json.str(b, "password");
        String base = Store.firstNonBlank(email == null ? null : email.replaceAll("@.*", ""), "user");
        u.userId = freeHandle(base.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_"), u.seq);
        u.nickname = base;
        u.offlineUpdatedAt = c.now();
        store.users.put(u.seq, u);
        registerDevice(b, u);
        return c.ok(authPayload(c, u, store.issue(u)));
    }

    Object logIn(Call c) {
        JsonObject b = c.body();
        Store.User u = store.userByKey(Store.identity(c.need(b, "type"), Json.str(b, "ssoId"), Json.str(b, "email")));
        String password = Json.str(b, "password");
        if (u == null) throw Call.fail(401, "no account for these credentials");
        if ("EMAIL".equals(u.type) && u.password != null && !u.password.isEmpty() && password != null && !password.isEmpty()
                && !u.password.equals(password)) throw Call.fail(401, "wrong password");
        registerDevice(b, u);
        return c.ok(authPayload(c, u, store.issue(u)));
    }

    Object refreshToken(Call c) {
        JsonElement e = c.json();
        String token = e.isJsonObject() ? Json.str(e.getAsJsonObject(), "refreshToken") : e.getAsString();
        Store.Session s = token == null ? null : store.byRefresh.get(token.trim());
        Store.User u = s == null ? null : store.liveUser(s.userSeq);
        if (u == null || s.refreshExpiresAt.isBefore(Instant.now())) {
            if (s != null) store.revoke(s);
            throw Call.fail(401, "refresh token is unknown or expired");
        }
        store.renew(s);
        return c.ok(obj("seq", u.seq, "type", u.type, "ssoId", nz(u.ssoId), "accessToken", s.accessToken,
                "accessTokenExpiredAt", c.fmt(s.accessExpiresAt)));
    }

    Object logout(Call c) {
        JsonObject b = c.body();
        String uuid = Json.str(b, "deviceUUID");
        if (uuid != null) store.devices.remove(uuid);
        store.revoke(c.session);
        return c.ok(obj("userSeq", c.me.seq));
    }

    Object deleteMe(Call c) {
        Store.User u = c.me;
        u.deleted = true;
        store.revokeAll(u.seq);
        store.devices.values().removeIf(d -> Long.valueOf(u.seq).equals(Json.lng(d, "userSeq")));
        store.users.values().forEach(o -> { o.following.remove(u.seq); o.blocked.remove(u.seq); });
        store.posts.values().forEach(p -> p.likers.remove(u.seq));
        store.comments.values().forEach(m -> m.likers.remove(u.seq));
        return c.ok(null);
    }

    private JsonObject authPayload(Call c, Store.User u, Store.Session s) {
        JsonObject token = obj("id", u.seq, "accessToken", s.accessToken, "refreshToken", s.refreshToken,
                "accessTokenExpiredAt", c.fmt(s.accessExpiresAt), "refreshTokenExpiredAt", c.fmt(s.refreshExpiresAt));
        JsonObject out = myInfo(u);
        out.addProperty("profileUrl", u.image);
        out.addProperty("ssoId", nz(u.ssoId));
        token.entrySet().forEach(en -> { if (!en.getKey().equals("id")) out.add(en.getKey(), en.getValue()); });
        out.add("token", token);
        out.add("user", myInfo(u));
        return out;
    }

    private String freeHandle(String base, long seq) {
        String handle = base.isEmpty() ? "user" : base;
        return store.userByHandle(handle) == null ? handle : handle + "_" + seq;
    }

    // ---------------------------------------------------------------- the user's own record

    static JsonObject myInfo(Store.User u) {
        return obj("seq", u.seq, "userId", u.userId, "type", u.type, "ssoId", u.ssoId, "email", u.email,
                "nickname", u.nickname, "image", u.image, "biography", u.biography, "tags", u.tags,
                "morningReminderTime", u.morningReminderTime, "eveningReminderTime", u.eveningReminderTime,
                "isMorningReminderActive", u.morningReminderActive, "isEveningReminderActive", u.eveningReminderActive,
                "isPrivateAccount", u.privateAccount, "offlineUpdatedAt", u.offlineUpdatedAt);
    }

    Object fetchMe(Call c) { return c.ok(myInfo(c.me)); }

    Object updateMe(Call c) {
        JsonObject b = c.body();
        Store.User u = c.me;
        if (Json.has(b, "nickname")) u.nickname = Json.str(b, "nickname");
        if (Json.has(b, "image")) u.image = Json.str(b, "image");
        if (Json.has(b, "biography")) u.biography = Json.str(b, "biography");
        if (Json.has(b, "tags")) u.tags = Json.strs(b, "tags");
        if (b.has("morningReminderTime")) u.morningReminderTime = Json.str(b, "morningReminderTime");
        if (b.has("eveningReminderTime")) u.eveningReminderTime = Json.str(b, "eveningReminderTime");
        if (Json.has(b, "isMorningReminderActive")) u.morningReminderActive = Json.bool(b, "isMorningReminderActive");
        if (Json.has(b, "isEveningReminderActive")) u.eveningReminderActive = Json.bool(b, "isEveningReminderActive");
        if (Json.has(b, "isPrivateAccount")) u.privateAccount = Json.bool(b, "isPrivateAccount");
        u.offlineUpdatedAt = Json.has(b, "offlineUpdatedAt") ? Json.str(b, "offlineUpdatedAt") : c.now();
        u.updatedAt = Instant.now();
        return c.ok(myInfo(u));
    }

    Object updateUserId(Call c) {
        String userId = c.need(c.body(), "userId");
        String verdict = validation(userId, c.me);
        if (verdict.equals("INVALID")) throw Call.fail(400, "user id must be 1-30 of a-z, 0-9 and _");
        if (verdict.equals("ALREADY_EXISTS")) throw Call.fail(409, "user id is taken");
        c.me.userId = userId;
        c.me.updatedAt = Instant.now();
        return c.ok(myInfo(c.me));
    }

    Object validateUserId(Call c) { return c.ok(obj("validation", validation(c.need(c.body(), "userId"), c.me))); }

    private String validation(String userId, Store.User self) {
        if (!userId.matches("[a-z0-9_]{1,30}")) return "INVALID";
        Store.User holder = store.userByHandle(userId);
        return holder == null || holder == self ? "OK" : "ALREADY_EXISTS";
    }

    // the older profile service: the same user record under the old field names
    Object legacyProfile(Call c) { return legacy(c, c.me); }

    Object legacyUpdateProfile(Call c) {
        JsonObject b = c.body();
        Store.User u = c.me;
        if (Json.has(b, "nickname")) u.nickname = Json.str(b, "nickname");
        if (Json.has(b, "imageid")) u.image = Json.str(b, "imageid");
        if (Json.has(b, "profilemessage")) u.biography = Json.str(b, "profilemessage");
        if (Json.has(b, "private")) u.privateAccount = Json.bool(b, "private");
        List<String> tags = new ArrayList<>();
        boolean anyTag = false;
        for (int i = 1; i <= 5; i++) {
            anyTag |= b.has("profiletag" + i);
            String t = Json.str(b, "profiletag" + i);
            if (t != null && !t.isBlank()) tags.add(t);
        }
        if (anyTag) u.tags = tags;
        u.updatedAt = Instant.now();
        return legacy(c, u);
    }

    private JsonObject legacy(Call c, Store.User u) {
        JsonObject o = obj("id", u.seq, "dateregistered", c.fmt(u.createdAt), "dateupdated", c.fmt(u.updatedAt),
                "email", u.email, "password", null, "name", u.userId, "type", u.type, "ssoid", u.ssoId, "sample", 0,
                "imageid", u.image, "nickname", u.nickname, "profilemessage", u.biography, "private", u.privateAccount ? 1 : 0);
        for (int i = 1; i <= 5; i++) o.add("profiletag" + i, Json.el(i <= u.tags.size() ? u.tags.get(i - 1) : null));
        return o;
    }

    // ---------------------------------------------------------------- push devices

    Object registerDevice(Call c) {
        JsonObject b = c.body();
        c.need(b, "deviceUUID");
        return c.ok(registerDevice(b, c.me));
    }

    private JsonObject registerDevice(JsonObject b, Store.User u) {
        String uuid = Json.str(b, "deviceUUID");
        if (uuid == null) return null;
        JsonObject d = obj("deviceType", Store.firstNonBlank(Json.str(b, "deviceType"), "ANDROID"), "deviceUUID", uuid,
                "pushToken", Json.str(b, "pushToken"), "userSeq", u == null ? null : u.seq);
        store.devices.put(uuid, d);
        return d;
    }

    // ---------------------------------------------------------------- points and attendance

    /** Changes a balance and records it; a balance never goes below zero. */
    JsonObject addPoints(Call c, Store.User u, String category, String origin, long amount, String reason) {
        long now = u.point(category) + amount;
        if (now < 0) throw Call.fail(400, "not enough " + category + " points (have " + u.point(category) + ")");
        u.points.put(category, now);
        if (amount > 0) u.accumulated.merge(category, amount, Long::sum);
        JsonObject h = obj("pointCategory", category, "pointOrigin", origin, "changedAt", c.now(), "changeAmount", amount,
                "currentPoint", now, "accumulatedPoint", u.accumulated.getOrDefault(category, 0L), "reason", reason);
        u.pointHistory.add(0, h);
        return h;
    }

    Object point(Call c) { return c.ok(obj("point", c.me.point(category(c, "pointCategory")))); }

    Object pointHistories(Call c) {
        String category = category(c, "pointCategory");
        return c.pageByNumber(c.me.pointHistory.stream().filter(h -> category.equals(Json.str(h, "pointCategory"))).toList(), h -> h);
    }

    Object addPointHistory(Call c) {
        JsonObject b = c.body();
        JsonObject h = addPoints(c, c.me, c.need(b, "pointCategory").toUpperCase(Locale.ROOT),
                Store.firstNonBlank(Json.str(b, "pointOrigin"), "MANUAL"), c.needLong(b, "changeAmount"),
                Store.firstNonBlank(Json.str(b, "reason"), ""));
        return c.page(List.of(h), 0, 1, x -> x);
    }

    Object attend(Call c) {
        Store.User u = c.me;
        ZoneId zone = Call.zoneOf(Json.str(c.body(), "timeZone"));
        LocalDate today = LocalDate.now(zone);
        if (today.equals(u.lastAttendance)) throw Call.fail(409, "already attended today");
        u.gritStreak = today.minusDays(1).equals(u.lastAttendance) ? u.gritStreak + 1 : 1;
        u.lastAttendance = today;
        JsonObject h = addPoints(c, u, GRIT, "ATTENDANCE", ATTENDANCE_POINTS, "Attendance day " + u.gritStreak);
        return c.ok(obj("gritStreak", u.gritStreak, "pointHistories", List.of(h)));
    }

    Object attendanceStatus(Call c) {
        LocalDate today = LocalDate.now(Call.zoneOf(c.q("timeZone")));
        return c.ok(obj("isAttendedToday", today.equals(c.me.lastAttendance)));
    }

    private static String category(Call c, String name) {
        return Store.firstNonBlank(c.q(name), GRIT).toUpperCase(Locale.ROOT);
    }

    // ---------------------------------------------------------------- pet

    Object petStatus(Call c) {
        List<Store.Pet> pets = new ArrayList<>(c.me.pets.values());
        return c.page(pets, 0, pets.size(), p -> petDto(c, p));
    }

    Object adoptPet(Call c) {
        String code = c.need(c.body(), "petCode").toUpperCase(Locale.ROOT);
        if (c.me.pets.values().stream().anyMatch(p -> p.code.equals(code))) throw Call.fail(409, "this pet is already adopted");
        Store.Pet p = new Store.Pet();
        p.seq = store.next("pet");
        p.code = code;
        p.speciesSeq = store.petSpecies.computeIfAbsent(code, k -> store.next("petSpecies"));
        c.me.pets.put(p.seq, p);
        return c.ok(petDto(c, p));
    }

    Object feedPet(Call c) {
        JsonObject b = c.body();
        long seeds = c.needLong(b, "gritSeed");
        Store.Pet p = c.me.pets.get(c.needLong(b, "petSeq"));
        if (p == null) throw Call.fail(404, "no such pet");
        if (seeds <= 0) throw Call.fail(400, "gritSeed must be positive");
        resetDay(c, p);
        int stage = stage(p);
        // As the app's Pet.isDailyExpLimitReached: a pet that has not yet eaten its fill today may eat a whole feed.
        if (p.todayFeed >= STOMACH[stage]) throw Call.fail(400, "the pet has eaten its fill today");
        JsonObject h = addPoints(c, c.me, GRIT, "PET_FEED", -seeds, "Fed pet " + p.code);
        p.todayFeed += seeds;
        p.exp += seeds;
        while (p.accumulatedLevel < STAGE_LEVEL[3] && p.exp >= STOMACH[stage(p)]) {
            p.exp -= STOMACH[stage(p)];
            p.accumulatedLevel++;
        }
        return c.ok(obj("pet", petDto(c, p), "gritSeed", h, "point", obj("gritSeed", c.me.point(GRIT))));
    }

    Object metabolizePet(Call c) {
        LocalDate today = LocalDate.now(c.zone);
        for (Store.Pet p : c.me.pets.values()) {
            if (today.equals(p.metabolizedDay)) continue;
            p.metabolizedDay = today;
            p.exp = Math.max(0, p.exp - STOMACH[stage(p)] / 10);
        }
        return c.ok(null);
    }

    Object deletePets(Call c) {
        c.me.pets.clear();
        return c.ok(null);
    }

    private static int stage(Store.Pet p) {
        int s = 0;
        while (s < 3 && p.accumulatedLevel >= STAGE_LEVEL[s + 1]) s++;
        return s;
    }

    private static void resetDay(Call c, Store.Pet p) {
        LocalDate today = LocalDate.now(c.zone);
        if (!today.equals(p.feedDay)) { p.feedDay = today; p.todayFeed = 0; }
    }

    private JsonObject petDto(Call c, Store.Pet p) {
        resetDay(c, p);
        int stage = stage(p);
        return obj("petSeq", p.seq, "petCode", p.code, "petSpeciesSeq", p.speciesSeq, "level", p.accumulatedLevel,
                "accumulatedLevel", p.accumulatedLevel, "evolution", stage + 1, "exp", p.exp, "expThreshold", STOMACH[stage],
                "dailyMaxExpChange", STOMACH[stage], "todayGritFeed", p.todayFeed);
    }

    // ---------------------------------------------------------------- premium (set only by tests)

    Object premium(Call c) { return c.ok(premiumDto(c.me)); }

    Object promotion(Call c) {
        Store.User u = c.me;
        boolean active = u.promotionExpiredAt != null && !expired(u.promotionExpiredAt, u.premiumTimeZone);
        return c.ok(obj("isPromotion", active, "expiredAt", nz(u.promotionExpiredAt), "timeZone", u.premiumTimeZone));
    }

    Object insertPurchase(Call c) {
        JsonObject b = c.body().deepCopy();
        b.addProperty("userSeq", c.me.seq);
        b.addProperty("receivedAt", c.now());
        c.me.purchases.add(b);
        return c.ok(premiumDto(c.me));
    }

    Object redeemCoupon(Call c) {
        JsonObject b = c.body();
        String code = Store.firstNonBlank(Json.str(b, "couponCode"), Json.str(b, "promotionCode"));
        String holder = code == null ? null : store.coupons.get(code);
        if (holder == null) throw new Call.Fail(404, "NOT_FOUND", obj("couponStatus", "NOT_FOUND"));
        if (!holder.isEmpty()) throw new Call.Fail(409, "ALREADY_IN_USE", obj("couponStatus", "ALREADY_IN_USE"));
        store.coupons.put(code, String.valueOf(c.me.seq));
        c.me.promotionExpiredAt = Store.FULL.format(LocalDateTime.now(ZoneId.of(c.me.premiumTimeZone)).plusDays(30));
        return c.ok(obj("couponStatus", "OK"));
    }

    Object stopSubscription(Call c) {
        Store.User u = c.me;
        if (u.premium && u.premiumExpiredAt != null && expired(u.premiumExpiredAt, u.premiumTimeZone)) u.premium = false;
        return c.ok(premiumDto(u));
    }

    private static JsonObject premiumDto(Store.User u) {
        return obj("isPremium", u.premium, "expiredAt", u.premiumExpiredAt, "expiryDate", u.premiumExpiredAt,
                "timeZone", u.premiumTimeZone, "userAgent", "ANDROID");
    }

    private static boolean expired(String at, String zone) {
        return LocalDateTime.parse(at, Store.FULL).atZone(ZoneId.of(zone)).toInstant().isBefore(Instant.now());
    }

    // ---------------------------------------------------------------- versions and limits

    Object versions(Call c) {
        String target = Store.firstNonBlank(c.q("target"), "ANDROID").toUpperCase(Locale.ROOT);
        Long asked = c.qLong("versionNumber");
        Store.VersionPolicy p = store.versions.get(target);
        if (p == null && target.equals("DISCOVER")) {
            long revision = store.discoverDreams.size();
            p = new Store.VersionPolicy((int) revision, String.valueOf(revision), 0, Instant.now());
        }
        if (p == null) {
            int n = asked == null ? 0 : asked.intValue();
            return c.ok(obj("target", target, "versionNumber", n, "versionName", String.valueOf(n), "updateStatus", "NONE", "updatedAt", c.now()));
        }
        String status = asked == null ? "NONE" : asked < p.minSupported() ? "HARD" : asked < p.latest() ? "SOFT" : "NONE";
        return c.ok(obj("target", target, "versionNumber", p.latest(), "versionName", p.name(), "updateStatus", status,
                "updatedAt", c.fmt(p.updatedAt())));
    }

    Object limitations(Call c) { return c.ok(obj("aiDreamLimit", store.aiDreamLimit)); }

    static String nz(String s) { return s == null ? "" : s; }
}

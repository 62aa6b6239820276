// Stand-in for the app's REST backend (a stand-in for this machine): the community part. Posts,
// comments and replies, likes, follows, blocks, reports and search (PostRemoteDataSource), other
// users' summaries and stats (UserRemoteDataSource), notifications made by those actions
// (NotificationRemoteDataSource) and the older feed service (FeedRemoteDataSource).
package backend;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;

import static backend.Json.obj;

final class Social {
    private static final Set<String> BOARDS = Set.of("USER_PLANS", "MOTIVATION", "TIPS", "ROUTINE", "REFLECTION", "GENERAL");

    private final Store store;

    Social(Store store) { this.store = store; }

    // ---------------------------------------------------------------- who sees what

    private boolean blocks(Store.User viewer, long other) { return viewer != null && viewer.blocked.contains(other); }

    private boolean visible(Store.User viewer, Store.Post p) {
        Store.User owner = store.liveUser(p.userSeq);
        if (p.deleted || owner == null) return false;
        if (viewer != null && viewer.seq == owner.seq) return true;
        if (p.isPrivate || blocks(viewer, owner.seq)) return false;
        return !owner.privateAccount || (viewer != null && viewer.following.contains(owner.seq));
    }

    private Stream<Store.Post> feed(Call c) {
        return store.posts.values().stream().filter(p -> visible(c.me, p)).sorted(Comparator.comparingLong((Store.Post p) -> p.seq).reversed());
    }

    private Store.Post post(Call c, long seq) {
        Store.Post p = store.posts.get(seq);
        if (p == null || !visible(c.me, p)) throw Call.fail(404, "no such post");
        return p;
    }

    private Store.Post ownPost(Call c, long seq) {
        Store.Post p = store.posts.get(seq);
        if (p == null || p.deleted || p.userSeq != c.me.seq) throw Call.fail(404, "no such post of yours");
        return p;
    }

    private Store.Comment comment(Call c, long seq, boolean reply) {
        Store.Comment m = store.comments.get(seq);
        if (m == null || m.deleted || (m.parentSeq != null) != reply || !visible(c.me, store.posts.get(m.feedSeq)))
            throw Call.fail(404, reply ? "no such reply" : "no such comment");
        return m;
    }

    private Store.User other(long seq) {
        Store.User u = store.liveUser(seq);
        if (u == null) throw Call.fail(404, "no such user");
        return u;
    }

    // ---------------------------------------------------------------- DTOs

    JsonObject userDto(Store.User viewer, Store.User u) {
        return obj("seq", u.seq, "userId", u.userId, "email", u.email, "nickname", u.nickname, "image", u.image,
                "biography", u.biography, "isDeleted", u.deleted, "isBlock", blocks(viewer, u.seq));
    }

    private JsonObject personDto(Store.User viewer, Store.User u) {
        return obj("userSeq", u.seq, "userId", u.userId, "email", Accounts.nz(u.email), "nickname", u.nickname,
                "image", u.image, "biography", u.biography, "isDeleted", u.deleted, "isBlock", blocks(viewer, u.seq),
                "isFollowing", viewer != null && viewer.following.contains(u.seq), "dreamCount", Planner.dreamCount(u));
    }

    private JsonObject postDto(Call c, Store.Post p) {
        Store.User owner = store.users.get(p.userSeq);
        long comments = commentCount(p);
        boolean liked = c.me != null && p.likers.contains(c.me.seq);
        return obj("seq", p.seq, "userSeq", p.userSeq, "user", userDto(c.me, owner), "createdAt", c.fmt(p.createdAt),
                "updatedAt", c.fmt(p.updatedAt), "boardType", p.boardType, "title", p.title, "mainText", p.mainText,
                "image", p.images.isEmpty() ? null : p.images.get(0), "images", p.images, "isPrivate", p.isPrivate,
                "isDeleted", p.deleted, "deleted", p.deleted, "feedDreamSeq", p.feedDreamSeq, "feedDreamDescription", null,
                "feedDreamCategory", null, "isLikedByMe", liked, "myEmotionType", liked ? "LIKE" : "NEUTRAL",
                "likeCount", (long) p.likers.size(), "commentCount", comments);
    }

    private JsonObject insertedDto(Store.Post p) {
        return obj("seq", p.seq, "userSeq", p.userSeq, "feedDreamSeq", p.feedDreamSeq, "feedDreamDescription", null,
                "boardType", p.boardType, "title", p.title, "images", p.images, "mainText", p.mainText,
                "commentCount", commentCount(p), "likeCount", (long) p.likers.size(), "isPrivate", p.isPrivate);
    }

    private JsonObject detailDto(Call c, Store.Post p) {
        JsonObject o = postDto(c, p);
        o.add("likeUsers", Json.el(p.likers.stream().map(store::liveUser).filter(Objects::nonNull).map(u -> userDto(c.me, u)).toList()));
        return o;
    }

    private long commentCount(Store.Post p) {
        return store.comments.values().stream().filter(m -> m.feedSeq == p.seq && !m.deleted && store.liveUser(m.userSeq) != null).count();
    }

    private List<Store.Comment> replies(Call c, Store.Comment parent) {
        return store.comments.values().stream()
                .filter(m -> !m.deleted && Objects.equals(m.parentSeq, parent.seq) && !blocks(c.me, m.userSeq) && store.liveUser(m.userSeq) != null)
                .toList();
    }

    private JsonObject replyDto(Call c, Store.Comment m) {
        Store.Comment parent = m.parentSeq == null ? null : store.comments.get(m.parentSeq);
        return obj("feedCommentSeq", m.seq, "feedSeq", m.feedSeq, "parentCommentSeq", m.parentSeq,
                "parentCommentUserSeq", parent == null ? null : parent.userSeq, "comment", m.text, "createdAt", c.fmt(m.createdAt),
                "commentUpdatedAt", c.fmt(m.updatedAt), "user", userDto(c.me, store.users.get(m.userSeq)),
                "likeCount", (long) m.likers.size(), "isLikedByMe", c.me != null && m.likers.contains(c.me.seq));
    }

    private JsonObject commentDto(Call c, Store.Comment m) {
        JsonObject o = replyDto(c, m);
        List<Store.Comment> replies = replies(c, m);
        o.addProperty("replyCount", (long) replies.size());
        o.add("replies", Json.el(replies.stream().map(r -> replyDto(c, r)).toList()));
        return o;
    }

    // ---------------------------------------------------------------- posts

    Object posts(Call c) {
        String board = c.q("boardType");
        Long userSeq = c.qLong("userSeq");
        List<Store.Post> all = feed(c).filter(p -> board == null || board.equalsIgnoreCase(p.boardType))
                .filter(p -> userSeq == null || p.userSeq == userSeq).toList();
        return c.pageByCursor(all, c.qLong("lastSeq"), c.qInt("size", Call.DEFAULT_SIZE), true, p -> p.seq, p -> postDto(c, p));
    }

    Object followingPosts(Call c) {
        List<Store.Post> all = feed(c).filter(p -> c.me.following.contains(p.userSeq)).toList();
        return c.pageByCursor(all, c.qLong("lastSeq"), c.qInt("size", Call.DEFAULT_SIZE), true, p -> p.seq, p -> postDto(c, p));
    }

    Object hotPosts(Call c) {
        List<Store.Post> all = feed(c).sorted(Comparator.comparingLong((Store.Post p) -> 2L * p.likers.size() + commentCount(p))
                .reversed().thenComparing(Comparator.comparingLong((Store.Post p) -> p.seq).reversed())).toList();
        return c.pageByNumber(all, p -> postDto(c, p));
    }

    Object pickedPosts(Call c) { return c.pageByNumber(feed(c).filter(p -> p.picked).toList(), p -> postDto(c, p)); }

    Object searchPosts(Call c) {
        JsonObject b = c.body();
        String text = c.need(b, "searchText").toLowerCase(Locale.ROOT);
        List<Store.Post> all = feed(c).filter(p -> (p.title + "\n" + p.mainText).toLowerCase(Locale.ROOT).contains(text)).toList();
        Long size = Json.lng(b, "size");
        return c.pageByCursor(all, Json.lng(b, "lastSeq"), size == null ? Call.DEFAULT_SIZE : size.intValue(), true, p -> p.seq, p -> postDto(c, p));
    }

    Object searchUsers(Call c) {
        JsonObject b = c.body();
        String text = c.need(b, "searchText").toLowerCase(Locale.ROOT);
        List<Store.User> all = store.users.values().stream().filter(u -> !u.deleted && !blocks(c.me, u.seq))
                .filter(u -> (u.userId + "\n" + u.nickname).toLowerCase(Locale.ROOT).contains(text)).toList();
        Long size = Json.lng(b, "size");
        return c.pageByCursor(all, Json.lng(b, "lastSeq"), size == null ? Call.DEFAULT_SIZE : size.intValue(), false, u -> u.seq,
                u -> obj("userSeq", u.seq, "userId", u.userId, "email", u.email, "nickname", u.nickname, "image", u.image, "biography", u.biography));
    }

    Object insertPost(Call c) {
        JsonObject b = c.body();
        Store.Post p = new Store.Post();
        p.seq = store.next("post");
        p.userSeq = c.me.seq;
        writePost(c, p, b);
        store.posts.put(p.seq, p);
        if (!p.isPrivate) for (Store.User u : store.users.values())
            if (u.following.contains(c.me.seq)) notify(u, c.me, "CREATE_FEED", obj("feedSeq", p.seq), c.me.nickname + " posted: " + p.title);
        return c.ok(insertedDto(p));
    }

    Object updatePost(Call c) {
        JsonObject b = c.body();
        Store.Post p = ownPost(c, c.needLong(b, "seq"));
        writePost(c, p, b);
        p.updatedAt = Instant.now();
        return c.ok(insertedDto(p));
    }

    private void writePost(Call c, Store.Post p, JsonObject b) {
        String board = c.need(b, "boardType").toUpperCase(Locale.ROOT);
        if (!BOARDS.contains(board)) throw Call.fail(400, "unknown boardType " + board);
        p.boardType = board;
        p.title = c.need(b, "title");
        p.mainText = c.need(b, "mainText");
        p.images = Json.strs(b, "images");
        p.isPrivate = Boolean.TRUE.equals(Json.bool(b, "isPrivate"));
    }

    Object deletePost(Call c) {
        Store.Post p = ownPost(c, c.needLong(c.body(), "feedSeq"));
        p.deleted = true;
        p.updatedAt = Instant.now();
        return c.ok(obj("feedSeq", p.seq));
    }

    Object postDetail(Call c) { return c.ok(detailDto(c, post(c, c.qNeedLong("feedSeq")))); }

    // ---------------------------------------------------------------- comments

    Object comments(Call c) {
        Store.Post p = post(c, c.qNeedLong("feedSeq"));
        List<Store.Comment> all = store.comments.values().stream()
                .filter(m -> m.feedSeq == p.seq && m.parentSeq == null && !m.deleted && !blocks(c.me, m.userSeq) && store.liveUser(m.userSeq) != null)
                .toList();
        return c.pageByCursor(all, c.qLong("lastSeq"), c.qInt("size", Call.DEFAULT_SIZE), false, m -> m.seq, m -> commentDto(c, m));
    }

    Object insertComment(Call c) {
        JsonObject b = c.body();
        Store.Post p = post(c, c.needLong(b, "feedSeq"));
        Store.Comment m = newComment(c, p.seq, null, c.need(b, "comment"));
        notify(store.users.get(p.userSeq), c.me, "COMMENT", obj("feedSeq", p.seq, "parentCommentSeq", null, "feedCommentSeq", m.seq),
                c.me.nickname + " commented: " + m.text);
        Long after = Json.lng(b, "lastCommentSeq");
        List<JsonObject> list = store.comments.values().stream()
                .filter(x -> x.feedSeq == p.seq && x.parentSeq == null && !x.deleted && (after == null || x.seq > after))
                .filter(x -> !blocks(c.me, x.userSeq)).map(x -> commentDto(c, x)).toList();
        return c.ok(obj("feedCommentSeq", m.seq, "feedSeq", p.seq, "likeCount", 0L, "isLikedByMe", false, "replyCount", 0L,
                "replies", List.of(), "commentCount", commentCount(p), "comments", list));
    }

    Object insertReply(Call c) {
        JsonObject b = c.body();
        Store.Comment parent = comment(c, c.needLong(b, "parentCommentSeq"), false);
        Store.Comment m = newComment(c, parent.feedSeq, parent.seq, c.need(b, "comment"));
        notify(store.users.get(parent.userSeq), c.me, "REPLY_COMMENT",
                obj("feedSeq", parent.feedSeq, "parentCommentSeq", parent.seq, "feedCommentSeq", m.seq), c.me.nickname + " replied: " + m.text);
        Long after = Json.lng(b, "lastReplySeq");
        List<JsonObject> list = replies(c, parent).stream().filter(x -> after == null || x.seq > after).map(x -> replyDto(c, x)).toList();
        return c.ok(obj("feedCommentSeq", parent.seq, "feedSeq", parent.feedSeq, "likeCount", (long) parent.likers.size(),
                "isLikedByMe", parent.likers.contains(c.me.seq), "replyCount", (long) replies(c, parent).size(),
                "replies", list, "commentReplies", list));
    }

    private Store.Comment newComment(Call c, long feedSeq, Long parentSeq, String text) {
        if (text.isBlank()) throw Call.fail(400, "comment is empty");
        Store.Comment m = new Store.Comment();
        m.seq = store.next("comment");
        m.feedSeq = feedSeq;
        m.parentSeq = parentSeq;
        m.userSeq = c.me.seq;
        m.text = text;
        store.comments.put(m.seq, m);
        return m;
    }

    Object updateComment(Call c) { return c.ok(commentDto(c, editComment(c, false))); }

    Object updateReply(Call c) { return c.ok(replyDto(c, editComment(c, true))); }

    private Store.Comment editComment(Call c, boolean reply) {
        JsonObject b = c.body();
        Store.Comment m = comment(c, c.needLong(b, "feedCommentSeq"), reply);
        if (m.userSeq != c.me.seq) throw Call.fail(404, "no such comment of yours");
        m.text = c.need(b, "comment");
        m.updatedAt = Instant.now();
        return m;
    }

    Object deleteComment(Call c) { return deleteComment(c, false); }

    Object deleteReply(Call c) { return deleteComment(c, true); }

    private Object deleteComment(Call c, boolean reply) {
        Store.Comment m = comment(c, c.bodyLong(), reply);
        if (m.userSeq != c.me.seq && store.posts.get(m.feedSeq).userSeq != c.me.seq) throw Call.fail(404, "no such comment of yours");
        m.deleted = true;
        store.comments.values().stream().filter(x -> Objects.equals(x.parentSeq, m.seq)).forEach(x -> x.deleted = true);
        return c.ok(m.seq);
    }

    // ---------------------------------------------------------------- likes

    Object likePost(Call c) {
        Store.Post p = post(c, c.bodyLong());
        if (p.likers.add(c.me.seq)) notify(store.users.get(p.userSeq), c.me, "LIKE", obj("feedSeq", p.seq), c.me.nickname + " liked your post.");
        return c.ok(null);
    }

    Object unlikePost(Call c) {
        post(c, c.bodyLong()).likers.remove(c.me.seq);
        return c.ok(null);
    }

    Object likeComment(Call c) {
        Store.Comment m = anyComment(c, c.bodyLong());
        if (m.likers.add(c.me.seq)) notify(store.users.get(m.userSeq), c.me, "LIKE_COMMENT",
                obj("feedSeq", m.feedSeq, "parentCommentSeq", m.parentSeq, "feedCommentSeq", m.seq), c.me.nickname + " liked your comment.");
        return c.ok(null);
    }

    Object unlikeComment(Call c) {
        anyComment(c, c.bodyLong()).likers.remove(c.me.seq);
        return c.ok(null);
    }

    private Store.Comment anyComment(Call c, long seq) {
        Store.Comment m = store.comments.get(seq);
        return comment(c, seq, m != null && m.parentSeq != null);
    }

    Object postLikers(Call c) { return likers(c, post(c, c.qNeedLong("feedSeq")).likers); }

    Object commentLikers(Call c) { return likers(c, anyComment(c, c.qNeedLong("feedCommentSeq")).likers); }

    private Object likers(Call c, Set<Long> seqs) {
        List<Store.User> all = seqs.stream().map(store::liveUser).filter(Objects::nonNull).toList();
        return c.pageByNumber(all, u -> {
            JsonObject o = personDto(c.me, u);
            o.remove("dreamCount");
            return o;
        });
    }

    // ---------------------------------------------------------------- reports and blocks

    Object reportPost(Call c) { return report(c, "FEED", c.needLong(c.body(), "reportedFeedSeq"), p -> store.posts.containsKey(p)); }

    Object reportComment(Call c) { return report(c, "COMMENT", c.needLong(c.body(), "reportedFeedCommentSeq"), m -> store.comments.containsKey(m)); }

    Object reportUser(Call c) { return report(c, "USER", c.needLong(c.body(), "reportedUserSeq"), u -> store.users.containsKey(u)); }

    private Object report(Call c, String target, long seq, Predicate<Long> exists) {
        if (!exists.test(seq)) throw Call.fail(404, "nothing to report");
        JsonObject b = c.body();
        store.reports.add(obj("target", target, "targetSeq", seq, "reporterSeq", c.me.seq, "type", Json.str(b, "type"),
                "reason", Json.str(b, "reason"), "reportedAt", c.now()));
        return c.ok(null);
    }

    Object block(Call c) {
        Store.User u = other(c.needLong(c.body(), "blockedUserSeq"));
        if (u.seq == c.me.seq) throw Call.fail(400, "cannot block yourself");
        c.me.blocked.add(u.seq);
        c.me.following.remove(u.seq);
        return c.ok(null);
    }

    Object blocked(Call c) {
        List<Store.User> all = c.me.blocked.stream().map(store::liveUser).filter(Objects::nonNull).toList();
        return c.page(all, 0, all.size(), u -> obj("seq", u.seq, "userId", u.userId, "email", u.email, "nickname", u.nickname,
                "image", u.image, "biography", u.biography, "tags", u.tags));
    }

    Object unblock(Call c) {
        long seq = c.needLong(c.body(), "blockedUserSeq");
        boolean removed = c.me.blocked.remove(seq);
        return c.ok(obj("count", removed ? 1L : 0L, "blockedUsers", removed ? List.of(seq) : List.of()));
    }

    // ---------------------------------------------------------------- follows

    Object follow(Call c) {
        Store.User u = other(c.bodyLong());
        if (u.seq == c.me.seq) throw Call.fail(400, "cannot follow yourself");
        if (blocks(u, c.me.seq)) throw Call.fail(404, "no such user");
        if (c.me.following.add(u.seq)) notify(u, c.me, "FOLLOW", obj("userSeq", c.me.seq), c.me.nickname + " started following you.");
        return c.ok(null);
    }

    Object unfollow(Call c) {
        c.me.following.remove(c.bodyLong());
        return c.ok(null);
    }

    Object myFollowees(Call c) { return followees(c, c.me); }

    Object myFollowers(Call c) { return followers(c, c.me); }

    Object followeesOf(Call c) { return followees(c, other(c.qNeedLong("userSeq"))); }

    Object followersOf(Call c) { return followers(c, other(c.qNeedLong("userSeq"))); }

    private Object followees(Call c, Store.User of) {
        return c.pageByNumber(of.following.stream().map(store::liveUser).filter(Objects::nonNull).toList(), u -> followeeDto(c, u));
    }

    private Object followers(Call c, Store.User of) {
        List<Store.User> all = store.users.values().stream().filter(u -> !u.deleted && u.following.contains(of.seq)).toList();
        return c.pageByNumber(all, u -> personDto(c.me, u));
    }

    private JsonObject followeeDto(Call c, Store.User u) {
        JsonObject o = personDto(c.me, u);
        o.remove("email");
        o.add("feedCreatedAt", Json.el(latestPost(c, u).map(p -> c.fmt(p.createdAt)).orElse(null)));
        return o;
    }

    private java.util.Optional<Store.Post> latestPost(Call c, Store.User u) {
        return feed(c).filter(p -> p.userSeq == u.seq).findFirst();
    }

    /** Followees who posted in the last day, most recent first. */
    Object followeesWithNewPosts(Call c) {
        Instant since = Instant.now().minus(Duration.ofDays(1));
        List<Store.User> all = c.me.following.stream().map(store::liveUser).filter(Objects::nonNull)
                .filter(u -> latestPost(c, u).filter(p -> p.createdAt.isAfter(since)).isPresent())
                .sorted(Comparator.comparing((Store.User u) -> latestPost(c, u).get().createdAt).reversed()).toList();
        return c.page(all, 0, all.size(), u -> followeeDto(c, u));
    }

    // ---------------------------------------------------------------- other users

    Object summary(Call c) {
        Store.User u = other(c.qNeedLong("userSeq"));
        JsonObject o = obj("seq", u.seq, "userId", u.userId, "email", u.email, "nickname", u.nickname, "image", u.image,
                "biography", u.biography, "tags", u.tags, "isPrivateAccount", u.privateAccount);
        if (c.me != null && c.path.equals("v2/users/summary")) {
            o.addProperty("isFollowing", c.me.following.contains(u.seq));
            o.addProperty("isBlock", c.me.blocked.contains(u.seq));
        }
        return c.ok(o);
    }

    Object stats(Call c) {
        Store.User u = other(c.qNeedLong("userSeq"));
        List<Store.Post> own = store.posts.values().stream().filter(p -> p.userSeq == u.seq && !p.deleted).toList();
        return c.ok(obj("feedCount", (long) own.size(), "likeCount", own.stream().mapToLong(p -> p.likers.size()).sum(),
                "dreamCount", Planner.dreamCount(u), "followerCount",
                store.users.values().stream().filter(x -> !x.deleted && x.following.contains(u.seq)).count(),
                "followeeCount", u.following.stream().filter(s -> store.liveUser(s) != null).count()));
    }

    // ---------------------------------------------------------------- notifications

    void notify(Store.User to, Store.User from, String type, JsonObject payload, String text) {
        if (to == null || to.deleted || (from != null && (from.seq == to.seq || to.blocked.contains(from.seq)))) return;
        Store.Notice n = new Store.Notice();
        n.seq = store.next("notice");
        n.uuid = UUID.randomUUID().toString();
        n.recipient = to.seq;
        n.sender = from == null ? null : from.seq;
        n.type = type;
        n.title = type.charAt(0) + type.substring(1).toLowerCase(Locale.ROOT).replace('_', ' ');
        n.body = text;
        n.payload = Json.GSON.toJson(payload);
        store.notices.put(n.seq, n);
    }

    private List<Store.Notice> inbox(Store.User u) {
        return store.notices.values().stream().filter(n -> n.recipient == u.seq && !n.deleted)
                .sorted(Comparator.comparingLong((Store.Notice n) -> n.seq).reversed()).toList();
    }

    Object notifications(Call c) {
        return c.pageByCursor(inbox(c.me), c.qLong("lastSeq"), c.qInt("size", Call.DEFAULT_SIZE), true, n -> n.seq, n -> {
            Store.User s = n.sender == null ? null : store.users.get(n.sender);
            return obj("notificationUUID", n.uuid, "notificationDataSeq", n.seq, "notificationType", n.type,
                    "senderUserSeq", n.sender, "senderNickname", s == null ? null : s.nickname, "senderImage", s == null ? null : s.image,
                    "isSenderDeleted", s != null && s.deleted, "isSenderBlock", s != null && c.me.blocked.contains(s.seq),
                    // The app shows senderNickname + message, so the message is the text after the nickname.
                    "message", s == null || !n.body.startsWith(s.nickname) ? n.body : n.body.substring(s.nickname.length()), "title", n.title, "body", n.body, "payload", n.payload, "isRead", n.read, "createdAt", c.fmt(n.createdAt));
        });
    }

    Object badge(Call c) { return c.ok(obj("badge", inbox(c.me).stream().filter(n -> !n.read).count())); }

    Object readAll(Call c) {
        inbox(c.me).forEach(n -> n.read = true);
        return c.ok(null);
    }

    Object markRead(Call c) {
        List<String> ids = Json.strs(c.body(), "notificationUUIDs");
        inbox(c.me).stream().filter(n -> ids.contains(n.uuid)).forEach(n -> n.read = true);
        return c.ok(null);
    }

    Object deleteNotifications(Call c) {
        List<String> ids = Json.strs(c.body(), "notificationUUIDs");
        inbox(c.me).stream().filter(n -> ids.contains(n.uuid)).forEach(n -> n.deleted = true);
        return c.ok(null);
    }

    /** Tells the owner of a shared dream that someone took it into their own goals. */
    Object notifyFeedDream(Call c) {
        long seq = c.bodyLong();
        Store.Post p = store.posts.values().stream().filter(x -> Objects.equals(x.feedDreamSeq, seq)).findFirst()
                .orElseGet(() -> store.posts.get(seq));
        if (p == null || !visible(c.me, p)) throw Call.fail(404, "no such feed dream");
        notify(store.users.get(p.userSeq), c.me, "COPY_DREAM", obj("feedSeq", p.seq), c.me.nickname + " added your dream to their goals.");
        return c.ok(null);
    }

    // ---------------------------------------------------------------- the older feed service (raw lists, header arguments)

    private List<JsonObject> legacyFeeds(Predicate<JsonObject> filter) {
        return store.legacyFeeds.values().stream().filter(filter).sorted(Comparator.comparingLong((JsonObject f) -> Json.lng(f, "id")).reversed())
                .map(f -> {
                    JsonObject copy = f.deepCopy();
                    copy.addProperty("likecount", legacyLikes(f).size());
                    return copy;
                }).toList();
    }

    private List<JsonObject> legacyLikes(JsonObject feed) {
        long id = Json.lng(feed, "id");
        return store.legacyLikes.values().stream().filter(l -> Json.lng(l, "feedid") == id).toList();
    }

    Object legacyFeeds(Call c) { return Json.el(legacyFeeds(f -> true)); }

    Object legacyMoreFeeds(Call c) {
        Long id = c.headerLong("id"), count = c.headerLong("count");
        return Json.el(legacyFeeds(f -> id == null || id <= 0 || Json.lng(f, "id") < id).stream().limit(count == null ? Call.DEFAULT_SIZE : count).toList());
    }

    Object legacyFeedsByUser(Call c) {
        Long user = c.headerLong("userid");
        return Json.el(legacyFeeds(f -> Objects.equals(Json.lng(f, "userid"), user)));
    }

    Object legacyInsertOrUpdateFeed(Call c) {
        JsonObject b = c.body().deepCopy();
        Long id = Json.lng(b, "id");
        JsonObject old = id == null ? null : store.legacyFeeds.get(id);
        if (old != null && !Objects.equals(Json.lng(old, "userid"), c.me.seq)) throw Call.fail(404, "no such feed of yours");
        if (id == null) id = store.next("legacyFeed");
        b.addProperty("id", id);
        b.addProperty("userid", c.me.seq);
        b.addProperty("username", c.me.nickname);
        b.addProperty("userimageid", c.me.image);
        b.addProperty("dateregistered", old == null ? c.now() : Json.str(old, "dateregistered"));
        b.addProperty("dateupdated", c.now());
        store.legacyFeeds.put(id, b);
        return c.ok(null);
    }

    Object legacyLikesOf(Call c, String header, String field) {
        Long v = c.headerLong(header);
        return Json.el(store.legacyLikes.values().stream().filter(l -> Objects.equals(Json.lng(l, field), v)).toList());
    }

    Object legacyLikesByFeed(Call c) { return legacyLikesOf(c, "feedid", "feedid"); }

    Object legacyLikesByUser(Call c) { return legacyLikesOf(c, "userid", "userid"); }

    Object legacyLikesByFan(Call c) { return legacyLikesOf(c, "fanid", "fanid"); }

    Object legacyLike(Call c) {
        JsonObject feed = legacyFeed(c);
        long feedId = Json.lng(feed, "id");
        if (legacyLikes(feed).stream().noneMatch(l -> Json.lng(l, "fanid") == c.me.seq)) {
            long id = store.next("legacyLike");
            JsonObject like = obj("id", id, "dateregistered", c.now(), "dateupdated", c.now(), "actiontype", "like",
                    "feedid", feedId, "userid", Json.lng(feed, "userid"), "itemid", Json.lng(feed, "itemid"), "fanid", c.me.seq,
                    "fanname", c.me.userId, "fannickname", c.me.nickname, "fanimageid", c.me.image, "fanprofilemessage", c.me.biography);
            for (int i = 1; i <= 5; i++) like.add("fanprofiletag" + i, Json.el(i <= c.me.tags.size() ? c.me.tags.get(i - 1) : null));
            store.legacyLikes.put(id, like);
        }
        return obj("id", feedId, "type", "like", "count", legacyLikes(feed).size());
    }

    Object legacyNeutral(Call c) {
        JsonObject feed = legacyFeed(c);
        store.legacyLikes.values().removeIf(l -> Json.lng(l, "feedid").equals(Json.lng(feed, "id")) && Json.lng(l, "fanid") == c.me.seq);
        return obj("id", Json.lng(feed, "id"), "type", "neutral", "count", legacyLikes(feed).size());
    }

    private JsonObject legacyFeed(Call c) {
        Long id = c.headerLong("feedid");
        JsonObject feed = id == null ? null : store.legacyFeeds.get(id);
        if (feed == null) throw Call.fail(404, "no such feed");
        return feed;
    }

    Object legacyReport(Call c) {
        boolean cancel = c.path.startsWith("cancel/");
        String target = c.path.endsWith("feed") ? "LEGACY_FEED" : "USER";
        Long seq = c.headerLong(target.equals("USER") ? "userid" : "feedid");
        if (seq == null) throw Call.fail(400, "the target header is required");
        Predicate<JsonObject> same = r -> target.equals(Json.str(r, "target")) && seq.equals(Json.lng(r, "targetSeq"))
                && Long.valueOf(c.me.seq).equals(Json.lng(r, "reporterSeq"));
        if (cancel) store.reports.removeIf(same);
        else if (store.reports.stream().noneMatch(same))
            store.reports.add(obj("target", target, "targetSeq", seq, "reporterSeq", c.me.seq, "type", null,
                    "reason", c.headers.getFirst("comment"), "reportedAt", c.now()));
        return c.ok(null);
    }
}

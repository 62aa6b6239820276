// Stand-in for the app's REST backend (a stand-in for this machine): images, the AI service and the
// editorial catalogs. Image assets and one-time upload URLs (ImageRemoteDataSource), the direct
// upload itself (CloudflareRemoteDataSource; the bytes are kept and served back from this server),
// AI goal generation (AiRemoteDataSource; a plain stand-in that builds goals from the dream text),
// discover dreams, curated posts and profile tags (empty until a test adds entries).
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static backend.Json.obj;

final class Media {
    private static final List<String> VARIANTS = List.of("public", "thumbnail", "profile_thumbnail");
    private static final List<String> DISCOVER_SETS = List.of("Health", "Learning", "Enjoyment", "Career", "Wealth",
            "Relationship", "Travel", "General");

    private final Store store;

    Media(Store store) { this.store = store; }

    // ---------------------------------------------------------------- images

    Object imageAssets(Call c) { return c.ok(obj("goalImages", store.goalImages, "profileImages", store.profileImages)); }

    Object uploadUrl(Call c) {
        String slot = Store.token(16);
        store.uploadSlots.add(slot);
        String url = c.baseUrl + "images/upload/" + slot;
        return c.ok(obj("imageUploadUrl", url, "uploadURL", url));
    }

    /** The direct upload: a multipart form whose file part is kept; answers in the upload service's own shape. */
    Object upload(Call c) {
        if (!store.uploadSlots.remove(c.params.get(0))) throw Call.fail(404, "unknown or used upload URL");
        Store.Image image = filePart(c);
        if (image.bytes().length == 0) throw Call.fail(400, "the file part is empty");
        String id = Store.token(12);
        store.images.put(id, image);
        List<String> variants = VARIANTS.stream().map(v -> c.baseUrl + "images/" + id + "/" + v).toList();
        return obj("result", obj("id", id, "filename", image.fileName(), "fileName", image.fileName(),
                "uploaded", c.fmt(image.uploaded()), "requireSignedURLs", false, "variants", variants),
                "success", true, "errors", List.of(), "messages", List.of());
    }

    Object image(Call c) {
        Store.Image image = store.images.get(c.params.get(0));
        if (image == null || (c.params.size() > 1 && !VARIANTS.contains(c.params.get(1)))) throw Call.fail(404, "no such image");
        return new Call.Bytes(image.contentType(), image.bytes());
    }

    private static Store.Image filePart(Call c) {
        String type = c.headers.getFirst("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!m.find()) return new Store.Image(c.body, type == null ? "application/octet-stream" : type, "upload");
        byte[] body = c.body, delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Store.Image first = null;
        for (int at = indexOf(body, delimiter, 0); at >= 0; ) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headEnd + 4);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            boolean isFile = name.find();
            Store.Image part = new Store.Image(Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2)),
                    ct.find() ? ct.group(1).trim() : "application/octet-stream", isFile ? name.group(1) : "upload");
            if (isFile) return part;
            if (first == null) first = part;
            at = next;
        }
        if (first == null) throw Call.fail(400, "no file part in the form");
        return first;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- AI goal set (plain stand-in)

    /**
     * Splits each dream into its steps (sentences, clauses, "then"). A step that names days
     * ("every day", "on Mondays", "weekends") becomes a habit on those days; any other step
     * becomes a task due a week after the previous one.
     */
    Object aiGoals(Call c) {
        List<String> dreams = Json.strs(c.body(), "dreams").stream().map(String::trim).filter(s -> !s.isEmpty()).toList();
        if (dreams.isEmpty()) throw Call.fail(400, "no dream text given");
        List<JsonObject> habits = new ArrayList<>(), tasks = new ArrayList<>();
        for (String dream : dreams) {
            for (String step : dream.split("[\\n.;!?]+|,\\s*|\\s+then\\s+")) {
                String s = step.trim().replaceFirst("(?i)^(and\\s+then|and|then)\\s+", "");
                if (s.isEmpty()) continue;
                Set<DayOfWeek> days = daysIn(s.toLowerCase(Locale.ROOT));
                if (days.isEmpty()) tasks.add(obj("description", s, "dueOffset", 7L * (tasks.size() + 1)));
                else habits.add(obj("description", s, "dayOfWeek", days.stream().map(d -> d.name().substring(0, 3)).collect(Collectors.joining(","))));
            }
        }
        String message = habits.size() + " habit(s) and " + tasks.size() + " task(s) from " + dreams.size() + " dream(s)";
        return c.ok(obj("habits", habits, "tasks", tasks, "note", String.join("\n", dreams), "message", message));
    }

    private static Set<DayOfWeek> daysIn(String s) {
        Set<DayOfWeek> days = EnumSet.noneOf(DayOfWeek.class);
        if (s.matches(".*\\b(daily|every ?day|each day|every morning|every night|every evening)\\b.*")) return EnumSet.allOf(DayOfWeek.class);
        if (s.matches(".*\\bweekdays?\\b.*")) days.addAll(EnumSet.range(DayOfWeek.MONDAY, DayOfWeek.FRIDAY));
        if (s.matches(".*\\bweekends?\\b.*")) days.addAll(EnumSet.of(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY));
        for (DayOfWeek d : DayOfWeek.values()) {
            String name = d.name().toLowerCase(Locale.ROOT);
            if (s.matches(".*\\b(" + name + "s?|" + name.substring(0, 3) + ")\\b.*")) days.add(d);
        }
        return days;
    }

    // ---------------------------------------------------------------- catalogs

    Object discovers(Call c) {
        List<JsonObject> all = store.discoverDreams.values().stream().map(d -> discoverDto(c, d)).toList();
        Map<String, Object> sets = new LinkedHashMap<>();
        sets.put("New", set(all.stream().sorted(Comparator.comparingLong((JsonObject d) -> seq(d)).reversed()).limit(10).toList()));
        sets.put("Popular", set(all.stream().sorted(Comparator.comparingLong((JsonObject d) -> Json.lng(d.getAsJsonObject("dream"), "referenceCount")).reversed()).limit(10).toList()));
        for (String name : DISCOVER_SETS)
            sets.put(name, set(all.stream().filter(d -> name.equalsIgnoreCase(Json.str(d.getAsJsonObject("dream"), "category"))).toList()));
        sets.put("All", set(all));
        return c.ok(sets);
    }

    private static long seq(JsonObject discoverDream) { return Json.lng(discoverDream.getAsJsonObject("dream"), "seq"); }

    private static JsonObject set(List<JsonObject> dreams) { return obj("dreamsCount", dreams.size(), "dreams", dreams); }

    /** A catalog entry with its live reference count: how many users' goals were taken from it. */
    private JsonObject discoverDto(Call c, JsonObject entry) {
        JsonObject d = entry.deepCopy();
        JsonObject dream = d.getAsJsonObject("dream");
        long seq = Json.lng(dream, "seq");
        long refs = store.users.values().stream().filter(u -> !u.deleted).flatMap(u -> u.dreams.values().stream())
                .filter(x -> Long.valueOf(seq).equals(Json.lng(x, "discoverDreamSeq"))).count();
        dream.addProperty("referenceCount", refs);
        for (String list : List.of("dreamTags", "habits", "tasks", "milestones")) {
            Json.fill(d, list, List.of());
            d.addProperty(list + "Count", d.getAsJsonArray(list).size());
        }
        return d;
    }

    Object curated(Call c) {
        List<JsonObject> all = new ArrayList<>(store.curatedPosts.values());
        return c.page(all, 0, all.size(), p -> p);
    }

    Object profileTags(Call c) {
        List<JsonObject> all = store.profileTags.entrySet().stream().map(e -> obj("category", e.getKey(), "tags", e.getValue())).toList();
        return c.page(all, 0, all.size(), t -> t);
    }
}

// Stand-in for the app's REST backend (a stand-in for this machine): the user's own planner data.
// Goal/todo sync (TodoRemoteDataSource v2 and GoalRemoteDataSource v1), dream privacy, diary sync
// (DiaryRemoteDataSource), the older item and item-history lists (ManualRemoteDataSource,
// HistoryRemoteDataSource) and bookmarked quotes (QuoteRemoteDataSource).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static backend.Json.obj;

final class Planner {
    /** The collections of the v2 sync and the fields that key their items. */
    private static final Map<String, String[]> TODO_KEYS = new LinkedHashMap<>();
    static {
        TODO_KEYS.put("goals", new String[]{"goalId"});
        TODO_KEYS.put("todos", new String[]{"todoId"});
        TODO_KEYS.put("todoStatuses", new String[]{"todoId", "date"});
        TODO_KEYS.put("streakStatuses", new String[]{"streakType", "date"});
        TODO_KEYS.put("taskRoutines", new String[]{"routineId"});
        TODO_KEYS.put("daysRoutines", new String[]{"routineId"});
        TODO_KEYS.put("frequencyRoutines", new String[]{"routineId"});
    }

    private final Store store;

    Planner(Store store) { this.store = store; }

    /** Goals the user keeps (not deleted), across both sync generations. */
    static long dreamCount(Store.User u) {
        long v2 = u.todo.getOrDefault("goals", Map.of()).values().stream().filter(g -> !Json.has(g, "offlineDeletedAt")).count();
        return v2 + u.dreams.size();
    }

    /** Last write wins, judged by offlineUpdatedAt ("yyyy-MM-dd HH:mm:ss" text sorts in time order). */
    private static boolean newer(JsonObject incoming, JsonObject stored) {
        if (stored == null) return true;
        String a = Json.str(incoming, "offlineUpdatedAt"), b = Json.str(stored, "offlineUpdatedAt");
        return a == null || b == null || a.compareTo(b) >= 0;
    }

    private static String key(Call c, JsonObject item, String... fields) {
        StringBuilder k = new StringBuilder();
        for (String f : fields) k.append(k.length() == 0 ? "" : "|").append(c.need(item, f));
        return k.toString();
    }

    // ---------------------------------------------------------------- todo sync (v2)

    Object todoSync(Call c) { return c.ok(todoState(c.me)); }

    Object todoSyncMerge(Call c) {
        JsonObject b = c.body();
        TODO_KEYS.forEach((name, keys) -> {
            Map<String, JsonObject> stored = c.me.todo.computeIfAbsent(name, k -> new LinkedHashMap<>());
            for (JsonObject item : Json.objs(b, name)) {
                String k = key(c, item, keys);
                if (newer(item, stored.get(k))) stored.put(k, item.deepCopy());
            }
        });
        return c.ok(todoState(c.me));
    }

    private static JsonObject todoState(Store.User u) {
        JsonObject out = new JsonObject();
        TODO_KEYS.keySet().forEach(name -> out.add(name, Json.el(new ArrayList<>(u.todo.getOrDefault(name, Map.of()).values()))));
        return out;
    }

    // ---------------------------------------------------------------- goal sync (v1: dreams with habits and tasks)

    Object goalSync(Call c) {
        JsonObject b = c.body();
        Store.User u = c.me;
        for (JsonObject d : Json.objs(b, "deletedDreams")) {
            String id = c.need(d, "offlineDreamId");
            u.deletedDreams.add(id);
            u.dreams.remove(id);
            u.habits.values().removeIf(h -> {
                boolean gone = id.equals(Json.str(h, "offlineDreamId"));
                if (gone) u.deletedHabits.add(Json.str(h, "offlineHabitId"));
                return gone;
            });
            u.tasks.values().removeIf(t -> {
                boolean gone = id.equals(Json.str(t, "offlineDreamId"));
                if (gone) u.deletedTasks.add(Json.str(t, "offlineTaskId"));
                return gone;
            });
        }
        for (JsonObject h : Json.objs(b, "deletedHabits")) {
            String id = c.need(h, "offlineHabitId");
            u.deletedHabits.add(id);
            u.habits.remove(id);
        }
        for (JsonObject t : Json.objs(b, "deletedTasks")) {
            String id = c.need(t, "offlineTaskId");
            u.deletedTasks.add(id);
            u.tasks.remove(id);
        }
        u.dailyStatuses.values().removeIf(s -> !u.habits.containsKey(Json.str(s, "offlineHabitId")));
        for (JsonObject goal : Json.objs(b, "dreams")) {
            String dreamId = c.need(goal, "offlineDreamId");
            if (u.deletedDreams.contains(dreamId)) continue; // a deleted dream stays deleted
            JsonObject dream = Json.has(goal, "dream") ? goal.getAsJsonObject("dream").deepCopy() : new JsonObject();
            dream.addProperty("offlineDreamId", dreamId);
            Json.fill(dream, "ascOrder", 0);
            if (newer(dream, u.dreams.get(dreamId))) u.dreams.put(dreamId, dream);
            for (JsonObject h : Json.objs(goal, "habits")) {
                String habitId = c.need(h, "offlineHabitId");
                if (u.deletedHabits.contains(habitId)) continue;
                JsonObject habit = h.deepCopy();
                JsonArray statuses = habit.has("dailyStatuses") && habit.get("dailyStatuses").isJsonArray() ? habit.getAsJsonArray("dailyStatuses") : new JsonArray();
                habit.remove("dailyStatuses");
                habit.addProperty("offlineDreamId", dreamId);
                Json.fill(habit, "ascOrder", 0);
                if (newer(habit, u.habits.get(habitId))) u.habits.put(habitId, habit);
                for (JsonElement e : statuses) {
                    JsonObject s = e.getAsJsonObject().deepCopy();
                    s.addProperty("offlineHabitId", habitId);
                    s.addProperty("offlineDreamId", dreamId);
                    Json.fill(s, "offlineCreatedAt", c.now());
                    Json.fill(s, "offlineUpdatedAt", c.now());
                    String k = habitId + "|" + c.need(s, "date");
                    if (newer(s, u.dailyStatuses.get(k))) u.dailyStatuses.put(k, s);
                }
            }
            for (JsonObject t : Json.objs(goal, "tasks")) {
                String taskId = c.need(t, "offlineTaskId");
                if (u.deletedTasks.contains(taskId)) continue;
                JsonObject task = t.deepCopy();
                task.addProperty("offlineDreamId", dreamId);
                Json.fill(task, "ascOrder", 0);
                if (newer(task, u.tasks.get(taskId))) u.tasks.put(taskId, task);
            }
        }
        List<JsonObject> dreams = new ArrayList<>();
        for (JsonObject dream : u.dreams.values()) {
            String id = Json.str(dream, "offlineDreamId");
            List<JsonObject> habits = new ArrayList<>();
            for (JsonObject h : u.habits.values()) {
                if (!id.equals(Json.str(h, "offlineDreamId"))) continue;
                JsonObject habit = h.deepCopy();
                String habitId = Json.str(h, "offlineHabitId");
                habit.add("dailyStatuses", Json.el(u.dailyStatuses.values().stream().filter(s -> habitId.equals(Json.str(s, "offlineHabitId"))).toList()));
                habits.add(habit);
            }
            List<JsonObject> tasks = u.tasks.values().stream().filter(t -> id.equals(Json.str(t, "offlineDreamId"))).toList();
            dreams.add(obj("dream", dream, "habitsCount", habits.size(), "habits", habits, "tasksCount", tasks.size(), "tasks", tasks,
                    "milestonesCount", 0, "milestones", List.of()));
        }
        return c.ok(obj("dreamsCount", dreams.size(), "deletedDreams", u.deletedDreams, "deletedHabits", u.deletedHabits,
                "deletedTasks", u.deletedTasks, "dreams", dreams));
    }

    Object dreamPrivacy(Call c) {
        List<JsonObject> changed = new ArrayList<>();
        for (JsonObject p : Json.objs(c.body(), "dreams")) {
            String id = c.need(p, "offlineDreamId");
            // the same dreams as the v2 sync's goals
            JsonObject dream = c.me.dreams.containsKey(id) ? c.me.dreams.get(id) : c.me.todo.getOrDefault("goals", Map.of()).get(id);
            if (dream == null) continue;
            dream.addProperty("isPrivate", Boolean.TRUE.equals(Json.bool(p, "isPrivate")));
            dream.addProperty("offlineUpdatedAt", Store.firstNonBlank(Json.str(p, "offlineUpdatedAt"), c.now()));
            changed.add(obj("offlineDreamId", id, "isPrivate", Json.bool(dream, "isPrivate"),
                    "offlineUpdatedAt", Json.str(dream, "offlineUpdatedAt")));
        }
        return c.page(changed, 0, changed.size(), x -> x);
    }

    // ---------------------------------------------------------------- diary

    Object diarySync(Call c) {
        for (JsonObject e : Json.objs(c.body(), "diaryEntries")) {
            String id = c.need(e, "diaryEntryId");
            if (newer(e, c.me.diary.get(id))) c.me.diary.put(id, e.deepCopy());
        }
        return c.ok(obj("diaryEntries", new ArrayList<>(c.me.diary.values())));
    }

    // ---------------------------------------------------------------- older item lists (raw JSON lists)

    Object histories(Call c) { return Json.el(new ArrayList<>(c.me.histories.values())); }

    Object uploadHistories(Call c) { return upsertList(c, c.me.histories, "legacyHistory"); }

    Object manualItems(Call c) { return Json.el(new ArrayList<>(c.me.manualItems.values())); }

    Object uploadManualItems(Call c) { return upsertList(c, c.me.manualItems, "legacyItem"); }

    private Object upsertList(Call c, Map<Long, JsonObject> into, String counter) {
        JsonElement body = c.json();
        if (!body.isJsonArray()) throw Call.fail(400, "a JSON list is expected");
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            Long id = Json.lng(item, "id");
            if (id == null) id = store.next(counter);
            else store.seen(counter, id);
            item.addProperty("id", id);
            item.addProperty("idowner", c.me.seq);
            into.put(id, item);
        }
        return c.ok(null);
    }

    // ---------------------------------------------------------------- quote bookmarks

    Object quotes(Call c) {
        List<JsonObject> all = c.me.quotes.values().stream().filter(q -> !Json.bool(q, "isDeleted")).toList();
        return c.page(all, 0, all.size(), q -> q);
    }

    Object addQuote(Call c) {
        JsonObject b = c.body();
        String author = c.need(b, "author"), text = c.need(b, "description");
        JsonObject same = c.me.quotes.values().stream().filter(q -> !Json.bool(q, "isDeleted")
                && author.equals(Json.str(q, "author")) && text.equals(Json.str(q, "description"))).findFirst().orElse(null);
        if (same != null) return c.ok(same);
        long seq = store.next("quote");
        JsonObject q = obj("quoteBookmarkSeq", seq, "author", author, "description", text, "isDeleted", false);
        c.me.quotes.put(seq, q);
        return c.ok(q);
    }

    Object deleteQuote(Call c) {
        JsonObject q = c.me.quotes.get(c.needLong(c.body(), "quoteBookmarkSeq"));
        if (q == null || Objects.equals(Json.bool(q, "isDeleted"), true)) throw Call.fail(404, "no such bookmark");
        q.addProperty("isDeleted", true);
        return c.ok(q);
    }
}

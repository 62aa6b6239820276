package com.calsazo.data.global.local;

import a5.b_2;

import android.content.Context;

import androidx.room.k_2;
import androidx.room.n0_2;
import androidx.room.o0_2;
import androidx.room.v_2;

import com.calsazo.data.feature.auth.local.AuthLocalDataSource;
import com.calsazo.data.feature.auth.local.AuthLocalDataSource_Impl;
import com.calsazo.data.feature.diary.local.DiaryLocalDataSource;
import com.calsazo.data.feature.diary.local.DiaryLocalDataSource_Impl;
import com.calsazo.data.feature.post.local.SearchLocalDataSource;
import com.calsazo.data.feature.post.local.SearchLocalDataSource_Impl;
import com.calsazo.data.feature.quote.local.QuoteLocalDataSource;
import com.calsazo.data.feature.quote.local.QuoteLocalDataSource_Impl;
import com.calsazo.data.feature.reminder.local.ReminderLocalDataSource;
import com.calsazo.data.feature.reminder.local.ReminderLocalDataSource_Impl;
import com.calsazo.data.feature.todo.local.TodoLocalDataSource;
import com.calsazo.data.feature.todo.local.TodoLocalDataSource_Impl;
import com.calsazo.data.feature.user.local.UserLocalDataSource;
import com.calsazo.data.feature.user.local.UserLocalDataSource_Impl;

import j.t0_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import p8.l_2;

import sl.g0_2;

import x4.a_2;
import x4.e_2;

import z4.c_2;

/**
 * This database holds eleven tables and hands out seven data sources, each created on first
 * request.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalsazoDatabase_Impl extends CalsazoDatabase {
  // volatile is what makes the unlocked read in the getter sound: without it, a thread could see
  // the reference before the constructor's writes. The field stays null until
  // getAuthLocalDataSource first runs.
  private volatile AuthLocalDataSource _authLocalDataSource;

  private volatile UserLocalDataSource _userLocalDataSource;

  private volatile QuoteLocalDataSource _quoteLocalDataSource;

  private volatile ReminderLocalDataSource _reminderLocalDataSource;

  private volatile TodoLocalDataSource _todoLocalDataSource;

  private volatile SearchLocalDataSource _searchLocalDataSource;

  private volatile DiaryLocalDataSource _diaryLocalDataSource;

  // Builds the open helper that creates, opens and validates the schema.
  @Override
  public final z4.e_2 g(k_2 config) {
    // All schema work goes through this anonymous callback. The two hash strings after it are
    // passed unchanged, and the first must equal the identity_hash value written in a(db).
    final o0_2 _openCallback = new o0_2(config, new n0_2(12) {
      // Creates all tables.
      @Override
      public final void a(b_2 db) {
        // IF NOT EXISTS lets this step run against a file that already holds some of these tables
        // without failing.
        db.w("CREATE TABLE IF NOT EXISTS `token` (`id` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `accessTokenExpiredAt` TEXT NOT NULL, `refreshTokenExpiredAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.w("CREATE TABLE IF NOT EXISTS `user` (`seq` INTEGER NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `ssoId` TEXT NOT NULL, `email` TEXT NOT NULL, `nickname` TEXT NOT NULL, `image` TEXT NOT NULL, `biography` TEXT NOT NULL, `tags` TEXT NOT NULL, `morningReminderTime` TEXT NOT NULL, `eveningReminderTime` TEXT NOT NULL, `isMorningReminderActive` INTEGER NOT NULL, `isEveningReminderActive` INTEGER NOT NULL, `isPrivateAccount` INTEGER NOT NULL, `offlineUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`seq`))");
        db.w("CREATE TABLE IF NOT EXISTS `quote` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `author` TEXT NOT NULL, `priority` INTEGER NOT NULL, `readAlready` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.w("CREATE TABLE IF NOT EXISTS `reminderitem` (`id` INTEGER NOT NULL, `itemIdLocal` TEXT NOT NULL, `itemIdItemLocal` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `type` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `dateTime` TEXT NOT NULL, `title` TEXT NOT NULL, `contents` TEXT NOT NULL, `isRepeat` INTEGER NOT NULL, `interval` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.w("CREATE TABLE IF NOT EXISTS `goal` (`goalId` TEXT NOT NULL, `accomplishedAt` TEXT, `ascOrder` INTEGER NOT NULL, `description` TEXT NOT NULL, `dueDate` TEXT, `encouragingMessage` TEXT NOT NULL, `goalCategory` TEXT NOT NULL, `image` TEXT NOT NULL, `note` TEXT NOT NULL, `originType` TEXT NOT NULL, `reminderAt` TEXT, `startDate` TEXT NOT NULL, `textColor` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `offlineCreatedAt` TEXT NOT NULL, `offlineDeletedAt` TEXT, `offlineUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`goalId`))");
        db.w("CREATE TABLE IF NOT EXISTS `todo` (`todoId` TEXT NOT NULL, `parentGoalId` TEXT NOT NULL, `routineType` TEXT NOT NULL, `ascOrder` INTEGER NOT NULL, `ascOrderInGoal` INTEGER NOT NULL, `description` TEXT NOT NULL, `completionEndDate` TEXT, `note` TEXT NOT NULL, `color` TEXT NOT NULL, `intervalReminderTimes` TEXT NOT NULL, `oneTimeReminderAt` TEXT, `accomplishedAt` TEXT, `offlineCreatedAt` TEXT NOT NULL, `offlineDeletedAt` TEXT, `offlineUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`todoId`))");
        db.w("CREATE TABLE IF NOT EXISTS `routine` (`routineId` TEXT NOT NULL, `parentTodoId` TEXT NOT NULL, `routineType` TEXT NOT NULL, `date` TEXT, `startDate` TEXT, `endDate` TEXT, `daysOfWeek` TEXT, `frequencyPerDay` INTEGER, `frequencyPerWeek` INTEGER, `offlineCreatedAt` TEXT NOT NULL, `offlineDeletedAt` TEXT, `offlineUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`routineId`))");
        db.w("CREATE TABLE IF NOT EXISTS `todo_status` (`date` TEXT NOT NULL, `parentTodoId` TEXT NOT NULL, `checkCount` INTEGER NOT NULL, `isSkip` INTEGER NOT NULL, `hasStreakContinued` INTEGER NOT NULL, `hasStreakIncreased` INTEGER NOT NULL, `offlineCreatedAt` TEXT NOT NULL, `offlineUpdatedAt` TEXT NOT NULL, `offlineDeletedAt` TEXT, PRIMARY KEY(`date`, `parentTodoId`))");
        // Only date is the key here, so a date holds a single streak row whatever its streakType.
        db.w("CREATE TABLE IF NOT EXISTS `streak_status` (`date` TEXT NOT NULL, `streakType` TEXT NOT NULL, `isActiveHabitExist` INTEGER NOT NULL, `isThisDayContinue` INTEGER NOT NULL, `isStreak` INTEGER NOT NULL, `offlineDeletedAt` TEXT, `offlineCreatedAt` TEXT NOT NULL, `offlineUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`date`))");
        // Keyed by keyword, so a keyword is stored at most once.
        db.w("CREATE TABLE IF NOT EXISTS `recent_search` (`keyword` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
        db.w("CREATE TABLE IF NOT EXISTS `diary` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `imageUrls` TEXT NOT NULL, `mood` TEXT NOT NULL, `emojiSkin` TEXT NOT NULL, `paperSkin` TEXT NOT NULL, `fontStyle` TEXT NOT NULL, `proudContent` TEXT NOT NULL, `notProudContent` TEXT NOT NULL, `randomQuestion` TEXT NOT NULL, `randomContent` TEXT NOT NULL, `notes` TEXT NOT NULL, `offlineCreatedAt` TEXT NOT NULL, `offlineDeletedAt` TEXT, `offlineUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity_hash row always uses id 42, so INSERT OR REPLACE overwrites that one row
        // rather than adding another. This string must stay identical to the first hash passed to
        // the open callback after the anonymous class.
        db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3af3caf58aaf83785a75de2dc3887ae9')");
      }

      // Drops all tables.
      @Override
      public final void b(b_2 db) {
        // IF EXISTS keeps each drop from failing when the table is already gone. These are the
        // eleven created tables; room_master_table is left in place.
        db.w("DROP TABLE IF EXISTS `token`");
        db.w("DROP TABLE IF EXISTS `user`");
        db.w("DROP TABLE IF EXISTS `quote`");
        db.w("DROP TABLE IF EXISTS `reminderitem`");
        db.w("DROP TABLE IF EXISTS `goal`");
        db.w("DROP TABLE IF EXISTS `todo`");
        db.w("DROP TABLE IF EXISTS `routine`");
        db.w("DROP TABLE IF EXISTS `todo_status`");
        db.w("DROP TABLE IF EXISTS `streak_status`");
        db.w("DROP TABLE IF EXISTS `recent_search`");
        db.w("DROP TABLE IF EXISTS `diary`");
        // Each entry is reached only through getClass(), which throws NullPointerException for a
        // null entry. No callback method is invoked when the tables are dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      // Runs the callbacks after the tables are created.
      @Override
      public final void c(b_2 db) {
        // As in the drop step, entries are touched only through getClass(), and no method is
        // called on them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      // Keeps the opened database and notifies the callbacks.
      @Override
      public final void d(b_2 db) {
        // The field is assigned before t(db) and the callbacks run, so anything they reach through
        // mDatabase already refers to this connection.
        mDatabase = db;
        t(db);
        // Callbacks receive a(db) in list order. The size is read once, so the list is expected
        // not to change while the loop runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public final void e() {
      }

      // Runs after a migration.
      @Override
      public final void f(b_2 db) {
        l_2.u(db);
      }

      // Checks every table against the schema the entities expect.
      @Override
      public final t0_2 g(b_2 db) {
        final HashMap<String, a_2> _columnsToken = new HashMap<String, a_2>(5);
        // Each expected map has to match its CREATE statement column for column: same name, same
        // declared type, and the last argument true exactly where the column is NOT NULL. A column
        // added to a CREATE statement without an entry here makes validation of that table fail.
        _columnsToken.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
        _columnsToken.put("accessToken", new a_2(0, 1, "accessToken", "TEXT", null, true));
        _columnsToken.put("refreshToken", new a_2(0, 1, "refreshToken", "TEXT", null, true));
        _columnsToken.put("accessTokenExpiredAt", new a_2(0, 1, "accessTokenExpiredAt", "TEXT", null, true));
        _columnsToken.put("refreshTokenExpiredAt", new a_2(0, 1, "refreshTokenExpiredAt", "TEXT", null, true));
        final HashSet _foreignKeysToken = new HashSet<>(0);
        final HashSet _indicesToken = new HashSet<>(0);
        final e_2 _infoToken = new e_2("token", _columnsToken, _foreignKeysToken, _indicesToken);
        final e_2 _existingToken = e_2.a(db, "token");
        if (!_infoToken.equals(_existingToken)) {
          // The message gives the table, the entity class it maps to, and the expected and found
          // descriptions. Returning false here stops validation at this table.
          return new t0_2(false, "token(com.calsazo.data.feature.auth.local.TokenEntity).\n"
                  + " Expected:\n" + _infoToken + "\n"
                  + " Found:\n" + _existingToken, 2);
        }
        final HashMap<String, a_2> _columnsUser = new HashMap<String, a_2>(15);
        _columnsUser.put("seq", new a_2(1, 1, "seq", "INTEGER", null, true));
        _columnsUser.put("userId", new a_2(0, 1, "userId", "TEXT", null, true));
        _columnsUser.put("type", new a_2(0, 1, "type", "TEXT", null, true));
        _columnsUser.put("ssoId", new a_2(0, 1, "ssoId", "TEXT", null, true));
        _columnsUser.put("email", new a_2(0, 1, "email", "TEXT", null, true));
        _columnsUser.put("nickname", new a_2(0, 1, "nickname", "TEXT", null, true));
        _columnsUser.put("image", new a_2(0, 1, "image", "TEXT", null, true));
        _columnsUser.put("biography", new a_2(0, 1, "biography", "TEXT", null, true));
        _columnsUser.put("tags", new a_2(0, 1, "tags", "TEXT", null, true));
        _columnsUser.put("morningReminderTime", new a_2(0, 1, "morningReminderTime", "TEXT", null, true));
        _columnsUser.put("eveningReminderTime", new a_2(0, 1, "eveningReminderTime", "TEXT", null, true));
        _columnsUser.put("isMorningReminderActive", new a_2(0, 1, "isMorningReminderActive", "INTEGER", null, true));
        _columnsUser.put("isEveningReminderActive", new a_2(0, 1, "isEveningReminderActive", "INTEGER", null, true));
        _columnsUser.put("isPrivateAccount", new a_2(0, 1, "isPrivateAccount", "INTEGER", null, true));
        _columnsUser.put("offlineUpdatedAt", new a_2(0, 1, "offlineUpdatedAt", "TEXT", null, true));
        final HashSet _foreignKeysUser = new HashSet<>(0);
        final HashSet _indicesUser = new HashSet<>(0);
        final e_2 _infoUser = new e_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final e_2 _existingUser = e_2.a(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new t0_2(false, "user(com.calsazo.data.feature.user.local.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser, 2);
        }
        final HashMap<String, a_2> _columnsQuote = new HashMap<String, a_2>(5);
        _columnsQuote.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
        _columnsQuote.put("description", new a_2(0, 1, "description", "TEXT", null, true));
        _columnsQuote.put("author", new a_2(0, 1, "author", "TEXT", null, true));
        _columnsQuote.put("priority", new a_2(0, 1, "priority", "INTEGER", null, true));
        _columnsQuote.put("readAlready", new a_2(0, 1, "readAlready", "INTEGER", null, true));
        final HashSet _foreignKeysQuote = new HashSet<>(0);
        final HashSet _indicesQuote = new HashSet<>(0);
        final e_2 _infoQuote = new e_2("quote", _columnsQuote, _foreignKeysQuote, _indicesQuote);
        final e_2 _existingQuote = e_2.a(db, "quote");
        if (!_infoQuote.equals(_existingQuote)) {
          return new t0_2(false, "quote(com.calsazo.data.feature.quote.local.QuoteEntity).\n"
                  + " Expected:\n" + _infoQuote + "\n"
                  + " Found:\n" + _existingQuote, 2);
        }
        final HashMap<String, a_2> _columnsReminderItem = new HashMap<String, a_2>(11);
        _columnsReminderItem.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
        _columnsReminderItem.put("itemIdLocal", new a_2(0, 1, "itemIdLocal", "TEXT", null, true));
        _columnsReminderItem.put("itemIdItemLocal", new a_2(0, 1, "itemIdItemLocal", "TEXT", null, true));
        _columnsReminderItem.put("deleted", new a_2(0, 1, "deleted", "INTEGER", null, true));
        _columnsReminderItem.put("type", new a_2(0, 1, "type", "TEXT", null, true));
        _columnsReminderItem.put("isEnabled", new a_2(0, 1, "isEnabled", "INTEGER", null, true));
        _columnsReminderItem.put("dateTime", new a_2(0, 1, "dateTime", "TEXT", null, true));
        _columnsReminderItem.put("title", new a_2(0, 1, "title", "TEXT", null, true));
        _columnsReminderItem.put("contents", new a_2(0, 1, "contents", "TEXT", null, true));
        _columnsReminderItem.put("isRepeat", new a_2(0, 1, "isRepeat", "INTEGER", null, true));
        _columnsReminderItem.put("interval", new a_2(0, 1, "interval", "INTEGER", null, true));
        final HashSet _foreignKeysReminderItem = new HashSet<>(0);
        final HashSet _indicesReminderItem = new HashSet<>(0);
        final e_2 _infoReminderItem = new e_2("reminderitem", _columnsReminderItem, _foreignKeysReminderItem, _indicesReminderItem);
        final e_2 _existingReminderItem = e_2.a(db, "reminderitem");
        if (!_infoReminderItem.equals(_existingReminderItem)) {
          return new t0_2(false, "reminderitem(com.calsazo.data.feature.reminder.local.ReminderItemEntity).\n"
                  + " Expected:\n" + _infoReminderItem + "\n"
                  + " Found:\n" + _existingReminderItem, 2);
        }
        final HashMap<String, a_2> _columnsGoal = new HashMap<String, a_2>(17);
        _columnsGoal.put("goalId", new a_2(1, 1, "goalId", "TEXT", null, true));
        // accomplishedAt, dueDate and reminderAt pass false because their CREATE columns lack NOT
        // NULL. Every other goal column passes true.
        _columnsGoal.put("accomplishedAt", new a_2(0, 1, "accomplishedAt", "TEXT", null, false));
        _columnsGoal.put("ascOrder", new a_2(0, 1, "ascOrder", "INTEGER", null, true));
        _columnsGoal.put("description", new a_2(0, 1, "description", "TEXT", null, true));
        _columnsGoal.put("dueDate", new a_2(0, 1, "dueDate", "TEXT", null, false));
        _columnsGoal.put("encouragingMessage", new a_2(0, 1, "encouragingMessage", "TEXT", null, true));
        _columnsGoal.put("goalCategory", new a_2(0, 1, "goalCategory", "TEXT", null, true));
        _columnsGoal.put("image", new a_2(0, 1, "image", "TEXT", null, true));
        _columnsGoal.put("note", new a_2(0, 1, "note", "TEXT", null, true));
        _columnsGoal.put("originType", new a_2(0, 1, "originType", "TEXT", null, true));
        _columnsGoal.put("reminderAt", new a_2(0, 1, "reminderAt", "TEXT", null, false));
        _columnsGoal.put("startDate", new a_2(0, 1, "startDate", "TEXT", null, true));
        _columnsGoal.put("textColor", new a_2(0, 1, "textColor", "TEXT", null, true));
        _columnsGoal.put("backgroundColor", new a_2(0, 1, "backgroundColor", "TEXT", null, true));
        _columnsGoal.put("offlineCreatedAt", new a_2(0, 1, "offlineCreatedAt", "TEXT", null, true));
        _columnsGoal.put("offlineDeletedAt", new a_2(0, 1, "offlineDeletedAt", "TEXT", null, false));
        _columnsGoal.put("offlineUpdatedAt", new a_2(0, 1, "offlineUpdatedAt", "TEXT", null, true));
        final HashSet _foreignKeysGoal = new HashSet<>(0);
        final HashSet _indicesGoal = new HashSet<>(0);
        final e_2 _infoGoal = new e_2("goal", _columnsGoal, _foreignKeysGoal, _indicesGoal);
        final e_2 _existingGoal = e_2.a(db, "goal");
        if (!_infoGoal.equals(_existingGoal)) {
          return new t0_2(false, "goal(com.calsazo.data.feature.todo.local.GoalEntity).\n"
                  + " Expected:\n" + _infoGoal + "\n"
                  + " Found:\n" + _existingGoal, 2);
        }
        final HashMap<String, a_2> _columnsTodo = new HashMap<String, a_2>(15);
        _columnsTodo.put("todoId", new a_2(1, 1, "todoId", "TEXT", null, true));
        _columnsTodo.put("parentGoalId", new a_2(0, 1, "parentGoalId", "TEXT", null, true));
        _columnsTodo.put("routineType", new a_2(0, 1, "routineType", "TEXT", null, true));
        _columnsTodo.put("ascOrder", new a_2(0, 1, "ascOrder", "INTEGER", null, true));
        _columnsTodo.put("ascOrderInGoal", new a_2(0, 1, "ascOrderInGoal", "INTEGER", null, true));
        _columnsTodo.put("description", new a_2(0, 1, "description", "TEXT", null, true));
        _columnsTodo.put("completionEndDate", new a_2(0, 1, "completionEndDate", "TEXT", null, false));
        _columnsTodo.put("note", new a_2(0, 1, "note", "TEXT", null, true));
        _columnsTodo.put("color", new a_2(0, 1, "color", "TEXT", null, true));
        _columnsTodo.put("intervalReminderTimes", new a_2(0, 1, "intervalReminderTimes", "TEXT", null, true));
        _columnsTodo.put("oneTimeReminderAt", new a_2(0, 1, "oneTimeReminderAt", "TEXT", null, false));
        _columnsTodo.put("accomplishedAt", new a_2(0, 1, "accomplishedAt", "TEXT", null, false));
        _columnsTodo.put("offlineCreatedAt", new a_2(0, 1, "offlineCreatedAt", "TEXT", null, true));
        _columnsTodo.put("offlineDeletedAt", new a_2(0, 1, "offlineDeletedAt", "TEXT", null, false));
        _columnsTodo.put("offlineUpdatedAt", new a_2(0, 1, "offlineUpdatedAt", "TEXT", null, true));
        final HashSet _foreignKeysTodo = new HashSet<>(0);
        final HashSet _indicesTodo = new HashSet<>(0);
        final e_2 _infoTodo = new e_2("todo", _columnsTodo, _foreignKeysTodo, _indicesTodo);
        final e_2 _existingTodo = e_2.a(db, "todo");
        if (!_infoTodo.equals(_existingTodo)) {
          return new t0_2(false, "todo(com.calsazo.data.feature.todo.local.TodoEntity).\n"
                  + " Expected:\n" + _infoTodo + "\n"
                  + " Found:\n" + _existingTodo, 2);
        }
        final HashMap<String, a_2> _columnsRoutine = new HashMap<String, a_2>(12);
        _columnsRoutine.put("routineId", new a_2(1, 1, "routineId", "TEXT", null, true));
        _columnsRoutine.put("parentTodoId", new a_2(0, 1, "parentTodoId", "TEXT", null, true));
        _columnsRoutine.put("routineType", new a_2(0, 1, "routineType", "TEXT", null, true));
        _columnsRoutine.put("date", new a_2(0, 1, "date", "TEXT", null, false));
        _columnsRoutine.put("startDate", new a_2(0, 1, "startDate", "TEXT", null, false));
        _columnsRoutine.put("endDate", new a_2(0, 1, "endDate", "TEXT", null, false));
        _columnsRoutine.put("daysOfWeek", new a_2(0, 1, "daysOfWeek", "TEXT", null, false));
        _columnsRoutine.put("frequencyPerDay", new a_2(0, 1, "frequencyPerDay", "INTEGER", null, false));
        _columnsRoutine.put("frequencyPerWeek", new a_2(0, 1, "frequencyPerWeek", "INTEGER", null, false));
        _columnsRoutine.put("offlineCreatedAt", new a_2(0, 1, "offlineCreatedAt", "TEXT", null, true));
        _columnsRoutine.put("offlineDeletedAt", new a_2(0, 1, "offlineDeletedAt", "TEXT", null, false));
        _columnsRoutine.put("offlineUpdatedAt", new a_2(0, 1, "offlineUpdatedAt", "TEXT", null, true));
        final HashSet _foreignKeysRoutine = new HashSet<>(0);
        final HashSet _indicesRoutine = new HashSet<>(0);
        final e_2 _infoRoutine = new e_2("routine", _columnsRoutine, _foreignKeysRoutine, _indicesRoutine);
        final e_2 _existingRoutine = e_2.a(db, "routine");
        if (!_infoRoutine.equals(_existingRoutine)) {
          return new t0_2(false, "routine(com.calsazo.data.feature.todo.local.RoutineEntity).\n"
                  + " Expected:\n" + _infoRoutine + "\n"
                  + " Found:\n" + _existingRoutine, 2);
        }
        // The first argument follows the column's position in the composite key. It is 1 for date
        // and 2 for parentTodoId, the order of PRIMARY KEY(`date`, `parentTodoId`). Columns
        // outside the key get 0, as they do in every other table.
        final HashMap<String, a_2> _columnsTodoStatus = new HashMap<String, a_2>(9);
        _columnsTodoStatus.put("date", new a_2(1, 1, "date", "TEXT", null, true));
        _columnsTodoStatus.put("parentTodoId", new a_2(2, 1, "parentTodoId", "TEXT", null, true));
        _columnsTodoStatus.put("checkCount", new a_2(0, 1, "checkCount", "INTEGER", null, true));
        _columnsTodoStatus.put("isSkip", new a_2(0, 1, "isSkip", "INTEGER", null, true));
        _columnsTodoStatus.put("hasStreakContinued", new a_2(0, 1, "hasStreakContinued", "INTEGER", null, true));
        _columnsTodoStatus.put("hasStreakIncreased", new a_2(0, 1, "hasStreakIncreased", "INTEGER", null, true));
        _columnsTodoStatus.put("offlineCreatedAt", new a_2(0, 1, "offlineCreatedAt", "TEXT", null, true));
        _columnsTodoStatus.put("offlineUpdatedAt", new a_2(0, 1, "offlineUpdatedAt", "TEXT", null, true));
        _columnsTodoStatus.put("offlineDeletedAt", new a_2(0, 1, "offlineDeletedAt", "TEXT", null, false));
        final HashSet _foreignKeysTodoStatus = new HashSet<>(0);
        final HashSet _indicesTodoStatus = new HashSet<>(0);
        final e_2 _infoTodoStatus = new e_2("todo_status", _columnsTodoStatus, _foreignKeysTodoStatus, _indicesTodoStatus);
        final e_2 _existingTodoStatus = e_2.a(db, "todo_status");
        if (!_infoTodoStatus.equals(_existingTodoStatus)) {
          return new t0_2(false, "todo_status(com.calsazo.data.feature.todo.local.TodoStatusEntity).\n"
                  + " Expected:\n" + _infoTodoStatus + "\n"
                  + " Found:\n" + _existingTodoStatus, 2);
        }
        final HashMap<String, a_2> _columnsStreakStatus = new HashMap<String, a_2>(8);
        _columnsStreakStatus.put("date", new a_2(1, 1, "date", "TEXT", null, true));
        _columnsStreakStatus.put("streakType", new a_2(0, 1, "streakType", "TEXT", null, true));
        _columnsStreakStatus.put("isActiveHabitExist", new a_2(0, 1, "isActiveHabitExist", "INTEGER", null, true));
        _columnsStreakStatus.put("isThisDayContinue", new a_2(0, 1, "isThisDayContinue", "INTEGER", null, true));
        _columnsStreakStatus.put("isStreak", new a_2(0, 1, "isStreak", "INTEGER", null, true));
        _columnsStreakStatus.put("offlineDeletedAt", new a_2(0, 1, "offlineDeletedAt", "TEXT", null, false));
        _columnsStreakStatus.put("offlineCreatedAt", new a_2(0, 1, "offlineCreatedAt", "TEXT", null, true));
        _columnsStreakStatus.put("offlineUpdatedAt", new a_2(0, 1, "offlineUpdatedAt", "TEXT", null, true));
        final HashSet _foreignKeysStreakStatus = new HashSet<>(0);
        final HashSet _indicesStreakStatus = new HashSet<>(0);
        final e_2 _infoStreakStatus = new e_2("streak_status", _columnsStreakStatus, _foreignKeysStreakStatus, _indicesStreakStatus);
        final e_2 _existingStreakStatus = e_2.a(db, "streak_status");
        if (!_infoStreakStatus.equals(_existingStreakStatus)) {
          return new t0_2(false, "streak_status(com.calsazo.data.feature.todo.local.StreakStatusEntity).\n"
                  + " Expected:\n" + _infoStreakStatus + "\n"
                  + " Found:\n" + _existingStreakStatus, 2);
        }
        final HashMap<String, a_2> _columnsRecentSearch = new HashMap<String, a_2>(2);
        _columnsRecentSearch.put("keyword", new a_2(1, 1, "keyword", "TEXT", null, true));
        _columnsRecentSearch.put("timestamp", new a_2(0, 1, "timestamp", "INTEGER", null, true));
        final HashSet _foreignKeysRecentSearch = new HashSet<>(0);
        final HashSet _indicesRecentSearch = new HashSet<>(0);
        final e_2 _infoRecentSearch = new e_2("recent_search", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final e_2 _existingRecentSearch = e_2.a(db, "recent_search");
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return new t0_2(false, "recent_search(com.calsazo.data.feature.post.local.RecentSearchEntity).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch, 2);
        }
        final HashMap<String, a_2> _columnsDiary = new HashMap<String, a_2>(15);
        _columnsDiary.put("id", new a_2(1, 1, "id", "TEXT", null, true));
        _columnsDiary.put("date", new a_2(0, 1, "date", "TEXT", null, true));
        _columnsDiary.put("imageUrls", new a_2(0, 1, "imageUrls", "TEXT", null, true));
        _columnsDiary.put("mood", new a_2(0, 1, "mood", "TEXT", null, true));
        _columnsDiary.put("emojiSkin", new a_2(0, 1, "emojiSkin", "TEXT", null, true));
        _columnsDiary.put("paperSkin", new a_2(0, 1, "paperSkin", "TEXT", null, true));
        _columnsDiary.put("fontStyle", new a_2(0, 1, "fontStyle", "TEXT", null, true));
        _columnsDiary.put("proudContent", new a_2(0, 1, "proudContent", "TEXT", null, true));
        _columnsDiary.put("notProudContent", new a_2(0, 1, "notProudContent", "TEXT", null, true));
        _columnsDiary.put("randomQuestion", new a_2(0, 1, "randomQuestion", "TEXT", null, true));
        _columnsDiary.put("randomContent", new a_2(0, 1, "randomContent", "TEXT", null, true));
        _columnsDiary.put("notes", new a_2(0, 1, "notes", "TEXT", null, true));
        _columnsDiary.put("offlineCreatedAt", new a_2(0, 1, "offlineCreatedAt", "TEXT", null, true));
        _columnsDiary.put("offlineDeletedAt", new a_2(0, 1, "offlineDeletedAt", "TEXT", null, false));
        _columnsDiary.put("offlineUpdatedAt", new a_2(0, 1, "offlineUpdatedAt", "TEXT", null, true));
        final HashSet _foreignKeysDiary = new HashSet<>(0);
        final HashSet _indicesDiary = new HashSet<>(0);
        final e_2 _infoDiary = new e_2("diary", _columnsDiary, _foreignKeysDiary, _indicesDiary);
        final e_2 _existingDiary = e_2.a(db, "diary");
        if (!_infoDiary.equals(_existingDiary)) {
          return new t0_2(false, "diary(com.calsazo.data.feature.diary.local.DiaryEntity).\n"
                  + " Expected:\n" + _infoDiary + "\n"
                  + " Found:\n" + _existingDiary, 2);
        }
        // Reached only when all eleven tables match their expected descriptions.
        return new t0_2(true, null, 2);
      }
    }, "3af3caf58aaf83785a75de2dc3887ae9", "f0efb5fcb5684991be4b4e088d1e3c83");
    final Context _context = config.a;
    g0_2.n(_context, "context");
    final c_2 _sqliteConfigBuilder = new c_2(_context);
    _sqliteConfigBuilder.b = config.b;
    _sqliteConfigBuilder.c = _openCallback;
    final c_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final z4.e_2 _helper = config.c.m(_sqliteConfig);
    return _helper;
  }

  // No automatic migrations.
  @Override
  public final List h(Map autoMigrationSpecMap) {
    // The list built from an empty typed array has a fixed size of zero, so adding to it throws
    // UnsupportedOperationException.
    return Arrays.asList(new w4.a_2[0]);
  }

  // Returns a new empty set on every call, so a caller that modifies it does not affect later
  // calls.
  @Override
  public final Set n() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  // Maps each data source to the converters it needs; none need any.
  @Override
  public final Map o() {
    // There is one key for each of the seven data sources with a getter below, and every value is
    // the same immutable empty list.
    final HashMap<Class<?>, List<Class<?>>> _daoDependencies = new HashMap<Class<?>, List<Class<?>>>();
    _daoDependencies.put(AuthLocalDataSource.class, Collections.emptyList());
    _daoDependencies.put(UserLocalDataSource.class, Collections.emptyList());
    _daoDependencies.put(QuoteLocalDataSource.class, Collections.emptyList());
    _daoDependencies.put(ReminderLocalDataSource.class, Collections.emptyList());
    _daoDependencies.put(TodoLocalDataSource.class, Collections.emptyList());
    _daoDependencies.put(SearchLocalDataSource.class, Collections.emptyList());
    _daoDependencies.put(DiaryLocalDataSource.class, Collections.emptyList());
    return _daoDependencies;
  }

  @Override
  public final AuthLocalDataSource getAuthLocalDataSource() {
    // This is double-checked creation. The unlocked read serves every call after the first. The
    // second null check inside the lock stops two threads that both saw null from building two
    // instances.
    if (_authLocalDataSource != null) {
      return _authLocalDataSource;
    } else {
      // All seven getters lock on this database object, so creating one data source briefly blocks
      // creation of any other.
      synchronized(this) {
        if(_authLocalDataSource == null) {
          _authLocalDataSource = new AuthLocalDataSource_Impl(this);
        }
        return _authLocalDataSource;
      }
    }
  }

  // Uses the same double-checked creation as the auth getter, so at most one
  // UserLocalDataSource_Impl exists per database object.
  @Override
  public final UserLocalDataSource getUserLocalDataSource() {
    if (_userLocalDataSource != null) {
      return _userLocalDataSource;
    } else {
      synchronized(this) {
        if(_userLocalDataSource == null) {
          _userLocalDataSource = new UserLocalDataSource_Impl(this);
        }
        return _userLocalDataSource;
      }
    }
  }

  // Same double-checked creation; the quote data source is built on first use only.
  @Override
  public final QuoteLocalDataSource getQuoteLocalDataSource() {
    if (_quoteLocalDataSource != null) {
      return _quoteLocalDataSource;
    } else {
      synchronized(this) {
        if(_quoteLocalDataSource == null) {
          _quoteLocalDataSource = new QuoteLocalDataSource_Impl(this);
        }
        return _quoteLocalDataSource;
      }
    }
  }

  // Same double-checked creation; the reminder data source is built on first use only.
  @Override
  public final ReminderLocalDataSource getReminderLocalDataSource() {
    if (_reminderLocalDataSource != null) {
      return _reminderLocalDataSource;
    } else {
      synchronized(this) {
        if(_reminderLocalDataSource == null) {
          _reminderLocalDataSource = new ReminderLocalDataSource_Impl(this);
        }
        return _reminderLocalDataSource;
      }
    }
  }

  @Override
  public final TodoLocalDataSource getTodoLocalDataSource() {
    if (_todoLocalDataSource != null) {
      return _todoLocalDataSource;
    } else {
      synchronized(this) {
        if(_todoLocalDataSource == null) {
          _todoLocalDataSource = new TodoLocalDataSource_Impl(this);
        }
        return _todoLocalDataSource;
      }
    }
  }

  // Same double-checked creation; the search data source is built on first use only.
  @Override
  public final SearchLocalDataSource getSearchLocalDataSource() {
    if (_searchLocalDataSource != null) {
      return _searchLocalDataSource;
    } else {
      synchronized(this) {
        if(_searchLocalDataSource == null) {
          _searchLocalDataSource = new SearchLocalDataSource_Impl(this);
        }
        return _searchLocalDataSource;
      }
    }
  }

  // Same double-checked creation; the diary data source is built on first use only.
  @Override
  public final DiaryLocalDataSource getDiaryLocalDataSource() {
    if (_diaryLocalDataSource != null) {
      return _diaryLocalDataSource;
    } else {
      synchronized(this) {
        if(_diaryLocalDataSource == null) {
          _diaryLocalDataSource = new DiaryLocalDataSource_Impl(this);
        }
        return _diaryLocalDataSource;
      }
    }
  }

  // Deletes every row of every table, then checkpoints and vacuums the database.
  @Override
  public final void d() {
    a();
    final z4.a_2 _db = l().R();
    // The deletes sit between c() and x(). If any delete throws, x() is skipped, but s(), the
    // checkpoint and the optional VACUUM in the finally block still run.
    try {
      c();
      // No table declares a foreign key, so the order of these deletes carries no constraint.
      // room_master_table is not cleared.
      _db.w("DELETE FROM `token`");
      _db.w("DELETE FROM `user`");
      _db.w("DELETE FROM `quote`");
      _db.w("DELETE FROM `reminderitem`");
      _db.w("DELETE FROM `goal`");
      _db.w("DELETE FROM `todo`");
      _db.w("DELETE FROM `routine`");
      _db.w("DELETE FROM `todo_status`");
      _db.w("DELETE FROM `streak_status`");
      _db.w("DELETE FROM `recent_search`");
      _db.w("DELETE FROM `diary`");
      x();
    } finally {
      s();
      _db.S("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.h0()) {
        // VACUUM rebuilds the file so the space freed by the deletes is released. It runs only
        // when h0() returns false.
        _db.w("VACUUM");
      }
    }
  }

  // Builds the tracker that watches all tables for changes.
  @Override
  public final v_2 f() {
    // Both maps are empty because the schema defines no views and no shadow tables. The eleven
    // names match the CREATE statements, and room_master_table is not tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new v_2(this, _shadowTablesMap, _viewTables, "token","user","quote","reminderitem","goal","todo","routine","todo_status","streak_status","recent_search","diary");
  }
}

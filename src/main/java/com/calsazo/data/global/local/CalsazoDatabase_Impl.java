/*
 * Implements the app's local SQLite store on Room: it declares eleven tables, creates them on a
 * fresh database, and on each open checks every table's columns and keys against the expected
 * layout. Room calls createOpenHelper first and routes create, open, migrate and validate events
 * into the delegate defined there. Once open, callers get one lazily built data-source object per
 * feature, and each holds this database instance. clearAllTables empties every table in a single
 * transaction, and createInvalidationTracker lists the same eleven table names so that change
 * notifications cover all of them.
 */
package com.calsazo.data.global.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subclass of CalsazoDatabase that supplies the schema, the per-table validation, the data-source
 * instances and the observed table names through the methods the base class overrides.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalsazoDatabase_Impl extends CalsazoDatabase {
  // Each data-source field starts null and is filled on first use by its getter. volatile lets the
  // unsynchronized null check in the getter see an instance that another thread finished
  // publishing inside the synchronized block.
  private volatile AuthLocalDataSource _authLocalDataSource;

  // Filled once by getUserLocalDataSource, using the same double-checked pattern as the auth
  // field.
  private volatile UserLocalDataSource _userLocalDataSource;

  // Filled once by getQuoteLocalDataSource.
  private volatile QuoteLocalDataSource _quoteLocalDataSource;

  // Filled once by getReminderLocalDataSource.
  private volatile ReminderLocalDataSource _reminderLocalDataSource;

  // Filled once by getTodoLocalDataSource.
  private volatile TodoLocalDataSource _todoLocalDataSource;

  // Filled once by getSearchLocalDataSource.
  private volatile SearchLocalDataSource _searchLocalDataSource;

  // Filled once by getDiaryLocalDataSource.
  private volatile DiaryLocalDataSource _diaryLocalDataSource;

  // Builds the open helper that creates, opens and validates the schema.
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // All schema work goes through this anonymous callback. The two hash strings after it are
    // passed unchanged, and the first must equal the identity_hash value written in createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      // Creates all tables.
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // Single integer key id with four required text columns. IF NOT EXISTS makes a second run
        // harmless. The column names, types and NOT NULL flags must match the token entry in
        // onValidateSchema, or the next open reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `token` (`id` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `accessTokenExpiredAt` TEXT NOT NULL, `refreshTokenExpiredAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Primary key is seq. The three is… columns are stored as INTEGER, so they hold booleans
        // as numbers. Every column is NOT NULL, so an insert that leaves any one unset fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`seq` INTEGER NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `ssoId` TEXT NOT NULL, `email` TEXT NOT NULL, `nickname` TEXT NOT NULL, `image` TEXT NOT NULL, `biography` TEXT NOT NULL, `tags` TEXT NOT NULL, `morningReminderTime` TEXT NOT NULL, `eveningReminderTime` TEXT NOT NULL, `isMorningReminderActive` INTEGER NOT NULL, `isEveningReminderActive` INTEGER NOT NULL, `isPrivateAccount` INTEGER NOT NULL, `offlineUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`seq`))");
        // Keyed by the integer id. priority and readAlready are stored as INTEGER, and both must
        // be present on every row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `quote` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `author` TEXT NOT NULL, `priority` INTEGER NOT NULL, `readAlready` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by an integer id. deleted, isEnabled and isRepeat are INTEGER flags, and interval
        // is an INTEGER count.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminderitem` (`id` INTEGER NOT NULL, `itemIdLocal` TEXT NOT NULL, `itemIdItemLocal` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `type` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `dateTime` TEXT NOT NULL, `title` TEXT NOT NULL, `contents` TEXT NOT NULL, `isRepeat` INTEGER NOT NULL, `interval` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Text key goalId. Only accomplishedAt, dueDate, reminderAt and offlineDeletedAt allow
        // NULL. The validation entries for those four use notNull false, and the rest use true.
        db.execSQL("CREATE TABLE IF NOT EXISTS `goal` (`goalId` TEXT NOT NULL, `accomplishedAt` TEXT, `ascOrder` INTEGER NOT NULL, `description` TEXT NOT NULL, `dueDate` TEXT, `encouragingMessage` TEXT NOT NULL, `goalCategory` TEXT NOT NULL, `image` TEXT NOT NULL, `note` TEXT NOT NULL, `originType` TEXT NOT NULL, `reminderAt` TEXT, `startDate` TEXT NOT NULL, `textColor` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `offlineCreatedAt` TEXT NOT NULL, `offlineDeletedAt` TEXT, `offlineUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`goalId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `todo` (`todoId` TEXT NOT NULL, `parentGoalId` TEXT NOT NULL, `routineType` TEXT NOT NULL, `ascOrder` INTEGER NOT NULL, `ascOrderInGoal` INTEGER NOT NULL, `description` TEXT NOT NULL, `completionEndDate` TEXT, `note` TEXT NOT NULL, `color` TEXT NOT NULL, `intervalReminderTimes` TEXT NOT NULL, `oneTimeReminderAt` TEXT, `accomplishedAt` TEXT, `offlineCreatedAt` TEXT NOT NULL, `offlineDeletedAt` TEXT, `offlineUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`todoId`))");
        // Keyed by routineId. parentTodoId is a plain text link with no foreign-key constraint.
        // The schedule columns date, startDate, endDate, daysOfWeek and the two frequency counts
        // may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `routine` (`routineId` TEXT NOT NULL, `parentTodoId` TEXT NOT NULL, `routineType` TEXT NOT NULL, `date` TEXT, `startDate` TEXT, `endDate` TEXT, `daysOfWeek` TEXT, `frequencyPerDay` INTEGER, `frequencyPerWeek` INTEGER, `offlineCreatedAt` TEXT NOT NULL, `offlineDeletedAt` TEXT, `offlineUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`routineId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `todo_status` (`date` TEXT NOT NULL, `parentTodoId` TEXT NOT NULL, `checkCount` INTEGER NOT NULL, `isSkip` INTEGER NOT NULL, `hasStreakContinued` INTEGER NOT NULL, `hasStreakIncreased` INTEGER NOT NULL, `offlineCreatedAt` TEXT NOT NULL, `offlineUpdatedAt` TEXT NOT NULL, `offlineDeletedAt` TEXT, PRIMARY KEY(`date`, `parentTodoId`))");
        // Keyed by date alone, so at most one streak row exists per date whatever its streakType.
        db.execSQL("CREATE TABLE IF NOT EXISTS `streak_status` (`date` TEXT NOT NULL, `streakType` TEXT NOT NULL, `isActiveHabitExist` INTEGER NOT NULL, `isThisDayContinue` INTEGER NOT NULL, `isStreak` INTEGER NOT NULL, `offlineDeletedAt` TEXT, `offlineCreatedAt` TEXT NOT NULL, `offlineUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`date`))");
        // The keyword is the primary key, so a keyword can appear only once. timestamp is an
        // INTEGER column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`keyword` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
        // Text key id. Only offlineDeletedAt is nullable. imageUrls is a single TEXT column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `diary` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `imageUrls` TEXT NOT NULL, `mood` TEXT NOT NULL, `emojiSkin` TEXT NOT NULL, `paperSkin` TEXT NOT NULL, `fontStyle` TEXT NOT NULL, `proudContent` TEXT NOT NULL, `notProudContent` TEXT NOT NULL, `randomQuestion` TEXT NOT NULL, `randomContent` TEXT NOT NULL, `notes` TEXT NOT NULL, `offlineCreatedAt` TEXT NOT NULL, `offlineDeletedAt` TEXT, `offlineUpdatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table that records which schema identity this file was created with.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row however often this runs. The
        // stored hash must equal the first hash string passed to RoomOpenHelper, or Room treats
        // the file as having an unexpected schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3af3caf58aaf83785a75de2dc3887ae9')");
      }

      // Drops all tables.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        // None of the tables declares a foreign key, so they can be dropped in any order.
        db.execSQL("DROP TABLE IF EXISTS `token`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `quote`");
        db.execSQL("DROP TABLE IF EXISTS `reminderitem`");
        db.execSQL("DROP TABLE IF EXISTS `goal`");
        db.execSQL("DROP TABLE IF EXISTS `todo`");
        db.execSQL("DROP TABLE IF EXISTS `routine`");
        db.execSQL("DROP TABLE IF EXISTS `todo_status`");
        db.execSQL("DROP TABLE IF EXISTS `streak_status`");
        db.execSQL("DROP TABLE IF EXISTS `recent_search`");
        db.execSQL("DROP TABLE IF EXISTS `diary`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      // Runs the callbacks after the tables are created.
      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      // Keeps the opened database and notifies the callbacks.
      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // The field is assigned before internalInitInvalidationTracker(db) and the callbacks run, so anything they reach through
        // mDatabase already refers to this connection.
        mDatabase = db;
        // Hands the live connection to the invalidation tracker before any callback runs, so
        // writes made from an onOpen callback are already tracked.
        internalInitInvalidationTracker(db);
        // Callbacks receive onOpen(db) in list order. The size is read once, so the list is expected
        // not to change while the loop runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // No work is needed once migrations finish; Room calls this after migrating, but there is
      // nothing to undo or rebuild here.
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Runs before a migration.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers from the existing file before migration steps alter
        // tables, so a stale trigger cannot fire against a table that a migration is rewriting.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks every table against the schema the entities expect.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each table is checked the same way: build the expected TableInfo from hand-listed
        // columns, read the real one from the file, and compare them. The first mismatch returns a
        // failed result naming that table, and later tables are not checked. In TableInfo.Column
        // the third argument is the NOT NULL flag and the fourth is the column's position in the
        // primary key, with 0 meaning not part of the key.
        final HashMap<String, TableInfo.Column> _columnsToken = new HashMap<String, TableInfo.Column>(5);
        _columnsToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsToken.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, 1));
        _columnsToken.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, 1));
        _columnsToken.put("accessTokenExpiredAt", new TableInfo.Column("accessTokenExpiredAt", "TEXT", true, 0, null, 1));
        _columnsToken.put("refreshTokenExpiredAt", new TableInfo.Column("refreshTokenExpiredAt", "TEXT", true, 0, null, 1));
        // Empty sets mean the expected table has no foreign keys and no indices. An index created
        // on the device outside this schema makes the comparison fail.
        final HashSet _foreignKeysToken = new HashSet<>(0);
        final HashSet _indicesToken = new HashSet<>(0);
        final TableInfo _infoToken = new TableInfo("token", _columnsToken, _foreignKeysToken, _indicesToken);
        // Reads columns, keys and indices from the file itself. If the table is absent, the result
        // has no columns and cannot equal the expected info.
        final TableInfo _existingToken = TableInfo.read(db, "token");
        if (!_infoToken.equals(_existingToken)) {
          // The message names the table and its entity class and prints both layouts, so a failure
          // shows the differing column directly.
          return new RoomOpenHelper.ValidationResult(false, "token(com.calsazo.data.feature.auth.local.TokenEntity).\n"
                  + " Expected:\n" + _infoToken + "\n"
                  + " Found:\n" + _existingToken);
        }
        // Fifteen columns. Only seq has key position 1, and all are expected NOT NULL, matching
        // the user CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(15);
        _columnsUser.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, 1));
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsUser.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsUser.put("ssoId", new TableInfo.Column("ssoId", "TEXT", true, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
        _columnsUser.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsUser.put("biography", new TableInfo.Column("biography", "TEXT", true, 0, null, 1));
        _columnsUser.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsUser.put("morningReminderTime", new TableInfo.Column("morningReminderTime", "TEXT", true, 0, null, 1));
        _columnsUser.put("eveningReminderTime", new TableInfo.Column("eveningReminderTime", "TEXT", true, 0, null, 1));
        _columnsUser.put("isMorningReminderActive", new TableInfo.Column("isMorningReminderActive", "INTEGER", true, 0, null, 1));
        _columnsUser.put("isEveningReminderActive", new TableInfo.Column("isEveningReminderActive", "INTEGER", true, 0, null, 1));
        _columnsUser.put("isPrivateAccount", new TableInfo.Column("isPrivateAccount", "INTEGER", true, 0, null, 1));
        _columnsUser.put("offlineUpdatedAt", new TableInfo.Column("offlineUpdatedAt", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysUser = new HashSet<>(0);
        final HashSet _indicesUser = new HashSet<>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.calsazo.data.feature.user.local.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // All five quote columns are expected NOT NULL, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsQuote = new HashMap<String, TableInfo.Column>(5);
        _columnsQuote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuote.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsQuote.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, 1));
        _columnsQuote.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsQuote.put("readAlready", new TableInfo.Column("readAlready", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysQuote = new HashSet<>(0);
        final HashSet _indicesQuote = new HashSet<>(0);
        final TableInfo _infoQuote = new TableInfo("quote", _columnsQuote, _foreignKeysQuote, _indicesQuote);
        final TableInfo _existingQuote = TableInfo.read(db, "quote");
        if (!_infoQuote.equals(_existingQuote)) {
          return new RoomOpenHelper.ValidationResult(false, "quote(com.calsazo.data.feature.quote.local.QuoteEntity).\n"
                  + " Expected:\n" + _infoQuote + "\n"
                  + " Found:\n" + _existingQuote);
        }
        // Eleven columns, all NOT NULL. interval and the flag columns are checked as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsReminderItem = new HashMap<String, TableInfo.Column>(11);
        _columnsReminderItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReminderItem.put("itemIdLocal", new TableInfo.Column("itemIdLocal", "TEXT", true, 0, null, 1));
        _columnsReminderItem.put("itemIdItemLocal", new TableInfo.Column("itemIdItemLocal", "TEXT", true, 0, null, 1));
        _columnsReminderItem.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsReminderItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsReminderItem.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderItem.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, 1));
        _columnsReminderItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsReminderItem.put("contents", new TableInfo.Column("contents", "TEXT", true, 0, null, 1));
        _columnsReminderItem.put("isRepeat", new TableInfo.Column("isRepeat", "INTEGER", true, 0, null, 1));
        _columnsReminderItem.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysReminderItem = new HashSet<>(0);
        final HashSet _indicesReminderItem = new HashSet<>(0);
        final TableInfo _infoReminderItem = new TableInfo("reminderitem", _columnsReminderItem, _foreignKeysReminderItem, _indicesReminderItem);
        final TableInfo _existingReminderItem = TableInfo.read(db, "reminderitem");
        if (!_infoReminderItem.equals(_existingReminderItem)) {
          return new RoomOpenHelper.ValidationResult(false, "reminderitem(com.calsazo.data.feature.reminder.local.ReminderItemEntity).\n"
                  + " Expected:\n" + _infoReminderItem + "\n"
                  + " Found:\n" + _existingReminderItem);
        }
        // Seventeen columns. The four nullable ones carry notNull false here, and they must stay
        // in step with the CREATE statement, or a database this class created fails its own check.
        final HashMap<String, TableInfo.Column> _columnsGoal = new HashMap<String, TableInfo.Column>(17);
        _columnsGoal.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 1, null, 1));
        _columnsGoal.put("accomplishedAt", new TableInfo.Column("accomplishedAt", "TEXT", false, 0, null, 1));
        _columnsGoal.put("ascOrder", new TableInfo.Column("ascOrder", "INTEGER", true, 0, null, 1));
        _columnsGoal.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsGoal.put("dueDate", new TableInfo.Column("dueDate", "TEXT", false, 0, null, 1));
        _columnsGoal.put("encouragingMessage", new TableInfo.Column("encouragingMessage", "TEXT", true, 0, null, 1));
        _columnsGoal.put("goalCategory", new TableInfo.Column("goalCategory", "TEXT", true, 0, null, 1));
        _columnsGoal.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsGoal.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
        _columnsGoal.put("originType", new TableInfo.Column("originType", "TEXT", true, 0, null, 1));
        _columnsGoal.put("reminderAt", new TableInfo.Column("reminderAt", "TEXT", false, 0, null, 1));
        _columnsGoal.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
        _columnsGoal.put("textColor", new TableInfo.Column("textColor", "TEXT", true, 0, null, 1));
        _columnsGoal.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", true, 0, null, 1));
        _columnsGoal.put("offlineCreatedAt", new TableInfo.Column("offlineCreatedAt", "TEXT", true, 0, null, 1));
        _columnsGoal.put("offlineDeletedAt", new TableInfo.Column("offlineDeletedAt", "TEXT", false, 0, null, 1));
        _columnsGoal.put("offlineUpdatedAt", new TableInfo.Column("offlineUpdatedAt", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysGoal = new HashSet<>(0);
        final HashSet _indicesGoal = new HashSet<>(0);
        final TableInfo _infoGoal = new TableInfo("goal", _columnsGoal, _foreignKeysGoal, _indicesGoal);
        final TableInfo _existingGoal = TableInfo.read(db, "goal");
        if (!_infoGoal.equals(_existingGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "goal(com.calsazo.data.feature.todo.local.GoalEntity).\n"
                  + " Expected:\n" + _infoGoal + "\n"
                  + " Found:\n" + _existingGoal);
        }
        // Fifteen columns. completionEndDate, oneTimeReminderAt, accomplishedAt and
        // offlineDeletedAt are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsTodo = new HashMap<String, TableInfo.Column>(15);
        _columnsTodo.put("todoId", new TableInfo.Column("todoId", "TEXT", true, 1, null, 1));
        _columnsTodo.put("parentGoalId", new TableInfo.Column("parentGoalId", "TEXT", true, 0, null, 1));
        _columnsTodo.put("routineType", new TableInfo.Column("routineType", "TEXT", true, 0, null, 1));
        _columnsTodo.put("ascOrder", new TableInfo.Column("ascOrder", "INTEGER", true, 0, null, 1));
        _columnsTodo.put("ascOrderInGoal", new TableInfo.Column("ascOrderInGoal", "INTEGER", true, 0, null, 1));
        _columnsTodo.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsTodo.put("completionEndDate", new TableInfo.Column("completionEndDate", "TEXT", false, 0, null, 1));
        _columnsTodo.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, 1));
        _columnsTodo.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        _columnsTodo.put("intervalReminderTimes", new TableInfo.Column("intervalReminderTimes", "TEXT", true, 0, null, 1));
        _columnsTodo.put("oneTimeReminderAt", new TableInfo.Column("oneTimeReminderAt", "TEXT", false, 0, null, 1));
        _columnsTodo.put("accomplishedAt", new TableInfo.Column("accomplishedAt", "TEXT", false, 0, null, 1));
        _columnsTodo.put("offlineCreatedAt", new TableInfo.Column("offlineCreatedAt", "TEXT", true, 0, null, 1));
        _columnsTodo.put("offlineDeletedAt", new TableInfo.Column("offlineDeletedAt", "TEXT", false, 0, null, 1));
        _columnsTodo.put("offlineUpdatedAt", new TableInfo.Column("offlineUpdatedAt", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTodo = new HashSet<>(0);
        final HashSet _indicesTodo = new HashSet<>(0);
        final TableInfo _infoTodo = new TableInfo("todo", _columnsTodo, _foreignKeysTodo, _indicesTodo);
        final TableInfo _existingTodo = TableInfo.read(db, "todo");
        if (!_infoTodo.equals(_existingTodo)) {
          return new RoomOpenHelper.ValidationResult(false, "todo(com.calsazo.data.feature.todo.local.TodoEntity).\n"
                  + " Expected:\n" + _infoTodo + "\n"
                  + " Found:\n" + _existingTodo);
        }
        // Twelve columns. frequencyPerDay and frequencyPerWeek are nullable INTEGER, so the check
        // accepts NULL counts as declared.
        final HashMap<String, TableInfo.Column> _columnsRoutine = new HashMap<String, TableInfo.Column>(12);
        _columnsRoutine.put("routineId", new TableInfo.Column("routineId", "TEXT", true, 1, null, 1));
        _columnsRoutine.put("parentTodoId", new TableInfo.Column("parentTodoId", "TEXT", true, 0, null, 1));
        _columnsRoutine.put("routineType", new TableInfo.Column("routineType", "TEXT", true, 0, null, 1));
        _columnsRoutine.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsRoutine.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        _columnsRoutine.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
        _columnsRoutine.put("daysOfWeek", new TableInfo.Column("daysOfWeek", "TEXT", false, 0, null, 1));
        _columnsRoutine.put("frequencyPerDay", new TableInfo.Column("frequencyPerDay", "INTEGER", false, 0, null, 1));
        _columnsRoutine.put("frequencyPerWeek", new TableInfo.Column("frequencyPerWeek", "INTEGER", false, 0, null, 1));
        _columnsRoutine.put("offlineCreatedAt", new TableInfo.Column("offlineCreatedAt", "TEXT", true, 0, null, 1));
        _columnsRoutine.put("offlineDeletedAt", new TableInfo.Column("offlineDeletedAt", "TEXT", false, 0, null, 1));
        _columnsRoutine.put("offlineUpdatedAt", new TableInfo.Column("offlineUpdatedAt", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysRoutine = new HashSet<>(0);
        final HashSet _indicesRoutine = new HashSet<>(0);
        final TableInfo _infoRoutine = new TableInfo("routine", _columnsRoutine, _foreignKeysRoutine, _indicesRoutine);
        final TableInfo _existingRoutine = TableInfo.read(db, "routine");
        if (!_infoRoutine.equals(_existingRoutine)) {
          return new RoomOpenHelper.ValidationResult(false, "routine(com.calsazo.data.feature.todo.local.RoutineEntity).\n"
                  + " Expected:\n" + _infoRoutine + "\n"
                  + " Found:\n" + _existingRoutine);
        }
        // date has key position 1 and parentTodoId position 2, mirroring PRIMARY KEY(date,
        // parentTodoId). Swapping the positions would fail against a table created by
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTodoStatus = new HashMap<String, TableInfo.Column>(9);
        _columnsTodoStatus.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, 1));
        _columnsTodoStatus.put("parentTodoId", new TableInfo.Column("parentTodoId", "TEXT", true, 2, null, 1));
        _columnsTodoStatus.put("checkCount", new TableInfo.Column("checkCount", "INTEGER", true, 0, null, 1));
        _columnsTodoStatus.put("isSkip", new TableInfo.Column("isSkip", "INTEGER", true, 0, null, 1));
        _columnsTodoStatus.put("hasStreakContinued", new TableInfo.Column("hasStreakContinued", "INTEGER", true, 0, null, 1));
        _columnsTodoStatus.put("hasStreakIncreased", new TableInfo.Column("hasStreakIncreased", "INTEGER", true, 0, null, 1));
        _columnsTodoStatus.put("offlineCreatedAt", new TableInfo.Column("offlineCreatedAt", "TEXT", true, 0, null, 1));
        _columnsTodoStatus.put("offlineUpdatedAt", new TableInfo.Column("offlineUpdatedAt", "TEXT", true, 0, null, 1));
        _columnsTodoStatus.put("offlineDeletedAt", new TableInfo.Column("offlineDeletedAt", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTodoStatus = new HashSet<>(0);
        final HashSet _indicesTodoStatus = new HashSet<>(0);
        final TableInfo _infoTodoStatus = new TableInfo("todo_status", _columnsTodoStatus, _foreignKeysTodoStatus, _indicesTodoStatus);
        final TableInfo _existingTodoStatus = TableInfo.read(db, "todo_status");
        if (!_infoTodoStatus.equals(_existingTodoStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "todo_status(com.calsazo.data.feature.todo.local.TodoStatusEntity).\n"
                  + " Expected:\n" + _infoTodoStatus + "\n"
                  + " Found:\n" + _existingTodoStatus);
        }
        // Eight columns with date as the only key column. offlineDeletedAt is the nullable one.
        final HashMap<String, TableInfo.Column> _columnsStreakStatus = new HashMap<String, TableInfo.Column>(8);
        _columnsStreakStatus.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, 1));
        _columnsStreakStatus.put("streakType", new TableInfo.Column("streakType", "TEXT", true, 0, null, 1));
        _columnsStreakStatus.put("isActiveHabitExist", new TableInfo.Column("isActiveHabitExist", "INTEGER", true, 0, null, 1));
        _columnsStreakStatus.put("isThisDayContinue", new TableInfo.Column("isThisDayContinue", "INTEGER", true, 0, null, 1));
        _columnsStreakStatus.put("isStreak", new TableInfo.Column("isStreak", "INTEGER", true, 0, null, 1));
        _columnsStreakStatus.put("offlineDeletedAt", new TableInfo.Column("offlineDeletedAt", "TEXT", false, 0, null, 1));
        _columnsStreakStatus.put("offlineCreatedAt", new TableInfo.Column("offlineCreatedAt", "TEXT", true, 0, null, 1));
        _columnsStreakStatus.put("offlineUpdatedAt", new TableInfo.Column("offlineUpdatedAt", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysStreakStatus = new HashSet<>(0);
        final HashSet _indicesStreakStatus = new HashSet<>(0);
        final TableInfo _infoStreakStatus = new TableInfo("streak_status", _columnsStreakStatus, _foreignKeysStreakStatus, _indicesStreakStatus);
        final TableInfo _existingStreakStatus = TableInfo.read(db, "streak_status");
        if (!_infoStreakStatus.equals(_existingStreakStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "streak_status(com.calsazo.data.feature.todo.local.StreakStatusEntity).\n"
                  + " Expected:\n" + _infoStreakStatus + "\n"
                  + " Found:\n" + _existingStreakStatus);
        }
        // Two columns. keyword is the key, and timestamp is a required INTEGER.
        final HashMap<String, TableInfo.Column> _columnsRecentSearch = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentSearch.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, 1));
        _columnsRecentSearch.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRecentSearch = new HashSet<>(0);
        final HashSet _indicesRecentSearch = new HashSet<>(0);
        final TableInfo _infoRecentSearch = new TableInfo("recent_search", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final TableInfo _existingRecentSearch = TableInfo.read(db, "recent_search");
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_search(com.calsazo.data.feature.post.local.RecentSearchEntity).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        // Fifteen columns keyed by a text id, with only offlineDeletedAt nullable.
        final HashMap<String, TableInfo.Column> _columnsDiary = new HashMap<String, TableInfo.Column>(15);
        _columnsDiary.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDiary.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsDiary.put("imageUrls", new TableInfo.Column("imageUrls", "TEXT", true, 0, null, 1));
        _columnsDiary.put("mood", new TableInfo.Column("mood", "TEXT", true, 0, null, 1));
        _columnsDiary.put("emojiSkin", new TableInfo.Column("emojiSkin", "TEXT", true, 0, null, 1));
        _columnsDiary.put("paperSkin", new TableInfo.Column("paperSkin", "TEXT", true, 0, null, 1));
        _columnsDiary.put("fontStyle", new TableInfo.Column("fontStyle", "TEXT", true, 0, null, 1));
        _columnsDiary.put("proudContent", new TableInfo.Column("proudContent", "TEXT", true, 0, null, 1));
        _columnsDiary.put("notProudContent", new TableInfo.Column("notProudContent", "TEXT", true, 0, null, 1));
        _columnsDiary.put("randomQuestion", new TableInfo.Column("randomQuestion", "TEXT", true, 0, null, 1));
        _columnsDiary.put("randomContent", new TableInfo.Column("randomContent", "TEXT", true, 0, null, 1));
        _columnsDiary.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
        _columnsDiary.put("offlineCreatedAt", new TableInfo.Column("offlineCreatedAt", "TEXT", true, 0, null, 1));
        _columnsDiary.put("offlineDeletedAt", new TableInfo.Column("offlineDeletedAt", "TEXT", false, 0, null, 1));
        _columnsDiary.put("offlineUpdatedAt", new TableInfo.Column("offlineUpdatedAt", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysDiary = new HashSet<>(0);
        final HashSet _indicesDiary = new HashSet<>(0);
        final TableInfo _infoDiary = new TableInfo("diary", _columnsDiary, _foreignKeysDiary, _indicesDiary);
        final TableInfo _existingDiary = TableInfo.read(db, "diary");
        if (!_infoDiary.equals(_existingDiary)) {
          return new RoomOpenHelper.ValidationResult(false, "diary(com.calsazo.data.feature.diary.local.DiaryEntity).\n"
                  + " Expected:\n" + _infoDiary + "\n"
                  + " Found:\n" + _existingDiary);
        }
        // Reached only when all eleven tables matched. A null message accompanies success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3af3caf58aaf83785a75de2dc3887ae9", "f0efb5fcb5684991be4b4e088d1e3c83");
    // The Android context comes from the configuration Room built. It is needed to locate the
    // database file.
    final Context _context = config.context;
    // Throws at once if the context is null, instead of failing later inside the open helper.
    Intrinsics.checkNotNullParameter(_context, "context");
    // config.name is the file name. On Android's SQLite helpers a null name gives an in-memory
    // database. The callback wires the delegate above into open and upgrade events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    // The factory carried in the configuration picks the concrete SQLite helper. This method only
    // passes it the assembled configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No automatic migrations.
  @Override
  public final List<Migration> getAutoMigrations(Map autoMigrationSpecMap) {
    // Returns an empty list, so version changes rely on migrations supplied elsewhere or on Room's
    // fallback settings.
    return Arrays.asList(new Migration[0]);
  }

  // Returns an empty set, so this database needs no auto-migration spec classes from the builder.
  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  // Maps each data source to the converters it needs; none need any.
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by each data-source interface. Every value is an empty list, so Room checks for no
    // converter instances when building the database.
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

  // Double-checked lazy creation: the unlocked read returns a built instance quickly, and the
  // synchronized block re-checks so two threads racing on first use still create only one
  // AuthLocalDataSource_Impl. The same pattern repeats for each getter below.
  @Override
  public final AuthLocalDataSource getAuthLocalDataSource() {
    if (_authLocalDataSource != null) {
      return _authLocalDataSource;
    } else {
      synchronized(this) {
        if(_authLocalDataSource == null) {
          _authLocalDataSource = new AuthLocalDataSource_Impl(this);
        }
        return _authLocalDataSource;
      }
    }
  }

  // Same lazy, locked creation as the auth getter, building UserLocalDataSource_Impl on first
  // call.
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

  // Builds QuoteLocalDataSource_Impl on the first call and returns the same instance afterward.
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

  // Builds ReminderLocalDataSource_Impl once. All getters lock on this, so first-time creation of
  // different sources is serialized.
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

  // Builds SearchLocalDataSource_Impl once and returns it on later calls.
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

  // Builds DiaryLocalDataSource_Impl once and returns it on later calls.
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
  public final void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    assertNotMainThread();
    // Opens or reuses the writable connection, which is needed both for the deletes and for the
    // checkpoint and VACUUM afterward.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    // The deletes sit between beginTransaction() and setTransactionSuccessful(). If any delete throws, setTransactionSuccessful() is skipped, but endTransaction(), the
    // checkpoint and the optional VACUUM in the finally block still run.
    try {
      // Uses the base class's transaction, so the eleven deletes commit together or not at all.
      beginTransaction();
      // No table declares a foreign key, so the delete order does not affect the result.
      _db.execSQL("DELETE FROM `token`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `quote`");
      _db.execSQL("DELETE FROM `reminderitem`");
      _db.execSQL("DELETE FROM `goal`");
      _db.execSQL("DELETE FROM `todo`");
      _db.execSQL("DELETE FROM `routine`");
      _db.execSQL("DELETE FROM `todo_status`");
      _db.execSQL("DELETE FROM `streak_status`");
      _db.execSQL("DELETE FROM `recent_search`");
      _db.execSQL("DELETE FROM `diary`");
      // Marks the transaction for commit. It is reached only if all eleven deletes succeed.
      setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful, otherwise rolls back. In both cases the
      // transaction is closed before the checkpoint.
      endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor is
      // closed right away because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call happens within an
      // outer transaction still held on this connection.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so the space freed by the deletes is released. It runs only
        // when inTransaction() returns false.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker that watches all tables for changes.
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and each table is tracked
    // under its own name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The listed names must match the tables in createAllTables. A table left off this list would
    // have its changes go unreported to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "token","user","quote","reminderitem","goal","todo","routine","todo_status","streak_status","recent_search","diary");
  }
}

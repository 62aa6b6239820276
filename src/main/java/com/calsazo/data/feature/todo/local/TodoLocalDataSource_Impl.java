package com.calsazo.data.feature.todo.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.collection.ArrayMap;

import com.calsazo.data.feature.todo.local.relation.TodoWithRoutinesAndStatuses;
import com.calsazo.domain.global.util.DateUtil;

import kotlin.coroutines.Continuation;


import androidx.room.CoroutinesRoom;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

import androidx.room.util.StringUtil;


import androidx.room.RoomDatabaseKt;

/**
 * Unchecked warnings are suppressed because raw List, ArrayList and Continuation parameters are
 * cast to typed collections inside the methods, for example the goal id list in getGoalsByIds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TodoLocalDataSource_Impl implements TodoLocalDataSource {
  // Every query, adapter and prepared statement in this class runs against this one database; the
  // helper classes reach it through getDb.
  private final RoomDatabase __db;

  // Insertion adapters exist for all five entities; each is created once in the constructor and
  // reused for every insert call on this instance.
  private final EntityInsertionAdapter<GoalEntity> __insertionAdapterOfGoalEntity;

  private final EntityInsertionAdapter<TodoEntity> __insertionAdapterOfTodoEntity;

  private final EntityInsertionAdapter<RoutineEntity> __insertionAdapterOfRoutineEntity;

  private final EntityInsertionAdapter<TodoStatusEntity> __insertionAdapterOfTodoStatusEntity;

  private final EntityInsertionAdapter<StreakStatusEntity> __insertionAdapterOfStreakStatusEntity;

  private final EntityDeletionOrUpdateAdapter<GoalEntity> __updateAdapterOfGoalEntity;

  private final EntityDeletionOrUpdateAdapter<TodoEntity> __updateAdapterOfTodoEntity;

  private final EntityDeletionOrUpdateAdapter<RoutineEntity> __updateAdapterOfRoutineEntity;

  // Prepared statements are kept for the lifetime of this object and shared by every call that
  // needs them, instead of being built per call.
  private final SharedSQLiteStatement __preparedStmtOfAssignGoalOfTodoByUpdatedAt;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStreakStatuses;

  private final SharedSQLiteStatement __preparedStmtOfHardDeleteAllStreakStatuses;

  private final SharedSQLiteStatement __preparedStmtOfSkipAllTodoStatusesAtDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGoalsWithOfflineDeletedAtNotNull;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTodosWithOfflineDeletedAtNotNull;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoutinesWithOfflineDeletedAtNotNull;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTodoStatusesWithOfflineDeletedAtNotNull;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStreakStatusesWithOfflineDeletedAtNotNull;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGoals;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTodos;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRoutines;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTodoStatuses;

  // Each helper receives this instance and the database, so it can reach the other fields through
  // the static accessors below; the order of construction does not matter because no helper is
  // used until a public method runs.
  public TodoLocalDataSource_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoalEntity = new TodoLocalDataSource_Impl$1(this, __db);
    this.__insertionAdapterOfTodoEntity = new TodoLocalDataSource_Impl$2(this, __db);
    this.__insertionAdapterOfRoutineEntity = new TodoLocalDataSource_Impl$3(this, __db);
    this.__insertionAdapterOfTodoStatusEntity = new TodoStatusInsertAdapter(this, __db);
    this.__insertionAdapterOfStreakStatusEntity = new StreakStatusInsertionAdapter(this, __db);
    this.__updateAdapterOfGoalEntity = new GoalUpdateAdapter(this, __db);
    this.__updateAdapterOfTodoEntity = new TodoUpdateAdapter(this, __db);
    this.__updateAdapterOfRoutineEntity = new RoutineUpdateAdapter(this, __db);
    this.__preparedStmtOfAssignGoalOfTodoByUpdatedAt = new TodoLocalDataSource_Impl$9(this, __db);
    this.__preparedStmtOfDeleteAllStreakStatuses = new TodoLocalDataSource_Impl$10(this, __db);
    this.__preparedStmtOfHardDeleteAllStreakStatuses = new TodoLocalDataSource_Impl$11(this, __db);
    this.__preparedStmtOfSkipAllTodoStatusesAtDate = new TodoLocalDataSource_Impl$12(this, __db);
    this.__preparedStmtOfDeleteGoalsWithOfflineDeletedAtNotNull = new TodoLocalDataSource_Impl$13(this, __db);
    this.__preparedStmtOfDeleteTodosWithOfflineDeletedAtNotNull = new TodoLocalDataSource_Impl$14(this, __db);
    this.__preparedStmtOfDeleteRoutinesWithOfflineDeletedAtNotNull = new TodoLocalDataSource_Impl$15(this, __db);
    this.__preparedStmtOfDeleteTodoStatusesWithOfflineDeletedAtNotNull = new TodoLocalDataSource_Impl$16(this, __db);
    this.__preparedStmtOfDeleteStreakStatusesWithOfflineDeletedAtNotNull = new TodoLocalDataSource_Impl$17(this, __db);
    this.__preparedStmtOfDeleteGoals = new TodoLocalDataSource_Impl$18(this, __db);
    this.__preparedStmtOfDeleteTodos = new TodoLocalDataSource_Impl$19(this, __db);
    this.__preparedStmtOfDeleteRoutines = new TodoLocalDataSource_Impl$20(this, __db);
    this.__preparedStmtOfDeleteTodoStatuses = new TodoLocalDataSource_Impl$21(this, __db);
  }

  // Accessors used by the generated callables and adapters.
  public static RoomDatabase getDb(TodoLocalDataSource_Impl impl) {
    // Static accessors take the instance explicitly, so helper classes constructed with this can
    // read the private final fields without holding their own copies.
    return impl.__db;
  }

  public static EntityInsertionAdapter<GoalEntity> getInsertionAdapterOfGoalEntity(
      TodoLocalDataSource_Impl impl) {
    return impl.__insertionAdapterOfGoalEntity;
  }

  public static EntityInsertionAdapter<RoutineEntity> getInsertionAdapterOfRoutineEntity(
      TodoLocalDataSource_Impl impl) {
    return impl.__insertionAdapterOfRoutineEntity;
  }

  public static EntityInsertionAdapter<StreakStatusEntity> getInsertionAdapterOfStreakStatusEntity(
      TodoLocalDataSource_Impl impl) {
    return impl.__insertionAdapterOfStreakStatusEntity;
  }

  public static EntityInsertionAdapter<TodoEntity> getInsertionAdapterOfTodoEntity(
      TodoLocalDataSource_Impl impl) {
    return impl.__insertionAdapterOfTodoEntity;
  }

  public static EntityInsertionAdapter<TodoStatusEntity> getInsertionAdapterOfTodoStatusEntity(
      TodoLocalDataSource_Impl impl) {
    return impl.__insertionAdapterOfTodoStatusEntity;
  }

  public static SharedSQLiteStatement getPreparedStmtOfAssignGoalOfTodoByUpdatedAt(
      TodoLocalDataSource_Impl impl) {
    return impl.__preparedStmtOfAssignGoalOfTodoByUpdatedAt;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteAllStreakStatuses(
      TodoLocalDataSource_Impl impl) {
    return impl.__preparedStmtOfDeleteAllStreakStatuses;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteGoals(TodoLocalDataSource_Impl impl) {
    return impl.__preparedStmtOfDeleteGoals;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteGoalsWithOfflineDeletedAtNotNull(
      TodoLocalDataSource_Impl impl) {
    return impl.__preparedStmtOfDeleteGoalsWithOfflineDeletedAtNotNull;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteRoutines(
      TodoLocalDataSource_Impl impl) {
    return impl.__preparedStmtOfDeleteRoutines;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteRoutinesWithOfflineDeletedAtNotNull(
      TodoLocalDataSource_Impl impl) {
    return impl.__preparedStmtOfDeleteRoutinesWithOfflineDeletedAtNotNull;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteStreakStatusesWithOfflineDeletedAtNotNull(
      TodoLocalDataSource_Impl impl) {
    return impl.__preparedStmtOfDeleteStreakStatusesWithOfflineDeletedAtNotNull;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteTodoStatuses(
      TodoLocalDataSource_Impl impl) {
    return impl.__preparedStmtOfDeleteTodoStatuses;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteTodoStatusesWithOfflineDeletedAtNotNull(
      TodoLocalDataSource_Impl impl) {
    return impl.__preparedStmtOfDeleteTodoStatusesWithOfflineDeletedAtNotNull;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteTodos(TodoLocalDataSource_Impl impl) {
    return impl.__preparedStmtOfDeleteTodos;
  }

  public static SharedSQLiteStatement getPreparedStmtOfDeleteTodosWithOfflineDeletedAtNotNull(
      TodoLocalDataSource_Impl impl) {
    return impl.__preparedStmtOfDeleteTodosWithOfflineDeletedAtNotNull;
  }

  public static SharedSQLiteStatement getPreparedStmtOfHardDeleteAllStreakStatuses(
      TodoLocalDataSource_Impl impl) {
    return impl.__preparedStmtOfHardDeleteAllStreakStatuses;
  }

  public static SharedSQLiteStatement getPreparedStmtOfSkipAllTodoStatusesAtDate(
      TodoLocalDataSource_Impl impl) {
    return impl.__preparedStmtOfSkipAllTodoStatusesAtDate;
  }

  public static EntityDeletionOrUpdateAdapter<GoalEntity> getUpdateAdapterOfGoalEntity(
      TodoLocalDataSource_Impl impl) {
    return impl.__updateAdapterOfGoalEntity;
  }

  public static EntityDeletionOrUpdateAdapter<RoutineEntity> getUpdateAdapterOfRoutineEntity(
      TodoLocalDataSource_Impl impl) {
    return impl.__updateAdapterOfRoutineEntity;
  }

  public static EntityDeletionOrUpdateAdapter<TodoEntity> getUpdateAdapterOfTodoEntity(
      TodoLocalDataSource_Impl impl) {
    return impl.__updateAdapterOfTodoEntity;
  }

  @Override
  public final Object insertGoals(final GoalEntity[] goals, final Continuation $completion) {
    // The true flag runs the insert inside a transaction, so a multi-row array is written all or
    // nothing; the return value follows the Kotlin suspend convention of either the result or the
    // COROUTINE_SUSPENDED marker.
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$22(this, goals), $completion);
  }

  @Override
  public final Object hardDeleteAllDeletedAtIsNotNull(final Continuation $completion) {
    // The whole batch runs in one transaction, so it commits or rolls back as a unit. The same
    // class with 0 serves hardDeleteAll.
    return RoomDatabaseKt.withTransaction(__db, new TodoDefaultImplsInvoker(this, 1), $completion);
  }

  @Override
  public final Object hardDeleteAllStreakStatuses(final Continuation $completion) {
    // Runs in a transaction like the other writes; no arguments are bound here, so the callable
    // works from the shared statement alone.
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$32(this), $completion);
  }

  @Override
  public final Object getStreakStatuses(final Continuation $completion) {
    // Zero bind arguments; the filter leaves out rows marked as deleted offline, unlike
    // getAllStreakStatuses which reads every row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM streak_status WHERE offlineDeletedAt IS NULL", 0);
    // The cancellation signal lets Room abort the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new StreakStatusQueryCallable(this, _statement), $completion);
  }

  @Override
  public final Flow observeGoals() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM goal WHERE offlineDeletedAt IS NULL", 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"routine",
        "todo_status",
        "todo",
        "goal"}, new GoalsWithRelationsListCallable(this, _statement));
  }

  @Override
  public final Object getTodoById(final String todoId, final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM todo WHERE todoId = ? AND offlineDeletedAt IS NULL", 1);
    if (todoId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, todoId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new TodoWithRoutinesAndStatusesCallable(this, _statement), $completion);
  }

  @Override
  public final Object updateRoutines(final RoutineEntity[] routines, final Continuation $completion) {
    // The routine array goes to the update callable inside a transaction; rows are matched by the
    // update adapter, not by a query built here.
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$29(this, routines), $completion);
  }

  @Override
  public final Object insertTodos(final TodoEntity[] todos, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$23(this, todos), $completion);
  }

  @Override
  public final Object deleteTodos(final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteAllCallableC(this), $completion);
  }

  @Override
  public final Object getAllGoals(final Continuation $completion) {
    // Unlike getGoals this has no offlineDeletedAt filter, so goals marked as deleted offline are
    // returned as well.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM goal", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new GoalWithTodosAndRoutinesAndStatusesCallable2(this, _statement), $completion);
  }

  @Override
  public final Object clearAll(final Continuation $completion) {
    // Clears data through its own callable in a single transaction, separate from the per-table
    // delete methods.
    return CoroutinesRoom.execute(__db, true, new DeleteAllCallableF(this), $completion);
  }

  @Override
  public final Object deleteTodoStatuses(final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteAllCallableE(this), $completion);
  }

  @Override
  public final Object insertOrUpdateTodoWithRoutineAndStatus(final TodoEntity todoEntity,
      final List routinesToInsertOrUpdate, final ArrayList routineIdsToDelete,
      final Continuation $completion) {
    return RoomDatabaseKt.withTransaction(__db, new TodoRoutineUpdateInvoker(this, todoEntity, routinesToInsertOrUpdate, routineIdsToDelete), $completion);
  }

  @Override
  public final Object deleteTodosWithOfflineDeletedAtNotNull(final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$35(this), $completion);
  }

  @Override
  public final Flow observeStreakStatuses() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM streak_status WHERE offlineDeletedAt IS NULL", 0);
    // Only streak_status is named for invalidation, because this result has no nested relations;
    // changes to other tables do not re-emit.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"streak_status"}, new StreakStatusListCallable(this, _statement));
  }

  @Override
  public final Object insertTodoStatuses(final TodoStatusEntity[] todoStatuses,
      final Continuation $completion) {
    // Inserts the status array through its callable in one transaction.
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$25(this, todoStatuses), $completion);
  }

  @Override
  public final Object getGoalsByIds(final ArrayList goalIds, final Continuation $completion) {
    // The IN list is built at run time because its length depends on the input; for three ids the
    // SQL ends with IN (?,?,?) and the query is acquired with three arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM goal WHERE goalId IN (");
    // An empty list gives zero placeholders and zero arguments, and goalIds must not be null
    // because size is called on it directly.
    final int _inputSize = goalIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
    int _argIndex = 1;
    // Elements are cast to String as the loop reads them, so a non-String element throws
    // ClassCastException here, before the query runs.
    for (String _item : (ArrayList<String>) goalIds) {
      // A null id is bound as NULL, which matches no row under IN, so it is skipped in effect
      // without shifting the later argument positions.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Argument positions are one-based and advance for every element, null or not, so positions
      // line up with the placeholders.
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new GoalWithTodosAndRoutinesAndStatusesListCallable(this, _statement), $completion);
  }

  @Override
  public final Object getGoals(final Continuation $completion) {
    // Same SQL as observeGoals, but read once instead of observed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM goal WHERE offlineDeletedAt IS NULL", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new GoalWithTodosAndRoutinesAndStatusesCallable(this, _statement), $completion);
  }

  @Override
  public final Object getAllStreakStatuses(final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM streak_status", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // No filter here, so rows marked as deleted offline are included, unlike getStreakStatuses.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new StreakStatusQueryCallable2(this, _statement), $completion);
  }

  @Override
  public final Object deleteAllStreakStatuses(final String deletedAt, final Continuation $completion) {
    // The deletedAt string is handed to the callable unchanged; no check is made on it here.
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$31(this, deletedAt), $completion);
  }

  @Override
  public final Object deleteRoutinesWithOfflineDeletedAtNotNull(final Continuation $completion) {
    // Runs the shared routine statement for rows marked as deleted offline inside a transaction.
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$36(this), $completion);
  }

  // Loads the routines of the todo ids held as map keys, in chunks of at most 999 bind arguments.
  public final void loadRoutinesInto(final ArrayMap<String, ArrayList<RoutineEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query at all, which also avoids building an empty IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Strictly more than 999 keys triggers chunking, which keeps each query within SQLite's 999
    // host-parameter limit; exactly 999 keys still run as one query.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<RoutineEntity>> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as the caller's map, so rows loaded for a
        // chunk land directly in the caller's lists.
        _tmpInnerMap.put((String) _map.keyAt(_mapIndex), (ArrayList<RoutineEntity>) _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full chunk is loaded by a recursive call and then replaced; with 2100 keys this
        // gives chunks of 999, 999 and 102.
        if (_tmpIndex == 999) {
          loadRoutinesInto(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpIndex = 0;
        }
      }
      // The last partial chunk is loaded here; if the key count is an exact multiple of 999 the
      // counter is already zero and nothing is left.
      if (_tmpIndex > 0) {
        loadRoutinesInto(_tmpInnerMap);
      }
      // Return without querying because every key has already been covered by the chunk calls.
      return;
    }
    // The column order of this SELECT fixes the cursor positions 0 to 11 read below; there is no
    // offlineDeletedAt filter, so soft-deleted routines are attached too.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `routineId`,`parentTodoId`,`routineType`,`date`,`startDate`,`endDate`,`daysOfWeek`,`frequencyPerDay`,`frequencyPerWeek`,`offlineCreatedAt`,`offlineDeletedAt`,`offlineUpdatedAt` FROM `routine` WHERE `parentTodoId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys since the query binds nothing else.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is read forward once, so no copy is requested, and it is closed in the finally
    // block even if building an entity throws.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfParentTodoId = CursorUtil.getColumnIndex(_cursor, "parentTodoId");
      // If the parentTodoId column is missing from the result, no row can be matched to a key, so
      // the method leaves every list unchanged.
      if (_cursorIndexOfParentTodoId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfParentTodoId);
        // The lookup uses the parentTodoId value of the row; a row whose parent is not a key gets
        // no list and is skipped.
        final ArrayList<RoutineEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RoutineEntity _item_1;
          final String _tmpRoutineId;
          // Every column is checked with isNull first, so SQL NULL stays null instead of becoming
          // an empty value.
          if (_cursor.isNull(0)) {
            _tmpRoutineId = null;
          } else {
            _tmpRoutineId = _cursor.getString(0);
          }
          final String _tmpParentTodoId;
          if (_cursor.isNull(1)) {
            _tmpParentTodoId = null;
          } else {
            _tmpParentTodoId = _cursor.getString(1);
          }
          final String _tmpRoutineType;
          if (_cursor.isNull(2)) {
            _tmpRoutineType = null;
          } else {
            _tmpRoutineType = _cursor.getString(2);
          }
          final String _tmpDate;
          if (_cursor.isNull(3)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(3);
          }
          final String _tmpStartDate;
          if (_cursor.isNull(4)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getString(4);
          }
          final String _tmpEndDate;
          if (_cursor.isNull(5)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getString(5);
          }
          final String _tmpDaysOfWeek;
          if (_cursor.isNull(6)) {
            _tmpDaysOfWeek = null;
          } else {
            _tmpDaysOfWeek = _cursor.getString(6);
          }
          // Frequencies are boxed Integers, so a NULL column gives null rather than the 0 a plain
          // getInt would yield.
          final Integer _tmpFrequencyPerDay;
          if (_cursor.isNull(7)) {
            _tmpFrequencyPerDay = null;
          } else {
            _tmpFrequencyPerDay = _cursor.getInt(7);
          }
          final Integer _tmpFrequencyPerWeek;
          if (_cursor.isNull(8)) {
            _tmpFrequencyPerWeek = null;
          } else {
            _tmpFrequencyPerWeek = _cursor.getInt(8);
          }
          final String _tmpOfflineCreatedAt;
          if (_cursor.isNull(9)) {
            _tmpOfflineCreatedAt = null;
          } else {
            _tmpOfflineCreatedAt = _cursor.getString(9);
          }
          final String _tmpOfflineDeletedAt;
          if (_cursor.isNull(10)) {
            _tmpOfflineDeletedAt = null;
          } else {
            _tmpOfflineDeletedAt = _cursor.getString(10);
          }
          final String _tmpOfflineUpdatedAt;
          if (_cursor.isNull(11)) {
            _tmpOfflineUpdatedAt = null;
          } else {
            _tmpOfflineUpdatedAt = _cursor.getString(11);
          }
          // Constructor arguments follow the same order as the selected columns.
          _item_1 = new RoutineEntity(_tmpRoutineId,_tmpParentTodoId,_tmpRoutineType,_tmpDate,_tmpStartDate,_tmpEndDate,_tmpDaysOfWeek,_tmpFrequencyPerDay,_tmpFrequencyPerWeek,_tmpOfflineCreatedAt,_tmpOfflineDeletedAt,_tmpOfflineUpdatedAt);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final Object getStreakStatusesBetween(final String startInclusive, final String endInclusive,
      final Continuation $completion) {
    // BETWEEN includes both bounds, and date is compared as stored text; rows come back sorted by
    // date ascending, with soft-deleted rows left out.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM streak_status WHERE offlineDeletedAt IS NULL AND date BETWEEN ? AND ? ORDER BY date ASC", 2);
    // Both bounds are bound without a null check, unlike the id lookups elsewhere in this class.
    _statement.bindString(1, startInclusive);
    _statement.bindString(2, endInclusive);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new StreakStatusQueryCallable3(this, _statement), $completion);
  }

  // Loads the todos of the goal ids held as map keys, together with their routines and statuses.
  public final void loadTodosWithRelationsInto(
      final ArrayMap<String, ArrayList<TodoWithRoutinesAndStatuses>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunking works as in loadRoutinesInto: for example, 1500 goal ids give one call with 999
    // keys and one with 501, each filling the shared lists.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<TodoWithRoutinesAndStatuses>> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put((String) _map.keyAt(_mapIndex), (ArrayList<TodoWithRoutinesAndStatuses>) _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadTodosWithRelationsInto(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadTodosWithRelationsInto(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `todoId`,`parentGoalId`,`routineType`,`ascOrder`,`ascOrderInGoal`,`description`,`completionEndDate`,`note`,`color`,`intervalReminderTimes`,`oneTimeReminderAt`,`accomplishedAt`,`offlineCreatedAt`,`offlineDeletedAt`,`offlineUpdatedAt` FROM `todo` WHERE `parentGoalId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _cursorIndexOfParentGoalId = CursorUtil.getColumnIndex(_cursor, "parentGoalId");
      if (_cursorIndexOfParentGoalId == -1) {
        return;
      }
      final int _cursorIndexOfTodoId = 0;
      final ArrayMap<String, ArrayList<RoutineEntity>> _collectionRoutines = new ArrayMap<String, ArrayList<RoutineEntity>>(0);
      final ArrayMap<String, ArrayList<TodoStatusEntity>> _collectionStatuses = new ArrayMap<String, ArrayList<TodoStatusEntity>>(0);
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfTodoId);
        if (_collectionRoutines.get(_tmpKey) == null) {
          _collectionRoutines.put(_tmpKey, new ArrayList<RoutineEntity>());
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTodoId);
        if (_collectionStatuses.get(_tmpKey_1) == null) {
          _collectionStatuses.put(_tmpKey_1, new ArrayList<TodoStatusEntity>());
        }
      }
      // Moving to position -1 puts the cursor before the first row, so the next moveToNext starts
      // the second pass at row 0.
      _cursor.moveToPosition(-1);
      loadRoutinesInto(_collectionRoutines);
      loadStatusesInto(_collectionStatuses);
      while (_cursor.moveToNext()) {
        final String _tmpKey_2;
        _tmpKey_2 = _cursor.getString(_cursorIndexOfParentGoalId);
        final ArrayList<TodoWithRoutinesAndStatuses> _tmpRelation = _map.get(_tmpKey_2);
        if (_tmpRelation != null) {
          final TodoEntity _tmpTodo;
          final String _tmpTodoId;
          if (_cursor.isNull(0)) {
            _tmpTodoId = null;
          } else {
            _tmpTodoId = _cursor.getString(0);
          }
          final String _tmpParentGoalId;
          if (_cursor.isNull(1)) {
            _tmpParentGoalId = null;
          } else {
            _tmpParentGoalId = _cursor.getString(1);
          }
          final String _tmpRoutineType;
          if (_cursor.isNull(2)) {
            _tmpRoutineType = null;
          } else {
            _tmpRoutineType = _cursor.getString(2);
          }
          // The two order fields are read as plain ints without a null check, since the entity
          // takes them as int.
          final int _tmpAscOrder;
          _tmpAscOrder = _cursor.getInt(3);
          final int _tmpAscOrderInGoal;
          _tmpAscOrderInGoal = _cursor.getInt(4);
          final String _tmpDescription;
          if (_cursor.isNull(5)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(5);
          }
          final String _tmpCompletionEndDate;
          if (_cursor.isNull(6)) {
            _tmpCompletionEndDate = null;
          } else {
            _tmpCompletionEndDate = _cursor.getString(6);
          }
          final String _tmpNote;
          if (_cursor.isNull(7)) {
            _tmpNote = null;
          } else {
            _tmpNote = _cursor.getString(7);
          }
          final String _tmpColor;
          if (_cursor.isNull(8)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(8);
          }
          final String _tmpIntervalReminderTimes;
          if (_cursor.isNull(9)) {
            _tmpIntervalReminderTimes = null;
          } else {
            _tmpIntervalReminderTimes = _cursor.getString(9);
          }
          final String _tmpOneTimeReminderAt;
          if (_cursor.isNull(10)) {
            _tmpOneTimeReminderAt = null;
          } else {
            _tmpOneTimeReminderAt = _cursor.getString(10);
          }
          final String _tmpAccomplishedAt;
          if (_cursor.isNull(11)) {
            _tmpAccomplishedAt = null;
          } else {
            _tmpAccomplishedAt = _cursor.getString(11);
          }
          final String _tmpOfflineCreatedAt;
          if (_cursor.isNull(12)) {
            _tmpOfflineCreatedAt = null;
          } else {
            _tmpOfflineCreatedAt = _cursor.getString(12);
          }
          final String _tmpOfflineDeletedAt;
          if (_cursor.isNull(13)) {
            _tmpOfflineDeletedAt = null;
          } else {
            _tmpOfflineDeletedAt = _cursor.getString(13);
          }
          final String _tmpOfflineUpdatedAt;
          if (_cursor.isNull(14)) {
            _tmpOfflineUpdatedAt = null;
          } else {
            _tmpOfflineUpdatedAt = _cursor.getString(14);
          }
          _tmpTodo = new TodoEntity(_tmpTodoId,_tmpParentGoalId,_tmpRoutineType,_tmpAscOrder,_tmpAscOrderInGoal,_tmpDescription,_tmpCompletionEndDate,_tmpNote,_tmpColor,_tmpIntervalReminderTimes,_tmpOneTimeReminderAt,_tmpAccomplishedAt,_tmpOfflineCreatedAt,_tmpOfflineDeletedAt,_tmpOfflineUpdatedAt);
          final ArrayList<RoutineEntity> _tmpRoutinesCollection_1;
          final String _tmpKey_3 = _cursor.getString(0);
          final ArrayList<RoutineEntity> _tmpRoutine = _collectionRoutines.get(_tmpKey_3);
          if (_tmpRoutine != null) {
            _tmpRoutinesCollection_1 = _tmpRoutine;
          } else {
            _tmpRoutinesCollection_1 = new ArrayList<RoutineEntity>();
          }
          final ArrayList<TodoStatusEntity> _tmpStatusesCollection_1;
          final String _tmpKey_4 = _cursor.getString(0);
          final ArrayList<TodoStatusEntity> _tmpStatus = _collectionStatuses.get(_tmpKey_4);
          if (_tmpStatus != null) {
            _tmpStatusesCollection_1 = _tmpStatus;
          } else {
            _tmpStatusesCollection_1 = new ArrayList<TodoStatusEntity>();
          }
          final TodoWithRoutinesAndStatuses _item_1 = new TodoWithRoutinesAndStatuses(_tmpTodo,_tmpRoutinesCollection_1,_tmpStatusesCollection_1);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final Object deleteStreakStatusesWithOfflineDeletedAtNotNull(final Continuation $completion) {
    // Clears streak statuses marked as deleted offline through its own callable in a transaction.
    return CoroutinesRoom.execute(__db, true, new DeleteAllCallableA(this), $completion);
  }

  // Loads the statuses of the todo ids held as map keys, in chunks of at most 999 bind arguments.
  public final void loadStatusesInto(final ArrayMap<String, ArrayList<TodoStatusEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunking matches the other loaders: 1000 keys give one query of 999 and one of 1.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<TodoStatusEntity>> _tmpInnerMap = new ArrayMap<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put((String) _map.keyAt(_mapIndex), (ArrayList<TodoStatusEntity>) _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadStatusesInto(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        loadStatusesInto(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `date`,`parentTodoId`,`checkCount`,`isSkip`,`hasStreakContinued`,`hasStreakIncreased`,`offlineCreatedAt`,`offlineUpdatedAt`,`offlineDeletedAt` FROM `todo_status` WHERE `parentTodoId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A single forward read, so no copy is requested; the finally block closes the cursor on every
    // path.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfParentTodoId = CursorUtil.getColumnIndex(_cursor, "parentTodoId");
      // Without a parentTodoId column no row can be matched, so the lists stay as they were.
      if (_cursorIndexOfParentTodoId == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfParentTodoId);
        final ArrayList<TodoStatusEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TodoStatusEntity _item_1;
          final String _tmpDate;
          if (_cursor.isNull(0)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(0);
          }
          final String _tmpParentTodoId;
          if (_cursor.isNull(1)) {
            _tmpParentTodoId = null;
          } else {
            _tmpParentTodoId = _cursor.getString(1);
          }
          final int _tmpCheckCount;
          // The check count is read as a plain int without a null check.
          _tmpCheckCount = _cursor.getInt(2);
          final boolean _tmpIsSkip;
          final int _tmp;
          // Boolean flags are stored as integers and any nonzero value counts as true: 1 gives
          // true, 0 gives false.
          _tmp = _cursor.getInt(3);
          _tmpIsSkip = _tmp != 0;
          final boolean _tmpHasStreakContinued;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(4);
          _tmpHasStreakContinued = _tmp_1 != 0;
          final boolean _tmpHasStreakIncreased;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(5);
          _tmpHasStreakIncreased = _tmp_2 != 0;
          final String _tmpOfflineCreatedAt;
          if (_cursor.isNull(6)) {
            _tmpOfflineCreatedAt = null;
          } else {
            _tmpOfflineCreatedAt = _cursor.getString(6);
          }
          final String _tmpOfflineUpdatedAt;
          if (_cursor.isNull(7)) {
            _tmpOfflineUpdatedAt = null;
          } else {
            _tmpOfflineUpdatedAt = _cursor.getString(7);
          }
          final String _tmpOfflineDeletedAt;
          if (_cursor.isNull(8)) {
            _tmpOfflineDeletedAt = null;
          } else {
            _tmpOfflineDeletedAt = _cursor.getString(8);
          }
          // Arguments follow the selected column order, including the swapped updated and deleted
          // timestamps.
          _item_1 = new TodoStatusEntity(_tmpDate,_tmpParentTodoId,_tmpCheckCount,_tmpIsSkip,_tmpHasStreakContinued,_tmpHasStreakIncreased,_tmpOfflineCreatedAt,_tmpOfflineUpdatedAt,_tmpOfflineDeletedAt);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final Flow observeUnaccomplishedGoals() {
    // Adds accomplishedAt IS NULL to the soft-delete filter, so goals that have an accomplishment
    // time are left out of each emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM goal WHERE offlineDeletedAt IS NULL AND accomplishedAt IS NULL", 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"routine",
        "todo_status",
        "todo",
        "goal"}, new GoalsWithRelationsListCallableAlt(this, _statement));
  }

  public final Object assignGoalOfTodoByUpdatedAt(final String todoId, final String updatedAt,
      final String parentGoalId, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$30(this, parentGoalId, updatedAt, todoId), $completion);
  }

  @Override
  public final Object updateGoals(final GoalEntity[] goals, final Continuation $completion) {
    // Updates the goal array through the goal update adapter inside a transaction.
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$27(this, goals), $completion);
  }

  public final Object deleteGoals(final Continuation $completion) {
    // Runs the shared goal delete statement through its callable in a transaction.
    return CoroutinesRoom.execute(__db, true, new DeleteAllCallableB(this), $completion);
  }

  @Override
  public final Object insertOrUpdateTodoWithRoutine(final List routinesToInsertOrUpdate,
      final ArrayList routineIdsToDelete, final Continuation $completion) {
    // The routine writes and the deletions by id share one transaction, so either both take effect
    // or neither does.
    return RoomDatabaseKt.withTransaction(__db, new TodoRoutineListInvoker(this, routinesToInsertOrUpdate, routineIdsToDelete), $completion);
  }

  public final Object deleteGoalsWithOfflineDeletedAtNotNull(final Continuation $completion) {
    // Clears goals marked as deleted offline through the shared statement inside a transaction.
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$34(this), $completion);
  }

  @Override
  public final Object getUnassignedGoals(final Continuation $completion) {
    // Matches on originType only, with no offlineDeletedAt filter, so soft-deleted unassigned
    // goals are returned too.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM goal WHERE originType = 'UNASSIGNED'", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // This is the one read here that passes false for the transaction flag; every other read in
    // the class passes true.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GoalWithTodosAndRoutinesAndStatusesListNoTransactionCallable(this, _statement), $completion);
  }

  @Override
  public final Object getGoalById(final String goalId, final Continuation $completion) {
    // A soft-deleted goal does not match, and a null id is bound as NULL, which matches nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM goal WHERE goalId = ? AND offlineDeletedAt IS NULL", 1);
    if (goalId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, goalId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The callable produces at most one goal with its relations from this single-id query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new GoalWithRelationsSingleCallable(this, _statement), $completion);
  }

  // Stamps the assignment with the current time.
  @Override
  public final Object assignGoalOfTodo(final String todoId, final String parentGoalId,
      final Continuation $completion) {
    // The timestamp is taken once before the database call, so the stored time reflects when the
    // assignment was requested.
    final String updatedAt = DateUtil.INSTANCE.nowFullDateTime();
    // A null timestamp throws NullPointerException here, before any database work starts.
    Objects.requireNonNull(updatedAt);
    // Delegates with the timestamp in the middle position, matching the signature of
    // assignGoalOfTodoByUpdatedAt.
    final Object result = assignGoalOfTodoByUpdatedAt(todoId, updatedAt, parentGoalId, $completion);
    // If the call finished without suspending, its value is replaced by Unit; if it suspended, the
    // COROUTINE_SUSPENDED marker is passed up so the caller suspends too.
    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
  }

  @Override
  public final Object insertStreakStatuses(final StreakStatusEntity[] streakStatuses,
      final Continuation $completion) {
    // Inserts the streak status array in one transaction through its callable.
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$26(this, streakStatuses), $completion);
  }

  @Override
  public final Object insertRoutines(final RoutineEntity[] routines, final Continuation $completion) {
    // Inserts the routine array in one transaction through its callable.
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$24(this, routines), $completion);
  }

  @Override
  public final Object deleteTodosByIds(final String[] todoIds, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$61(this, todoIds), $completion);
  }

  @Override
  public final Object deleteGoalsByIds(final String[] goalIds, final Continuation $completion) {
    // The goal id array is handed to GoalDeleteCallable, which runs in a transaction.
    return CoroutinesRoom.execute(__db, true, new GoalDeleteCallable(this, goalIds), $completion);
  }

  @Override
  public final Object deleteTodoStatusesWithOfflineDeletedAtNotNull(final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$37(this), $completion);
  }

  @Override
  public final Object getTodos(final Continuation $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM todo WHERE offlineDeletedAt IS NULL", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new TodoWithRoutinesAndStatusesListCallable(this, _statement), $completion);
  }

  @Override
  public final Object updateTodos(final TodoEntity[] todos, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new TodoLocalDataSource_Impl$28(this, todos), $completion);
  }

  @Override
  public final Object hardDeleteAll(final Continuation $completion) {
    // This runs as a single transaction, like hardDeleteAllDeletedAtIsNotNull, with 0 passed
    // instead of 1.
    return RoomDatabaseKt.withTransaction(__db, new TodoDefaultImplsInvoker(this, 0), $completion);
  }

  @Override
  public final Object deleteRoutines(final Continuation $completion) {
    // Runs the shared routine delete statement through its callable in a transaction.
    return CoroutinesRoom.execute(__db, true, new DeleteAllCallableD(this), $completion);
  }

  @Override
  public final Object getGoalIds(final Continuation $completion) {
    // Only the goalId column is selected, so the callable reads ids alone and builds no entities;
    // soft-deleted goals are excluded.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT goalId FROM goal WHERE offlineDeletedAt IS NULL", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new StringListCallable(this, _statement), $completion);
  }
}

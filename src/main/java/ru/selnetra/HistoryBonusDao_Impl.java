/*
 * Stores BonusHistory entries in the bonuses_history table and reads them back. All eight columns
 * are plain nullable text: id, contract number and sum, date, points, type, certificate id and
 * name. Binding and reading therefore need no converters or type checks. The constructor prepares
 * an upsert, a delete by id and a delete-all statement on the given database. Each write method
 * wraps one of them in a transaction, and getAll maps every row into a BonusHistory.
 */
package ru.selnetra;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import ru.selnetra.vo.BonusHistory;

/** Hand-written in the shape Room 2.1.0's annotation processor generates. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryBonusDao_Impl extends HistoryBonusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BonusHistory> __insertionAdapterOfBonusHistory;

  private final EntityDeletionOrUpdateAdapter<BonusHistory> __deletionAdapterOfBonusHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistoryBonusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBonusHistory = new EntityInsertionAdapter<BonusHistory>(__db) {
      @Override
      public String createQuery() {
        // Bind positions: id 1, contract_num 2, contract_sum 3, date 4, points 5, type 6,
        // certificate_id 7, name 8. OR REPLACE overwrites an entry that clashes on a key or unique
        // constraint.
        return "INSERT OR REPLACE INTO `bonuses_history`(`id`,`contract_num`,`contract_sum`,`date`,`points`,`type`,`certificate_id`,`name`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BonusHistory value) {
        // Each getter may return null, which is bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getContractNum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContractNum());
        }
        if (value.getContractSum() == null) {
          stmt.bindNull(3);
        } else {
          // contract_sum is bound as text, as is points below, and getAll reads both back as
          // strings.
          stmt.bindString(3, value.getContractSum());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getPoints() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPoints());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getCertificateId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCertificateId());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
      }
    };
    this.__deletionAdapterOfBonusHistory = new EntityDeletionOrUpdateAdapter<BonusHistory>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to remove.
        return "DELETE FROM `bonuses_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BonusHistory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bonuses_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BonusHistory item) {
    // Rejects a blocking call made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws before the transaction is marked successful, endTransaction rolls it
      // back.
      __insertionAdapterOfBonusHistory.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BonusHistory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row with this id, if there is one, within the transaction.
      __deletionAdapterOfBonusHistory.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The reused statement is acquired before the transaction and released in finally once it
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BonusHistory> getAll() {
    final String _sql = "SELECT * FROM bonuses_history";
    // Pooled query with no arguments, released with the cursor in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by name once; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContractNum = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_num");
      final int _cursorIndexOfContractSum = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_sum");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // An empty table yields an empty list, and NULL cells come back as null strings.
      final List<BonusHistory> _result = new ArrayList<BonusHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BonusHistory _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpContractNum;
        _tmpContractNum = _cursor.getString(_cursorIndexOfContractNum);
        final String _tmpContractSum;
        _tmpContractSum = _cursor.getString(_cursorIndexOfContractSum);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpPoints;
        _tmpPoints = _cursor.getString(_cursorIndexOfPoints);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpCertificateId;
        _tmpCertificateId = _cursor.getString(_cursorIndexOfCertificateId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // The eight constructor arguments follow the order of the lookups above.
        _item = new BonusHistory(_tmpId,_tmpContractNum,_tmpContractSum,_tmpDate,_tmpPoints,_tmpType,_tmpCertificateId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

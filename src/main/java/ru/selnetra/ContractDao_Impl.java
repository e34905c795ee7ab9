/*
 * Saves and loads Contract records in the contracts table. The thirteen columns mix text, a
 * nullable integer status, two flags stored as 0 or 1, and two nested lists. DataTypeConverters
 * turns the staff and product lists into single strings on insert and parses them back on read, so
 * both sides rely on the same converter pair. The constructor prepares an upsert, a delete by id
 * and a delete-all statement. Each write runs in its own transaction, and getAll rebuilds every
 * row into a Contract.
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
import ru.selnetra.db.DataTypeConverters;
import ru.selnetra.vo.Contract;
import ru.selnetra.vo.Product;
import ru.selnetra.vo.Staff;

/** Hand-written in the shape Room 2.1.0's annotation processor generates. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContractDao_Impl extends ContractDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Contract> __insertionAdapterOfContract;

  // One converter instance, shared by the insert binding and getAll, handles the staff and product
  // lists.
  private final DataTypeConverters __dataTypeConverters = new DataTypeConverters();

  private final EntityDeletionOrUpdateAdapter<Contract> __deletionAdapterOfContract;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContractDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContract = new EntityInsertionAdapter<Contract>(__db) {
      @Override
      public String createQuery() {
        // The thirteen columns set the bind positions: id 1, offer_id 2, price 3, the three dates
        // 4 to 6, status 7, warranty_period 8, full_name 9, staff 10, products 11,
        // need_installation 12, need_rate_staff 13. A key or unique clash replaces the stored
        // contract.
        return "INSERT OR REPLACE INTO `contracts`(`id`,`offer_id`,`price`,`date_from`,`date_to`,`date_installation`,`status`,`warranty_period`,`full_name`,`staff`,`products`,`need_installation`,`need_rate_staff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contract value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOfferId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfferId());
        }
        // Price is bound as text, not as a number, and getAll reads it back with getString.
        if (value.getPrice() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrice());
        }
        if (value.getDateFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateFrom());
        }
        if (value.getDateTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateTo());
        }
        if (value.getDateInstallation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateInstallation());
        }
        // Status is the only numeric nullable field: it is bound as an integer when present and as
        // NULL otherwise.
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatus());
        }
        if (value.getWarrantyPeriod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWarrantyPeriod());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFullName());
        }
        final String _tmp;
        // The staff list is stored as one string in the staff column; a null from the converter
        // becomes NULL.
        _tmp = __dataTypeConverters.staffListToString(value.getStaff());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        // Products take the same path into column 11.
        _tmp_1 = __dataTypeConverters.productListToString(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final int _tmp_2;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        _tmp_2 = value.getNeedInstallation() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getNeedRateStaff() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
      }
    };
    this.__deletionAdapterOfContract = new EntityDeletionOrUpdateAdapter<Contract>(__db) {
      @Override
      public String createQuery() {
        // Deleted by id only; the other fields of the passed Contract are ignored.
        return "DELETE FROM `contracts` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contract value) {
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
        final String _query = "DELETE FROM contracts";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Contract item) {
    // Guards against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception skips setTransactionSuccessful, so endTransaction rolls the insert back.
      __insertionAdapterOfContract.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Contract item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete by id inside the transaction; if no row has that id, nothing is deleted
      // and no error is raised.
      __deletionAdapterOfContract.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally after endTransaction, so the shared
    // statement is returned whether the delete succeeds or not.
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
  public List<Contract> getAll() {
    final String _sql = "SELECT * FROM contracts";
    // Pooled query with no arguments, released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once by name; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "date_from");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "date_to");
      final int _cursorIndexOfDateInstallation = CursorUtil.getColumnIndexOrThrow(_cursor, "date_installation");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfWarrantyPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_period");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "staff");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfNeedInstallation = CursorUtil.getColumnIndexOrThrow(_cursor, "need_installation");
      final int _cursorIndexOfNeedRateStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "need_rate_staff");
      // Sized from the row count; an empty table gives an empty list.
      final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contract _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpOfferId;
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        final String _tmpDateFrom;
        _tmpDateFrom = _cursor.getString(_cursorIndexOfDateFrom);
        final String _tmpDateTo;
        _tmpDateTo = _cursor.getString(_cursorIndexOfDateTo);
        final String _tmpDateInstallation;
        _tmpDateInstallation = _cursor.getString(_cursorIndexOfDateInstallation);
        final Integer _tmpStatus;
        // isNull comes first because getInt returns 0 for NULL, which could not be told apart from
        // a stored status of 0.
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpWarrantyPeriod;
        _tmpWarrantyPeriod = _cursor.getString(_cursorIndexOfWarrantyPeriod);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        final List<Staff> _tmpStaff;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStaff);
        // The stored string goes back through the converter; a NULL staff column reaches the
        // converter as null.
        _tmpStaff = __dataTypeConverters.stringToStaffList(_tmp);
        final List<Product> _tmpProducts;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProducts);
        _tmpProducts = __dataTypeConverters.stringToProductList(_tmp_1);
        final boolean _tmpNeedInstallation;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedInstallation);
        // Any nonzero value reads as true, so 1 gives true and 0 gives false; a NULL cell reads as
        // 0 and so as false.
        _tmpNeedInstallation = _tmp_2 != 0;
        final boolean _tmpNeedRateStaff;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNeedRateStaff);
        _tmpNeedRateStaff = _tmp_3 != 0;
        // The thirteen arguments are passed in the same order as the column lookups.
        _item = new Contract(_tmpId,_tmpOfferId,_tmpPrice,_tmpDateFrom,_tmpDateTo,_tmpDateInstallation,_tmpStatus,_tmpWarrantyPeriod,_tmpFullName,_tmpStaff,_tmpProducts,_tmpNeedInstallation,_tmpNeedRateStaff);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Reads and writes Profile rows in the profile table through the RoomDatabase passed to the
 * constructor. Booleans are stored as 0/1 integers, and the banner list is stored as one text
 * column through a DataTypeConverters instance held by this object. The constructor prepares an
 * INSERT OR REPLACE adapter, a delete adapter keyed on entity_id and a shared statement that
 * clears the table, and insert, delete and deleteAll each run one of these in its own transaction.
 * getProfile reads only the row whose entity_id is 0, while getAll reads every row. Both map
 * columns the same way and set entity_id on the object after constructing it.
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
import ru.selnetra.vo.Offer;
import ru.selnetra.vo.Profile;

/** Hand-written in the shape Room 2.1.0's annotation processor generates. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl extends ProfileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  // One converter instance serves the insert adapter's bind and both read methods, turning the
  // banner list into text for the banners column and back.
  private final DataTypeConverters __dataTypeConverters = new DataTypeConverters();

  private final EntityDeletionOrUpdateAdapter<Profile> __deletionAdapterOfProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // entity_id comes first and takes bind index 1, while the id column holds getUserId, not
        // the row key. A row that clashes with an existing one on a primary or unique key is
        // replaced instead of rejected.
        return "INSERT OR REPLACE INTO `profile`(`entity_id`,`id`,`first_name`,`middle_name`,`last_name`,`phonenumber`,`birth_date`,`city_id`,`bonus`,`banners`,`signed`,`token`,`settings_notifications`,`settings_contract_status`,`settings_offers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // getSingleId is bound without a null check; getProfile later reads only the row where
        // this value is 0.
        stmt.bindLong(1, value.getSingleId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMiddleName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBirthday());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCityId());
        }
        // Bonus is numeric and nullable: 150 binds as 150, and null binds NULL, so it reads back
        // as null rather than 0.
        if (value.getBonus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBonus());
        }
        final String _tmp;
        // The banner list is turned into text by the converter; a null result is stored as NULL
        // instead of being passed to bindString.
        _tmp = __dataTypeConverters.offerListToString(value.getBanners());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp_1 = value.getSigned() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToken());
        }
        final int _tmp_2;
        // The three settings flags use the same 1/0 encoding in columns 13 to 15; any change in
        // order must also change the reads in getProfile and getAll.
        _tmp_2 = value.getSettingsNotifications() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getSettingsContractStatus() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSettingsOffers() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
      }
    };
    this.__deletionAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `profile` WHERE `entity_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // Only entity_id selects the row to delete; every other field of the item is ignored.
        stmt.bindLong(1, value.getSingleId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once and shared; deleteAll acquires it and releases it after the transaction
        // ends.
        final String _query = "DELETE FROM profile";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Profile item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception skips setTransactionSuccessful, so endTransaction in the finally block rolls
      // the insert back.
      __insertionAdapterOfProfile.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Profile item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProfile.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Released after endTransaction in the finally block so the statement returns for reuse
    // whether the delete commits or throws.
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
  public Profile getProfile() {
    // The literal 0 in the WHERE clause means a profile saved under any other entity_id is never
    // returned by this method.
    final String _sql = "SELECT * FROM profile WHERE profile.entity_id = 0";
    // Pooled query with no bind arguments; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved by column name once; a missing column throws before any value is
      // read.
      final int _cursorIndexOfSingleId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
      final int _cursorIndexOfBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "banners");
      final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfSettingsNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_notifications");
      final int _cursorIndexOfSettingsContractStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_contract_status");
      final int _cursorIndexOfSettingsOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_offers");
      final Profile _result;
      // moveToFirst reads at most one row; if no row has entity_id 0, the method returns null, and
      // callers must handle a missing profile.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpMiddleName;
        _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        final String _tmpCityId;
        _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        final Integer _tmpBonus;
        // isNull is checked first because getInt would turn NULL into 0, which would look like a
        // real bonus of 0.
        if (_cursor.isNull(_cursorIndexOfBonus)) {
          _tmpBonus = null;
        } else {
          _tmpBonus = _cursor.getInt(_cursorIndexOfBonus);
        }
        final List<Offer> _tmpBanners;
        final String _tmp;
        // The stored banner text, null when the column is NULL, is passed to the converter to
        // rebuild the list; the converter alone decides what null or malformed text becomes.
        _tmp = _cursor.getString(_cursorIndexOfBanners);
        _tmpBanners = __dataTypeConverters.stringToOfferList(_tmp);
        final boolean _tmpSigned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSigned);
        // Any non-zero integer reads as true, so a stored 2 becomes true, and NULL, which getInt
        // reads as 0, becomes false.
        _tmpSigned = _tmp_1 != 0;
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final boolean _tmpSettingsNotifications;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSettingsNotifications);
        _tmpSettingsNotifications = _tmp_2 != 0;
        final boolean _tmpSettingsContractStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSettingsContractStatus);
        _tmpSettingsContractStatus = _tmp_3 != 0;
        final boolean _tmpSettingsOffers;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSettingsOffers);
        _tmpSettingsOffers = _tmp_4 != 0;
        // The constructor takes every column except entity_id, so the stored key is applied
        // afterwards with setSingleId; without that call, entity_id would stay as the constructor
        // left it.
        _result = new Profile(_tmpUserId,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpPhoneNumber,_tmpBirthday,_tmpCityId,_tmpBonus,_tmpBanners,_tmpSigned,_tmpToken,_tmpSettingsNotifications,_tmpSettingsContractStatus,_tmpSettingsOffers);
        final int _tmpSingleId;
        _tmpSingleId = _cursor.getInt(_cursorIndexOfSingleId);
        _result.setSingleId(_tmpSingleId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Profile> getAll() {
    // Unlike getProfile, this query reads rows under every entity_id, not just 0.
    final String _sql = "SELECT * FROM profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfSingleId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
      final int _cursorIndexOfBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "banners");
      final int _cursorIndexOfSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "signed");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfSettingsNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_notifications");
      final int _cursorIndexOfSettingsContractStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_contract_status");
      final int _cursorIndexOfSettingsOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "settings_offers");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpMiddleName;
        _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        final String _tmpCityId;
        _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        final Integer _tmpBonus;
        if (_cursor.isNull(_cursorIndexOfBonus)) {
          _tmpBonus = null;
        } else {
          _tmpBonus = _cursor.getInt(_cursorIndexOfBonus);
        }
        final List<Offer> _tmpBanners;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfBanners);
        // Each row's banner text is converted separately, so one converter call runs per row.
        _tmpBanners = __dataTypeConverters.stringToOfferList(_tmp);
        final boolean _tmpSigned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSigned);
        _tmpSigned = _tmp_1 != 0;
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final boolean _tmpSettingsNotifications;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSettingsNotifications);
        _tmpSettingsNotifications = _tmp_2 != 0;
        final boolean _tmpSettingsContractStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSettingsContractStatus);
        _tmpSettingsContractStatus = _tmp_3 != 0;
        final boolean _tmpSettingsOffers;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSettingsOffers);
        _tmpSettingsOffers = _tmp_4 != 0;
        _item = new Profile(_tmpUserId,_tmpFirstName,_tmpMiddleName,_tmpLastName,_tmpPhoneNumber,_tmpBirthday,_tmpCityId,_tmpBonus,_tmpBanners,_tmpSigned,_tmpToken,_tmpSettingsNotifications,_tmpSettingsContractStatus,_tmpSettingsOffers);
        final int _tmpSingleId;
        _tmpSingleId = _cursor.getInt(_cursorIndexOfSingleId);
        // Sets entity_id after construction, as in getProfile, since the constructor does not take
        // it.
        _item.setSingleId(_tmpSingleId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the pooled query even if converting a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Defines the concrete Room database for the app's eleven tables. It supplies the open helper
 * whose RoomOpenHelper delegate creates, drops and checks the schema, an invalidation tracker over
 * the same table names, a method that empties every table, and lazily built DAO objects. Room
 * calls createOpenHelper, and the library then runs createAllTables on a new database,
 * validateMigration after migrations, and onOpen each time the database opens. onOpen stores the
 * open database in mDatabase and initializes the tracker before any registered callback runs. Each
 * DAO getter builds its implementation once per database object, passing this database to it, and
 * caches it in a volatile field.
 */
package ru.selnetra;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Overrides AppDatabase's DAO getters and schema hooks. All getters and clearAllTables act on this
 * one object, so its cached fields are shared by every thread that holds it.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, null until profileDao first runs. It is volatile so that a thread reading a
   * non-null value outside the lock sees a fully constructed object; the ten fields below follow
   * the same rule for their own getters.
   */
  private volatile ProfileDao _profileDao;

  private volatile SignMeasureInfoDao _signMeasureInfoDao;

  private volatile CityDao _cityDao;

  private volatile ContactDao _contactDao;

  private volatile ContractDao _contractDao;

  private volatile CertificateDao _certificateDao;

  private volatile CertificateDeliveryDao _certificateDeliveryDao;

  private volatile MyCertificateDao _myCertificateDao;

  private volatile OfferDao _offerDao;

  private volatile OfferButtonDao _offerButtonDao;

  private volatile HistoryBonusDao _historyBonusDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for all access. The schema logic lives in
   * the RoomOpenHelper callback, and the context and file name come from the passed configuration.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // When the database opens, RoomOpenHelper compares the hash stored in room_master_table with
    // the first string argument below, which equals the value createAllTables inserts. If they
    // differ, opening fails with an IllegalStateException. The library treats the 42 given to the
    // Delegate as the schema version when deciding whether migrations run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(42) {
      // Runs on a database that has no schema yet, and again after dropAllTables when the library
      // falls back to a destructive rebuild. Every statement uses IF NOT EXISTS, so a table that
      // already exists is left as it is instead of failing the call.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // profile has the single INTEGER key entity_id. The three name columns, signed, token and
        // the three settings flags are NOT NULL; id, phonenumber, birth_date, city_id, bonus and
        // banners may be null. validateMigration mirrors every column, so a column added here must
        // be added there with the same type and nullability.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`entity_id` INTEGER NOT NULL, `id` TEXT, `first_name` TEXT NOT NULL, `middle_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `phonenumber` TEXT, `birth_date` TEXT, `city_id` TEXT, `bonus` INTEGER, `banners` TEXT, `signed` INTEGER NOT NULL, `token` TEXT NOT NULL, `settings_notifications` INTEGER NOT NULL, `settings_contract_status` INTEGER NOT NULL, `settings_offers` INTEGER NOT NULL, PRIMARY KEY(`entity_id`))");
        // cities is keyed by its TEXT id, and both of its columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` TEXT NOT NULL, `name_city` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // contacts uses url, not id, as its primary key, and url is its only NOT NULL column. Two
        // rows therefore cannot share a url, while id has no uniqueness or NOT NULL rule and may
        // repeat or be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT, `city` TEXT, `phone` TEXT, `address` TEXT, `timework` TEXT, `url` TEXT NOT NULL, PRIMARY KEY(`url`))");
        // contracts is keyed by TEXT id. offer_id, price and the two need_ flags are NOT NULL;
        // price is stored as TEXT, and status is an INTEGER that may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contracts` (`id` TEXT NOT NULL, `offer_id` TEXT NOT NULL, `price` TEXT NOT NULL, `date_from` TEXT, `date_to` TEXT, `date_installation` TEXT, `status` INTEGER, `warranty_period` TEXT, `full_name` TEXT, `staff` TEXT, `products` TEXT, `need_installation` INTEGER NOT NULL, `need_rate_staff` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // certificates keeps works as a NOT NULL INTEGER and price as a nullable INTEGER, unlike
        // my_certificates, where price is NOT NULL TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `certificates` (`id` TEXT NOT NULL, `works` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `category` TEXT, `preview_text` TEXT, `img_url` TEXT, `price` INTEGER, `city` TEXT, `phone` TEXT, `site` TEXT, PRIMARY KEY(`id`))");
        // certificate_deliveries pairs a NOT NULL id key with a nullable delivery_address.
        db.execSQL("CREATE TABLE IF NOT EXISTS `certificate_deliveries` (`id` TEXT NOT NULL, `delivery_address` TEXT, PRIMARY KEY(`id`))");
        // Every column of my_certificates is NOT NULL, so each insert must supply all nine values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `my_certificates` (`id` TEXT NOT NULL, `id_user` TEXT NOT NULL, `id_sert` TEXT NOT NULL, `img_url` TEXT NOT NULL, `date` TEXT NOT NULL, `price` TEXT NOT NULL, `status` TEXT NOT NULL, `comment` TEXT NOT NULL, `delivery_address` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // offers requires name, description and img_url; the date columns, button_type and url may
        // be null. No table in this schema declares a foreign key, so nothing at the SQLite level
        // links rows across tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `full_description` TEXT, `img_url` TEXT NOT NULL, `data_from` TEXT, `data_to` TEXT, `button_type` INTEGER, `url` TEXT, PRIMARY KEY(`id`))");
        // offer_buttons is the only table besides profile and sign_measure_info with an INTEGER
        // primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `offer_buttons` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // bonuses_history requires points and type, both stored as TEXT; every other non-key
        // column is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bonuses_history` (`id` TEXT NOT NULL, `contract_num` TEXT, `contract_sum` TEXT, `date` TEXT, `points` TEXT NOT NULL, `type` TEXT NOT NULL, `certificate_id` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // sign_measure_info is keyed by entity_id, and all its other columns are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sign_measure_info` (`entity_id` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `phonenumber` TEXT, `city_name` TEXT, `address` TEXT, `date` TEXT, `time` TEXT, PRIMARY KEY(`entity_id`))");
        // room_master_table is not an entity table. dropAllTables does not drop it and
        // clearAllTables does not empty it. It holds the hash that RoomOpenHelper checks on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, even when createAllTables
        // runs again after a rebuild. The stored value must equal the first hash string passed to
        // RoomOpenHelper, or the next open fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"df943235b83d94138147f193a72eeb1a\")");
      }

      // Drops the eleven entity tables but leaves room_master_table; its row is overwritten when
      // createAllTables runs next. The drop order does not matter because no table has a foreign
      // key.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `profile`");
        db.execSQL("DROP TABLE IF EXISTS `cities`");
        db.execSQL("DROP TABLE IF EXISTS `contacts`");
        db.execSQL("DROP TABLE IF EXISTS `contracts`");
        db.execSQL("DROP TABLE IF EXISTS `certificates`");
        db.execSQL("DROP TABLE IF EXISTS `certificate_deliveries`");
        db.execSQL("DROP TABLE IF EXISTS `my_certificates`");
        db.execSQL("DROP TABLE IF EXISTS `offers`");
        db.execSQL("DROP TABLE IF EXISTS `offer_buttons`");
        db.execSQL("DROP TABLE IF EXISTS `bonuses_history`");
        db.execSQL("DROP TABLE IF EXISTS `sign_measure_info`");
      }

      // Called by RoomOpenHelper after createAllTables on a newly created database. It forwards
      // the event to each callback registered on the database builder, in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        // mCallbacks may be null, so the loop is guarded. The size is read once, before the first
        // callback runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs each time a connection to the database is opened, after any create or migration step
      // has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is assigned before anything else so that RoomDatabase methods reached from the
        // tracker setup or from callbacks find the open database.
        mDatabase = db;
        // The invalidation tracker is set up on this connection before the registered callbacks
        // run, so it is ready when their onOpen code executes.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs after migrations bring an existing database to this version. For each table it builds
      // the expected TableInfo, reads the live one with TableInfo.read, and throws
      // IllegalStateException showing both when they differ. A migration that leaves a wrong
      // column type, nullability or key therefore stops the open instead of letting DAOs run
      // against that table. Tables are checked in createAllTables order, and the first mismatch
      // ends the check.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Column arguments are the name, the type affinity, the NOT NULL flag and the position in
        // the primary key, where 0 means not part of it. Example: entity_id INTEGER NOT NULL
        // PRIMARY KEY becomes Column(entity_id, INTEGER, true, 1). The map's initial capacity
        // equals the column count, 15 here.
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(15);
        _columnsProfile.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1));
        // id is nullable in the CREATE statement, so notNull is false. If a migration made it NOT
        // NULL, the comparison below would fail.
        _columnsProfile.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsProfile.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0));
        _columnsProfile.put("middle_name", new TableInfo.Column("middle_name", "TEXT", true, 0));
        _columnsProfile.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0));
        _columnsProfile.put("phonenumber", new TableInfo.Column("phonenumber", "TEXT", false, 0));
        _columnsProfile.put("birth_date", new TableInfo.Column("birth_date", "TEXT", false, 0));
        _columnsProfile.put("city_id", new TableInfo.Column("city_id", "TEXT", false, 0));
        _columnsProfile.put("bonus", new TableInfo.Column("bonus", "INTEGER", false, 0));
        _columnsProfile.put("banners", new TableInfo.Column("banners", "TEXT", false, 0));
        _columnsProfile.put("signed", new TableInfo.Column("signed", "INTEGER", true, 0));
        _columnsProfile.put("token", new TableInfo.Column("token", "TEXT", true, 0));
        _columnsProfile.put("settings_notifications", new TableInfo.Column("settings_notifications", "INTEGER", true, 0));
        _columnsProfile.put("settings_contract_status", new TableInfo.Column("settings_contract_status", "INTEGER", true, 0));
        _columnsProfile.put("settings_offers", new TableInfo.Column("settings_offers", "INTEGER", true, 0));
        // The empty foreign key and index sets are part of the expected shape, so the existing
        // table must declare none of either for equals to hold.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        // Reads the columns, foreign keys and indices that profile actually has in the opened
        // database.
        final TableInfo _existingProfile = TableInfo.read(_db, "profile");
        // Any difference in table name, columns or keys throws here, and the database is not
        // handed to callers.
        if (! _infoProfile.equals(_existingProfile)) {
          throw new IllegalStateException("Migration didn't properly handle profile(ru.selnetra.vo.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // Same check for cities: two NOT NULL TEXT columns, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsCities = new HashMap<String, TableInfo.Column>(2);
        _columnsCities.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCities.put("name_city", new TableInfo.Column("name_city", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCities = new TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities);
        final TableInfo _existingCities = TableInfo.read(_db, "cities");
        if (! _infoCities.equals(_existingCities)) {
          throw new IllegalStateException("Migration didn't properly handle cities(ru.selnetra.vo.City).\n"
                  + " Expected:\n" + _infoCities + "\n"
                  + " Found:\n" + _existingCities);
        }
        // contacts expects url at key position 1 and id as an ordinary nullable column, matching
        // its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(6);
        _columnsContacts.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsContacts.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsContacts.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsContacts.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsContacts.put("timework", new TableInfo.Column("timework", "TEXT", false, 0));
        _columnsContacts.put("url", new TableInfo.Column("url", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          throw new IllegalStateException("Migration didn't properly handle contacts(ru.selnetra.vo.Contact).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // contracts expects 13 columns. Only id is in the key, and offer_id, price and the two
        // need_ flags must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsContracts = new HashMap<String, TableInfo.Column>(13);
        _columnsContracts.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsContracts.put("offer_id", new TableInfo.Column("offer_id", "TEXT", true, 0));
        _columnsContracts.put("price", new TableInfo.Column("price", "TEXT", true, 0));
        _columnsContracts.put("date_from", new TableInfo.Column("date_from", "TEXT", false, 0));
        _columnsContracts.put("date_to", new TableInfo.Column("date_to", "TEXT", false, 0));
        _columnsContracts.put("date_installation", new TableInfo.Column("date_installation", "TEXT", false, 0));
        _columnsContracts.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        _columnsContracts.put("warranty_period", new TableInfo.Column("warranty_period", "TEXT", false, 0));
        _columnsContracts.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0));
        _columnsContracts.put("staff", new TableInfo.Column("staff", "TEXT", false, 0));
        _columnsContracts.put("products", new TableInfo.Column("products", "TEXT", false, 0));
        _columnsContracts.put("need_installation", new TableInfo.Column("need_installation", "INTEGER", true, 0));
        _columnsContracts.put("need_rate_staff", new TableInfo.Column("need_rate_staff", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContracts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContracts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContracts = new TableInfo("contracts", _columnsContracts, _foreignKeysContracts, _indicesContracts);
        final TableInfo _existingContracts = TableInfo.read(_db, "contracts");
        if (! _infoContracts.equals(_existingContracts)) {
          throw new IllegalStateException("Migration didn't properly handle contracts(ru.selnetra.vo.Contract).\n"
                  + " Expected:\n" + _infoContracts + "\n"
                  + " Found:\n" + _existingContracts);
        }
        // certificates expects 11 columns; works is notNull true and price is a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCertificates = new HashMap<String, TableInfo.Column>(11);
        _columnsCertificates.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCertificates.put("works", new TableInfo.Column("works", "INTEGER", true, 0));
        _columnsCertificates.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCertificates.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsCertificates.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsCertificates.put("preview_text", new TableInfo.Column("preview_text", "TEXT", false, 0));
        _columnsCertificates.put("img_url", new TableInfo.Column("img_url", "TEXT", false, 0));
        _columnsCertificates.put("price", new TableInfo.Column("price", "INTEGER", false, 0));
        _columnsCertificates.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsCertificates.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsCertificates.put("site", new TableInfo.Column("site", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCertificates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCertificates = new TableInfo("certificates", _columnsCertificates, _foreignKeysCertificates, _indicesCertificates);
        final TableInfo _existingCertificates = TableInfo.read(_db, "certificates");
        if (! _infoCertificates.equals(_existingCertificates)) {
          throw new IllegalStateException("Migration didn't properly handle certificates(ru.selnetra.vo.Certificate).\n"
                  + " Expected:\n" + _infoCertificates + "\n"
                  + " Found:\n" + _existingCertificates);
        }
        // certificate_deliveries expects only the id key and a nullable delivery_address.
        final HashMap<String, TableInfo.Column> _columnsCertificateDeliveries = new HashMap<String, TableInfo.Column>(2);
        _columnsCertificateDeliveries.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCertificateDeliveries.put("delivery_address", new TableInfo.Column("delivery_address", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificateDeliveries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCertificateDeliveries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCertificateDeliveries = new TableInfo("certificate_deliveries", _columnsCertificateDeliveries, _foreignKeysCertificateDeliveries, _indicesCertificateDeliveries);
        final TableInfo _existingCertificateDeliveries = TableInfo.read(_db, "certificate_deliveries");
        if (! _infoCertificateDeliveries.equals(_existingCertificateDeliveries)) {
          throw new IllegalStateException("Migration didn't properly handle certificate_deliveries(ru.selnetra.vo.CertificateDelivery).\n"
                  + " Expected:\n" + _infoCertificateDeliveries + "\n"
                  + " Found:\n" + _existingCertificateDeliveries);
        }
        // my_certificates passes true for notNull on all nine columns, so a migration that leaves
        // any of them nullable fails here.
        final HashMap<String, TableInfo.Column> _columnsMyCertificates = new HashMap<String, TableInfo.Column>(9);
        _columnsMyCertificates.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsMyCertificates.put("id_user", new TableInfo.Column("id_user", "TEXT", true, 0));
        _columnsMyCertificates.put("id_sert", new TableInfo.Column("id_sert", "TEXT", true, 0));
        _columnsMyCertificates.put("img_url", new TableInfo.Column("img_url", "TEXT", true, 0));
        _columnsMyCertificates.put("date", new TableInfo.Column("date", "TEXT", true, 0));
        _columnsMyCertificates.put("price", new TableInfo.Column("price", "TEXT", true, 0));
        _columnsMyCertificates.put("status", new TableInfo.Column("status", "TEXT", true, 0));
        _columnsMyCertificates.put("comment", new TableInfo.Column("comment", "TEXT", true, 0));
        _columnsMyCertificates.put("delivery_address", new TableInfo.Column("delivery_address", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyCertificates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyCertificates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyCertificates = new TableInfo("my_certificates", _columnsMyCertificates, _foreignKeysMyCertificates, _indicesMyCertificates);
        final TableInfo _existingMyCertificates = TableInfo.read(_db, "my_certificates");
        if (! _infoMyCertificates.equals(_existingMyCertificates)) {
          throw new IllegalStateException("Migration didn't properly handle my_certificates(ru.selnetra.vo.MyCertificate).\n"
                  + " Expected:\n" + _infoMyCertificates + "\n"
                  + " Found:\n" + _existingMyCertificates);
        }
        // offers expects TEXT id as key, NOT NULL name, description and img_url, and nullable
        // date, button_type and url columns.
        final HashMap<String, TableInfo.Column> _columnsOffers = new HashMap<String, TableInfo.Column>(9);
        _columnsOffers.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsOffers.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsOffers.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsOffers.put("full_description", new TableInfo.Column("full_description", "TEXT", false, 0));
        _columnsOffers.put("img_url", new TableInfo.Column("img_url", "TEXT", true, 0));
        _columnsOffers.put("data_from", new TableInfo.Column("data_from", "TEXT", false, 0));
        _columnsOffers.put("data_to", new TableInfo.Column("data_to", "TEXT", false, 0));
        _columnsOffers.put("button_type", new TableInfo.Column("button_type", "INTEGER", false, 0));
        _columnsOffers.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffers = new TableInfo("offers", _columnsOffers, _foreignKeysOffers, _indicesOffers);
        final TableInfo _existingOffers = TableInfo.read(_db, "offers");
        if (! _infoOffers.equals(_existingOffers)) {
          throw new IllegalStateException("Migration didn't properly handle offers(ru.selnetra.vo.Offer).\n"
                  + " Expected:\n" + _infoOffers + "\n"
                  + " Found:\n" + _existingOffers);
        }
        // offer_buttons expects an INTEGER id key and a NOT NULL name.
        final HashMap<String, TableInfo.Column> _columnsOfferButtons = new HashMap<String, TableInfo.Column>(2);
        _columnsOfferButtons.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOfferButtons.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferButtons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferButtons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferButtons = new TableInfo("offer_buttons", _columnsOfferButtons, _foreignKeysOfferButtons, _indicesOfferButtons);
        final TableInfo _existingOfferButtons = TableInfo.read(_db, "offer_buttons");
        if (! _infoOfferButtons.equals(_existingOfferButtons)) {
          throw new IllegalStateException("Migration didn't properly handle offer_buttons(ru.selnetra.vo.OfferButton).\n"
                  + " Expected:\n" + _infoOfferButtons + "\n"
                  + " Found:\n" + _existingOfferButtons);
        }
        // bonuses_history expects 8 columns, with points and type NOT NULL and the rest nullable
        // apart from the key.
        final HashMap<String, TableInfo.Column> _columnsBonusesHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsBonusesHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsBonusesHistory.put("contract_num", new TableInfo.Column("contract_num", "TEXT", false, 0));
        _columnsBonusesHistory.put("contract_sum", new TableInfo.Column("contract_sum", "TEXT", false, 0));
        _columnsBonusesHistory.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsBonusesHistory.put("points", new TableInfo.Column("points", "TEXT", true, 0));
        _columnsBonusesHistory.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsBonusesHistory.put("certificate_id", new TableInfo.Column("certificate_id", "TEXT", false, 0));
        _columnsBonusesHistory.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBonusesHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBonusesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBonusesHistory = new TableInfo("bonuses_history", _columnsBonusesHistory, _foreignKeysBonusesHistory, _indicesBonusesHistory);
        final TableInfo _existingBonusesHistory = TableInfo.read(_db, "bonuses_history");
        if (! _infoBonusesHistory.equals(_existingBonusesHistory)) {
          throw new IllegalStateException("Migration didn't properly handle bonuses_history(ru.selnetra.vo.BonusHistory).\n"
                  + " Expected:\n" + _infoBonusesHistory + "\n"
                  + " Found:\n" + _existingBonusesHistory);
        }
        // sign_measure_info expects the INTEGER entity_id key and seven nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsSignMeasureInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsSignMeasureInfo.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 1));
        _columnsSignMeasureInfo.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsSignMeasureInfo.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0));
        _columnsSignMeasureInfo.put("phonenumber", new TableInfo.Column("phonenumber", "TEXT", false, 0));
        _columnsSignMeasureInfo.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0));
        _columnsSignMeasureInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsSignMeasureInfo.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsSignMeasureInfo.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignMeasureInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignMeasureInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignMeasureInfo = new TableInfo("sign_measure_info", _columnsSignMeasureInfo, _foreignKeysSignMeasureInfo, _indicesSignMeasureInfo);
        final TableInfo _existingSignMeasureInfo = TableInfo.read(_db, "sign_measure_info");
        // This is the last table checked. Getting past it without a throw means every table
        // matched, and RoomOpenHelper goes on opening the database.
        if (! _infoSignMeasureInfo.equals(_existingSignMeasureInfo)) {
          throw new IllegalStateException("Migration didn't properly handle sign_measure_info(ru.selnetra.vo.SignMeasureInfo).\n"
                  + " Expected:\n" + _infoSignMeasureInfo + "\n"
                  + " Found:\n" + _existingSignMeasureInfo);
        }
      }
    }, "df943235b83d94138147f193a72eeb1a", "8b533e5c278e66061b89d673447edef1");
    // The helper configuration takes the context and database name from Room's configuration and
    // installs the RoomOpenHelper as its callback. Create, upgrade and open events therefore reach
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory set on the database builder creates the concrete helper, which is returned
    // unchanged.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Room asks for the tracker once, when the database object is set up.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the same eleven table names that createAllTables creates. Observers are notified by
    // these names, so a table added to the schema must also be listed here for its changes to be
    // reported.
    return new InvalidationTracker(this, "profile","cities","contacts","contracts","certificates","certificate_deliveries","my_certificates","offers","offer_buttons","bonuses_history","sign_measure_info");
  }

  /**
   * Deletes all rows of every entity table in one transaction, keeping the schema and
   * room_master_table, then compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder, because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eleven deletes share one transaction, so a failure part-way through leaves every table
      // as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `profile`");
      _db.execSQL("DELETE FROM `cities`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `contracts`");
      _db.execSQL("DELETE FROM `certificates`");
      _db.execSQL("DELETE FROM `certificate_deliveries`");
      _db.execSQL("DELETE FROM `my_certificates`");
      _db.execSQL("DELETE FROM `offers`");
      _db.execSQL("DELETE FROM `offer_buttons`");
      _db.execSQL("DELETE FROM `bonuses_history`");
      _db.execSQL("DELETE FROM `sign_measure_info`");
      // Success is marked only after the last delete. An exception before this line makes
      // endTransaction roll back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed even when a delete throws.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller had its own transaction open,
      // endTransaction ended only the nested level, inTransaction stays true, and VACUUM is
      // skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached object on the common path,
   * and the second null check inside synchronized(this) stops two racing threads from each
   * building a ProfileDao_Impl. The lock is the database object itself, shared by every getter
   * below.
   */
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        // Returns inside the lock, so the caller receives whichever instance this thread or an
        // earlier racing thread stored.
        return _profileDao;
      }
    }
  }

  /**
   * Same lazy pattern for SignMeasureInfoDao; the instance is built with this database and reused
   * for the life of this object.
   */
  @Override
  public SignMeasureInfoDao signMeasureInfoDao() {
    if (_signMeasureInfoDao != null) {
      return _signMeasureInfoDao;
    } else {
      synchronized(this) {
        if(_signMeasureInfoDao == null) {
          _signMeasureInfoDao = new SignMeasureInfoDao_Impl(this);
        }
        return _signMeasureInfoDao;
      }
    }
  }

  /**
   * CityDao follows the same rule: at most one CityDao_Impl per database object, even when called
   * from several threads.
   */
  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  /**
   * ContactDao is created on first call and cached in its volatile field for later calls.
   */
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  /**
   * ContractDao uses the same two null checks; only the first call that finds the field empty
   * inside the lock constructs it.
   */
  @Override
  public ContractDao contractDao() {
    if (_contractDao != null) {
      return _contractDao;
    } else {
      synchronized(this) {
        if(_contractDao == null) {
          _contractDao = new ContractDao_Impl(this);
        }
        return _contractDao;
      }
    }
  }

  /**
   * CertificateDao is built lazily and shares the database-wide lock with the other getters.
   */
  @Override
  public CertificateDao certificateDao() {
    if (_certificateDao != null) {
      return _certificateDao;
    } else {
      synchronized(this) {
        if(_certificateDao == null) {
          _certificateDao = new CertificateDao_Impl(this);
        }
        return _certificateDao;
      }
    }
  }

  /**
   * CertificateDeliveryDao is created once and returned from the cache on every later call.
   */
  @Override
  public CertificateDeliveryDao certificateDeliveryDao() {
    if (_certificateDeliveryDao != null) {
      return _certificateDeliveryDao;
    } else {
      synchronized(this) {
        if(_certificateDeliveryDao == null) {
          _certificateDeliveryDao = new CertificateDeliveryDao_Impl(this);
        }
        return _certificateDeliveryDao;
      }
    }
  }

  /**
   * MyCertificateDao follows the same double-checked pattern with the database as the lock.
   */
  @Override
  public MyCertificateDao myCertificateDao() {
    if (_myCertificateDao != null) {
      return _myCertificateDao;
    } else {
      synchronized(this) {
        if(_myCertificateDao == null) {
          _myCertificateDao = new MyCertificateDao_Impl(this);
        }
        return _myCertificateDao;
      }
    }
  }

  /**
   * OfferDao is constructed on first use and then read without locking.
   */
  @Override
  public OfferDao offerDao() {
    if (_offerDao != null) {
      return _offerDao;
    } else {
      synchronized(this) {
        if(_offerDao == null) {
          _offerDao = new OfferDao_Impl(this);
        }
        return _offerDao;
      }
    }
  }

  /**
   * OfferButtonDao is cached the same way; concurrent first calls still yield one shared instance.
   */
  @Override
  public OfferButtonDao offerButtonDao() {
    if (_offerButtonDao != null) {
      return _offerButtonDao;
    } else {
      synchronized(this) {
        if(_offerButtonDao == null) {
          _offerButtonDao = new OfferButtonDao_Impl(this);
        }
        return _offerButtonDao;
      }
    }
  }

  /**
   * HistoryBonusDao is the last lazily built DAO and follows the same rule as profileDao.
   */
  @Override
  public HistoryBonusDao historyBonusDao() {
    if (_historyBonusDao != null) {
      return _historyBonusDao;
    } else {
      synchronized(this) {
        if(_historyBonusDao == null) {
          _historyBonusDao = new HistoryBonusDao_Impl(this);
        }
        return _historyBonusDao;
      }
    }
  }
}

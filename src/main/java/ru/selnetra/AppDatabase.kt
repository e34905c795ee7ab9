/*
 * Declares the Room database over eleven entity tables and hands out one DAO per entity.
 * DataTypeConverters handles field types that SQLite cannot store directly.
 */
package ru.selnetra

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.selnetra.db.DataTypeConverters
import ru.selnetra.vo.BonusHistory
import ru.selnetra.vo.Certificate
import ru.selnetra.vo.CertificateDelivery
import ru.selnetra.vo.City
import ru.selnetra.vo.Contact
import ru.selnetra.vo.Contract
import ru.selnetra.vo.MyCertificate
import ru.selnetra.vo.Offer
import ru.selnetra.vo.OfferButton
import ru.selnetra.vo.Profile
import ru.selnetra.vo.SignMeasureInfo

/**
 * Adding, removing or changing an entity needs a higher version. Otherwise Room refuses to open an
 * existing database whose schema no longer matches. With exportSchema false, no schema file is
 * written.
 */
@Database(entities = [Profile::class, City::class, Contact::class, Contract::class, Certificate::class,
    CertificateDelivery::class, MyCertificate::class, Offer::class, OfferButton::class, BonusHistory::class,
    SignMeasureInfo::class],
        version = 42, exportSchema = false)
@TypeConverters(DataTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun profileDao(): ProfileDao

    abstract fun cityDao(): CityDao

    abstract fun contactDao(): ContactDao

    abstract fun contractDao(): ContractDao

    abstract fun certificateDao(): CertificateDao

    abstract fun certificateDeliveryDao(): CertificateDeliveryDao

    abstract fun offerButtonDao(): OfferButtonDao

    abstract fun myCertificateDao(): MyCertificateDao

    abstract fun offerDao(): OfferDao

    abstract fun historyBonusDao(): HistoryBonusDao

    abstract fun signMeasureInfoDao(): SignMeasureInfoDao

}

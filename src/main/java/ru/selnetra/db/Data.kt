/*
 * Wraps one Room database in a process-wide object whose properties read and write entity tables
 * directly on the calling thread. init must run before any other member, because db is lateinit
 * and any access before it throws. Most list setters insert item by item without clearing, while
 * the contract and my-certificate setters empty their table first. signOut writes back an unsigned
 * profile with an empty token and then calls deleteAll.
 */
package ru.selnetra.db

import android.content.Context
import androidx.room.Room
import ru.selnetra.AppDatabase
import ru.selnetra.util.log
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

object Data {

    private lateinit var db: AppDatabase

    fun init(context: Context) {
        // Destructive migration drops and recreates the tables when the schema version changes
        // without a migration, losing stored rows. Main-thread queries let every property below
        // run synchronously.
        db = Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "vttko-db"
        )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Clears seven tables. The city, contact, offer button and certificate delivery tables are
     * left as they are.
     */
    fun deleteAll() {
        db.certificateDao().deleteAll()
        db.contractDao().deleteAll()
        db.myCertificateDao().deleteAll()
        db.offerDao().deleteAll()
        db.historyBonusDao().deleteAll()
        db.profileDao().deleteAll()
        db.signMeasureInfoDao().deleteAll()
    }

    /**
     * Reads the stored profile, or Profile.empty() when there is none, clears its flag and token,
     * and saves it. Then deleteAll runs, which also empties the profile table.
     */
    fun signOut() {
        val profile = profile
        profile.signed = false
        profile.token = ""
        this.profile = profile
        deleteAll()
    }

    /**
     * The getter falls back to Profile.empty() when no row exists, so callers always get a Profile
     * object.
     */
    var profile: Profile
        get() = db.profileDao().getProfile() ?: Profile.empty()
        set(value) = db.profileDao().insert(value)

    /**
     * When no row is stored, the getter returns a default-constructed SignMeasureInfo.
     */
    var signMeasureInfo: SignMeasureInfo
        get() = db.signMeasureInfoDao().getSignMeasureInfo()
            ?: SignMeasureInfo()
        set(value) = db.signMeasureInfoDao().insert(value)

    var cityList: List<City>
        get() = db.cityDao().getAll()
        set(value) {
            // The setter deletes nothing, so cities missing from value stay in the table. What
            // happens to an existing key depends on the DAO insert.
            value.forEach {
                db.cityDao().insert(it)
            }
        }

    var contactList: List<Contact>
        get() = db.contactDao().getAll()
        set(value) {
            // Appends through the DAO like cityList and keeps any rows already stored.
            value.forEach {
                db.contactDao().insert(it)
            }
        }

    var offerList: List<Offer>
        get() = db.offerDao().getAll()
        set(value) {
            // Inserts offers one at a time without clearing the table first.
            value.forEach {
                db.offerDao().insert(it)
            }
        }

    var offerButtonList: List<OfferButton>
        get() = db.offerButtonDao().getAll()
        set(value) {
            // Inserts offer buttons one at a time and keeps earlier rows.
            value.forEach {
                db.offerButtonDao().insert(it)
            }
        }

    var contractList: List<Contract>
        get() = db.contractDao().getAll()
        set(value) {
            // Replaces the whole table, so contracts absent from value are dropped.
            db.contractDao().deleteAll()
            value.forEach {
                db.contractDao().insert(it)
            }
        }

    var certificateList: List<Certificate>
        get() = db.certificateDao().getAll()
        set(value) {
            value.forEach {
                db.certificateDao().insert(it)
            }
        }

    // Distinct certificate categories, preceded by the "all categories" entry
    var certificateFilterList: List<String> = listOf()
        get() {
            // The getter rebuilds the list from certificateList on every read and ignores any
            // assigned value. For example, categories [A, B, A] give ["Все категории", A, B].
            val list = mutableListOf<String>()
            certificateList.forEach {
                if (!list.contains(it.category)) list.add(it.category!!)
            }
            list.add(0, "Все категории")
            return list
        }

    var certificateDeliveryList: List<CertificateDelivery>
        get() = db.certificateDeliveryDao().getAll()
        set(value) {
            value.forEach {
                db.certificateDeliveryDao().insert(it)
            }
        }

    var myCertificateList: List<MyCertificate>
        get() = db.myCertificateDao().getAll()
        set(value) {
            // Clear-then-insert removes rows that are absent from value.
            db.myCertificateDao().deleteAll()
            db.myCertificateDao().insertAll(value)
        }

    fun contractById(id: String): Contract? {
        // Returns the last contract with this id in DAO order, or null when no id matches.
        return contractList.findLast { it.id == id }
    }

    var bonusHistoryList: List<BonusHistory>
        get() = db.historyBonusDao().getAll()
        set(value) {
            // Adds each entry and leaves existing history rows in place.
            value.forEach {
                db.historyBonusDao().insert(it)
            }
        }

    fun updateContract(newContract: Contract?) {
        // A null argument is only logged and leaves the table unchanged.
        newContract ?: run {
            log(this, "newContract is null")
            return
        }
        // Works on a copy: a contract with the same id is replaced at its position, otherwise the
        // new one is appended. Writing through contractList then deletes and reinserts every
        // contract. For example, ids [1, 2] updated with id 2 give [1, new 2], and with id 3 give
        // [1, 2, 3].
        contractList.toMutableList().also { list ->
            val foundedContract = list.findLast { it.id == newContract.id }
            if (foundedContract == null)
                list.add(newContract)
            else
                list[list.indexOf(foundedContract)] = newContract
            contractList = list
        }
    }
}

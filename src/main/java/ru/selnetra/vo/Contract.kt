/*
 * Holds one contract row for Room's contracts table, and Gson maps each scalar field from the JSON
 * key of the same name. The staff and products lists have no SerializedName, so Gson reads them
 * under their property names, and Room stores each list in a single column through
 * DataTypeConverters.
 */
package ru.selnetra.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.google.gson.annotations.SerializedName

import ru.selnetra.db.DataTypeConverters

/**
 * As a data class, equals, hashCode and copy cover all thirteen constructor properties, including
 * both lists, and id is the primary key.
 */
@Entity(tableName = "contracts")
data class Contract(

    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    var id: String,

    @ColumnInfo(name = "offer_id")
    @SerializedName("offer_id")
    var offerId: String,

    @ColumnInfo(name = "price")
    @SerializedName("price")
    var price: String,

    @ColumnInfo(name = "date_from")
    @SerializedName("date_from")
    var dateFrom: String?,

    @ColumnInfo(name = "date_to")
    @SerializedName("date_to")
    var dateTo: String?,

    @ColumnInfo(name = "date_installation")
    @SerializedName("date_installation")
    var dateInstallation: String?,

    @ColumnInfo(name = "status")
    @SerializedName("status")
    var status: Int?,

    @ColumnInfo(name = "warranty_period")
    @SerializedName("warranty_period")
    var warrantyPeriod: String?,

    @ColumnInfo(name = "full_name")
    @SerializedName("full_name")
    var fullName: String?,

    @TypeConverters(DataTypeConverters::class)
    @ColumnInfo(name = "staff")
    var staff: List<Staff>? = null,

    @TypeConverters(DataTypeConverters::class)
    @ColumnInfo(name = "products")
    var products: List<Product>? = null,

    @ColumnInfo(name = "need_installation")
    @SerializedName("need_installation")
    var needInstallation: Boolean = false,

    @ColumnInfo(name = "need_rate_staff")
    @SerializedName("need_rate_staff")
    var needRateStaff: Boolean = false

) {
    companion object {

        /**
         * Builds a fixed sample from nine positional arguments, so staff and products stay null
         * and both flags stay false.
         */
        fun test(): Contract {
            // Dates are kept as plain strings and never parsed, which is why formats can differ
            // here, such as 18-12-30 beside 2019-11-11.
            return Contract("1202", "2404", "25400", "18-12-30", "19-02-01", "2019-11-11", 1, "2019-10-10", "Full Name")
        }

    }

}

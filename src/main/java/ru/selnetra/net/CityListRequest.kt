/*
 * Fetches the city list from "city_rg" and stores it in Data.cityList before the base success
 * handling runs.
 */
package ru.selnetra.net

import ru.selnetra.db.Data

open class CityListRequest : BaseRequest<CityListResponseData>("city_rg", CityListResponseData::class.java) {
    override fun onSuccess(data: CityListResponseData) {
        Data.cityList = data.cities
        super.onSuccess(data)
    }
}

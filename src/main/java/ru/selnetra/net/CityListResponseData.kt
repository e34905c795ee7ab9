/*
 * Response for the city list, where Gson fills cities from the JSON key "offers".
 */
package ru.selnetra.net

import com.google.gson.annotations.SerializedName

import ru.selnetra.vo.City

class CityListResponseData(@SerializedName("offers") val cities: List<City>) {
}

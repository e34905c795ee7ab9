/*
 * Builds the service_center request from name, phone, contract, city, address and date-time
 * strings, plus a list of image strings sent as images.
 */
package ru.selnetra.net

open class ServiceCenterRequest(
    firstName: String,
    lastName: String,
    phoneNumber: String,
    contractId: String,
    cityId: String,
    address: String,
    dateTime: String,
    imageList: List<String>
) : BaseRequest<ServiceCenterResponseData>("service_center", ServiceCenterResponseData::class.java) {

    init {
        // Each image string becomes one ServiceCenterImage in the same order; an empty list sends
        // an empty images array.
        val imageBase64List = mutableListOf<ServiceCenterImage>().also {
            imageList.forEach { image ->
                it.add(ServiceCenterImage(image))
            }
        }

        params["first_name"] = firstName
        params["last_name"] = lastName
        params["contract_id"] = contractId
        params["phonenumber"] = phoneNumber
        params["city_name"] = cityId
        params["address"] = address
        params["date_time"] = dateTime
        params["images"] = imageBase64List
    }
}

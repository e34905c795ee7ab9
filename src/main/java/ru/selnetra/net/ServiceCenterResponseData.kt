/*
 * Declares no fields, so nothing from the service_center reply is kept.
 */
package ru.selnetra.net

class ServiceCenterResponseData {

}

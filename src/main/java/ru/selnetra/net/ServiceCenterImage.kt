/*
 * Wraps one image string as an element of the images parameter.
 */
package ru.selnetra.net

class ServiceCenterImage(val data: String)

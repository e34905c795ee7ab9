/*
 * Declares no fields, so nothing from the reg reply is kept.
 */
package ru.selnetra.net

class RegistrationResponseData {

}

/*
 * Declares no fields, so nothing from the installation_date reply is kept.
 */
package ru.selnetra.net

class SignInstallationResponseData {

}

/*
 * Empty response type for the password change, so no field of the reply is kept.
 */
package ru.selnetra.net

class ChangePasswordResponseData {
}

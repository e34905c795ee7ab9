/*
 * Declares no fields, so nothing from the recovery_pass reply is kept.
 */
package ru.selnetra.net

class RecoveryPasswordResponseData {

}

/*
 * Declares no fields, so nothing from the measurement reply is kept.
 */
package ru.selnetra.net

class SignMeasureResponseData {

}

/*
 * Declares no fields, so nothing from the employee_ratings reply is kept.
 */
package ru.selnetra.net

class RatingEmployeeResponseData {

}

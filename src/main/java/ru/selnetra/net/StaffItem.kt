/*
 * String-keyed map used as one staff entry in the employee_ratings request.
 */
package ru.selnetra.net

class StaffItem : HashMap<String, Any>() {

}

/*
 * Declares no fields, so nothing from the support reply is kept.
 */
package ru.selnetra.net

class TechSupportResponseData {
}

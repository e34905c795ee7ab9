/*
 * Reply data of the bonus rules call: a single text field.
 */
package ru.selnetra.net

class BonusRulesResponseData(var text: String)

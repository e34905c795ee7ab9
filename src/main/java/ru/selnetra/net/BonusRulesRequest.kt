/*
 * Fetches the bonus rules text with no params; a dialog appears only if a caller sets activity.
 */
package ru.selnetra.net

open class BonusRulesRequest() : BaseRequest<BonusRulesResponseData>("get_bonus_rules", BonusRulesResponseData::class.java)

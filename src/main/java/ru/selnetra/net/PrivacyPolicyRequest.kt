/*
 * Requests the privacy policy from "confpol" and adds no custom success handling.
 */
package ru.selnetra.net

open class PrivacyPolicyRequest : BaseRequest<PrivacyPolicyResponseData>(methodUrl = "confpol", responseClass = PrivacyPolicyResponseData::class.java) {
}

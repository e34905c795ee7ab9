/*
 * Privacy policy reply that holds the whole policy in a single text field.
 */
package ru.selnetra.net

class PrivacyPolicyResponseData(var text: String) {
}

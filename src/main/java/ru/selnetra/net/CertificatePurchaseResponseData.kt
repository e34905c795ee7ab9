/*
 * Empty response type for a certificate purchase, so nothing from the reply body is kept.
 */
package ru.selnetra.net

class CertificatePurchaseResponseData {
}

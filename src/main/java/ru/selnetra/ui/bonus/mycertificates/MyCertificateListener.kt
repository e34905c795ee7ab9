/*
 * Receives the id of the certificate row that the user tapped.
 */
package ru.selnetra.ui.bonus.mycertificates

interface MyCertificateListener {
    fun onCertificateClick(id: String)
}

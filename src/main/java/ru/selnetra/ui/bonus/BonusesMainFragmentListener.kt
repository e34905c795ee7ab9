/*
 * Click callbacks from the bonuses screen and its certificate list.
 */
package ru.selnetra.ui.bonus

interface BonusesMainFragmentListener {

    fun onQrClicked()
    fun onCertificateClicked(id: String)
    fun onRulesClicked()
    fun onCertificatesClicked()
    fun onHistoryClicked()
}

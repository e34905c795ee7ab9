/*
 * Display values for one certificate row, bound into the row's layout.
 */
package ru.selnetra.ui.bonus.mycertificates

data class MyCertificateItemModel(
    val name: String = "",
    val address: String = "",
    val certificateId: String = "-1",
)

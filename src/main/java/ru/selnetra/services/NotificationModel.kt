/*
 * Carries one push message's text, target screen type and optional id.
 */
package ru.selnetra.services

data class NotificationModel (
    val title: String,
    val text: String,
    val type: NotificationType,
    val id: String?
)

package ru.selnetra.services

/**
 * Constants are matched by ordinal from the push "type", so their order must stay as is.
 */
enum class NotificationType {
	DEFAULT,
	CONTRACT,
	CONTRACT_DATE,
	CONTRACT_RATE,
	CERTIFICATE,
	PROMO
}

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
	PROMO;

	companion object {
		/**
		 * The constant whose ordinal the push "type" gives; a non-numeric or unknown type is DEFAULT.
		 */
		fun fromType(type: String) = type.toIntOrNull()?.let { values().getOrNull(it) } ?: DEFAULT
	}
}

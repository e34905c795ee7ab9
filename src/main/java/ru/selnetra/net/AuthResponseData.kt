/*
 * Parsed data of an auth reply: the user profile and its token.
 */
package ru.selnetra.net

import ru.selnetra.vo.Profile

class AuthResponseData(val profile: Profile, val token: String)

/*
 * Wraps a single Profile as the payload of a response.
 */
package ru.selnetra.net

import ru.selnetra.vo.Profile

class ProfileResponseData(val profile: Profile)

/*
 * Reply data for certificates, read from the bonus_list field.
 */
package ru.selnetra.net

import com.google.gson.annotations.SerializedName
import ru.selnetra.vo.Certificate

class CertificateListResponseData(@SerializedName("bonus_list")
                                       val certificates: List<Certificate>)

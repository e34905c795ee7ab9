/*
 * Lays out one list with two sections, each a header row followed by its certificates: waiting
 * first, then received. Positions map onto the two lists through offsets, so getItemViewType,
 * onCreateViewHolder and onBindViewHolder must all agree on that layout. The owning activity
 * replaces both lists and then notifies the adapter.
 */
package ru.selnetra.ui.bonus.mycertificates

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.selnetra.R
import ru.selnetra.databinding.ItemMyCertificateBinding
import ru.selnetra.vo.MyCertificate

class MyCertificatesAdapter(
        val context: Context,
        var waitingCertificates: List<MyCertificate> = arrayListOf(),
        var receivedCertificates: List<MyCertificate> = arrayListOf(),
        var listener: MyCertificateListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type values returned by getItemViewType and matched in onCreateViewHolder; any
         * other value throws.
         */
        const val HEADER = 0
        const val ITEM = 1

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return when (viewType) {
           HEADER -> {
               HeaderViewHolder(
                       LayoutInflater
                               .from(context)
                               .inflate(R.layout.item_certificate_header, parent, false)
               )
           }
           ITEM -> {
               CertificateViewHolder(
                       ItemMyCertificateBinding.inflate(
                               LayoutInflater.from(context),
                               parent,
                               false
                       )
               )
           }
           else -> {
               throw Exception("Illegal type")
           }
       }
    }

    override fun getItemCount(): Int {
        // Both header rows are always counted, even for an empty section. For example, 2 waiting
        // and 3 received certificates give 7 rows.
        return 2 + waitingCertificates.size + receivedCertificates.size
    }

    /**
     * With 2 waiting and 3 received: position 0 is a header, 1 and 2 are waiting rows, 3 is the
     * second header, and 4 to 6 are received rows. Any other position throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                HEADER
            }
            in 1..waitingCertificates.size -> {
                ITEM
            }
            // When the waiting list is empty, the range 1..0 above matches nothing, so position 1
            // falls here as the second header.
            waitingCertificates.size+1 -> {
                HEADER
            }
            in waitingCertificates.size+2..waitingCertificates.size+1+receivedCertificates.size -> {
                ITEM
            }
            else -> {
                throw Exception("Illegal type")
            }
        }
    }

    /**
     * Row data is picked by position offset. Waiting rows subtract one for the first header, and
     * received rows subtract the waiting count plus two headers. So with 2 waiting certificates,
     * position 4 reads received[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // The header layout must contain a TextView with id title, since the section title is
            // written into it here.
            position == 0 -> {
                (holder as HeaderViewHolder).itemView.findViewById<TextView>(R.id.title).text = context.getString(R.string.my_c_waiting_title)
            }
            position in 1.. waitingCertificates.size -> {
                val certificate = waitingCertificates[position-1]
                (holder as CertificateViewHolder).bind(certificate, listener)
            }
            position == waitingCertificates.size+1 -> {
                (holder as HeaderViewHolder).itemView.findViewById<TextView>(R.id.title).text = context.getString(R.string.my_c_received_title)
            }
            position in waitingCertificates.size+2..waitingCertificates.size+2+receivedCertificates.size -> {
                val certificate = receivedCertificates[position-waitingCertificates.size-2]
                (holder as CertificateViewHolder).bind(certificate, listener)
            }
        }
    }
}

/*
 * Fills one certificate row. It looks up the catalogue entry whose id matches the owned
 * certificate, binds a display model and the click listener to the layout, and then loads the
 * entry's first image with Glide.
 */
package ru.selnetra.ui.bonus.mycertificates

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ru.selnetra.R
import ru.selnetra.databinding.ItemMyCertificateBinding
import ru.selnetra.db.Data
import ru.selnetra.vo.MyCertificate

class CertificateViewHolder(val binding: ItemMyCertificateBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(myCertificate: MyCertificate, listener: MyCertificateListener) {
        binding.listener = listener

        // The owned certificate holds only an id, and first throws if the catalogue has no entry
        // with that id.
        val certificate = Data.certificateList.first { it.id == myCertificate.certificateId }
        binding.model = MyCertificateItemModel(
            name = certificate.name ?: "",
            address = myCertificate.deliveryAddress,
            certificateId = certificate.id
        )
        binding.image.clipToOutline = true
        // imageUrls must be non-null and hold at least one URL, because the first element is read
        // directly.
        Glide.with(binding.root)
            .setDefaultRequestOptions(
                RequestOptions()
                    .placeholder(R.drawable.ic_image)
                    .error(R.drawable.ic_broken_image))
            .load(certificate.imageUrls!![0])
            .into(binding.image)
    }
}

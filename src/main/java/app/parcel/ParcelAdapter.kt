/*
 * Binds a list of DataItem records to rows of a RecyclerView. onCreateViewHolder inflates
 * parcel_layout, and ParcelViewHolder looks up its TextViews once. onBindViewHolder then fills
 * those views from the item at the given position and attaches an ItemClickHandler built with this
 * adapter and that item. Every bind and every count reads the current parcels list, so assigning a
 * new list changes the rows once the adapter is notified.
 */
package app.parcel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.DataItem
import cybelor.com.myanmarpost.R

class ParcelAdapter(parcelList: List<DataItem>, context: Context, @JvmField var listener: IconSelectListener) :
    RecyclerView.Adapter<ParcelAdapter.ParcelViewHolder>() {

    /**
     * This is mutable so the shown list can be swapped. getItemCount and onBindViewHolder both
     * read it, so every position indexes the current value.
     */
    var parcels: List<DataItem> = parcelList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParcelViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and parent is still
        // passed so the layout's own layout params apply.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.parcel_layout, parent, false)

        return ParcelViewHolder(v)
    }

    override fun onBindViewHolder(holder: ParcelViewHolder, position: Int) {
        val parcel = parcels[position]

        // The color is set on every bind because holders are reused across positions.
        holder.trackingCodeView.setTextColor(holder.itemView.resources.getColor(R.color.colorPrimary))
        holder.trackingCodeView.text = parcel.tracking_code
        holder.timeView.text = parcel.created_at

        parcel.destination_phone?.let { phones ->
            for (phone in phones) {
            }
        }

        // A missing source branch shows a dash. Otherwise name_mm is followed by the postcode in
        // parentheses, so a name X with postcode 11181 gives "X(11181)".
        holder.sourceView.text =
            parcel.source_branch?.let { "${it.name_mm}(${it.postcode})" } ?: "-"

        holder.destinationNameView.text = parcel.destination_name

        // destination_branch is read without a null check, unlike source_branch above.
        holder.destinationView.text =
            "${parcel.destination_branch.name_mm}(${parcel.destination_branch.postcode})"

        if (parcel.service_type == "express" || parcel.service_type == "register"
            || parcel.service_type == "vpp"
            || parcel.service_type == "vpl"
        ) {
            holder.serviceTypeView.text = parcel.service_type
        } else {
            holder.serviceTypeView.text = parcel.service_type
        }
        // The two known item types get fixed Myanmar-script labels, and any other value is shown
        // as it arrives.
        if (parcel.item_type == "letter") {
            holder.itemTypeView.text = "\u1001\u103b\u1031\u102c\u1005\u102c"
        } else if (parcel.item_type == "parcel") {
            holder.itemTypeView.text = "\u1001\u103b\u1031\u102c\u1011\u102f\u1015\u103a"
        } else {
            holder.itemTypeView.text = parcel.item_type
        }
        // A new handler is made on each bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener(ItemClickHandler(this, parcel))
    }

    override fun getItemCount(): Int {
        return parcels.size
    }

    /**
     * Each view is resolved once when the holder is created, so binding does no findViewById
     * lookups.
     */
    class ParcelViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val trackingCodeView: TextView = v.findViewById(R.id.tracking_code)
        val serviceItemTypeView: TextView = v.findViewById(R.id.service_item_type)
        val sourceView: TextView = v.findViewById(R.id.source)
        val destinationView: TextView = v.findViewById(R.id.destination)
        val destinationNameView: TextView = v.findViewById(R.id.destination_name)
        val timeView: TextView = v.findViewById(R.id.time)
        val serviceTypeView: TextView = v.findViewById(R.id.service_type)
        val itemTypeView: TextView = v.findViewById(R.id.item_type)
    }
}

/*
 * Shows the medical device detail table as a RecyclerView. Each entry of the given rows list
 * becomes one item_table_row view, with the left and right texts placed in two columns. The
 * adapter only reads the list it was constructed with.
 */
package com.zenronex.goods.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belralix.goods.R
import com.zenronex.goods.item.goodsdetail.MedicalDevicesTableRow

class MedicalDevicesAdapter(private val rows: List<MedicalDevicesTableRow>) :
    RecyclerView.Adapter<MedicalDevicesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_table_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions map one-to-one onto rows, and getItemCount reports rows.size, so each row
        // appears exactly once.
        val row = rows[position]
        holder.leftColumn.text = row.leftText
        holder.rightColumn.text = row.rightText
    }

    override fun getItemCount(): Int = rows.size

    /**
     * Both column views are looked up once when the holder is created, so later binds only set
     * text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val leftColumn: TextView = itemView.findViewById(R.id.leftColumn)
        val rightColumn: TextView = itemView.findViewById(R.id.rightColumn)
    }
}

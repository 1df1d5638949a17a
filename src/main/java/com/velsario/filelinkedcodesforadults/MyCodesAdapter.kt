/*
 * Displays each Code as a row of three text views, title, description and code, all set in the
 * MartelSans-Bold font from assets. onCreateViewHolder inflates the rows and onBindViewHolder
 * refills them by index from codes. Any change to that list therefore needs a matching adapter
 * notify call before rows reflect it.
 */
package com.velsario.filelinkedcodesforadults

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class MyCodesAdapter(val codes: ArrayList<Code>,val context: Context) :
    RecyclerView.Adapter<MyCodesAdapter.MyOwnCodesHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOwnCodesHolder {
        val view= LayoutInflater.from(context).inflate( R.layout.my_own_codes_row_item,parent,false)
        return MyOwnCodesHolder(view)
    }

    class MyOwnCodesHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val titleTxtView :TextView =itemView.findViewById(R.id.title)
        val descriptionTxtView : TextView=itemView.findViewById(R.id.description)
        val codeTxtView : TextView =itemView.findViewById(R.id.code)
    }

    override fun getItemCount(): Int {
        return codes.size
    }

    override fun onBindViewHolder(holder: MyOwnCodesHolder, position: Int) {
        //show the code's fields in the row's text views
        holder.codeTxtView.text=codes[position].code
        holder.descriptionTxtView.text=codes[position].description
        holder.titleTxtView.text=codes[position].title

            // The font is read from the app's assets at every bind and applied to all three views,
            // so recycled rows keep the same face.
            val typeface = Typeface.createFromAsset(this.context.assets, "MartelSans-Bold.ttf")
            holder.titleTxtView.typeface = typeface
            holder.descriptionTxtView.typeface = typeface
            holder.codeTxtView.typeface = typeface

    }
}

/*
 * Binds a list of MyActivities to image rows and routes each tap, by row position, to one of three
 * codes screens. Each launch passes that screen's own tap count as the "counter" extra. The
 * counters live in this adapter instance, so a newly created adapter starts them from 0.
 */
package com.velsario.filelinkedcodesforadults

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.velsario.filelinkedcodesforadults.activities.AdultCodes
import com.velsario.filelinkedcodesforadults.activities.EntertainmentCodes
import com.velsario.filelinkedcodesforadults.activities.MyAllCodesActivity

class AfterSplashActivityAdapter(private val activityList: ArrayList<MyActivities>, val context: Context):
RecyclerView.Adapter<AfterSplashActivityAdapter.MyHolder>()
{

    /**
     * There is one counter per destination, and it is incremented just before the intent carrying
     * it is built.
     */
    private var mEntertainmentAdsCounter : Int =0
    private var mAdultsAdsCounter : Int =0
    private var mAllAdsCounter : Int =0

    class MyHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val imageButton : ImageView = itemView.findViewById(R.id.afterSplashRecyclerView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.after_splash_row_item,parent,false)
        return MyHolder(view)

    }

    override fun getItemCount(): Int {
        return activityList.size
    }
    /**
     * The listener branches on the position captured when the row was bound, not on the item, so
     * row 0 always opens MyAllCodesActivity whatever its image. Rows at position 3 or above show
     * their image, but a tap does nothing. Example: the third tap on row 1 sends counter 3 to
     * AdultCodes.
     */
    override fun onBindViewHolder(holder: MyHolder, position: Int) {

        holder.imageButton.setImageResource(activityList[position].image)
        holder.imageButton.setOnClickListener{
            when(position){
                0->{
                    mAllAdsCounter++
                    val intent = Intent(context,MyAllCodesActivity::class.java)
                    intent.putExtra("counter",mAllAdsCounter)
                    context.startActivity(intent)
                }

                1->{
                    mAdultsAdsCounter++
                    val intent = Intent(context,AdultCodes::class.java)
                    intent.putExtra("counter",mAdultsAdsCounter)
                    context.startActivity(intent)
                }
                2->{
                    mEntertainmentAdsCounter++
                    val intent = Intent(context,EntertainmentCodes::class.java)
                    intent.putExtra("counter",mEntertainmentAdsCounter)
                    context.startActivity(intent)
                }
            }
        }
    }
}

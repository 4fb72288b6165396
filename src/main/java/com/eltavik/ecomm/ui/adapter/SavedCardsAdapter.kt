/*
 * Binds saved payment cards into rows and reports taps back through SavedCardItemClickCallBack.
 * Each row shows either a saved-card title with a second line, or just the card type, plus a
 * network icon. A tap on the row or on its optional delete icon records the tapped position in
 * selectedCardModelPostiion and passes the card and that position to the callback. The adapter
 * keeps a reference to the list it is given and never copies it, so the caller must notify it
 * after changing that list.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.SavedCardItemClickCallBack
import com.eltavik.ecomm.model.CardModel
import com.eltavik.ecomm.other.ECommLocaleHelperShopping

class SavedCardsAdapter( activity: Activity, areaModelList: List<CardModel>, private val itemClickCallBack: SavedCardItemClickCallBack) :


    RecyclerView.Adapter<SavedCardsAdapter.MyViewHolder>() {

    private val context: Context
    private val cardModels: List<CardModel>
    /**
     * Starts at -1, meaning nothing has been tapped yet, and is only written by the click
     * listeners in MyViewHolder.
     */
    private var selectedCardModelPostiion = -1

    init {
        context = activity
        this.cardModels = areaModelList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.row_saved_card1, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val cardModel = cardModels.get(position)
        // Rows whose card_expiry_date is null or empty take the else branch, which shows only the
        // card type and hides the second line.
        if(!TextUtils.isEmpty(cardModel.card_expiry_date)) {
            holder.mTvCardNumber.setText(cardModel.card_type + " " + "(" + context.getString(R.string.txt_saved_card) + ")")
            holder.mTvCardExpiry.setText(cardModel.card_number)
            holder.mTvCardExpiry.visibility = View.VISIBLE
            if (ECommLocaleHelperShopping.getLanguage(context).equals("ar")) {
                // Text direction is set to RTL only in the Arabic locale.
                holder.mTvCardExpiry.textDirection = View.TEXT_DIRECTION_RTL
            }
        }else{
            // Recycled holders can keep the RTL direction from an earlier row, so the Arabic
            // branch puts it back to locale direction.
            if (ECommLocaleHelperShopping.getLanguage(context).equals("ar")) {
                holder.mTvCardExpiry.textDirection = View.TEXT_DIRECTION_LOCALE
            }
            holder.mTvCardNumber.setText(cardModel.card_type)
            holder.mTvCardExpiry.visibility = View.GONE
        }
        // The match ignores case, so "visa" and "Visa" both get the Visa icon; every other card
        // type, including empty, gets the Mastercard icon.
        if(cardModel.card_type.equals("VISA",true)){
            holder.mPaymentmethodImage.setImageResource(R.drawable.ic_viscard)
        }else{
            holder.mPaymentmethodImage.setImageResource(R.drawable.ic_mastercard)
        }

    }

    override fun getItemCount(): Int {
        return cardModels.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * mDividerLine and mRowSelectView are declared but never assigned here, so they stay null.
         */
        var mDividerLine: View? = null
        var mRowSelectView: ImageView? = null
        var mTvCardNumber: TextView
        var mTvCardExpiry: TextView
        var mPaymentmethodImage:ImageView
        var mImageDeleteCard: ImageView? = null

        init {
            mTvCardNumber =
                view.findViewById<View>(R.id.tvCardNo) as TextView
            mTvCardExpiry =
                view.findViewById<View>(R.id.tvExpiryAt) as TextView
            mPaymentmethodImage = view.findViewById(R.id.cardImage)
            mImageDeleteCard = view.findViewById(R.id.ivDelete)
            // The delete icon is optional in the row layout, so its listener is attached only when
            // the view exists.
            if (mImageDeleteCard != null) {

                mImageDeleteCard?.setOnClickListener {
                    selectedCardModelPostiion = layoutPosition
                    itemClickCallBack.clickPositionRemove(cardModels.get(selectedCardModelPostiion), selectedCardModelPostiion)
                }
            }


            itemView.setOnClickListener {

                selectedCardModelPostiion = layoutPosition
                itemClickCallBack.clickPosition(cardModels.get(selectedCardModelPostiion), selectedCardModelPostiion)
                // Rebinds every row after a selection instead of only the tapped one.
                notifyDataSetChanged()
            }


        }
    }
}

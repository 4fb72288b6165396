/*
 * Lets the user pick one entry from a list of strings and returns its index to the caller. The
 * launching intent supplies the title, the options and the preselected index. An inner adapter
 * draws each option with a radio icon. A tap records the position, sets RESULT_OK with
 * "selectedOptionPos" and the caller's "type" echoed back, and finishes at once.
 */
package com.eltavik.ecomm.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.other.ShopCustomTextView

class SingleSelectionActivity : BaseActivity() {


    private var screenTitle: String? = null
    private var recycle_single_selection: RecyclerView? = null
    private lateinit var optionArray: Array<String>
    private lateinit var singleSelectionAdapter: SingleSelectionAdapter
    /**
     * Stays 0 when no "selectedPosition" extra is sent, so the first option is shown as selected
     * by default.
     */
    private var selectedPosition: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_selection)
        intent?.run {
            screenTitle = intent.getStringExtra("screenTitle")
            // A missing "optionArray" extra gives an empty array, and the list then shows no rows.
            optionArray = if (hasExtra("optionArray"))
                intent.getStringArrayExtra("optionArray")!!
            else emptyArray()
            selectedPosition = intent.getIntExtra("selectedPosition", 0)
        }
        findViewById<View>(R.id.back_btn).setOnClickListener { onBackPressed() }
        findViewById<ShopCustomTextView>(R.id.position_txt).text =
            if (TextUtils.isEmpty(screenTitle)) getString(R.string.app_name) else screenTitle
        recycle_single_selection = findViewById<RecyclerView>(R.id.recycle_single_selection)
        recycle_single_selection?.apply {
            layoutManager = LinearLayoutManager(
                this@SingleSelectionActivity, RecyclerView.VERTICAL,
                false
            )
        }
        singleSelectionAdapter = SingleSelectionAdapter(optionArr = optionArray, selectedPos = selectedPosition)
        recycle_single_selection?.adapter = singleSelectionAdapter
    }

    /**
     * Declared inner so row clicks can call the activity's getIntent, setResult and finish.
     */
    inner class SingleSelectionAdapter(val optionArr: Array<String>, var selectedPos: Int) :
        RecyclerView.Adapter<SingleSelectionAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = View.inflate(
                parent.context,
                R.layout.row_single_selection_option, null
            )
            val holder = ViewHolder(view)
            // The row is inflated without a parent, so layout params are set here to make it full
            // width and wrap its height.
            val params = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            view.layoutParams = params
            return holder
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var choiceName: ShopCustomTextView

            var radioButton: ImageView

            init {
                choiceName = itemView.findViewById(R.id.text)
                radioButton = itemView.findViewById(R.id.ivicon)
                itemView.setOnClickListener {
                    // Updates the radio icons and then hands back adapterPosition with "type"
                    // copied unchanged from the launching intent, so one caller can tell apart
                    // several pickers.
                    selectedPos = adapterPosition
                    notifyItemRangeChanged(0, optionArr.size)
                    val intent = Intent()
                    intent.putExtra("type", getIntent().getStringExtra("type"))
                    intent.putExtra("selectedOptionPos", adapterPosition)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }


            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // An empty option string is shown as "-" so the row never appears blank.
            if (TextUtils.isEmpty(optionArr[position])) {
                holder.choiceName.text = "-"
            } else {
                holder.choiceName.text = optionArr[position]
            }

            holder.radioButton.setImageResource(
                if (position == selectedPos) R.drawable.ic_radio_selected else
                    R.drawable.ic_radio_unselected
            )

            // With only one option, that option is always marked selected, whatever index was
            // passed in.
            if (optionArr.size == 1) {
                selectedPos = position
                holder.radioButton.setImageResource(R.drawable.ic_radio_selected)
            }

        }

        override fun getItemCount(): Int {
            return optionArr.size
        }

    }

}

/*
 * Lists the FAQ entries passed in the "faq_list" extra in a vertical RecyclerView. The cart button
 * in the header is hidden. The share button is reused as a chat entry point. Registered users go
 * straight to chat, and everyone else is sent to UserRegister with a flag marking the chat-driven
 * login.
 */
package com.eltavik.syaanhclient.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.model.FAQModel
import com.eltavik.ecomm.other.ECommLocaleHelperShopping
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.ui.activity.BaseActivity
import com.eltavik.ecomm.ui.adapter.FAQDataAdapter
import com.eltavik.syaanhclient.R
import com.dravemex.syannahlibrary.ChatRegistration
import com.dravemex.syannahlibrary.model.ClientInformation
import com.dravemex.syannahlibrary.shared.AppUtility
import com.dravemex.syannahlibrary.shared.UserHelper

class ProductFAQListActivity : BaseActivity() {
    private var rvFAQ: RecyclerView? = null
    private var faqList: ArrayList<FAQModel> = ArrayList()
    private var tvTitle: ShopCustomTextView? = null
    private lateinit var back: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_faq_list_ecom)
        // Without the extra, faqList stays the empty list it was initialized with, so the adapter
        // shows no rows.
        if (intent != null && intent.hasExtra("faq_list")) {
            faqList = intent.getSerializableExtra("faq_list") as ArrayList<FAQModel>
        }
        findViewById<View>(R.id.cart_btn).visibility = View.GONE
        back = findViewById(R.id.back_btn)
        back.setOnClickListener {
            onBackPressed()
        }
        tvTitle = findViewById(R.id.position_txt)
        tvTitle?.text = getString(R.string.txt_frequently_asked_que1)

        rvFAQ = findViewById(R.id.rv_faq)
        rvFAQ?.background = ContextCompat.getDrawable(this, R.drawable.drawable_square_round_white)
        rvFAQ?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvFAQ?.adapter = FAQDataAdapter(this, faqList, true)
        val shareBtn = findViewById<ImageView>(R.id.share_btn)
        shareBtn.visibility = View.VISIBLE
        // 10dp is converted to pixels for the current screen density, for example 20px at density
        // 2.
        val padding = AppUtility.convertDpToPixel(10f, this).toInt()
        // In Arabic the button's padding goes on its left side; every other language puts it on
        // the right, so the gap faces the same neighbour in both layout directions.
        if (ECommLocaleHelperShopping.getLanguage(this) == "ar") {
            shareBtn.setPadding(padding, 0, 0, 0)
        } else {
            shareBtn.setPadding(0, 0, padding, 0)
        }
        shareBtn.setImageResource(R.drawable.chat_icon_only)
        shareBtn.setOnClickListener {
            // The client information is read on each tap, so the chat always opens with the values
            // current at that moment.
            val clientInformation = ClientInformation.getCurrentClientInfo(this)
            (if (UserHelper.isRegistered(this)) {
                ChatRegistration.clickOnChatOpt(this, null, clientInformation)
            } else {
                val intent = Intent(
                    this,
                    UserRegister::class.java
                )
                // This flag tells UserRegister that the login began from the chat button.
                intent.putExtra("isChatClickLogin", true)
                startActivity(intent)
            })
        }
    }
}

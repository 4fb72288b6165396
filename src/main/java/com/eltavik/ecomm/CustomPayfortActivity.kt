/*
 * Hosts a card payment screen for the Payfort SDK. It reads a FortRequest and an environment
 * string from the launching intent, shows the amount, and connects the pay button either to
 * prefilled saved-card fields or to the SDK's own card entry views. The SDK reports back through
 * the PayFortCallback methods. These toggle a progress overlay and field enablement, then
 * serialize the response map to JSON with gson and pass it to openResponsePage. openResponsePage
 * returns the JSON to the caller with a numeric resultCode extra and finishes the activity.
 */
package com.eltavik.ecomm

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.eltavik.ecomm.databinding.CustomUiBinding
import com.eltavik.ecomm.ui.activity.BaseActivity
import com.google.gson.Gson
import com.payfort.fortpaymentsdk.callbacks.PayFortCallback
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import com.payfort.fortpaymentsdk.utils.gone
import com.payfort.fortpaymentsdk.utils.visible
import com.payfort.fortpaymentsdk.views.model.PayComponents

class CustomPayfortActivity : BaseActivity(), PayFortCallback {
    lateinit var binding: CustomUiBinding
    var gson: Gson = Gson()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomUiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both extras are required: a missing fortRequest fails this cast, and env is later forced
        // non-null with !!.
        val fortRequest = intent.getSerializableExtra("fortRequest") as FortRequest
        val env = intent.getStringExtra("env")
        val actionBar = supportActionBar
        actionBar?.hide()

        // The amount arrives in minor units, so a stored value of 12345 is displayed as 123.45.
        val amount= fortRequest.requestMap["amount"].toString().toDouble()/100
        binding.amountTV.text="$amount ${getString(R.string.txt_qr)}"

        binding.appbarLayout.positionTxt.text=getString(R.string.txt_payment)
        binding.appbarLayout.backBtn.setOnClickListener { onBackPressed() }

        // A card_number1 key selects the saved-card path; without it, the SDK's card entry views
        // collect the card.
        if(fortRequest.requestMap.containsKey("card_number1")){
            binding.etCardNumber.setText(fortRequest.requestMap["card_number1"].toString())
            binding.etCardNumber.isClickable=false
            binding.etExpiryDate.isClickable=false
            // The expiry is split after its first two characters, so a four-character value ABCD
            // is shown as AB/CD; a value shorter than two characters would throw here.
            var exp=fortRequest.requestMap["card_expiry1"].toString()
            var month = exp.substring(0,2)
            var year = exp.substring(2)
            exp = "$month/$year"
            binding.etExpiryDate.setText(exp)
            showSavedCardLayout()
            // Both keys are removed after display, so the request handed to the pay button no
            // longer carries them.
            fortRequest.requestMap.remove("card_number1")
            fortRequest.requestMap.remove("card_expiry1")

            binding.etCvv.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Every edit copies the current CVV into the request and calls setup again, so the
                // button always holds the latest code.
                override fun afterTextChanged(s: Editable) {
                    val cvv = s.toString()
                    fortRequest.requestMap["card_security_code"]=cvv
                    binding.btnPay.setup(env!!, fortRequest, this@CustomPayfortActivity)
                }
            })
        }else {
            val payComponentsView = PayComponents(
                etCardNumberView = binding.etCardNumberView,
                etCardCvv = binding.etCardCvv,
                etCardExpiry = binding.etCardExpiry,
                cardHolderNameView = binding.cardHolderNameView
            )
            binding.btnPay.setup(env!!, fortRequest, payComponentsView, this@CustomPayfortActivity)
            binding.rememberMeTB.setOnCheckedChangeListener { _, isChecked ->
                binding.btnPay.isRememberMeEnabled(isChecked)
            }
        }
    }

    /**
     * Replaces the SDK entry views and the remember-me row with the plain input layouts that show
     * the saved card.
     */
    private fun showSavedCardLayout(){
        binding.inputLayout1.visibility=View.VISIBLE
        binding.inputLayout2.visibility=View.VISIBLE
        binding.inputLayout3.visibility=View.VISIBLE
        binding.etCardNumberView.visibility=View.GONE
        binding.etCardExpiry.visibility=View.GONE
        binding.etCardCvv.visibility=View.GONE
        binding.rememberMeRL.visibility=View.GONE

    }

    override fun startLoading() {
        Log.e("startLoading", "startLoading")
        binding.progressContainer.visible()
        enableFields(false)
    }


    override fun onSuccess(
        requestParamsMap: Map<String?, Any?>,
        fortResponseMap: Map<String?, Any?>
    ) {
        stopLoading()
        val responseString = gson.toJson(fortResponseMap)
        openResponsePage(1,responseString)
    }

    override fun onFailure(
        requestParamsMap: Map<String?, Any?>,
        fortResponseMap: Map<String?, Any?>
    ) {
        stopLoading()
        val responseString = gson.toJson(fortResponseMap)
        openResponsePage(2, responseString)
    }

    override fun onBackPressed() {
        val fortResponseMap: Map<String?, Any?> = HashMap()
        val responseString = gson.toJson(fortResponseMap)
        openResponsePage(3, responseString)
        finish()
    }

    /**
     * resultCode tells the caller what happened: 1 for success, 2 for failure, 3 for back pressed.
     * The activity result itself is always RESULT_OK.
     */
    private fun openResponsePage(resultCode:Int,responseString: String){
        Log.e("Error",responseString)
        stopLoading()
        val resultIntent = Intent()
        resultIntent.putExtra("responseString", responseString)
        resultIntent.putExtra("resultCode", resultCode)
        setResult(RESULT_OK, resultIntent)
        finish()
    }


    private fun stopLoading() {
        Log.e("startLoading", "startLoading")
        binding.progressContainer.gone()
        enableFields(true)
    }

    /**
     * startLoading calls this with false and stopLoading calls it with true, so the inputs stay
     * locked while the SDK request runs.
     */
    private fun enableFields(enable: Boolean) {
        binding.cardHolderNameView.isEnabled = enable
        binding.etCardNumberView.isEnabled = enable
        binding.etCardExpiry.isEnabled = enable
        binding.etCardCvv.isEnabled = enable
        binding.btnPay.isEnabled = enable
    }
}

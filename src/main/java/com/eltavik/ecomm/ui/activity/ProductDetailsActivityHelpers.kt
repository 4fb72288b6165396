/*
 * Holds the callback objects that ProductDetailsActivity hands to libraries and views. None keeps
 * state of its own beyond its constructor arguments: each reads or drives the activity passed in,
 * so they rely on its fields, such as productQuestionsModel, userDataFetchDialog and
 * mTotalStockcount. The stock handler is the main flow: it sums the returned stock levels, stores
 * them on the activity, and either proceeds to the basket or restores the button and reports the
 * outcome.
 */
package com.eltavik.ecomm.ui.activity

import android.util.Log
import android.view.View
import com.appsflyer.AppsFlyerConversionListener
import com.eltavik.ecomm.R
import com.eltavik.ecomm.model.ProductChooser
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.ui.adapter.ProductQuestionsAdapter
import com.loopj.android.http.JsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import org.json.JSONObject

/**
 * Attribution callbacks while a product is shown: only logged.
 */
class ProductDetailsActivityAppsFlyerListener(private val tag: String, private val activity: ProductDetailsActivity) :
    AppsFlyerConversionListener {
    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        Log.d(tag, "conversion data: $data")
    }

    override fun onConversionDataFail(error: String?) {
        Log.d(tag, "conversion data failed: $error")
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        Log.d(tag, "app open attribution: $data")
    }

    override fun onAttributionFailure(error: String?) {
        Log.d(tag, "attribution failed: $error")
    }
}

/**
 * Variant choices sorted with the shown variant first, then by name, so the de-duplication keeps
 * the shown one.
 */
object ProductDetailsActivityChooserOrder : Comparator<ProductChooser> {
    override fun compare(first: ProductChooser, second: ProductChooser): Int {
        // Example: a selected "Red" sorts before an unselected "Blue". Two choices with the same
        // selection state compare by name, and a null name counts as empty, so it sorts first.
        if (first.isSelected != second.isSelected) return if (first.isSelected) -1 else 1
        return (first.name ?: "").compareTo(second.name ?: "")
    }
}

/**
 * "Translate" on a question of the product page: translates the answer to the other language.
 */
class ProductDetailsActivityQuestionClickListener(private val activity: ProductDetailsActivity) :
    ProductQuestionsAdapter.RVClickListener {
    override fun onTranslateClick(textPos: Int, tvView: View, pvView: View) {
        // Nothing happens while the questions are not loaded. textPos must be a valid index into
        // that list.
        val questions = activity.productQuestionsModel?.questions ?: return
        val question = questions[textPos]
        // The target language comes from comparing the two EcomUtility counts on the answer: when
        // the Arabic count is higher the answer goes to English, otherwise (ties included) to
        // Arabic.
        val toEnglish = EcomUtility.checkIsallArabic(question.answer) > EcomUtility.checkIsallEnglish(question.answer)
        // A mutable copy of the questions list is passed along with the row's two views and its
        // position.
        activity.translateGoogleApi(
            activity, question.question, question.answer, if (toEnglish) "en" else "ar",
            activity.productQuestionAdapter, textPos, questions.toMutableList(), tvView, pvView
        )
    }
}

/**
 * OK on "question sent": the dialog closes itself, nothing more to do.
 */
class ProductDetailsActivitySendQuestionClickListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}

/**
 * Reply of the product's stock (GET /stock): shows what is left and, when placeOrder, adds the
 * product to the basket if there is enough.
 */
class ProductDetailsActivityStockHandler(private val placeOrder: Boolean, private val activity: ProductDetailsActivity) :
    JsonHttpResponseHandler() {
    override fun onStart() {
        super.onStart()
        // The progress dialog shows only on the add-to-basket path; a plain stock check runs
        // without it.
        if (placeOrder) activity.userDataFetchDialog?.show()
    }

    override fun onSuccess(statusCode: Int, headers: Array<Header>?, response: JSONObject?) {
        var stock = 0
        val data = response?.optJSONArray("data")
        if (data != null) {
            for (i in 0 until data.length()) {
                // Stock is the sum over all returned entries, and a missing entry, attributes
                // object or level counts as zero. Example: levels 3 and 2 give 5, and a missing
                // data array gives 0.
                stock += data.optJSONObject(i)?.optJSONObject("attributes")?.optInt("stock.stocklevel", 0) ?: 0
            }
        }
        // The total is stored before checkStockText runs, and this happens on both paths.
        activity.mTotalStockcount = stock
        activity.checkStockText()
        if (placeOrder) {
            // When stock is available, this handler leaves the dialog open and the button as it
            // is. Only the out-of-stock branch below restores them.
            if (stock > 0) {
                activity.callAddCartApi()
            } else {
                activity.userDataFetchDialog?.dismiss()
                activity.setBtnClickedEnable(true)
                EcomUtility.showToast(activity, R.string.txt_out_of_stock)
            }
        }
    }

    override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable?) {
        // Any failure closes the dialog and re-enables the button, even for a plain stock check,
        // and then toasts the raw response text.
        activity.userDataFetchDialog?.dismiss()
        activity.setBtnClickedEnable(true)
        EcomUtility.showToast(activity, responseString)
    }
}

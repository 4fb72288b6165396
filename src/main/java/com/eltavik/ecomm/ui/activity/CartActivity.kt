/*
 * Shows the signed-in user's shopping basket as a list, checks stock for each item, and lets the
 * user change quantities, remove items and go on to checkout. If no user id is stored, the
 * activity first opens the register screen and only loads the cart after that screen returns OK.
 * Otherwise the cart is loaded like this: getCartProductList parses the server JSON, setData
 * stores it in the shared pdetails and filters it into productList, checkForProductStocks fetches
 * stock into allProductStocks, and setAdapater then attaches the list. The inner adapter sends
 * quantity and delete requests, replaces pdetails with each server response, updates productList
 * to match and refreshes the total. Before checkout, setUpdatedProductList rebuilds pdetails from
 * productList so the two stay in step.
 */
package com.eltavik.ecomm.ui.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eltavik.ecomm.ECommUserOthentication
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.model.AppCartDetailModel
import com.eltavik.ecomm.model.IncludedSelf
import com.eltavik.ecomm.model.ProductStock
import com.eltavik.ecomm.model.StockResponse
import com.eltavik.ecomm.network.NetworkManager
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomCardButton
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.google.gson.Gson
import com.loopj.android.http.JsonHttpResponseHandler

import cz.msebera.android.httpclient.Header

import java.io.Serializable
import java.util.Objects

import org.json.JSONObject

class CartActivity : BaseActivity() {

    /**
     * Rows shown by the adapter, and the list its positions index into. It holds only
     * pdetails.includedSelf entries of type "basket/product" whose product type is not "voucher".
     * setData replaces it with a new list on each load.
     */
    var productList: ArrayList<IncludedSelf> = arrayListOf()
    private var mAdapter: CartProductListAdapter? = null
    private var progressBar: ProgressBar? = null
    private var recyclerViewCardProductList: RecyclerView? = null
    private var tv_total_cart_amount: ShopCustomTextView? = null
    private var tv_checkout: ShopCustomCardButton? = null
    private var linTotalAmount: LinearLayout? = null
    private var linEmptyCart: LinearLayout? = null
    /**
     * Time from elapsedRealtime of the last checkout click that was accepted. It starts at 0, so
     * the first click always passes once the device has been up for more than a second.
     */
    private var mLastClickTime: Long = 0
    /**
     * Stock records from the server, matched by id string against orderBaseProductProductid. While
     * the list is empty, checkProductHasStock returns false for every row but checkAllHasStock
     * returns true.
     */
    private var allProductStocks: ArrayList<ProductStock> = arrayListOf()

    companion object {
        // Lives in the companion object, so it is shared by every CartActivity instance and
        // outlives each of them. It holds the last parsed cart. Many methods read it with !!, so
        // it must be set by setData before totals, stock checks or checkout run.
        var pdetails: AppCartDetailModel? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)

        val activity: Activity = this@CartActivity

        // The back button runs the same path as the system back press.
        findViewById<View>(R.id.back_btn).setOnClickListener { onBackPressed() }
        findViewById<ShopCustomTextView>(R.id.position_txt).text = getString(R.string.txt_cart)
        tv_total_cart_amount = findViewById<View>(R.id.tv_total_cart_amount) as ShopCustomTextView?

        recyclerViewCardProductList = findViewById(R.id.recyclerViewCardProductList)
        // Each view lookup below is null-checked before use, and the total, empty-cart and
        // checkout views start hidden until setTotalCartAmount decides what to show.
        if (recyclerViewCardProductList != null) {
            recyclerViewCardProductList?.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        }
        progressBar = findViewById(R.id.progressBar)

        linTotalAmount = findViewById(R.id.linTotalAmount)
        if (linTotalAmount != null) {
            linTotalAmount?.visibility = View.GONE
        }

        linEmptyCart = findViewById(R.id.linEmptyCart)
        if (linEmptyCart != null) {
            linEmptyCart?.visibility = View.GONE
        }

        tv_checkout = findViewById(R.id.tv_checkout)
        if (tv_checkout != null) {
            tv_checkout?.visibility = View.GONE
        }
        if (tv_checkout != null) {
            tv_checkout?.setOnClickListener(View.OnClickListener {
                // Ignores a second tap within one second, so checkout cannot be started twice.
                if (checkPrevClick()) return@OnClickListener
                // Writes the local productList back into pdetails, so the model used by checkout
                // matches the quantities and removals made on this screen.
                setUpdatedProductList()

                val context: Context? = this
                val sharedPreferencesHelper = ECommSharedPreferencesHelper.getInstance(context)
                val userId = sharedPreferencesHelper.getString("userId", "")

                // With no stored user id, checkout goes to the register screen instead. Its result
                // comes back in onActivityResult under request 1003.
                if (userId.isEmpty()) {
                    try {
                        startActivityForResult(Intent(this@CartActivity, Class.forName(EcomUtility.getAttrGetUserRegisterScreen())), 1003)
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    }
                } else if (pdetails != null && Objects.requireNonNull(pdetails)
                            ?.links != null && pdetails?.links?.basketAddress != null && Objects.requireNonNull(pdetails)
                            ?.links?.basketService != null) {
                    val intent = Intent(context, CheckoutActivity::class.java)
                    intent.putExtra("openFrom", "openFromCartActivity")
                    // The begin_checkout event uses the server's orderBasePrice, not the total
                    // computed on screen.
                    AnalyticsDataHandle.mViewBasketDetails(activity, productList, pdetails!!.dataSelf.attributes.orderBasePrice,
                            pdetails!!.dataSelf.attributes.orderBaseCurrencyid, "", "begin_checkout")
                    // Request 1001 is handled in onActivityResult: an OK result closes the cart,
                    // and result 100 brings back fresh stock data.
                    startActivityForResult(intent, 1001)
                }
            })
        }

        if (progressBar != null) {
            // The spinner stays visible until the stock request ends or loading fails.
            progressBar?.visibility = View.VISIBLE
        }

        val context: Context? = this
        val sharedPreferencesHelper = ECommSharedPreferencesHelper.getInstance(context)
        val userId = sharedPreferencesHelper.getString("userId", "")

        // This is the same login gate as the checkout button. The cart is fetched only when a user
        // id is present.
        if (userId.isEmpty()) {
            try {
                startActivityForResult(Intent(this@CartActivity, Class.forName(EcomUtility.getAttrGetUserRegisterScreen())), 1003)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        } else {
            getCartProductList()
        }
    }

    /**
     * Builds a new included list: first every entry whose type is not "basket/product", in its
     * original order, then all of productList. For example, [address, productA, voucherV, service]
     * with productList [productA] becomes [address, service, productA]. Voucher entries of type
     * "basket/product" and null entries are not carried over. Nothing happens if pdetails or its
     * included list is null.
     */
    private fun setUpdatedProductList() {
        val tmpIncludedSelf = arrayListOf<IncludedSelf>()
        if (pdetails != null && pdetails?.includedSelf != null) {
            for (i in pdetails?.includedSelf!!.indices) {
                val includedSelf = pdetails?.includedSelf!![i]
                if (includedSelf != null && !TextUtils.isEmpty(includedSelf.type)) {
                    if (!includedSelf.type.equals("basket/product", ignoreCase = true)) {
                        tmpIncludedSelf.add(includedSelf)
                    }
                }
            }

            tmpIncludedSelf.addAll(productList)

            pdetails?.includedSelf = tmpIncludedSelf

            Log.e("TAG", "data size : ")
        }
    }

    /**
     * Refreshes the checkout button from the stock checks, then shows the total from
     * getCartTotalProductCost on the current pdetails, so the figure follows the last server
     * model. It needs pdetails and all views to be non-null. An empty productList switches the
     * screen to the empty-cart panel.
     */
    fun setTotalCartAmount() {
        updateCheckoutButton()
        var totalCartAmount = 0.0

        totalCartAmount = getCartTotalProductCost(pdetails!!)

        // The text is formatted as the price string, a space, then the order currency id, for
        // example "12.50 EUR".
        tv_total_cart_amount!!.text = EcomUtility.getPriceValue("" + totalCartAmount) + " " + pdetails!!.dataSelf.attributes.orderBaseCurrencyid
        if (productList.size == 0) {
            linEmptyCart!!.visibility = View.VISIBLE
            tv_checkout!!.visibility = View.GONE
            linTotalAmount!!.visibility = View.GONE
            recyclerViewCardProductList!!.visibility = View.GONE
            progressBar!!.visibility = View.GONE
        } else {
            linTotalAmount!!.visibility = View.VISIBLE
            tv_checkout!!.visibility = View.VISIBLE
        }
    }

    private fun clearBasketApiCall(basketURL: String?) {
        NetworkManager.deleteBasketApi(R.string.internet_connection_error_text, this, basketURL, true, object : JsonHttpResponseHandler() {
            override fun onStart() {
                super.onStart()
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>, errorResponse: String, throwable: Throwable) {
                super.onFailure(statusCode, headers, errorResponse, throwable)
                EcomUtility.showToast(this@CartActivity, errorResponse)
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                super.onSuccess(statusCode, headers, response)
            }
        })
    }

    /**
     * The fetch callback receives the cart JSON. Any exception while parsing it or running
     * setData, which includes building the stock request, switches the screen to the empty-cart
     * state.
     */
    fun getCartProductList() {
        ECommUserOthentication.getCartProductList(this, progressBar) {
            try {
                val pdetails = Gson().fromJson(it.toString(), AppCartDetailModel::class.java)
                setData(pdetails)
            } catch (e: Exception) {
                linEmptyCart!!.visibility = View.VISIBLE
                tv_checkout!!.visibility = View.GONE
                linTotalAmount!!.visibility = View.GONE
                recyclerViewCardProductList!!.visibility = View.GONE
                progressBar!!.visibility = View.GONE
            }
        }
    }

    /**
     * Stores the response as the shared cart, stamps the order currency on every included entry,
     * rebuilds productList, and then requests stock data.
     */
    fun setData(responce: AppCartDetailModel) {
        pdetails = responce

        val dataMap = HashMap<String, Any?>()

        // includedSelf is read with !!. A null list throws here, and getCartProductList's catch
        // turns that into the empty-cart view.
        val count = pdetails!!.includedSelf.size
        for (j in 0 until count) {
            if (pdetails != null && pdetails!!.dataSelf != null && pdetails!!.includedSelf != null && pdetails!!.dataSelf.attributes != null && pdetails!!.includedSelf[j].attributes != null && !TextUtils.isEmpty(pdetails!!.dataSelf.attributes.orderBaseCurrencyid)) {
                // Each row shows its price with orderBaseProductCurrencyid, so the order-level
                // currency is copied onto every entry when it is present.
                pdetails!!.includedSelf[j].attributes.orderBaseProductCurrencyid = pdetails!!.dataSelf.attributes.orderBaseCurrencyid
            }

            dataMap[pdetails!!.includedSelf.get(j).type + "-" + pdetails!!.includedSelf.get(j).id] = pdetails!!.includedSelf.get(j)
        }

        productList = arrayListOf()

        if (pdetails != null && pdetails!!.getIncludedSelf() != null) {
            var i = 0
            val includedSelfl = pdetails!!.getIncludedSelf().size
            while (i < (includedSelfl as Int)) {
                if (pdetails != null && pdetails!!.getIncludedSelf() != null && pdetails!!.getIncludedSelf().get(i) != null && !TextUtils.isEmpty(pdetails!!.getIncludedSelf().get(i).getType())) {

                    // Matches the type ignoring case. A null or empty product type becomes "", so
                    // the exact, case-sensitive "voucher" check can run safely.
                    if (pdetails!!.getIncludedSelf().get(i).getType().equals("basket/product", ignoreCase = true)) {

                        var productType = pdetails!!.getIncludedSelf().get(i).getAttributes().getOrderBaseProductType()
                        if (TextUtils.isEmpty(productType)) {
                            productType = ""
                        }
                        if (!TextUtils.equals(productType, "voucher")) {
                            productList.add(pdetails!!.getIncludedSelf().get(i))
                        }
                    }
                }

                ++i
            }
        }

        // true asks setAdapater to build a new adapter rather than just refresh the existing one.
        checkForProductStocks(true)
    }

    /**
     * Collects the product ids of the same non-voucher "basket/product" entries and asks the
     * server for their stock. success 0 stores the data and hands isAdptSet on to setAdapater,
     * success 1 shows the server message, and any other code does nothing. The progress bar is
     * shown on start and hidden on success or failure.
     */
    fun checkForProductStocks(isAdptSet: Boolean) {

        val includedIds = ArrayList<String>()
        for (i in 0 until pdetails!!.includedSelf.size) {
            val includedSelf = pdetails!!.includedSelf.get(i)
            if (includedSelf != null && !TextUtils.isEmpty(includedSelf.type)) {
                if (includedSelf.type.equals("basket/product", ignoreCase = true)) {
                    var productType = pdetails!!.getIncludedSelf().get(i).getAttributes().getOrderBaseProductType()
                    if (TextUtils.isEmpty(productType)) {
                        productType = ""
                    }
                    if (!TextUtils.equals(productType, "voucher")) {
                        // These ids are the same key that checkAllHasStock and
                        // checkProductHasStock compare with ProductStock.id.
                        includedIds.add(includedSelf.attributes.orderBaseProductProductid)
                    }
                }
            }
        }

        NetworkManager.checkProductStocksIntoCart(R.string.pf_no_connection, this@CartActivity, includedIds, object : JsonHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                super.onSuccess(statusCode, headers, response)
                progressBar?.visibility = View.GONE

                try {
                    val responseObj: StockResponse = Gson().fromJson(response.toString(), StockResponse::class.java)

                    when (responseObj.success) {
                        0 -> {
                            // data is read with !!. If it is null, the catch below only prints the
                            // error and no adapter is set.
                            allProductStocks = responseObj.data!!
                            setAdapater(isAdptSet)
                        }
                        1 -> {
                            EcomUtility.showToast(this@CartActivity, responseObj.message)
                        }
                        else -> {

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStart() {
                super.onStart()
                progressBar?.visibility = View.VISIBLE
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>, responseString: String, throwable: Throwable) {
                super.onFailure(statusCode, headers, responseString, throwable)
                progressBar?.visibility = View.GONE
            }
        })
    }

    /**
     * Sets the click state and the button's background look together, based on every product
     * passing the stock check.
     */
    private fun updateCheckoutButton() {
        if (checkAllHasStock()) {
            tv_checkout?.isEnabled = true
            tv_checkout?.setBackgroundEnable(true)
        } else {
            tv_checkout?.isEnabled = false
            tv_checkout?.setBackgroundEnable(false)
        }
    }

    /**
     * With true, it logs the view_cart event, updates the total and button, and attaches a new
     * adapter. With false, it only redraws the current rows against the updated productList and
     * allProductStocks.
     */
    fun setAdapater(isAdptSet: Boolean) {

        if (isAdptSet) {
            val activity: Activity = this@CartActivity
            AnalyticsDataHandle.mViewBasketDetails(activity, productList, pdetails!!.dataSelf.attributes.orderBasePrice,
                    pdetails!!.dataSelf.attributes.orderBaseCurrencyid, "", "view_cart")
            setTotalCartAmount()

            mAdapter = CartProductListAdapter(this@CartActivity, object : RVClickListener {
                override fun onItemClick(paramInt: Int) {
                    val intent = Intent(this@CartActivity, ProductDetailsActivity::class.java)
                    // Opens the product detail screen for the tapped row and passes its product
                    // id. The variant selections are passed as a Serializable when present.
                    intent.putExtra("id", productList.get(paramInt).attributes.orderBaseProductProductid)
                    if (productList.get(paramInt).attributes != null && productList.get(paramInt).attributes.attributeProductIntoBaskets != null) {
                        intent.putExtra("attrVariantBasketData", productList.get(paramInt).attributes.attributeProductIntoBaskets as Serializable)
                    }
                    startActivity(intent)
                }

                override fun onNotifyAdapter() {
                }
            })

            recyclerViewCardProductList!!.setAdapter(mAdapter)
        } else {
            mAdapter?.notifyDataSetChanged()
        }


    }

    /**
     * Reads productList and allProductStocks straight from the activity, so the outer list must be
     * changed together with the matching notify call. A single progress dialog is reused by both
     * the quantity and the delete requests.
     */
    inner class CartProductListAdapter(val mActivity: Activity, var listenr: RVClickListener) : RecyclerView.Adapter<CartProductListAdapter.MyViewHolder>() {
        var userDataFetchDialog: ProgressDialog? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.row_cart, parent, false)
            return MyViewHolder(v)
        }

        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
            var iv_product_remove: ImageView
            var iv_product_image: ImageView
            var tv_product_id: ShopCustomTextView
            var tv_product_attr: ShopCustomTextView
            var tv_stock: ShopCustomTextView
            var tv_product_name: ShopCustomTextView
            var tv_product_price: ShopCustomTextView
            var tv_quantity: ShopCustomTextView
            var iv_minus_quantity: ImageView
            var iv_plus_quantity: ImageView
            var tv_payment1: ShopCustomTextView
            var tv_payment2: ShopCustomTextView

            init {
                tv_product_id = view.findViewById(R.id.tv_product_id) as ShopCustomTextView
                tv_product_attr = view.findViewById(R.id.tv_product_attr) as ShopCustomTextView
                tv_stock = view.findViewById(R.id.tv_stock) as ShopCustomTextView
                tv_product_name = view.findViewById(R.id.tv_product_name) as ShopCustomTextView
                tv_product_price = view.findViewById(R.id.tv_product_price) as ShopCustomTextView
                tv_quantity = view.findViewById(R.id.tv_quantity) as ShopCustomTextView
                iv_product_remove = view.findViewById<View>(R.id.iv_product_remove) as ImageView
                iv_product_image = view.findViewById<View>(R.id.iv_product_image) as ImageView
                iv_minus_quantity = view.findViewById(R.id.iv_minus_quantity) as ImageView
                iv_plus_quantity = view.findViewById(R.id.iv_plus_quantity) as ImageView
                tv_payment1 = view.findViewById(R.id.tv_payment1) as ShopCustomTextView
                tv_payment2 = view.findViewById(R.id.tv_payment2) as ShopCustomTextView

                iv_product_remove.setOnClickListener(this)
                iv_minus_quantity.setOnClickListener(this)
                iv_plus_quantity.setOnClickListener(this)

                // Runs after layout so the width is known, then sets the height to three quarters
                // of it using integer math. For example, width 400 gives 400 × 3 / 4 = 300. The
                // image's layout params are replaced with FrameLayout params of that size.
                iv_product_image.post {
                    val width = iv_product_image.width
                    val height = width * 3 / 4
                    Log.e("ADAPTER_PIC", "SIZE : " + width + " X " + height)
                    val params = FrameLayout.LayoutParams(width, height)
                    iv_product_image.layoutParams = params
                }

                view.setOnClickListener {
                    // A tap anywhere on the row reports its layout position to the listener, which
                    // opens product details.
                    listenr.onItemClick(layoutPosition)
                }
            }

            /**
             * The remove, plus and minus buttons share this one handler, which sends each click to
             * the matching action for the row's current position.
             */
            override fun onClick(v: View) {

                if (v == iv_product_remove) {
                    removeProduct(layoutPosition)
                } else if (v == iv_plus_quantity) {
                    changeQuantity(true, layoutPosition)
                } else if (v == iv_minus_quantity) {
                    changeQuantity(false, layoutPosition)
                }
            }
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val data = productList[position]

            var imageSrcUrl = ""
            // imageSrcUrl stays "" when the entry has no media URL, and that empty value is passed
            // on to the image loader.
            if (data.attributes != null && !TextUtils.isEmpty(data.attributes.orderBaseProductMediaurl)) {
                imageSrcUrl = EcomUtility.getImageUrlPath(data.attributes.orderBaseProductMediaurl)
            }
            EcomUtility.showImageViaPicassoPlaceHolder(mActivity, R.drawable.ic_placeholder_ecom_product,
                    imageSrcUrl, holder.iv_product_image, null, 300)

            holder.tv_product_id.text = "#" + data.attributes.orderBaseProductProductid
            var attributeName = ""
            var attributeCode: String? = ""
            var attributeIntoBaskets = data.attributes.attributeProductIntoBaskets
            if (attributeIntoBaskets != null) {
                var count = 0
                // Builds a label from the variant attributes and skips those of type "custom". The
                // separator goes before every counted entry after the first. For example,
                // Color/Red, a custom one and Size/M give "Color: Red, Size: M".
                for (basket in attributeIntoBaskets) {
                    // Avoid show custom type attribute on cart
                    if (basket.attributeType.equals("custom", ignoreCase = true)) {
                        continue
                    }
                    if (count != 0) {
                        attributeName += ", "
                    }
                    count++
                    attributeCode = basket.attributeCode
                    attributeName = attributeName + attributeCode + ": " + (basket.attributeName)
                }
            }
            // The attribute line is hidden when no non-custom attributes remain.
            if (TextUtils.isEmpty(attributeName)) {
                holder.tv_product_attr.visibility = View.GONE
            } else {
                holder.tv_product_attr.visibility = View.VISIBLE
                holder.tv_product_attr.text = attributeName
            }
            // The name is trimmed of leading and trailing characters at or below a space, then
            // parsed as HTML so tags and entities render.
            holder.tv_product_name.text = if ((data.attributes == null) || (data.attributes.orderBaseProductName == null)) "" else Html.fromHtml(data.attributes.orderBaseProductName.trim { it <= ' ' })
            holder.tv_product_price.text = EcomUtility.getPriceValue(data.attributes.orderBaseProductPrice) + " " + data.attributes.orderBaseProductCurrencyid
            holder.tv_quantity.text = data.attributes.orderBaseProductQuantity.toInt().toString()

            // Rows failing the stock check show the stock label and dim the plus button and
            // quantity to 40% opacity. The plus button is not disabled.
            if (checkProductHasStock(data)) {
                holder.tv_stock.visibility = View.GONE
                holder.iv_plus_quantity.alpha = 1.0f
                holder.tv_quantity.alpha = 1.0f
            } else {
                holder.tv_stock.visibility = View.VISIBLE
                holder.iv_plus_quantity.alpha = 0.4f
                holder.tv_quantity.alpha = 0.4f
            }

            // Both payment labels are reset on every bind because holders are reused. They are
            // then shown only when some attribute code exactly equals "Online Payment", with case
            // counted.
            holder.tv_payment1.visibility = View.GONE
            holder.tv_payment2.visibility = View.GONE

            if (data.attributes.attributeProductIntoBaskets != null) {
                for (attributeIntoBasket in data.attributes.attributeProductIntoBaskets) {
                    if (attributeIntoBasket.attributeCode.equals("Online Payment")) {
                        holder.tv_payment1.visibility = View.VISIBLE
                        holder.tv_payment2.visibility = View.VISIBLE
                        break
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return productList.size
        }

        /**
         * Needs the row's selfAllow href and a quantity above 0, otherwise it does nothing. Plus
         * sends quantity + 1. Minus at quantity 1 opens the remove dialog instead of sending 0.
         * Otherwise minus sends quantity − 1, so 3 becomes 2.
         */
        private fun changeQuantity(addOnePice: Boolean, adapterPosition: Int) {
            val includedSelf = productList[adapterPosition]
            var addRemoveQuantityUrl = ""
            if (includedSelf.links != null && includedSelf.links.selfAllow != null && !TextUtils.isEmpty(includedSelf.links.selfAllow.href)) {
                addRemoveQuantityUrl = includedSelf.links.selfAllow.href
            }
            var quantity = 0
            if (includedSelf.attributes != null) {
                quantity = includedSelf.attributes.orderBaseProductQuantity.toInt()
            }
            if (TextUtils.isEmpty(addRemoveQuantityUrl) || quantity == 0) return

            if (addOnePice) {
                quantity += 1
                callChangeQuantityApi(true, quantity, addRemoveQuantityUrl, adapterPosition)
            } else {
                if (quantity == 1) {
                    removeProduct(adapterPosition)
                } else {
                    quantity -= 1
                    callChangeQuantityApi(false, quantity, addRemoveQuantityUrl, adapterPosition)
                }
            }

        }

        /**
         * Sends the new quantity to reqUrl. On success it replaces pdetails with the response,
         * copies currQty into the local row, logs analytics, redraws the row and recomputes the
         * total. Stock data is not fetched again, so the button state uses the existing
         * allProductStocks.
         */
        private fun callChangeQuantityApi(addQty: Boolean, currQty: Int, reqUrl: String, adapterPosition: Int) {
            NetworkManager.addRemoveQuantityPatchApi(R.string.internet_connection_error_text, mActivity, reqUrl, currQty,
                    productList[adapterPosition].attributes, true, object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    // The dialog is created once and reused. Because it cannot be cancelled, the
                    // user waits for the reply.
                    if (userDataFetchDialog == null) userDataFetchDialog = ProgressDialog(mActivity)
                    userDataFetchDialog!!.setCancelable(false)
                    userDataFetchDialog!!.setMessage(mActivity.getString(R.string.please_wait_info))
                    if (userDataFetchDialog != null && !userDataFetchDialog!!.isShowing) userDataFetchDialog!!.show()
                }

                override fun onFailure(statusCode: Int, headers: Array<Header>, errorResponse: String, throwable: Throwable) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    // The dialog is dismissed only while the activity is not finishing.
                    if (!mActivity.isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) userDataFetchDialog!!.dismiss()
                    EcomUtility.showToast(this@CartActivity, errorResponse)
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    if (!mActivity.isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) userDataFetchDialog!!.dismiss()
                    try {
                        pdetails = Gson().fromJson(response.toString(), AppCartDetailModel::class.java)
                        productList[adapterPosition].attributes.orderBaseProductQuantity = currQty

                        // An increase is logged as an add of one unit, and a decrease as a
                        // single-unit removal.
                        if (addQty) AnalyticsDataHandle.mAddProductToBasket(this@CartActivity, AnalyticsDataHandle.getProductBundle(productList[adapterPosition]), if (addQty) 1 else -1)
                        else AnalyticsDataHandle.mRemoveSingleProductFromBasket(this@CartActivity, productList[adapterPosition])
                        notifyItemChanged(adapterPosition)
                        setTotalCartAmount()
                    } catch (e: Exception) {

                    }
                }
            })
        }

        /**
         * Asks for confirmation first. On confirm, it reads the row at the position captured when
         * the button was tapped. Without a selfAllow href, it stops there. The removal analytics
         * event is logged before the request is sent, so it is logged whatever the server answers.
         */
        private fun removeProduct(adapterPosition: Int) {

            showDeleteAlertDialog(this@CartActivity, "",
                    getString(R.string.txt_delete_item_from_cart_confirm_message), "", true, true) { view ->
                val includedSelf = productList[adapterPosition]
                var removeProductUrl = ""
                if (includedSelf.links != null && includedSelf.links.selfAllow != null && !(TextUtils.isEmpty(includedSelf.links.selfAllow.href))) {
                    removeProductUrl = includedSelf.links.selfAllow.href
                }

                if (TextUtils.isEmpty(removeProductUrl)) return@showDeleteAlertDialog

                AnalyticsDataHandle.mRemoveProductFromBasket(this@CartActivity, includedSelf)

                callDeleteProductFromCartApi(removeProductUrl, adapterPosition)
            }
        }

        /**
         * On success it tries to replace pdetails with the response. A parse failure is only
         * printed, and the row is still removed locally, then the total is recomputed. Removing
         * the last row switches the screen to the empty-cart panel.
         */
        private fun callDeleteProductFromCartApi(reqUrl: String, adapterPosition: Int) {
            NetworkManager.deleteProductFromCartApi(R.string.internet_connection_error_text, mActivity, reqUrl, true, object : JsonHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    if (userDataFetchDialog == null) userDataFetchDialog = ProgressDialog(mActivity)
                    userDataFetchDialog!!.setCancelable(false)
                    userDataFetchDialog!!.setMessage(mActivity.getString(R.string.please_wait_info))
                    if (userDataFetchDialog != null && !userDataFetchDialog!!.isShowing) userDataFetchDialog!!.show()
                }

                override fun onFailure(statusCode: Int, headers: Array<Header>, errorResponse: String, throwable: Throwable) {
                    super.onFailure(statusCode, headers, errorResponse, throwable)
                    if (!mActivity.isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) userDataFetchDialog!!.dismiss()
                    EcomUtility.showToast(this@CartActivity, errorResponse)
                }

                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: JSONObject) {
                    super.onSuccess(statusCode, headers, response)
                    if (!mActivity.isFinishing && userDataFetchDialog != null && userDataFetchDialog!!.isShowing) userDataFetchDialog!!.dismiss()
                    try {
                        pdetails = Gson().fromJson(response.toString(), AppCartDetailModel::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    productList.removeAt(adapterPosition)
                    notifyItemRemoved(adapterPosition)
                    setTotalCartAmount()
                }
            })
        }

    }

    /**
     * Request 1001 is checkout. RESULT_OK with data passes the order-placed flag on as this
     * activity's result and closes the cart, while RESULT_OK without data does nothing. Result 100
     * loads new stock data from "stockData", then refreshes the total, button and rows. Request
     * 1003 is the register screen: OK loads the cart, and any other result closes the cart.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        if (data != null) {
                            setResult(if (data.getBooleanExtra("attr_order_placed_success", false)) RESULT_OK else RESULT_CANCELED)
                            finish()
                        }
                    }
                    100 -> {
                        allProductStocks = data?.getSerializableExtra("stockData") as ArrayList<ProductStock>
                        setTotalCartAmount()
                        mAdapter?.notifyDataSetChanged()
                    }
                    else -> {
                    }
                }
            }
            1003 -> {
                if (resultCode == RESULT_OK) {
                    progressBar!!.visibility = View.VISIBLE
                    getCartProductList()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Walks pdetails entries, not productList, with the same non-voucher filter. It stops at the
     * first product whose stock record has min_quantity > stock or quantity > stock. For example,
     * quantity 3 with stock 2 fails, and min 5 with stock 4 fails. A product with no matching
     * stock record counts as in stock.
     */
    fun checkAllHasStock(): Boolean {
        var isStock = true
        for (i in 0 until pdetails!!.includedSelf.size) {
            val includedSelf = pdetails!!.includedSelf.get(i)
            if (includedSelf != null && !TextUtils.isEmpty(includedSelf.type)) {
                if (includedSelf.type.equals("basket/product", ignoreCase = true)) {
                    var productType = pdetails!!.getIncludedSelf().get(i).getAttributes().getOrderBaseProductType()
                    if (TextUtils.isEmpty(productType)) {
                        productType = ""
                    }
                    if (!TextUtils.equals(productType, "voucher")) {
                        val productStock = allProductStocks.firstOrNull { it.id.toString() == includedSelf.attributes.orderBaseProductProductid }
                        productStock?.let {
                            val quantity = includedSelf.attributes.orderBaseProductQuantity.toInt()
                            val stock = productStock.stock
                            if (productStock.min_quantity > stock || quantity > stock) {
                                isStock = false
                                return@let false
                            }
                            return@let true
                        }
                        if (!isStock) break
                    }
                }
            }
        }

        return isStock
    }

    /**
     * The opposite default: true only when a stock record is found and both min_quantity ≤ stock
     * and quantity ≤ stock. For example, quantity 2, stock 2 and min 1 pass. A row with no record
     * reads as out of stock.
     */
    fun checkProductHasStock(model: IncludedSelf): Boolean {
        var isStock = false
        model.let {
            val productStock = allProductStocks.firstOrNull { it.id.toString() == model.attributes.orderBaseProductProductid }
            productStock?.let {
                val stock = model.attributes.orderBaseProductQuantity.toInt()
                val pStock = productStock.stock
                if (productStock.min_quantity <= pStock && stock <= pStock) {
                    isStock = true
                }
            }
        }

        return isStock
    }

    /**
     * Returns true, meaning ignore the click, when less than 1000 ms have passed since the last
     * accepted click. Only accepted clicks update the timestamp, so clicks at 0, 500 and 1200 ms
     * accept the first and third.
     */
    fun checkPrevClick(): Boolean {
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen-view event each time the cart comes to the foreground, not only on first
        // creation.
        AnalyticsDataHandle.logEventForScreenViews(this, "EcommCartPage")
    }
}

/*
 * Shows one home-page group as a grid of product or category cells, picking row layout and binding
 * logic from groupType. When built from an EcommerceHomePageItems, the adapter fills empty
 * placeholder items with child-group data. That data comes from a locally saved CatalogsData
 * record when its update count matches the group's "update_count". Otherwise it is fetched through
 * EcomUtility.initGetSubGroups, saved on the IO dispatcher and parsed. Parsed values are written
 * into the group's listItems, which then become productList, and notifyDataSetChanged redraws the
 * cells. Column count, width and aspect ratio are read when each view holder is created.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.graphics.Paint
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.HomePageCategorySuccess
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.db.SyaanhEcommDao
import com.eltavik.ecomm.model.CatalogsData
import com.eltavik.ecomm.model.EcommerceHomePageItems
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.other.ECommLocaleHelperShopping
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomTextView
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Bound items and the group type that chooses layouts: "2" and "4" are category cells, "5" and any
 * other value are product cells.
 */
class HomePageGridAdapter(
    var mActivity: Activity,
    var syaanhEcommDao: SyaanhEcommDao,
    var productList: ArrayList<EcommerceHomePageItems.EcommerceHomePageSingleItem>,
    var groupType: String,
    var callback: RVClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Columns per row; stays 2 unless the secondary constructor sets it, and 0 is treated as 2
     * when cell widths are computed.
     */
    private var gridCount: Int = 2
    /**
     * Assigned only in the secondary constructor; callApi, parseResponseWithItems and the ratio
     * and colour lookups all read it.
     */
    private lateinit var ecommerceHomePageItems: EcommerceHomePageItems
    /**
     * Total width split across gridCount columns; view holders read it only once, when they are
     * created.
     */
    private var layoutWidth: Int = EcomUtility.getWidth(mActivity)
    private val margin16: Int = EcomUtility.convertPixelToDP(16, mActivity)
    private val margin14: Int = EcomUtility.convertPixelToDP(14, mActivity)
    /**
     * Id of the parent group, used as the key of the saved CatalogsData record.
     */
    var parentCatalogId : String=""
    constructor(
        mActivity: Activity,
        syaanhEcommDao: SyaanhEcommDao,
        ecommerceHomePageItems: EcommerceHomePageItems,
        groupType: String, callback: RVClickListener
    ) : this(
        mActivity,
        syaanhEcommDao,
        ecommerceHomePageItems.listItems,
        groupType,
        callback
    ) {
        this.ecommerceHomePageItems = ecommerceHomePageItems
        val mGridCount = EcomUtility.getValueFromTreeMap(ecommerceHomePageItems, "grid_count")

        // A missing or empty "grid_count" falls back to the shop-wide column count; any other
        // value must parse as an Int or toInt throws.
        gridCount = if (mGridCount.isNullOrEmpty()) EcomUtility.getShopProductGridColumnCount(mActivity) else mGridCount.toInt()
        // Runs last, so ecommerceHomePageItems and gridCount are already set when loading starts.
        callApi()
    }

    /**
     * Affects only view holders created after this call, because each holder sizes its layout once
     * in its init block.
     */
    fun updateLayoutWidthForDialog(value: Int) {
        layoutWidth = value
    }

    private fun callApi() {
        // Expects at least one item. Loading runs only when the first item has no id, i.e. the
        // items are still unfilled placeholders.
        if (TextUtils.isEmpty(productList[0].id)) {
            val updateCount = EcomUtility.getValueFromTreeMap(ecommerceHomePageItems, "update_count")
            parentCatalogId  = ecommerceHomePageItems.id  ;
            var savedCatalogData: CatalogsData? = null
            // Blocks the calling thread until the DAO returns the record saved for this parent id
            // and the current language.
            runBlocking {
                savedCatalogData = syaanhEcommDao.getCatalogDataById(
                    parentCatalogId,
                    ECommLocaleHelperShopping.getLanguage(mActivity)
                )
            }
            // Saved data is reused only when its stored count equals the group's current
            // "update_count". For example, stored "3" against current "3" is read locally, while
            // current "4" goes to the server.
            if (savedCatalogData != null && savedCatalogData!!.parentUpdateStatusCount == updateCount) {
                Log.d("childGroups", "from Local "+parentCatalogId+" "+updateCount)
                val categoryList: ArrayList<Included> = Gson().fromJson(
                    savedCatalogData!!.childGroupsData,
                    object : TypeToken<ArrayList<Included>>() {}.type
                )
                parseResponseWithItems(categoryList)

            }else{
                // Server path for a missing or outdated record. The callback builds a new record,
                // starts the save and parses the list without waiting for the save to finish.
                EcomUtility.initGetSubGroups(
                    mActivity,
                    ecommerceHomePageItems.id,false,
                    object : HomePageCategorySuccess {
                        override fun returnCatalogList(categoryList: ArrayList<Included>) {

                            // The record stores the list as JSON together with the parent id,
                            // language and update count that the next cache lookup compares.
                            savedCatalogData = CatalogsData()
                            savedCatalogData?.let {
                                it.childGroupsData = Gson().toJson(categoryList)
                                it.parentCategortId = parentCatalogId
                                it.parentUpdateStatusCount = updateCount
                                it.language = ECommLocaleHelperShopping.getLanguage(mActivity)
                            }

                            savedCatalogData?.let {
                               CoroutineScope(Dispatchers.IO).launch {
                                   syaanhEcommDao.insertOrUpdate(it) }
                            }
                            Log.d("childGroups", "from server "+parentCatalogId+" "+updateCount)
                            parseResponseWithItems(categoryList)
                        }
                        override fun returnFaild(message: String) {

                        }
                    })
            }
        }
    }

    /**
     * Copies category i into listItems[i] for each index the two lists share. Extra categories are
     * ignored, and items past the end of the category list keep their old values.
     */
    fun parseResponseWithItems(categoryList: ArrayList<Included>) {
        for (i in 0 until categoryList.size) {
            if (i < ecommerceHomePageItems.listItems.size) {
                var imageUrl: String? = ""
                var title = ""
                var price = ""
                var clickType = ""
                var rebatePrice = ""
                var currency = ""
                var attribute = ""

                // The "ar_image" check runs after "image", so in Arabic it replaces the default
                // image when both are present.
                if (categoryList[i].valueData != null && categoryList[i].valueData.containsKey("image")) {
                    imageUrl = categoryList[i].valueData["image"]?.mediaUrl
                }
                if (ECommLocaleHelperShopping.getLanguage(mActivity) == "ar"
                    && categoryList[i].valueData != null
                    && categoryList[i].valueData.containsKey("ar_image")
                ) {
                    imageUrl = categoryList[i].valueData["ar_image"]?.mediaUrl
                }
                val nameAttributes = categoryList[i].valueData?.get("name")
                // Strips leading and trailing characters up to the space code; a missing name
                // gives an empty title.
                title = nameAttributes?.textContent?.trim { it <= ' ' } ?: ""
                // If catalogConfig is not a string map, the cast throws and the fields read later
                // in the block keep their defaults. The id may still be unset at that point.
                try {
                    val map: Map<String, String?> =
                        categoryList[i].attributes.catalogConfig as LinkedTreeMap<String, String?>
                    ecommerceHomePageItems.listItems[i].id = map["id"]
                    price = if (map.containsKey("price")) (map["price"].toString()) else ""
                    // An absent "rebate" key becomes "0", so a successful parse always writes a
                    // rebate. A failed cast leaves it empty and unwritten.
                    rebatePrice = if (map.containsKey("rebate")) (map["rebate"].toString()) else "0"
                    currency = if (map.containsKey("currency")) (map["currency"].toString()) else ""
                    clickType =
                        if (map.containsKey("click_type")) (map["click_type"].toString()) else ""
                    if (map.containsKey("attribute")) {
                        attribute = map["attribute"].toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Image and title are always overwritten, even with empty values. The other fields
                // below are written only when non-empty, so existing values survive missing keys.
                // For example, a config of {"price":"10","currency":"USD"} writes price "10",
                // rebate "0" and currency "USD", and leaves clickType and attribute as they were.
                ecommerceHomePageItems.listItems[i].imageUrl = imageUrl
                ecommerceHomePageItems.listItems[i].title = title

                if (!TextUtils.isEmpty(price)) {
                    ecommerceHomePageItems.listItems[i].price = price
                }
                if (!TextUtils.isEmpty(rebatePrice)) {
                    ecommerceHomePageItems.listItems[i].rebatePrice = rebatePrice
                }
                if (!TextUtils.isEmpty(currency)) {
                    ecommerceHomePageItems.listItems[i].currency = currency
                }
                if (!TextUtils.isEmpty(clickType)) {
                    ecommerceHomePageItems.listItems[i].clickType = clickType
                }
                if (!TextUtils.isEmpty(attribute)) {
                    ecommerceHomePageItems.listItems[i].attribute = attribute
                }
            }
        }
        // Under the secondary constructor this is the same list productList already held; the call
        // then redraws every cell.
        productList = ecommerceHomePageItems.listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View
        // The chosen layout decides the holder class, and onBindViewHolder must cast to the same
        // class for the same groupType.
        return when (groupType) {
            "2" -> {
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_home_category_list_adapter, parent, false)
                MyViewHolderCategory(itemView)
            }
            "4" -> {
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_home_category_list_adapter_new, parent, false)
                MyViewHolderCategory(itemView)
            }
            "5" -> {
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_home_product_list_adapter_new, parent, false)
                MyViewHolder(itemView)
            }
            else -> {
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_home_product_list_adapter, parent, false)
                MyViewHolder(itemView)
            }
        }
    }

    override fun onBindViewHolder(listHolder: RecyclerView.ViewHolder, pos: Int) {
        val i = pos
        val item = productList[i]
        // Must match the branches in onCreateViewHolder, or the cast below fails.
        if (groupType == "2" || groupType == "4") {
            val listHolder = listHolder as MyViewHolderCategory
            handleCatalogData(listHolder, item, i)
        } else {
            val listHolder = listHolder as MyViewHolder
            handleProductData(listHolder, item, i)
        }
    }

    private fun handleProductData(
        holder: MyViewHolder,
        productData: EcommerceHomePageItems.EcommerceHomePageSingleItem,
        pos: Int
    ) {
        // Type "5" gets no placeholder drawable (0) and its own margin routine; all other product
        // types use the product placeholder.
        var imageUrlPath: String
        var placeHolder = 0
        if (groupType.equals("5", true)) {
            EcomUtility.setSubProductItemMargin1(mActivity, holder.itemView, pos, gridCount)
        } else {
            placeHolder = R.drawable.ic_placeholder_ecom_product
            EcomUtility.setSubProductItemMargin(mActivity, holder.itemView, pos, gridCount)
        }
        // When imageUrl is empty no image request is made for this binding.
        if (!TextUtils.isEmpty(productData.imageUrl)) {
            imageUrlPath = EcomUtility.getImageUrlPath(productData.imageUrl)
            EcomUtility.showImageViaPicassoPlaceHolder(
                mActivity, placeHolder, imageUrlPath,
                holder.iv_product_image, null, 300
            )
        }
        // Type "5" cells show only the image; name and price are bound for the other product
        // types.
        if (!groupType.equals("5", true)) {
            if (!TextUtils.isEmpty(productData.title)) {
                val title = productData.title
                holder.tv_product_name.text =
                    HtmlCompat.fromHtml(title.trim { it <= ' ' }, HtmlCompat.FROM_HTML_MODE_LEGACY)
                holder.itemView.visibility = View.VISIBLE
            } else {
                holder.tv_product_name.text = ""
                // INVISIBLE hides the cell but keeps its grid space, so the other cells do not
                // shift.
                holder.itemView.visibility = View.INVISIBLE
            }
            //price
            if (!TextUtils.isEmpty(productData.price)) {
                val price = productData.price
                val amt = EcomUtility.getPriceInformat(price.toDouble())
                val currency = productData.currency
                val rebate = productData.rebatePrice
                // A positive rebate shows the sale badge and a struck-through old price derived
                // from the formatted amount and the rebate. For example, price "100" with rebate
                // "20" shows both views, while rebate "0" hides them.
                if (rebate.toDouble() > 0) {
                    holder.mTvSaleDiscount.visibility = View.VISIBLE
                    holder.mTvProductOldPrice.visibility = View.VISIBLE
                    holder.mTvProductOldPrice.text =
                        EcomUtility.calculateOldAmt(amt, rebate) + " " + currency
                } else {
                    holder.mTvProductOldPrice.visibility = View.GONE
                    holder.mTvSaleDiscount.visibility = View.GONE
                }
                holder.tv_product_price.text = "$amt $currency"
                holder.tv_product_price.visibility = View.VISIBLE
            } else {
                holder.mTvProductOldPrice.visibility = View.GONE
                holder.mTvSaleDiscount.visibility = View.GONE
                holder.tv_product_price.visibility = View.GONE
            }
        }
    }

    private fun handleCatalogData(
        holder: MyViewHolderCategory,
        productData: EcommerceHomePageItems.EcommerceHomePageSingleItem,
        pos: Int
    ) {
        // An empty imageUrl becomes an empty path, which is still passed to the image helpers
        // below.
        val imageUrlPath: String =
            if (!TextUtils.isEmpty(productData.imageUrl)) EcomUtility.getImageUrlPath(productData.imageUrl) else ""
        // Type "4" spaces the inner main layout evenly and draws the image on the group's "color"
        // background. Type "2" uses the standard margins and a category placeholder that also
        // receives the title view.
        if (groupType.equals("4", true)) {
            EcomUtility.setSubProductItemMarginEqual(mActivity, holder.mMainLayout, pos, gridCount)
            EcomUtility.showImageWithColorBackground(
                mActivity,
                EcomUtility.getValueFromTreeMap(ecommerceHomePageItems, "color"),
                imageUrlPath, holder.iv_category
            )
        } else {
            EcomUtility.setSubProductItemMargin(mActivity, holder.itemView, pos, gridCount)
            EcomUtility.showImageViaPicassoPlaceHolderCategory(
                mActivity,
                R.drawable.ic_placeholder_ecom_category_1,
                imageUrlPath,
                holder.iv_category,
                holder.tv_category
            )
        }
        // The shadow image is hidden for every category cell.
        holder.iv_shadow.visibility = View.GONE
        val title = productData.title
        holder.tv_category.text = title.trim { it <= ' ' }
        holder.itemView.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Product cell; all sizing happens once in init, using layoutWidth, gridCount and groupType as
     * they are at creation time.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mainLayout: LinearLayout
        var mCardView: CardView
        var tv_product_name: TextView
        var tv_product_price: TextView
        var iv_product_image: ImageView
        val mTvSaleDiscount: ShopCustomTextView
        val mTvProductOldPrice: ShopCustomTextView

        init {
            mTvSaleDiscount = view.findViewById(R.id.tv_sale_discount)
            mTvProductOldPrice = view.findViewById(R.id.tv_product_price_old)
            // Adds strike-through to the paint flags already set, without clearing the others, so
            // the old price always appears crossed out.
            mTvProductOldPrice.paintFlags = mTvProductOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            mCardView = view.findViewById(R.id.card_view)
            // Type "3" cards are drawn flat, with no elevation.
            if (groupType.equals("3", true)) {
                mCardView.cardElevation = 0f
            }
            mainLayout = view.findViewById(R.id.main_layout)
            tv_product_name = view.findViewById(R.id.tv_product_name)
            tv_product_price = view.findViewById(R.id.tv_product_price)
            iv_product_image = view.findViewById(R.id.iv_product_image)
            // For example, a layoutWidth of 1080 with gridCount 3 gives cells 360 wide, and
            // gridCount 0 gives 540.
            val gridWidth = layoutWidth / if (gridCount == 0) 2 else gridCount
            // Types "1" and "3" keep the height from the layout and pad the image. Other product
            // types take their height from the group's "child_ratio" applied to the cell width.
            if (groupType.equals("1", true) || groupType.equals("3", true)) {
                val parms = LinearLayout.LayoutParams(
                    gridWidth, mainLayout.layoutParams.height.toFloat().toInt()
                )
                mainLayout.layoutParams = parms
                iv_product_image.setPadding(margin16, margin14, margin16, margin14)
                iv_product_image.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                val mAspectRatioStatic =
                    EcomUtility.getValueFromTreeMap(ecommerceHomePageItems, "child_ratio")
                val mHeight = EcomUtility.getAdjustHeight(mActivity, gridWidth, mAspectRatioStatic)
                val parms = RelativeLayout.LayoutParams(gridWidth, mHeight)
                mainLayout.layoutParams = parms
            }
            // adapterPosition is read at click time, so the callback gets the item's current
            // position, which is RecyclerView.NO_POSITION (-1) while no position is available.
            view.setOnClickListener { callback.onItemClick(adapterPosition) }
        }
    }

    /**
     * Category cell; only type "4" resizes the image, using the group's "child_ratio", while type
     * "2" keeps the layout's own image size.
     */
    inner class MyViewHolderCategory(view: View) : RecyclerView.ViewHolder(view) {
        val mMainLayout: LinearLayout
        val tv_category: ShopCustomTextView
        val iv_category: ImageView
        val iv_shadow: ImageView

        init {
            mMainLayout = view.findViewById(R.id.main_layout)
            tv_category = view.findViewById(R.id.tv_category)
            iv_category = view.findViewById(R.id.iv_category)
            iv_shadow = view.findViewById(R.id.iv_shadow)
            // As in the product holder, a gridCount of 0 falls back to 2 columns.
            val category_width = layoutWidth / if (gridCount == 0) 2 else gridCount
            if (groupType.equals("4", true)) {
                val mAspectRatioStatic =
                    EcomUtility.getValueFromTreeMap(ecommerceHomePageItems, "child_ratio")
                val height = EcomUtility.getAdjustHeight(
                    mActivity,
                    category_width,
                    mAspectRatioStatic
                )
                val parms = RelativeLayout.LayoutParams(category_width, height)
                iv_category.layoutParams = parms
            }
            // Reports the clicked position the same way as the product holder.
            view.setOnClickListener { callback.onItemClick(adapterPosition) }
        }
    }
}

/*
 * Shows product search results in a RecyclerView whose first position is a header of subcategories
 * and whose other positions are product cards. Index 0 of productList holds the category list and
 * every later index holds one Data product, so getItemViewType picks the header only for position
 * 0. Binding the header stores it in topHolder; the notify methods call topHolder!!, so the header
 * must be bound before they run. notifyFirstPageProductList resets the list to the header
 * placeholder plus a new page, and notifyNextPageProduct appends further pages.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.ui.activity.ProductListWithSubcategories

/**
 * productList is shared with the caller and edited in place here; its first slot must hold a List
 * of Included or an empty placeholder list, never a Data item.
 */
class SearchProductListAdapter(
    private val mActivity: Activity,
    private val productList: MutableList<Any?>,
    private val catelogHasChildren: Boolean,
    var listen: RVClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Number of product columns. It sets each card's width in MyViewHolder and each card's margin
     * in onBindViewHolder.
     */
    private val gridCount: Int = EcomUtility.getShopProductGridColumnCount(mActivity)
    /**
     * Set when the header is bound. The other members use it with !!, so calling them before the
     * first bind throws.
     */
    var topHolder: TopHeaderCategoryHolder? = null
    var categoryAdapter: SearchShopSubCategoryAdapter? = null
    var rawCategory: MutableList<Included>? = null
    /**
     * When true, the "see more" link stays hidden. notifyCategoryList sets it for lists of four or
     * fewer, and a tap on the link sets it too.
     */
    var displayAllSubCat = false
    private val layoutWidth: Int = EcomUtility.getWidth(mActivity)
    /**
     * Lets only the first header holder created start with the product progress bar showing, so a
     * header that is built again does not bring back the spinner.
     */
    var isFirstTime = true
    /**
     * Shared by product-row and category clicks: the first tap clears it, and every later tap is
     * ignored until it is set back to true.
     */
    var onClickEnable = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // The view type comes from getItemViewType, so only position 0 inflates the header layout.
        if (viewType == CATEGORY_TYPE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_search_product_top_category_list, parent, false)
            holder = TopHeaderCategoryHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_home_product_list_adapter, parent, false)
            holder = MyViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(listHolder: RecyclerView.ViewHolder, pos: Int) {
        if (listHolder is TopHeaderCategoryHolder) {
            topHolder = listHolder
            // Without children the header hides its category list, link and spinner, and
            // productList[0] is never read.
            if (catelogHasChildren) {
                initCategoryRecyclerView()
            } else {
                topHolder!!.initView(MY_VIEW.HIDE_CATEGORY_SEE_MORE)
                topHolder!!.initView(MY_VIEW.HIDE_CATEGORY_LIST)
                topHolder!!.initView(MY_VIEW.HIDE_CATEGORY_PROGRESS)
            }
        } else if (listHolder is MyViewHolder) {
            // Position 0 is the header, so products are indexed from 0 for the margin rule, e.g.
            // adapter position 3 is product 2.
            EcomUtility.setSubProductItemMargin(
                mActivity,
                listHolder.itemView,
                pos - 1,
                gridCount
            )
            // The card width is known only after layout, so the height is set in a posted
            // runnable: width 400 gives height 300 (a 4:3 ratio).
            listHolder.itemView.post {
                val width = listHolder.mCardView.width
                val height = (width * 3) / 4
                Log.e("ADAPTER_PIC", "SIZE : $width X $height")
                val param = LinearLayout.LayoutParams(width, height)
                listHolder.mCardView.layoutParams = param
            }
            // Safe only for positions above 0; position 0 holds the category list and is bound as
            // the header.
            val mData = productList[pos] as Data
            // image url comes from the first media attribute
            var imageUrl = ""
            // imageUrl stays empty when the media map or its list is missing, so the placeholder
            // drawable is shown instead.
            if (mData.relationships?.media != null) {
                if (mData.relationships.media.getValueData()
                        .containsKey("media")
                ) {
                    val urlObjList =
                        mData.relationships.media.getValueData()["media"] as ArrayList<Attributes>?
                    if (!urlObjList.isNullOrEmpty()) imageUrl = EcomUtility.getImageUrlPath(urlObjList[0].mediaUrl)
                }
            }

            // logic to load product image
            EcomUtility.showImageViaPicassoPlaceHolder(
                mActivity,
                R.drawable.ic_placeholder_ecom_product,
                imageUrl,
                listHolder.iv_product_image,
                null,
                300
            )

            // set product name
            if (mData.relationships.text != null&&mData.relationships.text.valueData.containsKey("name")) {
                // The "name" key was checked above, but a null value under it still throws at !!.
                // The trimmed text is parsed as HTML so markup in names is rendered.
                val mNameAttribute =
                    mData.relationships.text.getValueData()["name"] as Attributes?
                listHolder.tv_product_name.text = Html.fromHtml(mNameAttribute!!.textContent.trim { it <= ' ' })
            } else {
                listHolder.tv_product_name.text = "Product"
            }

            // set product default price
            if (mData.relationships.price != null&&mData.relationships.price.getValueData().containsKey("default")) {
                // Price, currency and rebate are all read from the same "default" attribute, and
                // the shown price uses the formatted value from getPriceValue.
                val mPriceAttribute =
                    mData.relationships.price.getValueData()["default"] as Attributes?
                val price = EcomUtility.getPriceValue(mPriceAttribute!!.priceValue)
                val currency =
                    (mData.relationships.price.getValueData()["default"] as Attributes?)!!.priceCurrencyid
                val rebate =
                    (mData.relationships.price.getValueData()["default"] as Attributes?)!!.priceRebate

                // rebate is a string parsed as a double, so a non-numeric rebate throws here. Only
                // a positive rebate shows the struck-through old price from calculateOldAmt and
                // the sale label.
                if(rebate.toDouble()>0){
                    listHolder.mTvSaleDiscount.visibility=View.VISIBLE
                    listHolder.mTvProductOldPrice.visibility=View.VISIBLE
                    var oldAmt= EcomUtility.calculateOldAmt(price, rebate)
                    listHolder.mTvProductOldPrice.text =   "$oldAmt $currency"
                }else{
                    listHolder.mTvProductOldPrice.visibility=View.GONE
                    listHolder.mTvSaleDiscount.visibility=View.GONE
                }

                listHolder.tv_product_price.text = "$price $currency"

            } else {
                // The old-price and discount views are hidden on this path, so a recycled row
                // does not keep them from an earlier product.
                listHolder.mTvProductOldPrice.visibility = View.GONE
                listHolder.mTvSaleDiscount.visibility = View.GONE
                listHolder.tv_product_price.text = ""
            }


        }
    }

    /**
     * Reads the category list from productList[0], then either hands it to the existing
     * sub-adapter or creates one and attaches it to the header's RecyclerView. After that it sets
     * header visibility. It relies on topHolder being bound.
     */
    private fun initCategoryRecyclerView() {
        rawCategory = productList[0] as MutableList<Included>
        if (categoryAdapter != null) {
            // When the sub-adapter already exists it gets the new list and the current
            // displayAllSubCat, so a "see more" tap refreshes in place.
            categoryAdapter!!.notifyNewDataSetChanged(rawCategory, displayAllSubCat)
        } else {
            categoryAdapter = SearchShopSubCategoryAdapter(
                mActivity,
                rawCategory,
                false,
                object : RVClickListener {
                    override fun onNotifyAdapter() {}
                    override fun onItemClick(paramInt: Int) {
                        if (onClickEnable) {
                            onClickEnable = false
                            val intent = Intent(
                                mActivity,
                                ProductListWithSubcategories::class.java
                            )
                            // A missing attribute counts as having no children. The id and trimmed
                            // name go in as extras for the next screen, and a null name throws at
                            // !!.
                            val catalogHasChildren: Boolean = rawCategory!![paramInt]?.attributes?.catalogHasChildren ?: false
                            intent.putExtra("catelogHasChildren", catalogHasChildren)
                            intent.putExtra("catId", rawCategory!![paramInt]!!.id)
                            intent.putExtra(
                                "categoryName",
                                (rawCategory!![paramInt]!!.valueData["name"] as Attributes?)?.textContent!!.trim { it <= ' ' }
                            )
                            mActivity.startActivity(intent)
                        }
                    }
                })
            topHolder!!.recyclerViewCategory.adapter = categoryAdapter

        }
        // The list is shown only when it has at least one entry. The category spinner is hidden in
        // either case.
        topHolder!!.initView(if (rawCategory != null && rawCategory!!.size > 0) MY_VIEW.DISPLAY_CATEGORY_LIST else MY_VIEW.HIDE_CATEGORY_LIST)
        topHolder!!.initView(MY_VIEW.HIDE_CATEGORY_PROGRESS)
        // The link is shown only for a non-empty list while not every subcategory is displayed.
        // With six categories and no tap yet it shows; after a tap it hides.
        topHolder!!.initView(if (rawCategory != null && rawCategory!!.size > 0 && !displayAllSubCat) MY_VIEW.DISPLAY_CATEGORY_SEE_MORE else MY_VIEW.HIDE_CATEGORY_SEE_MORE)
    }

    override fun getItemCount(): Int {
        return productList.size
    }


    /**
     * Holds one product card. Its width is set here once, when the holder is created, and is not
     * set again on bind.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)
    {
        var tv_product_name: TextView
        var tv_product_price: TextView
        var iv_product_image: ImageView
        var mCardView: CardView
        var mainLayout: LinearLayout
        val mTvSaleDiscount: ShopCustomTextView
        val mTvProductOldPrice: ShopCustomTextView

        init {
            mTvSaleDiscount=view.findViewById(R.id.tv_sale_discount)
            mTvProductOldPrice=view.findViewById(R.id.tv_product_price_old)
            // The old price is always drawn struck through; onBindViewHolder only toggles whether
            // it is visible.
            mTvProductOldPrice.setPaintFlags(mTvProductOldPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            tv_product_name = view.findViewById(R.id.tv_product_name)
            tv_product_price = view.findViewById(R.id.tv_product_price)
            iv_product_image = view.findViewById(R.id.iv_product_image)
            mCardView = view.findViewById(R.id.card_view)
            mainLayout = view.findViewById(R.id.main_layout)
            // Width is the screen width split by column count, e.g. 1080 / 2 = 540 px. Height
            // keeps the value from the inflated layout.
            val widthForColumn = layoutWidth.toFloat() / gridCount
            val heightForColumn = mainLayout.layoutParams.height.toFloat()
            val params = LinearLayout.LayoutParams(widthForColumn.toInt(), heightForColumn.toInt())
            mainLayout.layoutParams = params

            // adapterPosition counts the header, so the listener gets the product's index in
            // productList, where product 0 is at position 1.
            view.setOnClickListener {
                if (onClickEnable) {
                    onClickEnable = false
                    listen.onItemClick(adapterPosition)
                }
            }
        }
    }

    /**
     * A null or empty list leaves productList[0] unchanged and only hides the "see more" link.
     * Otherwise four or fewer categories are all shown with no link.
     */
    fun notifyCategoryList(rawCategory: List<Included>?) {
        if (rawCategory != null && rawCategory.size > 0) {
            displayAllSubCat = rawCategory.size <= 4
            productList[0] = rawCategory
            initCategoryRecyclerView()
        } else {
            topHolder!!.initView(MY_VIEW.HIDE_CATEGORY_SEE_MORE)
        }
    }



    /**
     * When earlier results exist (size above 1), the list is cut back to a new empty placeholder
     * at index 0 and fully refreshed before the new page is added. An empty or null page shows the
     * not-found message instead.
     */
    fun notifyFirstPageProductList(dataList: List<Data?>?) {
        if (productList.size > 1) {
            productList.clear()
            productList.add(ArrayList<Any>())
            notifyDataSetChanged()
        }
        if (dataList != null && !dataList.isEmpty()) {
            topHolder!!.initView(MY_VIEW.DISPLAY_PRODUCT_FILTER)
            // After a reset, previousIndex is 1, so a page of 20 is reported as inserted at
            // positions 1 to 20.
            val previousIndex = productList.size
            productList.addAll(dataList)
            notifyItemRangeInserted(previousIndex, dataList.size)
        } else {
            topHolder!!.initView(MY_VIEW.DISPLAY_PRODUCT_NOT_FOUND)
        }
    }


    /**
     * Appends a later page after the current items with no header changes; an empty list inserts
     * nothing.
     */
    fun notifyNextPageProduct(dataList: List<Data?>) {
        val previousIndex = productList.size
        productList.addAll(dataList)
        notifyItemRangeInserted(previousIndex, dataList.size)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) CATEGORY_TYPE else ROW_TYPE
    }

    /**
     * Header row holding the subcategory list, its spinner and "see more" link, plus the product
     * spinner, filter bar and not-found message. It handles the link's own clicks.
     */
    inner class TopHeaderCategoryHolder(view: View) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        var progressBarCategory: ProgressBar
        val recyclerViewCategory: RecyclerView
        private val tvCategorySeeMore: ShopCustomTextView
        private val linFilter: LinearLayout
        private val tvShopItemNotFound: ShopCustomTextView
        var progressBarProduct: ProgressBar
        override fun onClick(view: View) {
            // A tap expands to every subcategory and rebuilds, which also hides the link because
            // displayAllSubCat is now true.
            if (view === tvCategorySeeMore) {
                displayAllSubCat = true
                initCategoryRecyclerView()
            }
        }

        /**
         * Each value changes only the views named in its branch. The three product states always
         * hide the filter bar and show at most one of spinner or not-found text.
         */
        fun initView(myView: MY_VIEW) {
            if (myView === MY_VIEW.DISPLAY_CATEGORY_LIST) {
                recyclerViewCategory.visibility = View.VISIBLE
            } else if (myView === MY_VIEW.HIDE_CATEGORY_LIST) {
                recyclerViewCategory.visibility = View.GONE
            } else if (myView === MY_VIEW.HIDE_CATEGORY_PROGRESS) {
                progressBarCategory.visibility = View.GONE
            } else if (myView === MY_VIEW.DISPLAY_CATEGORY_SEE_MORE) {
                tvCategorySeeMore.visibility = View.VISIBLE
            } else if (myView === MY_VIEW.HIDE_CATEGORY_SEE_MORE) {
                tvCategorySeeMore.visibility = View.GONE
            } else if (myView === MY_VIEW.DISPLAY_PRODUCT_FILTER) {
                progressBarProduct.visibility = View.GONE
                linFilter.visibility = View.GONE
                tvShopItemNotFound.visibility = View.GONE
            } else if (myView === MY_VIEW.DISPLAY_PRODUCT_PROGRESS) {
                progressBarProduct.visibility = View.VISIBLE
                linFilter.visibility = View.GONE
                tvShopItemNotFound.visibility = View.GONE
            } else if (myView === MY_VIEW.DISPLAY_PRODUCT_NOT_FOUND) {
                progressBarProduct.visibility = View.GONE
                linFilter.visibility = View.GONE
                tvShopItemNotFound.visibility = View.VISIBLE
            }
        }

        init {
            progressBarCategory = view.findViewById(R.id.progressBarCategory)
            progressBarCategory.visibility = View.VISIBLE
            recyclerViewCategory = view.findViewById(R.id.recyclerViewCategory)
            recyclerViewCategory.layoutManager = LinearLayoutManager(
                mActivity, RecyclerView.VERTICAL, false
            )
            tvCategorySeeMore = view.findViewById(R.id.tvCategorySeeMore)
            tvCategorySeeMore.visibility = View.GONE
            tvCategorySeeMore.setOnClickListener(this)
            linFilter = view.findViewById(R.id.linFilter)
            tvShopItemNotFound = view.findViewById(R.id.tvShopItemNotFound)
            progressBarProduct = view.findViewById(R.id.progressBarProduct)
            // Flips the adapter-wide flag, so a header holder created later keeps the product
            // spinner in its layout's default state.
            if (isFirstTime) {
                isFirstTime = false
                initView(MY_VIEW.DISPLAY_PRODUCT_PROGRESS)
            }
        }
    }

    /**
     * Commands for TopHeaderCategoryHolder.initView; HIDE_ALL_PRODUCT and DISPLAY_PRODUCT_LIST
     * have no branch there and change nothing.
     */
    enum class MY_VIEW {
        DISPLAY_CATEGORY_LIST, HIDE_CATEGORY_LIST, HIDE_CATEGORY_PROGRESS, DISPLAY_CATEGORY_SEE_MORE, HIDE_CATEGORY_SEE_MORE, HIDE_ALL_PRODUCT, DISPLAY_PRODUCT_FILTER, DISPLAY_PRODUCT_PROGRESS, DISPLAY_PRODUCT_LIST, DISPLAY_PRODUCT_NOT_FOUND
    }

    companion object {
        /**
         * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val CATEGORY_TYPE = 1001
        const val ROW_TYPE = 1002
    }
}

/*
 * Drives a search-results grid whose position 0 holds a list of Services shown as a category
 * header, while every later position holds a Data product drawn as a card. notifyCategoryList
 * reads the category list from position 0 and limits how many categories show at first.
 * notifyFirstPageProductList replaces the products but keeps the header, and notifyNextPageProduct
 * appends further pages. The header holder is stored in topHolder when it is bound, and the
 * category and page methods dereference it, so the header must be bound before they run. A single
 * onClickEnable flag gates product taps, category taps and see-more.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorlerex.models.Services
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.ItemClickCallBack
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.model.Data
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.syaanhadpt.SearchSyaanhCategoryAdptEcomm
import com.eltavik.ecomm.ui.activity.SearchSyaanhActivity

/**
 * productList is mutated in place by the notify methods, so the caller's list and the adapter stay
 * the same object; callback receives raw adapter positions, where products start at 1.
 */
class SearchSyaanhAdapter(
    private val mActivity: Activity,
    private val productList: MutableList<Any?>,
    callback: RVClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only in onBindViewHolder for position 0 and null until the header is first bound.
     */
    var topHolder: TopHeaderCategoryHolder? = null
    /**
     * Only the first header holder ever created resets its status views to the all-hidden state.
     */
    private var isFirstTime = true
    /**
     * Column count of the category grid, also used to cap the first category display at two rows.
     */
    private val itemsPerRowCategories: Int
    private val gridCount: Int
    private val layoutWidth: Int
    var onClickEnable = true
    var productClickListner: RVClickListener
    /**
     * Starts empty and is replaced by the list stored at productList[0] when notifyCategoryList
     * runs.
     */
    var rawCategory:ArrayList<Services>? = ArrayList()
    /**
     * Number of categories the category adapter shows; while it is below rawCategory's size the
     * see-more label stays visible.
     */
    private var displayCategorySize = 0
    var categoryAdapter: SearchSyaanhCategoryAdptEcomm? = null

    init {
        itemsPerRowCategories = EcomUtility.getCategoryGridColumnCountSyaanhService(mActivity)
        gridCount = EcomUtility.getShopProductGridColumnCount(mActivity)
        layoutWidth = EcomUtility.getWidth(mActivity)
        productClickListner = callback
    }
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvSaleDiscount: ShopCustomTextView
        val mTvProductOldPrice: ShopCustomTextView
        var tv_product_name: TextView
        var tv_product_price: TextView
        var iv_product_image: ImageView
        var mCardView: CardView
        var mainLayout: LinearLayout

        init {
            mTvSaleDiscount = view.findViewById(R.id.tv_sale_discount)
            mTvProductOldPrice = view.findViewById(R.id.tv_product_price_old)
            mTvProductOldPrice.setPaintFlags(mTvProductOldPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            tv_product_name = view.findViewById(R.id.tv_product_name)
            tv_product_price = view.findViewById(R.id.tv_product_price)
            iv_product_image = view.findViewById(R.id.iv_product_image)
            mCardView = view.findViewById(R.id.card_view)
            mainLayout = view.findViewById(R.id.main_layout)
            // Each card gets an equal share of the width from EcomUtility.getWidth, e.g. 1080 over
            // 2 columns gives 540 px, and keeps the height from the inflated layout.
            val width = layoutWidth.toFloat() / gridCount
            val height = mainLayout.getLayoutParams().height.toFloat()
            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(width.toInt(), height.toInt())
            mainLayout.setLayoutParams(params)

            view.setOnClickListener {
                // onClickEnable is shared by product taps, category taps and see-more, and it is
                // cleared on the first product or category tap. Any further tap is ignored until
                // something outside this class sets it back to true.
                if (onClickEnable) {
                    onClickEnable = false
                    // Because the header occupies position 0, this position indexes productList
                    // directly.
                    productClickListner.onItemClick(adapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == CATEGORY_TYPE) {
            val v1 = LayoutInflater.from(parent.context).inflate(
                R.layout.row_search_product_syaanh_categories,
                parent,
                false
            )
            holder = TopHeaderCategoryHolder(v1)
        } else {
            val v1 = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_home_product_list_adapter, parent, false)
            holder = MyViewHolder(v1)
        }
        return holder
    }

    override fun onBindViewHolder(listHolder: RecyclerView.ViewHolder, pos: Int) {
        if (listHolder is TopHeaderCategoryHolder) {
            topHolder = listHolder
            // A zero height collapses the header when there are no categories, while position 0
            // itself stays in the list.
            if (rawCategory!!.size == 0) {
                topHolder!!.mLinearLayout.layoutParams.height = 0
            } else {
                topHolder!!.mLinearLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                initSyaanhCategoryView()
            }
        } else if (listHolder is MyViewHolder) {
            // pos-1 gives the product's index among grid items, so margins are computed as if the
            // header were absent.
            EcomUtility.setSubProductItemMargin(mActivity, listHolder.itemView, pos-1, gridCount)

            // Keep the product image at a 4:3 ratio once the card has been measured
            listHolder.itemView.post(Runnable {
                val width = listHolder.mCardView.width
                // Integer division, so a 401 px card gets 1203/4 = 300 px of height.
                val height = (3 * width) / 4
                Log.e("ADAPTER_PIC", "SIZE : $width X $height")
                val params = LinearLayout.LayoutParams(width, height)
                listHolder.mCardView.layoutParams = params
            })

            // Any position other than 0 is assumed to hold a Data; anything else throws here.
            val menuProductData: Data = productList[pos] as Data

            var prodImg = ""

            // Only the first media entry is used; with no media, or an empty list, prodImg stays
            // empty and the placeholder drawable is shown.
            if (menuProductData.relationships != null && menuProductData.relationships.media != null && menuProductData.relationships.media.valueData.containsKey("media")) {
                val imgArr: ArrayList<Attributes> = menuProductData.relationships.media.valueData["media"] as ArrayList<Attributes>
                prodImg = if (imgArr.isEmpty()) "" else EcomUtility.getImageUrlPath(imgArr[0].mediaUrl)
            }
            EcomUtility.showImageViaPicassoPlaceHolder(
                mActivity,
                R.drawable.ic_placeholder_ecom_product,
                prodImg,
                listHolder.iv_product_image,
                null,
                300
            )
            if (menuProductData.relationships != null && menuProductData.relationships.text != null && menuProductData.relationships.text.valueData.containsKey("name")) {
                val nameAttributes: Attributes = menuProductData.relationships.text.valueData["name"] as Attributes
                // trim drops leading and trailing characters at or below space, then the name is
                // parsed as HTML so tags and entities render.
                val fromHtml = Html.fromHtml(nameAttributes.textContent.trim { it <= ' ' })
                listHolder.tv_product_name.text = fromHtml
            } else {
                listHolder.tv_product_name.text = "Product"
            }

            if (menuProductData.relationships != null && menuProductData.relationships.price != null && menuProductData.relationships.price.valueData.containsKey("default")) {
                val priceAttributes: Attributes  = menuProductData.relationships.price.valueData["default"] as Attributes

                var priceValue  = priceAttributes.priceValue
                val priceCurrencyId  = priceAttributes.priceCurrencyid
                val priceRebate = priceAttributes.priceRebate
                // The price is normalized once here, and the same value feeds both the shown price
                // and the old-price calculation.
                priceValue = EcomUtility.getPriceValue(priceValue)
                // A positive rebate shows the discount label and the struck-through old price
                // computed from the current price and rebate.
                if (priceRebate.toDouble() > 0) {
                    listHolder.mTvSaleDiscount.visibility = View.VISIBLE
                    listHolder.mTvProductOldPrice.visibility = View.VISIBLE
                    listHolder.mTvProductOldPrice.text = EcomUtility
                        .calculateOldAmt(priceValue, priceRebate) + " " + priceCurrencyId
                } else {
                    listHolder.mTvProductOldPrice.visibility = View.GONE
                    listHolder.mTvSaleDiscount.visibility = View.GONE
                }
                listHolder.tv_product_price.text = "$priceValue $priceCurrencyId"
            } else {
                // Holders are recycled, so the discount views are hidden explicitly here, or
                // values from an earlier product would remain.
                listHolder.mTvProductOldPrice.visibility = View.GONE
                listHolder.mTvSaleDiscount.visibility = View.GONE
                listHolder.tv_product_price.text = ""
            }
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Header row holding the category grid, the product status views and the see-more label, which
     * this holder handles as click listener.
     */
    inner class TopHeaderCategoryHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val recyclerViewCategory: RecyclerView

        val mLinearLayout: LinearLayout
        private val tvMainTextProducts: ShopCustomTextView
        private val progressBarProduct: ProgressBar
        private val tvShopItemNotFound: ShopCustomTextView
        private val tvCategorySeeMore: ShopCustomTextView

        init {
            recyclerViewCategory = view.findViewById(R.id.recyclerViewCategory)
            mLinearLayout = view.findViewById(R.id.main_layout)
            view.findViewById<View>(R.id.sublayout).setVisibility(View.VISIBLE)
            tvMainTextProducts = view.findViewById(R.id.mainTextProducts)
            progressBarProduct = view.findViewById(R.id.progressBarProduct)
            tvShopItemNotFound = view.findViewById(R.id.tvShopItemNotFound)
            tvCategorySeeMore = view.findViewById(R.id.tvCategorySeeMore)
            tvCategorySeeMore.setVisibility(View.GONE)
            tvCategorySeeMore.setOnClickListener(this)
            // Disabling nested scrolling lets the inner grid move with the outer list instead of
            // scrolling on its own.
            recyclerViewCategory.setNestedScrollingEnabled(false)
            recyclerViewCategory.setLayoutManager(
                GridLayoutManager(
                    mActivity,
                    itemsPerRowCategories, RecyclerView.VERTICAL, false
                )
            )
            if (isFirstTime) {
                isFirstTime = false
                initView(SearchProductListAdapter.MY_VIEW.HIDE_ALL_PRODUCT)
            }
        }

        /**
         * Filter, progress and not-found each show exactly one status view; the two see-more
         * states change only the see-more label; any other value hides all three status views.
         */
        fun initView(myView: SearchProductListAdapter.MY_VIEW) {
            if (myView == SearchProductListAdapter.MY_VIEW.DISPLAY_PRODUCT_FILTER) {
                progressBarProduct.setVisibility(View.GONE)
                tvMainTextProducts.setVisibility(View.VISIBLE)
                tvShopItemNotFound.setVisibility(View.GONE)
            } else if (myView == SearchProductListAdapter.MY_VIEW.DISPLAY_PRODUCT_PROGRESS) {
                progressBarProduct.setVisibility(View.VISIBLE)
                tvMainTextProducts.setVisibility(View.GONE)
                tvShopItemNotFound.setVisibility(View.GONE)
            } else if (myView == SearchProductListAdapter.MY_VIEW.DISPLAY_PRODUCT_NOT_FOUND) {
                progressBarProduct.setVisibility(View.GONE)
                tvMainTextProducts.setVisibility(View.GONE)
                tvShopItemNotFound.setVisibility(View.VISIBLE)
            } else if (myView == SearchProductListAdapter.MY_VIEW.DISPLAY_CATEGORY_SEE_MORE) {
                tvCategorySeeMore.setVisibility(View.VISIBLE)
            } else if (myView == SearchProductListAdapter.MY_VIEW.HIDE_CATEGORY_SEE_MORE) {
                tvCategorySeeMore.setVisibility(View.GONE)
            } else {
                progressBarProduct.setVisibility(View.GONE)
                tvMainTextProducts.setVisibility(View.GONE)
                tvShopItemNotFound.setVisibility(View.GONE)
            }
        }

        override fun onClick(v: View) {
            // Identity comparison, so only the see-more label reacts even though this holder is a
            // general click listener.
            if (v === tvCategorySeeMore && onClickEnable) {
                onClickEnable = false
                // Expands the display to the full category list, or to zero when there is none.
                displayCategorySize = if (rawCategory != null) rawCategory!!.size else 0
                initSyaanhCategoryView()
                // Re-enabled at once because expanding runs synchronously, unlike product and
                // category taps, which leave the flag cleared.
                onClickEnable = true
            }
        }
    }

    /**
     * Reuses the existing category adapter with the new list and count, or creates it once; then
     * attaches it to the header grid and decides see-more visibility from the display count.
     */
    private fun initSyaanhCategoryView() {
        if (categoryAdapter != null) {
            categoryAdapter!!.notifyNewDataSetChanged(rawCategory, displayCategorySize)
        } else {
            categoryAdapter = SearchSyaanhCategoryAdptEcomm(mActivity, displayCategorySize, object :
                ItemClickCallBack {
                override fun clickPosition(position: Int) {
                    if (onClickEnable) {
                        // The host Activity must be a SearchSyaanhActivity or this cast throws.
                        onClickEnable = false
                        (mActivity as SearchSyaanhActivity).performClickAction(position)
                    }
                }

                override fun returnOkClick(position: Int) {}
            }, rawCategory)
        }
        topHolder!!.recyclerViewCategory.adapter = categoryAdapter
        topHolder!!.mLinearLayout.visibility = if (rawCategory!!.size == 0) View.GONE else View.VISIBLE
        if (rawCategory != null) {
            if (rawCategory!!.size > 0) {
                // E.g. 10 categories with 4 columns: 8 display, so see-more shows; after tapping
                // it, 10 display and it hides.
                if (displayCategorySize != rawCategory!!.size) {
                    topHolder!!.initView(SearchProductListAdapter.MY_VIEW.DISPLAY_CATEGORY_SEE_MORE)
                } else {
                    topHolder!!.initView(SearchProductListAdapter.MY_VIEW.HIDE_CATEGORY_SEE_MORE)
                }
            } else {
                topHolder!!.initView(SearchProductListAdapter.MY_VIEW.HIDE_CATEGORY_SEE_MORE)
            }
        } else {
            topHolder!!.initView(SearchProductListAdapter.MY_VIEW.HIDE_CATEGORY_SEE_MORE)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the category header; every other position inflates a product card.
        return if (position == 0) CATEGORY_TYPE else ROW_TYPE
    }

    fun notifyCategoryList() {
        // Requires productList[0] to already hold an ArrayList of Services.
        rawCategory = productList[0] as ArrayList<Services>
        // Caps the first display at two rows: 3 columns and 7 categories gives 6, while 5
        // categories gives 5.
        displayCategorySize =
            if (rawCategory!!.size > 2 * itemsPerRowCategories) {
                2 * itemsPerRowCategories
            } else {
                rawCategory!!.size
            }
        initSyaanhCategoryView()
    }

    fun notifyFirstPageProductList(dataList: List<Data>?) {
        // When products follow the header, the list is reset to only the header; a list of size 0
        // or 1 is left as is.
        if (productList.size > 1) {
            productList.clear()
            productList.add(rawCategory as ArrayList<Services>)
        }
        // A non-empty page goes after the header, the whole list is redrawn and the products title
        // is shown.
        if (dataList != null && dataList.size > 0) {
            val start = productList.size
            productList.addAll(dataList)
            notifyDataSetChanged()
            topHolder!!.initView(SearchProductListAdapter.MY_VIEW.DISPLAY_PRODUCT_FILTER)
        } else {
            // An empty result with categories still refreshes, so old products disappear while the
            // header stays.
            if (productList.size > 0 && rawCategory!!.size > 0) {
                notifyDataSetChanged()
                return
            } else if (productList.size == 1 && rawCategory!!.size == 0) {
                topHolder!!.initView(SearchProductListAdapter.MY_VIEW.DISPLAY_PRODUCT_NOT_FOUND)
                return
            }
            topHolder!!.initView(SearchProductListAdapter.MY_VIEW.HIDE_ALL_PRODUCT)
        }
    }

    fun notifyNextPageProduct(dataList: List<Data>?) {
        // Only the new range is announced, e.g. 21 items plus 20 new inserts positions 21 to 40
        // without rebinding earlier rows.
        val start = productList.size
        productList.addAll(dataList!!)
        notifyItemRangeInserted(start, dataList.size)
    }

    companion object {
        /**
         * Both view type ids only need to differ from each other.
         */
        const val CATEGORY_TYPE = 1001

        const val ROW_TYPE = 1002
    }
}

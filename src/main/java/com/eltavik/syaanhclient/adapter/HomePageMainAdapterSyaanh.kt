/*
 * Builds a home screen as a RecyclerView whose row kind is fixed by position: a search box at 0, a
 * banner carousel at 1, an orders-and-offers summary at 2, a service category grid at 3, and
 * guarantee rows after that. A further row holder shows merchandising groups as a grid or an
 * auto-scrolling pager. Each row reads its data from a fixed index of productList, which the host
 * replaces through notifySyaanhBannerList and notifySyaanhCategoryList. Bound holders are cached
 * in fields so those notify methods and perFormSearch can update views in place. Typing in a
 * search box filters the categories and collapses the banner and offer rows by rebinding positions
 * 1 and 2.
 */
package com.eltavik.syaanhclient.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.models.Services
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.db.SyaanhEcommDao
import com.eltavik.ecomm.model.EcommerceHomePageItems
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.other.ECommLocaleHelperShopping
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.other.scroller.AutoScrollViewPager
import com.eltavik.ecomm.ui.activity.CategoryListActivity
import com.eltavik.ecomm.ui.activity.ProductDetailsActivity
import com.eltavik.ecomm.ui.activity.ProductListWithSubcategories
import com.eltavik.ecomm.ui.activity.SearchSyaanhActivity
import com.eltavik.ecomm.ui.adapter.AppBannerAdapter
import com.eltavik.ecomm.ui.adapter.ClientScreenShopCategoryAdapter
import com.eltavik.ecomm.ui.adapter.GroupsBannerAdapter
import com.eltavik.ecomm.ui.adapter.HomePageGridAdapter
import com.eltavik.syaanhclient.R
import com.dravemex.syannahlibrary.custom.CustomCardButton
import com.dravemex.syannahlibrary.custom.CustomEditText
import com.dravemex.syannahlibrary.model.AppBannerModel
import com.dravemex.syannahlibrary.model.ResponseOrdersOffers
import com.dravemex.syannahlibrary.shared.AppUtility
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import java.util.Locale

/**
 * productList is indexed by position: index 1 holds a banner list, index 2 a list of Included for
 * the header strip, index 3 an ArrayList of Services, and later entries are
 * EcommerceHomePageItems. The item count equals its size, so it needs at least four entries to
 * cover the fixed rows.
 */
class HomePageMainAdapterSyaanh(val mActivity: Activity, var syaanhEcommDao: SyaanhEcommDao, var productList: ArrayList<Any?>, var callbackSyaanhCat: RecyclerViewClickListener, var callbackSeeAllOfferClick: SeeAllOfferClickListener, var showTopCategoryView: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder, where each
     * code picks one layout and holder class.
     */
    private val CATEGORY_ROW = 1
    private val GUARANTEE_ROW = 3
    private val OTHER_ROW = 2
    private val OFFER_ROW = 4
    private val BANNER_ROW = 5
    private val SEARCH_ROW = 6
    /**
     * Shared click latch. Navigation handlers run only while it is true and set it to false before
     * launching, so a quick second tap cannot open a second screen. Within this class it goes back
     * to true only when a group click matches no route, so the host has to reset it.
     */
    var onClickEnable: Boolean = true
    /**
     * Counts shown in the offer row and handed to the see-all callback; while it is null the offer
     * row stays collapsed.
     */
    private var responseOrdersOffers: ResponseOrdersOffers? = null
    private var HEADER_ROW = 0
    /**
     * The most recently bound holder of each kind, kept so the notify methods can change its views
     * directly. Before the first bind they are null, and the safe calls turn those updates into
     * no-ops.
     */
    private var headerViewHolder: MyViewHolderHeader? = null
    private var headerViewHolderBanner: MyViewHolderBanner? = null
    private var headerViewHolderCategory: MyViewHolderServiceCategory? = null
    private var headerViewHolderSearchView: MyViewHolderSearchView? = null
    private var headerViewHolderSeeAllOffer: MyViewHolderSeeAllOffer? = null
    /**
     * True while a search box holds text. perFormSearch sets it, and the banner and offer rows
     * read it when they bind.
     */
    var isSearchEnable: Boolean = false

    /**
     * The row kind depends only on position, not on the data at that index. For example, position
     * 5 yields GUARANTEE_ROW.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> SEARCH_ROW
            1 -> BANNER_ROW
            2 -> OFFER_ROW
            3 -> CATEGORY_ROW
            else -> GUARANTEE_ROW
        }
    }

    /**
     * Maps each view-type code to its layout and holder; a code outside the named ones gets the
     * grouped-items holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder

        when (viewType) {

            HEADER_ROW -> {
                viewHolder = MyViewHolderHeader(LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_shop_page_header, parent, false))
            }

            CATEGORY_ROW -> {
                viewHolder = MyViewHolderServiceCategory(LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_header_service_category, parent, false))
            }
            OFFER_ROW -> {
                viewHolder = MyViewHolderSeeAllOffer(LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_offer_view, parent, false))
            }

            BANNER_ROW -> {
                viewHolder = MyViewHolderBanner(LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_banner_view, parent, false))
            }
            SEARCH_ROW -> {
                viewHolder = MyViewHolderSearchView(LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_home_search_view, parent, false))
            }
            GUARANTEE_ROW -> {
                viewHolder = GuaranteeViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_guarantee_layout, parent, false))
            }

            else -> {
                viewHolder = MyViewHolderSubRows(LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_home_page_recycleview, parent, false))
            }
        }
        return viewHolder
    }

    /**
     * Dispatches on the holder class. Each fixed row first stores its holder in the matching cache
     * field, then fills it from its productList index.
     */
    override fun onBindViewHolder(listHolder: RecyclerView.ViewHolder, pos: Int) {
        if (listHolder is MyViewHolderHeader) {
            headerViewHolder = listHolder
            // The header's category strip shows only when the flag is set and index 2 has data.
            // Otherwise its height is forced to 0 rather than changing visibility.
            if (showTopCategoryView && productList[2] != null) {
                notifyRawCategory()
                listHolder.layoutShopcat!!.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                listHolder.layoutShopcat!!.layoutParams.height = 0
            }
        } else if (listHolder is MyViewHolderServiceCategory) {
            // The category grid is filled only when index 3 holds data.
            headerViewHolderCategory = listHolder
            if (productList[3] != null) {
                notifySyaanhCategory()
            }
        } else if (listHolder is MyViewHolderSeeAllOffer) {
            // The whole offer row gets height 0 while searching or when there is no offer count
            // above zero, and WRAP_CONTENT otherwise.
            val categoryParams = listHolder.itemView.layoutParams
            headerViewHolderSeeAllOffer = listHolder
            if (isSearchEnable) {
                categoryParams.height = 0
            } else {
                if (responseOrdersOffers != null && responseOrdersOffers!!.total_offers > 0) {
                    if (responseOrdersOffers!!.total_offers > 0) {
                        // Locale.US fixes the digits to ASCII whatever the device locale is.
                        val orderSb = String.format(Locale.US, "%d", responseOrdersOffers!!.total_orders)
                        val offerSb = String.format(Locale.US, "%d", responseOrdersOffers!!.total_offers)
                        // Picks singular or plural wording. Orders=1 with offers=1 gives
                        // txt_you_have_order_with_offer, orders=3 with offers=1 gives
                        // txt_you_have_orders_with_offer, and orders=1 with offers=4 gives
                        // txt_you_have_order_with_offers. Any other pair, such as orders=0 with
                        // offers=2, falls to the plural-plural string.
                        listHolder.tvOrderOffer!!.text = when {
                            responseOrdersOffers!!.total_orders == 1 && responseOrdersOffers!!.total_offers == 1 -> listHolder.tvOrderOffer!!.context.getString(R.string.txt_you_have_order_with_offer, orderSb, offerSb)
                            responseOrdersOffers!!.total_orders > 1 && responseOrdersOffers!!.total_offers == 1 -> listHolder.tvOrderOffer!!.context.getString(R.string.txt_you_have_orders_with_offer, orderSb, offerSb)
                            responseOrdersOffers!!.total_orders == 1 && responseOrdersOffers!!.total_offers > 1 -> listHolder.tvOrderOffer!!.context.getString(R.string.txt_you_have_order_with_offers, orderSb, offerSb)
                            else -> listHolder.tvOrderOffer!!.context.getString(R.string.txt_you_have_orders_with_offers, orderSb, offerSb)
                        }
                        categoryParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        categoryParams.height = 0
                    }
                } else {
                    categoryParams.height = 0
                }
            }
            // Writing the params back makes the row lay out again at the new height.
            headerViewHolderSeeAllOffer!!.itemView.layoutParams = categoryParams
        } else if (listHolder is MyViewHolderSearchView) {
            // The search row needs no data, so binding only caches the holder.
            headerViewHolderSearchView = listHolder
        } else if (listHolder is MyViewHolderBanner) {
            headerViewHolderBanner = listHolder
            // The banner collapses the layoutPager height to 0 while searching or when index 1 is
            // null. The else branch sets visibility and restores the height to WRAP_CONTENT.
            if (isSearchEnable || productList[pos] == null) {
                // Only the inner layoutPager is collapsed; the row's own item view keeps its
                // params.
                val params = listHolder.layoutPager!!.layoutParams
                params.height = 0
                listHolder.layoutPager!!.layoutParams = params
            } else {
                listHolder.layoutPager!!.visibility = View.VISIBLE
                val pagerParams = listHolder.layoutPager!!.layoutParams
                pagerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                listHolder.layoutPager!!.layoutParams = pagerParams
                // Index 1 must hold an ArrayList of AppBannerModel here, or the unchecked cast
                // fails.
                val list: ArrayList<AppBannerModel> = productList[pos] as ArrayList<AppBannerModel>
                // The pager height comes from getBannerDynamicHeight. The width and height now in
                // its layout params are then passed to AppBannerAdapter.
                val height = EcomUtility.getBannerDynamicHeight(mActivity)
                val params = listHolder.autoScrollViewPager!!.layoutParams
                params.height = height
                listHolder.autoScrollViewPager!!.layoutParams = params
                val width = listHolder.autoScrollViewPager!!.layoutParams.width
                val height_ = listHolder.autoScrollViewPager!!.layoutParams.height
                // Banner taps are ignored because both callback methods are empty.
                val callBackBanner = object : RVClickListener {
                    override fun onItemClick(position: Int) {

                    }

                    override fun onNotifyAdapter() {

                    }
                }
                listHolder.autoScrollViewPager!!.adapter = AppBannerAdapter(mActivity, list, width, height_, callBackBanner)
                // The dot indicator shows only when there are two or more banners.
                listHolder.pagerIndicator!!.visibility = if (list.size > 1) View.VISIBLE else View.GONE
                listHolder.pagerIndicator!!.attachTo(listHolder.autoScrollViewPager!!)
                // Each rebind sets a new adapter, sets the interval, and calls startAutoScroll
                // again.
                listHolder.autoScrollViewPager!!.interval = 6000
                listHolder.autoScrollViewPager!!.startAutoScroll()
            }
        } else if (productList[pos] != null) {
            // Grouped-items row. The holder is cast to MyViewHolderSubRows and the entry to
            // EcommerceHomePageItems. Extra settings such as color, id, ratio, grid_count and
            // group_type are read by key through getValueFromTreeMap.
            var myViewHolder = listHolder as MyViewHolderSubRows
            myViewHolder.spacer.visibility = View.VISIBLE
            val items = productList[pos] as EcommerceHomePageItems
            val color = EcomUtility.getValueFromTreeMap(items, "color")
            val titleText = items.seemore
            // See-more is hidden only when both the seemore text and the id are empty. With an id
            // but no text it shows the default txt_see_more label.
            if (titleText.isNullOrEmpty() && TextUtils.isEmpty(EcomUtility.getValueFromTreeMap(items, "id"))) {
                myViewHolder.seeMore.visibility = View.GONE
            } else {
                myViewHolder.seeMore.visibility = View.VISIBLE
                myViewHolder.seeMore.text = if (titleText.isNullOrEmpty()) mActivity.getString(R.string.txt_see_more) else titleText
            }
            // Both title views start hidden so a recycled holder does not keep the previous
            // group's title.
            myViewHolder.ivTitleImage.visibility = View.GONE
            myViewHolder.layoutTextTitle.visibility = View.GONE
            // The text title is used only when neither image URL exists. When there is an image,
            // the title text stays hidden and the spacer is removed.
            if (items.imageUrl.isNullOrEmpty() && items.arImageUrl.isNullOrEmpty()) {
                if (!items.title.isNullOrEmpty()) {
                    myViewHolder.titleTv.text = items.title
                    myViewHolder.layoutTextTitle.visibility = View.VISIBLE
                } else {
                    myViewHolder.layoutTextTitle.visibility = View.GONE
                }
            } else {
                myViewHolder.spacer.visibility = View.GONE
                var url = items.imageUrl
                // An Arabic UI prefers arImageUrl when one is present; otherwise imageUrl is used.
                // Either URL then passes through getImageUrlPath.
                if (ECommLocaleHelperShopping.getLanguage(mActivity) == "ar" && !items.arImageUrl.isNullOrEmpty()) {
                    url = items.arImageUrl
                }
                url = EcomUtility.getImageUrlPath(url)
                myViewHolder.ivTitleImage.visibility = View.VISIBLE
                val ratio = EcomUtility.getValueFromTreeMap(items, "ratio")
                // The image is sized and loaded only when a ratio is given. Its height comes from
                // getAdjustHeight using the device width and that ratio.
                if (!ratio.isNullOrEmpty()) {
                    val height = EcomUtility.getAdjustHeight(mActivity, EcomUtility.getDeviceWidth(mActivity), ratio)
                    myViewHolder.ivTitleImage.layoutParams.height = height
                    EcomUtility.showImageWithColorBackground(mActivity, color, url, myViewHolder.ivTitleImage)
                }
            }

            // The message line shows only for non-empty text.
            if (!TextUtils.isEmpty(items.message)) {
                myViewHolder.messagTv.text = items.message
                myViewHolder.messagTv.visibility = View.VISIBLE
            } else {
                myViewHolder.messagTv.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(color)) {
                // color is stored without the hash, so FF5722 becomes #FF5722. Color.parseColor
                // throws IllegalArgumentException for text it cannot parse.
                myViewHolder.mMainLayout.setBackgroundColor(Color.parseColor("#$color"))
            }
            // The column count falls back to getShopProductGridColumnCount when grid_count is
            // missing. A non-numeric value makes toInt throw NumberFormatException.
            var gridCount = EcomUtility.getValueFromTreeMap(items, "grid_count")
            var gridCountInt = 0
            if (gridCount.isNullOrEmpty()) {
                gridCountInt = EcomUtility.getShopProductGridColumnCount(mActivity)!!
            } else {
                gridCountInt = gridCount.toInt()!!
            }
            var groupType = EcomUtility.getValueFromTreeMap(items, "group_type")
            // group_type 6 shows the group as an auto-scrolling pager and hides the grid; any
            // other value uses the grid.
            if (groupType.equals("6", true)) {
                myViewHolder.recyclerView.visibility = View.GONE
                myViewHolder.layoutPager.visibility = View.VISIBLE
                // The pager height uses child_ratio against the device width, the same way the
                // header image uses ratio.
                val height = EcomUtility.getAdjustHeight(mActivity, EcomUtility.getDeviceWidth(mActivity), EcomUtility.getValueFromTreeMap(items, "child_ratio"))
                myViewHolder.pager.layoutParams.height = height
                val width = myViewHolder.pager.layoutParams.width
                val height_ = myViewHolder.pager.layoutParams.height
                val callBackBanner = object : RVClickListener {
                    // Item taps map to screens by type: 1 and 3 open product details with the item
                    // id, and 2 opens the category product list. The latch is cleared before
                    // routing.
                    override fun onItemClick(position: Int) {
                        if (onClickEnable) {
                            onClickEnable = false
                            try {
                                var groupType = EcomUtility.getValueFromTreeMap(items, "group_type")
                                // listItems entries are cast to EcommerceHomePageSingleItem; a
                                // failed cast or an out-of-range index lands in the catch below.
                                var clickType = (items.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).clickType
                                var attrIds = (items.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).attribute
                                if (clickType.isNotEmpty()) {
                                    // the click type of the item overrides the group type of the row
                                    groupType = if (clickType == "1") "2" else "1"
                                }
                                val id = (items.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).id
                                when (groupType) {
                                    // product details
                                    "1" -> {
                                        val intent = Intent(mActivity, ProductDetailsActivity::class.java)
                                        intent.putExtra("id", id)
                                        mActivity.startActivity(intent)
                                    }

                                    "2" -> {
                                        val intent = Intent(mActivity, ProductListWithSubcategories::class.java)
                                        if (!attrIds.isNullOrEmpty()) {
                                            // Comma-separated attribute ids become a String array
                                            // extra, so 5,9 gives an array of 5 and 9.
                                            val attrIdList = attrIds.split(",")
                                            val attrIdsString = Array(attrIdList.size) { "" }
                                            for (position in attrIdList.indices) {
                                                attrIdsString[position] = attrIdList[position]
                                            }
                                            intent.putExtra("attrIds", attrIdsString)
                                        }
                                        intent.putExtra("catId", id)
                                        intent.putExtra("categoryName", (items.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).title)
                                        mActivity.startActivity(intent)
                                    }
                                    // product details
                                    "3" -> {
                                        val intent = Intent(mActivity, ProductDetailsActivity::class.java)
                                        intent.putExtra("id", id)
                                        mActivity.startActivity(intent)
                                    }

                                    else -> onClickEnable = true
                                }
                            } catch (e: Exception) {
                                // Errors from casting or launching are printed and not rethrown.
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onNotifyAdapter() {

                    }
                }
                // GroupsBannerAdapter receives the dao, the whole group and the pager size. The
                // indicator shows only when the group has two or more items.
                myViewHolder.pager.adapter = GroupsBannerAdapter(mActivity, syaanhEcommDao, items, width, height_, callBackBanner)
                myViewHolder.pagetIndicator.visibility = if (items.listItems.size > 1) View.VISIBLE else View.GONE
                myViewHolder.pagetIndicator.attachTo(myViewHolder.pager)
                myViewHolder.pager.interval = 6000
                myViewHolder.pager.startAutoScroll()
            } else {
                myViewHolder.recyclerView.visibility = View.VISIBLE
                myViewHolder.layoutPager.visibility = View.GONE
                // Vertical padding is 10 converted through convertPixelToDP. group_type 4 also
                // gets side padding of 8, and other types get none.
                val padding = EcomUtility.convertPixelToDP(10, mActivity)
                if (groupType.equals("4", true)) {
                    val paddingGrid = EcomUtility.convertPixelToDP(8, mActivity)
                    myViewHolder.recyclerView.setPadding(paddingGrid, padding, paddingGrid, padding)
                } else {
                    myViewHolder.recyclerView.setPadding(0, padding, 0, padding)
                }
                // Each bind creates a new vertical grid layout manager with the computed column
                // count.
                val gridLayoutManager = GridLayoutManager(mActivity, gridCountInt, RecyclerView.VERTICAL, false)
                myViewHolder.recyclerView.layoutManager = gridLayoutManager
                // The raw group_type is also handed to HomePageGridAdapter as its item layout
                // selector.
                var itemLayoutName = EcomUtility.getValueFromTreeMap(items, "group_type")
                val callBackSingleProductListener = object : RVClickListener {
                    override fun onItemClick(position: Int) {
                        if (onClickEnable) {
                            onClickEnable = false
                            try {
                                // groupType is re-read on every click, so a click-type override
                                // does not carry over to the next click.
                                var groupType = EcomUtility.getValueFromTreeMap(items, "group_type")
                                var clickType = (items.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).clickType
                                var attrIds = (items.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).attribute
                                if (clickType.isNotEmpty()) {
                                    groupType = if (clickType.equals("1")) "2" else "1"
                                }
                                val id = (items.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).id
                                // Routes the same way as the pager callback. clickType 1 maps to
                                // the category list, any other non-empty clickType to product
                                // details, and an empty one keeps the row's group_type.
                                when (groupType) {
                                    // product details
                                    "1" -> {
                                        val intent = Intent(mActivity, ProductDetailsActivity::class.java)
                                        intent.putExtra("id", id)
                                        mActivity.startActivity(intent)
                                    }

                                    "2" -> {
                                        val intent = Intent(mActivity, ProductListWithSubcategories::class.java)
                                        if (!attrIds.isNullOrEmpty()) {
                                            val attrIdList = attrIds.split(",")
                                            val attrIdsString = Array(attrIdList.size) { "" }
                                            for (position in attrIdList.indices) {
                                                attrIdsString[position] = attrIdList[position]
                                            }
                                            intent.putExtra("attrIds", attrIdsString)
                                        }
                                        intent.putExtra("catId", id)
                                        intent.putExtra("categoryName", (items.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).title)
                                        mActivity.startActivity(intent)
                                    }
                                    // product details
                                    "3" -> {
                                        val intent = Intent(mActivity, ProductDetailsActivity::class.java)
                                        intent.putExtra("id", id)
                                        mActivity.startActivity(intent)
                                    }

                                    else -> onClickEnable = true
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onNotifyAdapter() {

                    }
                }

                val homePageGridAdapter = HomePageGridAdapter(mActivity, syaanhEcommDao, items, itemLayoutName, callBackSingleProductListener)

                myViewHolder.recyclerView.adapter = homePageGridAdapter
            }

        }
    }

    /**
     * The count follows productList, so every index, including the fixed ones, becomes a row.
     */
    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Acts only on the cached header holder, so the call does nothing before the header binds.
     */
    fun showProgressBarCategory(isShow: Boolean, showError: Boolean) {
        headerViewHolder?.progressBarCategory?.visibility = if (isShow)
            View.VISIBLE
        else
            View.GONE
        headerViewHolder?.tvCategoryNotFound?.visibility = if (showError)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Refills the header strip from index 2 as a list of Included, hiding the progress bar and
     * error text first. Category taps there do nothing.
     */
    fun notifyRawCategory() {
        showProgressBarCategory(false, false)
        var categoriesList = productList[2] as List<Included>
        headerViewHolder?.recyclerViewCategory?.visibility = View.VISIBLE
        headerViewHolder?.recyclerViewCategory?.adapter = ClientScreenShopCategoryAdapter(mActivity, categoriesList, false, object : RVClickListener {
            override fun onItemClick(position: Int) {

            }

            override fun onNotifyAdapter() {

            }
        })
    }

    /**
     * This replaces index 3 and the offer counts, then rebinds the category list and the offer row.
     */
    fun notifySyaanhCategoryList(rawCategory: List<Services>?, mResponseOrdersOffers: ResponseOrdersOffers?) {
        // notifySyaanhCategory casts index 3 to an ArrayList of Services right away, so
        // rawCategory must be a non-null ArrayList here.
        productList!![3] = rawCategory
        responseOrdersOffers = mResponseOrdersOffers
        notifySyaanhCategory()
        // Position 2 is the offer row; rebinding it picks up the new counts.
        notifyItemChanged(2)
    }

    /**
     * A null list collapses the banner row on rebind, while a list shows it as a carousel.
     */
    fun notifySyaanhBannerList(rawBanner: List<AppBannerModel>?) {
        productList!![1] = rawBanner
        notifyItemChanged(1)
    }


    private fun notifySyaanhCategory() {
        // Sets the category grid adapter on the cached holder directly, without notifying the
        // RecyclerView. Taps go to callbackSyaanhCat.
        val categoriesList = productList[3] as ArrayList<Services>
        headerViewHolderCategory?.categoriesRecyclerView?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        headerViewHolderCategory?.categoriesRecyclerView?.visibility = View.VISIBLE

        headerViewHolderCategory?.categoriesRecyclerView?.adapter = CategoriesRecyclerViewAdapter(mActivity, callbackSyaanhCat, categoriesList)
    }

    fun addGuaranteeLayout() {

    }

    /**
     * Called from both search boxes after every edit; s may be null.
     */
    fun perFormSearch(s: Editable?) {
        // Filtering is skipped if called before the category row has been bound.
        if (headerViewHolderCategory?.categoriesRecyclerView?.adapter != null && headerViewHolderCategory?.categoriesRecyclerView?.adapter is CategoriesRecyclerViewAdapter) {
            (headerViewHolderCategory!!.categoriesRecyclerView?.adapter as CategoriesRecyclerViewAdapter).filter.filter(s.toString())
        }
        // Parsed as (length ?: 0) > 0, so empty or null text ends search mode.
        isSearchEnable = s?.toString()?.length ?: 0 > 0

        // Rebinding positions 1 and 2 lets the banner and offer rows collapse or reappear for the
        // new search state.
        notifyItemChanged(1)
        notifyItemChanged(2)
    }

    /**
     * Holds the top banner carousel. The fields are nullable, but the bind code uses !! on them,
     * so the layout must contain these ids.
     */
    inner class MyViewHolderBanner(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layoutPager: RelativeLayout? = null
        var autoScrollViewPager: AutoScrollViewPager? = null
        var pagerIndicator: DotsIndicator? = null

        init {
            layoutPager = itemView.findViewById(R.id.layoutPager)
            autoScrollViewPager = itemView.findViewById(R.id.autoScrollViewPager)
            pagerIndicator = itemView.findViewById(R.id.pagerIndicator)
        }

    }

    inner class GuaranteeViewHolder(View: View) : RecyclerView.ViewHolder(View)

    /**
     * Header holder with a search card and a horizontal category strip. Its title comes from a
     * settings-page value, with txt_shop_online as the fallback.
     */
    inner class MyViewHolderHeader(View: View) : RecyclerView.ViewHolder(View) {
        var mySearchView: ShopCustomTextView = View.findViewById(R.id.mySearchView) as ShopCustomTextView
        var cardSearch: CardView = View.findViewById(R.id.card_search) as CardView
        var layoutShopcat: LinearLayout? = null
        var progressBarCategory: ProgressBar? = null
        var tvCategoryNotFound: ShopCustomTextView? = null
        var tvShopTitle: ShopCustomTextView? = null
        private var tvShopCategorySeeMore: ShopCustomTextView? = null
        var recyclerViewCategory: RecyclerView? = null

        init {
            layoutShopcat = View.findViewById<LinearLayout>(R.id.layoutShopcat)
            tvCategoryNotFound = View.findViewById<ShopCustomTextView>(R.id.tvCategoryNotFound)
            progressBarCategory = View.findViewById<ProgressBar>(R.id.progressBarCategory)

            tvShopTitle = View.findViewById<ShopCustomTextView>(R.id.tvShopTitle)
            tvShopTitle?.text = ECommSharedPreferencesHelper.getInstance(mActivity).getStringFromSettingPage(
                EcomUtility.RemoteConfigStrings.HOME_PAGE_CATEGORY_TITLE.value,
                mActivity.getString(R.string.txt_shop_online))
            val layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            tvShopCategorySeeMore = View.findViewById<ShopCustomTextView>(R.id.tvShopCategorySeeMore)
            recyclerViewCategory = View.findViewById<RecyclerView>(R.id.recyclerViewCategory)
            recyclerViewCategory?.layoutManager = layoutManager
            // See-more opens the full category list and passes the title currently shown.
            tvShopCategorySeeMore?.setOnClickListener {
                if (onClickEnable) {
                    onClickEnable = false
                    val intent = Intent(mActivity, CategoryListActivity::class.java)
                    intent.putExtra("title", "${tvShopTitle?.text}")
                    mActivity.startActivity(intent)
                }
            }

            // The search field only launches another screen. It opens SearchSyaanhActivity for a
            // result with request code 999 and a shared-element transition on the card.
            // card_search must have a transition name, or the !! throws.
            mySearchView.setOnClickListener {
                if (onClickEnable) {
                    onClickEnable = false
                    val intent = Intent(mActivity, SearchSyaanhActivity::class.java)
                    val options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity, cardSearch, ViewCompat.getTransitionName(cardSearch)!!)
                    mActivity.startActivityForResult(intent, 999, options.toBundle())
                }
            }
        }

    }

    /**
     * Search box row; its watcher runs perFormSearch after every change.
     */
    inner class MyViewHolderSearchView(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
        var ivClearIcon: ImageView? = null
        var etSearchCategory: CustomEditText? = null

        init {
            ivClearIcon = itemsView.findViewById<ImageView>(R.id.search_clear_icon)
            etSearchCategory = itemsView.findViewById<CustomEditText>(R.id.et_search_service)
            etSearchCategory?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    perFormSearch(s)
                }
            })
            // Clearing sets empty text, which fires afterTextChanged and so ends search mode, then
            // hides the keyboard.
            ivClearIcon?.setOnClickListener {
                etSearchCategory?.setText("")
                AppUtility.hideKeyBoardIfItOpened(mActivity)
            }
        }
    }

    /**
     * The see-all button passes the current counts, possibly null, to the host callback.
     */
    inner class MyViewHolderSeeAllOffer(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSeeAllOffer: CustomCardButton? = null
        var tvOrderOffer: ShopCustomTextView? = null

        init {
            tvSeeAllOffer = itemView.findViewById<CustomCardButton>(R.id.tvSeeAllOffer)
            tvOrderOffer = itemView.findViewById<ShopCustomTextView>(R.id.tvOrderOffer)
            tvSeeAllOffer?.setOnClickListener {
                callbackSeeAllOfferClick.onClickSeeAllOffer(responseOrdersOffers)
            }
        }
    }

    /**
     * Category grid row with its own search box, wired the same way as in MyViewHolderSearchView.
     */
    inner class MyViewHolderServiceCategory(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
        var ivClearIcon: ImageView? = null
        var etSearchCategory: CustomEditText? = null
        var categoriesRecyclerView: RecyclerView? = null
        private var scrollView: NestedScrollView? = null

        init {
            ivClearIcon = itemsView.findViewById<ImageView>(R.id.search_clear_icon)
            etSearchCategory = itemsView.findViewById<CustomEditText>(R.id.et_search_service)
            categoriesRecyclerView = itemsView.findViewById<RecyclerView>(R.id.categories_recycler_view)
            scrollView = itemsView.findViewById<NestedScrollView>(R.id.scroll_view)
            // The column count comes from getCategoryGridColumnCount. Nested scrolling is turned
            // off so the grid scrolls with the outer list.
            val column = AppUtility.getCategoryGridColumnCount(mActivity)
            val layoutManager = GridLayoutManager(mActivity, column, RecyclerView.VERTICAL, false)
            etSearchCategory?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    perFormSearch(s)
                }
            })
            ivClearIcon?.setOnClickListener {
                etSearchCategory?.setText("")
                AppUtility.hideKeyBoardIfItOpened(mActivity)
            }
            categoriesRecyclerView?.isNestedScrollingEnabled = false
            categoriesRecyclerView?.layoutManager = layoutManager
        }
    }


    /**
     * The fields are non-null, so each id must exist in layout_home_page_recycleview. A missing id
     * makes the null check on assignment throw during init.
     */
    inner class MyViewHolderSubRows(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var spacer: View
        var layoutPager: LinearLayout
        var pagetIndicator: DotsIndicator
        var messagTv: ShopCustomTextView
        var mMainLayout: View
        var pager: AutoScrollViewPager
        var recyclerView: RecyclerView
        var titleTv: ShopCustomTextView
        var ivTitleImage: ImageView
        var seeMore: ShopCustomTextView
        var layoutTextTitle: LinearLayout

        init {
            spacer = itemView.findViewById(R.id.spacer)
            layoutPager = itemView.findViewById(R.id.layoutPager)
            pagetIndicator = itemView.findViewById(R.id.indicator)
            mMainLayout = itemView.findViewById(R.id.main_layout)
            pager = itemView.findViewById(R.id.pager)
            messagTv = itemView.findViewById<ShopCustomTextView>(R.id.tv_message)
            recyclerView = itemView.findViewById(R.id.recycleview_home_page)
            titleTv = itemView.findViewById<ShopCustomTextView>(R.id.tv_title)
            seeMore = itemView.findViewById<ShopCustomTextView>(R.id.tv_seemore)
            layoutTextTitle = itemView.findViewById<LinearLayout>(R.id.layoutTextTitle)
            ivTitleImage = itemView.findViewById<ImageView>(R.id.ivTitleImage)
            // The entry is looked up by layoutPosition at click time, so it follows the current
            // data. The click navigates only when the group has an id, passing it as catId along
            // with the title.
            seeMore.setOnClickListener {
                if (onClickEnable) {
                    if (!TextUtils.isEmpty(EcomUtility.getValueFromTreeMap(productList[layoutPosition] as EcommerceHomePageItems, "id"))) {
                        onClickEnable = false
                        val items = productList!![layoutPosition] as EcommerceHomePageItems
                        TextUtils.isEmpty(EcomUtility.getValueFromTreeMap(items, "catelogHasChildren"))
                        val catId = EcomUtility.getValueFromTreeMap(items, "id")
                        val intent = Intent(mActivity, ProductListWithSubcategories::class.java)
                        intent.putExtra("catId", catId)
                        intent.putExtra("categoryName", items.title)
                        mActivity.startActivity(intent)
                    }
                }
            }
        }
    }

}

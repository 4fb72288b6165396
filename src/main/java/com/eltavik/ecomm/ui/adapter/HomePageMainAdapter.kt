/*
 * Renders a home page as a vertical list: an optional header at position 0 with a search bar and a
 * horizontal category strip, then one row per EcommerceHomePageItems section. A section row
 * becomes either an auto-scrolling banner pager (group type "6") or a nested grid filled by
 * HomePageGridAdapter. Its title, message, colour and column count come from the section's tree
 * map through EcomUtility. All click handlers, including those handed to nested adapters, share
 * the onClickEnable flag, which they clear before starting an activity so a quick second tap
 * cannot open a second screen.
 */
package com.eltavik.ecomm.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.db.SyaanhEcommDao
import com.eltavik.ecomm.model.Attributes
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
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Expects productList to hold a List of Included at index 0 when showTopCategoryView is true;
 * every other non-null entry must be an EcommerceHomePageItems, because rows cast to that type
 * without checking.
 */
class HomePageMainAdapter(
    private val mActivity: Activity,
    var syaanhEcommDao: SyaanhEcommDao, var productList: ArrayList<Any?>,
    var showTopCategoryView: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for the header row; only position 0 can get it, and only when showTopCategoryView
     * is true.
     */
    private var HEADER_ROW = 0
    private val OTHER_ROW = 1

    /**
     * Kept from the last header bind so showProgressBarCategory and notifyRawCategory can reach
     * the header later; while it is null those methods do nothing.
     */
    private var headerViewHolder: MyViewHolderHeader? = null
    /**
     * Shared click gate: each handler in this adapter runs only while it is true and sets it to
     * false before launching a screen. Within this adapter it goes back to true only when a banner
     * or grid click falls to the unmatched when branch, so the owner has to reset it for taps to
     * work again.
     */
    var onClickEnable = true

    /**
     * With showTopCategoryView false every position, including 0, is a section row, so index 0
     * must then hold a section rather than a category list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showTopCategoryView && position == 0) HEADER_ROW else OTHER_ROW
    }

    /**
     * The header layout supplies the search card and category strip; every other row uses one
     * layout that holds both the grid and the pager, and bind toggles which one is visible.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_ROW) {
            val convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_shop_page_header, parent, false)
            MyViewHolderHeader(convertView)

        } else {
            val convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_home_page_recycleview, parent, false)
            MyViewHolderSubRows(convertView)
        }
    }


    /**
     * Binds the header by storing its holder and loading categories. A section row is bound by
     * setting see-more, title, message and background, then choosing either the banner pager or
     * the grid. A null entry is skipped and the holder is left as it was.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(listHolder: RecyclerView.ViewHolder, pos: Int) {
        if (listHolder is MyViewHolderHeader) {
            this.headerViewHolder = listHolder
            // Categories are loaded into the header only when index 0 already holds data; until
            // then the strip stays as the layout left it.
            productList[0]?.let { _ ->
                notifyRawCategory()
            }

        } else if (listHolder is MyViewHolderSubRows) {

            if (productList[pos] != null) {

                listHolder.spacer.visibility = View.VISIBLE
                val mList: EcommerceHomePageItems = productList[pos] as EcommerceHomePageItems
                val backgroundColor = EcomUtility.getValueFromTreeMap(mList, "color")

                val getSeeMore = mList.seemore
                // See-more is hidden only when the section has neither its own label nor an "id".
                // With an id but no label it shows the default text, e.g. seemore = "" and id =
                // "42" gives txt_see_more.
                if (getSeeMore.isNullOrEmpty() && TextUtils.isEmpty(EcomUtility.getValueFromTreeMap(mList, "id"))) {
                    listHolder.seeMore.visibility = View.GONE
                } else {
                    listHolder.seeMore.visibility = View.VISIBLE
                    listHolder.seeMore.text =
                        if (getSeeMore.isNullOrEmpty()) mActivity.getString(R.string.txt_see_more)
                        else getSeeMore
                }


                // Both title views are hidden first because holders are recycled; only the branch
                // below that matches this section turns one back on.
                listHolder.ivTitleImage.visibility = View.GONE
                listHolder.layoutTextTitle.visibility = View.GONE

                // A text title is used only when there is no image in either language; any image
                // URL makes the row show an image title instead.
                if (mList.imageUrl.isNullOrEmpty() && mList.arImageUrl.isNullOrEmpty()) {
                    if (!mList.title.isNullOrEmpty()) {
                        listHolder.titleTv.text = mList.title
                        listHolder.layoutTextTitle.visibility = View.VISIBLE
                    } else {
                        listHolder.layoutTextTitle.visibility = View.GONE
                    }
                } else {
                    var imgUrl = mList.imageUrl
                    // Arabic picks arImageUrl when it is set and otherwise falls back to imageUrl.
                    if (ECommLocaleHelperShopping.getLanguage(mActivity).equals("ar")) if (!mList.arImageUrl.isNullOrEmpty()) imgUrl = mList.arImageUrl
                    listHolder.ivTitleImage.visibility = View.VISIBLE

                    // The image height is computed from the device width and the section's "ratio"
                    // value, so wide banners keep their proportions across screen sizes.
                    val computedHeight = EcomUtility.getAdjustHeight(
                        mActivity, EcomUtility.getDeviceWidth(
                            mActivity
                        ), EcomUtility.getValueFromTreeMap(mList, "ratio")
                    )
                    listHolder.ivTitleImage.layoutParams.height = computedHeight

                    EcomUtility.showImageWithColorBackground(
                        mActivity, backgroundColor, EcomUtility.getImageUrlPath(imgUrl), listHolder.ivTitleImage
                    )
                }

                if (!TextUtils.isEmpty(mList.message)) {
                    listHolder.messagTv.text = mList.message
                    listHolder.messagTv.visibility = View.VISIBLE
                } else {
                    listHolder.messagTv.visibility = View.GONE
                }

                // The colour is stored without the leading '#', e.g. "FF0000" becomes "#FF0000".
                // Color.parseColor throws IllegalArgumentException on a value it cannot parse.
                if (!TextUtils.isEmpty(backgroundColor)) listHolder.mMainLayout.setBackgroundColor(Color.parseColor("#$backgroundColor"))
                val gridCount: String? = EcomUtility.getValueFromTreeMap(mList, "grid_count")
                val columnCount: Int
                // With no "grid_count" the shop's default column count applies. Otherwise the
                // string is parsed, e.g. "3" gives three columns, and a non-numeric value throws
                // NumberFormatException.
                if (gridCount.isNullOrEmpty()) columnCount = EcomUtility.getShopProductGridColumnCount(mActivity)
                else columnCount = gridCount.toInt()
                var groupType: String? = EcomUtility.getValueFromTreeMap(mList, "group_type")

                // Group type "6" is the banner carousel, which uses the pager and hides the grid;
                // every other type uses the grid.
                if (groupType.equals("6", true)) {
                    listHolder.recyclerView.visibility = View.GONE
                    listHolder.layoutPager.visibility = View.VISIBLE
                    val isRtl = ECommLocaleHelperShopping.getLanguage(mActivity) == "ar"
                    // The pager height is based on "child_ratio", the shape of each banner page,
                    // not on the section's own "ratio".
                    val computedHeight = EcomUtility.getAdjustHeight(
                        mActivity, EcomUtility.getDeviceWidth(
                            mActivity
                        ), EcomUtility.getValueFromTreeMap(mList, "child_ratio")
                    )
                    listHolder.pager.layoutParams.height = computedHeight
                    // A new GroupsBannerAdapter is built on every bind. It receives the pager's
                    // current layout size and a listener that turns a page tap into a navigation.
                    listHolder.pager.setAdapter(
                        GroupsBannerAdapter(mActivity, syaanhEcommDao, mList,
                            listHolder.pager.layoutParams.width, listHolder.pager.layoutParams.height, object :
                                RVClickListener {
                                override fun onItemClick(position: Int) {
                                    if (onClickEnable) {
                                        onClickEnable = false
                                        try {
                                            // The tapped page is cast to
                                            // EcommerceHomePageSingleItem, so every entry in
                                            // listItems has to be that type; a mismatch is caught
                                            // below and only printed.
                                            val clickType =
                                                (mList.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).clickType
                                            val attributes =
                                                (mList.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).attribute

                                            var groupType = EcomUtility.getValueFromTreeMap(mList, "group_type")
                                            // A set click type overrides the group type: "1" opens the category list, anything else the product details
                                            if (clickType.length > 0) groupType = if (clickType == "1") "2" else "1"
                                            val clickableId =
                                                (mList.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).id
                                            when (groupType) {
                                                "1" -> {
                                                    val intent =
                                                        Intent(mActivity, ProductDetailsActivity::class.java)
                                                    intent.putExtra("id", clickableId)
                                                    mActivity.startActivity(intent)
                                                }

                                                "2" -> {
                                                    val intent = Intent(
                                                        mActivity,
                                                        ProductListWithSubcategories::class.java
                                                    )
                                                    if (!attributes.isNullOrEmpty()) {
                                                        // A comma list such as "12,15" becomes the String
                                                        // array ["12", "15"], sent as "attrIds" so the list
                                                        // screen can filter by those attributes.
                                                        val attribute = attributes.split(",")
                                                        val nameList: Array<String?> =
                                                            arrayOfNulls<String>(
                                                                attribute.size
                                                            )
                                                        for (i in nameList.indices) nameList[i] =
                                                            ""
                                                        for (i in nameList.indices) nameList[i] =
                                                            attribute[i]
                                                        intent.putExtra("attrIds", nameList)
                                                    }

                                                    intent.putExtra("catId", clickableId)
                                                    intent.putExtra(
                                                        "categoryName",
                                                        (mList.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).title
                                                    )
                                                    mActivity.startActivity(intent)
                                                }

                                                "3" -> {
                                                    val intent =
                                                        Intent(mActivity, ProductDetailsActivity::class.java)
                                                    intent.putExtra("id", clickableId)
                                                    mActivity.startActivity(intent)
                                                }

                                                else -> {
                                                    // Nothing was launched for an unknown group type, so
                                                    // the gate is reopened and the next tap can act.
                                                    onClickEnable = true
                                                }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }

                                override fun onNotifyAdapter() {
                                }

                            })
                    )
                    // Dots appear only when there is more than one banner to page through.
                    listHolder.pagetIndicator.visibility = if (mList.listItems.size > 1) View.VISIBLE else View.GONE

                    if (isRtl) listHolder.pager.currentItem = mList.listItems.size - 1
                    // Attached after setAdapter and after the start page is set, so the indicator
                    // reads the new adapter's page count and marks the right dot.
                    listHolder.pagetIndicator.attachTo(listHolder.pager)

                    var intervalTime = EcomUtility.getValueFromTreeMap(mList, "interval_time")

                    var pagerInterval: Long = 6000
                    // "interval_time" is in seconds, e.g. "3" becomes 3000 ms; with no value the
                    // pager waits 6000 ms. A value of "0" gives 0 and auto-scroll is not started.
                    if (!intervalTime.isNullOrEmpty()) pagerInterval = intervalTime.toLong() * 1000

                    listHolder.pager.setInterval(pagerInterval)
                    listHolder.pager.setDirection(!isRtl)
                    if (pagerInterval > 0) listHolder.pager.startAutoScroll()

                } else {
                    listHolder.recyclerView.visibility = View.VISIBLE
                    listHolder.layoutPager.visibility = View.GONE

                    // Padding values go through EcomUtility.convertPixelToDP. Group type "4" also
                    // gets 8 on the left and right; all other grid types get top and bottom
                    // padding only.
                    val topPaddingDp = 10
                    val topPadding = EcomUtility.convertPixelToDP(topPaddingDp, mActivity)
                    if (groupType.equals("4", true)) {
                        val horizontalPadding = EcomUtility.convertPixelToDP(8, mActivity)
                        listHolder.recyclerView.setPadding(
                            horizontalPadding, topPadding,
                            horizontalPadding, topPadding
                        )
                    } else {
                        listHolder.recyclerView.setPadding(0, topPadding, 0, topPadding)
                    }
                    // A fresh GridLayoutManager with the column count resolved above replaces the
                    // previous one on every bind, so a recycled holder never keeps an older
                    // section's column count.
                    val mLayoutManager = GridLayoutManager(mActivity, columnCount, RecyclerView.VERTICAL, false)
                    listHolder.recyclerView.layoutManager = mLayoutManager
                    // The grid adapter receives the raw group type so it can pick its item layout.
                    // Its click listener repeats the banner routing, so a click type overrides the
                    // group type in the same way.
                    val mAdapter = HomePageGridAdapter(mActivity, syaanhEcommDao, mList,
                        EcomUtility.getValueFromTreeMap(mList, "group_type"), object : RVClickListener {
                            override fun onItemClick(position: Int) {
                                if (onClickEnable) {
                                    this@HomePageMainAdapter.onClickEnable = false
                                    try {
                                        var groupType = EcomUtility.getValueFromTreeMap(mList, "group_type")

                                        val clickType = (mList.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).clickType
                                        val attributes = (mList.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).attribute
                                        // Same rule as for banners: click type "1" maps to the
                                        // category list ("2"); any other non-empty click type maps
                                        // to product details ("1").
                                        if (clickType.length > 0) groupType = if (clickType == "1") "2" else "1"
                                        val clickableId = (mList.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).id
                                        when (groupType) {
                                            "1" -> {
                                                val intent = Intent(mActivity, ProductDetailsActivity::class.java)
                                                intent.putExtra("id", clickableId)
                                                mActivity.startActivity(intent)
                                            }

                                            "2" -> {
                                                val intent = Intent(mActivity, ProductListWithSubcategories::class.java)
                                                if (!attributes.isNullOrEmpty()) {
                                                    val attribute = attributes.split(",")
                                                    val nameList: Array<String?> = arrayOfNulls<String>(attribute.size)
                                                    for (i in nameList.indices) nameList[i] = ""
                                                    // Fills one slot per comma-separated attribute id,
                                                    // e.g. "7,9" gives ["7", "9"], before the array is
                                                    // passed as "attrIds".
                                                    for (i in nameList.indices) nameList[i] = attribute[i]
                                                    intent.putExtra("attrIds", nameList)
                                                }
                                                intent.putExtra("catId", clickableId)
                                                intent.putExtra("categoryName", (mList.listItems[position] as EcommerceHomePageItems.EcommerceHomePageSingleItem).title)
                                                mActivity.startActivity(intent)
                                            }

                                            "3" -> {
                                                val intent = Intent(mActivity, ProductDetailsActivity::class.java)
                                                intent.putExtra("id", clickableId)
                                                mActivity.startActivity(intent)
                                            }

                                            else -> {
                                                // No route matched, so the shared gate is released
                                                // here; the matched branches leave it closed after
                                                // starting an activity.
                                                this@HomePageMainAdapter.onClickEnable = true
                                            }
                                        }

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }

                            override fun onNotifyAdapter() {
                            }
                        })
                    listHolder.recyclerView.adapter = mAdapter
                }
            }
        }
    }

    /**
     * Counts the header slot too, since the category list sits at index 0 of productList when the
     * header is shown.
     */
    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Holds the search card and category strip. Its click handlers are set once at creation, so
     * they do not depend on which position the holder is later bound to.
     */
    inner class MyViewHolderHeader(view: View) : RecyclerView.ViewHolder(view) {
        var  mySearchView:ShopCustomTextView = view.findViewById(R.id.mySearchView)
        var  cardSearch:CardView = view.findViewById(R.id.card_search)
        var  progressBarCategory:ProgressBar = view.findViewById(R.id.progressBarCategory)
        var  tvCategoryNotFound:ShopCustomTextView = view.findViewById(R.id.tvCategoryNotFound)
        private var  tvShopCategorySeeMore:ShopCustomTextView = view.findViewById(R.id.tvShopCategorySeeMore)
        private var tvShopCategoriesTitle: ShopCustomTextView = view.findViewById(R.id.tvShopTitle)
        var  recyclerViewCategory:RecyclerView  = view.findViewById(R.id.recyclerViewCategory)

        init {
            // The title comes from the settings page, with txt_shop_categories as the fallback.
            // The same text is passed to the category list screen as its "title" extra.
            val titleText = ECommSharedPreferencesHelper.getInstance(mActivity).getStringFromSettingPage(
                EcomUtility.RemoteConfigStrings.SHOP_PAGE_CATEGORY_TITLE.value,
                mActivity.getString(R.string.txt_shop_categories)
            )
            tvShopCategoriesTitle.text = titleText
            val mLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            recyclerViewCategory.layoutManager = mLayoutManager
            // Opens the full category list; the shared gate stops a double tap from starting it
            // twice.
            tvShopCategorySeeMore.setOnClickListener {
                if (onClickEnable) {
                    onClickEnable = false
                    val intent = Intent(mActivity, CategoryListActivity::class.java)
                    intent.putExtra("title", titleText)
                    mActivity.startActivity(intent)
                }
            }
            mySearchView.setOnClickListener {
                if (onClickEnable) {
                    this@HomePageMainAdapter.onClickEnable = false
                    val intent = Intent(mActivity, SearchSyaanhActivity::class.java)
                    // Uses the search card as a shared element, so the search screen can animate
                    // in from it. The !! means the card needs a transition name set in the layout,
                    // or this tap throws.
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        mActivity,
                        cardSearch, ViewCompat.getTransitionName(cardSearch)!!
                    )
                    // Started for a result, so the outcome comes back to the host activity's
                    // onActivityResult under request code 999.
                    mActivity.startActivityForResult(intent, 999, options.toBundle())
                }
            }

        }
    }

    /**
     * Holds every view a section row can need, both grid and pager. The see-more listener is
     * attached once here and looks up its section at click time.
     */
    inner class MyViewHolderSubRows(view: View) : RecyclerView.ViewHolder(view) {
        var spacer:View = view.findViewById<View>(R.id.spacer)
        var layoutPager:LinearLayout = view.findViewById<LinearLayout>(R.id.layoutPager)
        var pagetIndicator:DotsIndicator = view.findViewById<DotsIndicator>(R.id.indicator)
        var messagTv:ShopCustomTextView = view.findViewById(R.id.tv_message)
        var mMainLayout:View = view.findViewById(R.id.main_layout)
        var pager:AutoScrollViewPager = view.findViewById(R.id.pager)
        var recyclerView:RecyclerView = view.findViewById(R.id.recycleview_home_page)
        var titleTv:ShopCustomTextView = view.findViewById(R.id.tv_title)
        var seeMore:ShopCustomTextView = view.findViewById(R.id.tv_seemore)
        var layoutTextTitle:LinearLayout = view.findViewById(R.id.layoutTextTitle)
        var ivTitleImage:ImageView = view.findViewById(R.id.ivTitleImage)

        init {
            seeMore.setOnClickListener {
                if (onClickEnable) {
                    // layoutPosition is read when the tap happens, not when the holder is created,
                    // so a recycled holder always opens the section it currently shows.
                    val clickableObject: Any? = productList[layoutPosition]
                    val viewModel: EcommerceHomePageItems = clickableObject as EcommerceHomePageItems
                    val attributes = EcomUtility.getValueFromTreeMap(viewModel, "id")
                    // Navigation happens only when the section has an "id"; otherwise the tap does
                    // nothing and the gate stays open.
                    if (!TextUtils.isEmpty(attributes)) {
                        this@HomePageMainAdapter.onClickEnable = false
                        val objRow: EcommerceHomePageItems = productList[layoutPosition] as EcommerceHomePageItems
                        val getHasChild = TextUtils.isEmpty(EcomUtility.getValueFromTreeMap(objRow, "catelogHasChildren"))
                        val id = EcomUtility.getValueFromTreeMap(objRow, "id")
                        val intent = Intent(mActivity, ProductListWithSubcategories::class.java)
                        // The section's "id" is sent as the category id and its title as the
                        // screen name, so see-more opens that section as a category listing.
                        intent.putExtra("catId", id)
                        intent.putExtra("categoryName",objRow.title )
                        mActivity.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Lets the owning screen show a loading spinner and a not-found message in the header. The two
     * flags are independent, so both can be shown at once; calls do nothing before the header is
     * bound.
     */
    fun showProgressBarCategory(isShow: Boolean, showError: Boolean) {
        headerViewHolder?.let {
            it.progressBarCategory.setVisibility(if (isShow) View.VISIBLE else View.GONE)
            it.tvCategoryNotFound.setVisibility(if (showError)  View.VISIBLE else  View.GONE)
        }
    }

    /**
     * Replaces the header strip's adapter with one built from the list at index 0 and hides the
     * spinner and error first. It is called on each header bind when that list is present, and it
     * can also be called after new categories arrive.
     */
    fun notifyRawCategory() {
        showProgressBarCategory(false, false)
        // Index 0 is cast to a List of Included, so the owner must keep the category list there
        // while the header is shown.
        val rawCategory = productList[0] as List<Included>
        headerViewHolder?.let {
            it.recyclerViewCategory.setVisibility(View.VISIBLE)
            it.recyclerViewCategory.adapter = ClientScreenShopCategoryAdapter(
                mActivity, rawCategory, false,
                object : RVClickListener {
                    override fun onItemClick(position: Int) {
                        if (onClickEnable) {
                            onClickEnable = false
                            val intent = Intent(mActivity, ProductListWithSubcategories::class.java)
                            val getHasChild = rawCategory[position].attributes.catalogHasChildren
                            var hasChild = false
                            if (getHasChild != null) hasChild = getHasChild
                            // The category id is sent as "catId", the same extra that banner and
                            // grid category clicks use for ProductListWithSubcategories.
                            intent.putExtra("catId", rawCategory[position].id)
                            // The name is read from valueData under "name", and characters at or
                            // below a space are trimmed from both ends; a missing entry sends null
                            // as the name.
                            intent.putExtra("categoryName", (rawCategory[position].valueData["name"] as Attributes?)?.textContent?.trim { it <= ' ' })
                            mActivity.startActivity(intent)
                        }
                    }

                    override fun onNotifyAdapter() {
                    }
                })
        }
    }

}

/*
 * Feeds a ViewPager with banner pages, one per home-page item, each an image sized to the given
 * width and height that reports its position to the click callback. When built from an
 * EcommerceHomePageItems whose first item has an empty id, the secondary constructor fills the
 * items from child groups. It first reads a cached CatalogsData row for the parent id and
 * language, and uses it if its stored update count matches the item's. Otherwise it fetches the
 * subgroups and caches them on the IO dispatcher. Both paths end in parseResponseWithItems, which
 * copies group fields into the items and refreshes the pager.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.HomePageCategorySuccess
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.db.SyaanhEcommDao
import com.eltavik.ecomm.model.CatalogsData
import com.eltavik.ecomm.model.EcommerceHomePageItems
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.other.ECommLocaleHelperShopping
import com.eltavik.ecomm.other.EcomUtility
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class GroupsBannerAdapter(
    var mActivity: Activity,
    var syaanhEcommDao: SyaanhEcommDao,
    var productList: ArrayList<EcommerceHomePageItems.EcommerceHomePageSingleItem>,
    var width: Int,
    var height: Int,
    var callback: RVClickListener
) : PagerAdapter() {
    /**
     * Assigned only by the secondary constructor; callApi and parseResponseWithItems read it, so
     * an adapter built through the primary constructor must never reach them.
     */
    private lateinit var ecommerceHomePageItems: EcommerceHomePageItems
    var layoutInflater: LayoutInflater
    /**
     * Together with the current language, this is the key for the cached CatalogsData row; it is
     * set from ecommerceHomePageItems.id.
     */
    private var parentCatalogId: String = ""

    init {
        layoutInflater =
            mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Delegation passes ecommerceHomePageItems.listItems, so productList and the model's list
     * start as the same ArrayList.
     */
    constructor(
        mActivity: Activity,
        syaanhEcommDao: SyaanhEcommDao,
        ecommerceHomePageItems: EcommerceHomePageItems,
        width: Int,
        height: Int,
        callback: RVClickListener
    ) : this(mActivity,syaanhEcommDao, ecommerceHomePageItems.listItems, width, height , callback) {
        // Must come before callApi, which reads this lateinit field.
        this.ecommerceHomePageItems = ecommerceHomePageItems
        callApi()
    }

    override fun getCount(): Int {
        return productList.size
    }

    private fun callApi() {
        // Only an empty id on the first item starts loading; an empty productList makes get(0)
        // throw here.
        if (TextUtils.isEmpty(productList.get(0).id)) {
            // The count from the home-page item decides whether the cached child groups are still
            // current.
            var updateCount =
                EcomUtility.getValueFromTreeMap(ecommerceHomePageItems, "update_count")
            this.parentCatalogId = ecommerceHomePageItems.id
            var savedCatalogData: CatalogsData? = null
            // runBlocking holds the calling thread until the DAO lookup returns, so the cache
            // check below sees its result.
            runBlocking {
                savedCatalogData =
                    syaanhEcommDao.getCatalogDataById(
                        parentCatalogId,
                        ECommLocaleHelperShopping.getLanguage(mActivity)
                    )
            }

            // Cached child groups are used only while the stored update count is current
            if (savedCatalogData != null) {
                if (savedCatalogData?.parentUpdateStatusCount == updateCount) {
                    Log.d("childGroups", "from Local $parentCatalogId $updateCount" )
                    // Turns the JSON written by the server path below back into the Included list.
                    val childGroupList: ArrayList<Included> =
                        Gson().fromJson(
                            savedCatalogData?.childGroupsData,
                            object :
                                TypeToken<ArrayList<Included>>() {}.type
                        )
                    parseResponseWithItems(childGroupList)
                    return
                }
            }

            // The network result arrives through the callback object, not as a return value.
            EcomUtility.initGetSubGroups(
                mActivity,
                ecommerceHomePageItems.id,
                false,
                object : HomePageCategorySuccess {
                    override fun returnCatalogList(categoryList: ArrayList<Included>) {
                        // The new row stores the same fields the cache path reads: parent id,
                        // update count, language and the serialized groups.
                        savedCatalogData = CatalogsData()
                        savedCatalogData?.let {
                            it.childGroupsData = Gson().toJson(categoryList)
                            it.parentCategortId = parentCatalogId
                            it.parentUpdateStatusCount = updateCount
                            it.language =
                                ECommLocaleHelperShopping.getLanguage(mActivity)
                        }
                        savedCatalogData?.let {
                            // The insert is not awaited; the server list is applied at once,
                            // whether or not the write has finished.
                            CoroutineScope(Dispatchers.IO).launch {
                                syaanhEcommDao.insertOrUpdate(it)
                            }
                        }
                        Log.d("childGroups", "from server $parentCatalogId $updateCount" )
                        parseResponseWithItems(categoryList)
                    }

                    // A failure leaves the items as they were and triggers no refresh.
                    override fun returnFaild(message: String) {}
                })
        }
    }

    private fun parseResponseWithItems(categoryList: ArrayList<Included>) {
        // Groups pair with items by index, and extra groups are ignored: 5 groups and 3 items fill
        // only items 0 to 2.
        for (i in 0..categoryList.size - 1) {
            if (i < ecommerceHomePageItems.listItems.size) {
                // The image URL is taken only when valueData has an "image" key; otherwise it is
                // empty, and instantiateItem then skips the image load.
                var mediaurl =
                    if (categoryList.get(i).valueData != null && categoryList
                            .get(i).valueData.containsKey("image")
                    ) {
                        categoryList.get(i).valueData.get("image")!!.mediaUrl
                    } else {
                        ""
                    }
                // A group with null valueData gets an empty name here, as it gets an empty image.
                var name = categoryList.get(i).valueData?.get("name")?.textContent?.trim() ?: ""
                var price = ""
                var rebate = ""
                var currency = ""
                var clickType = ""
                var attributes = ""
                // If catalogConfig is not a LinkedTreeMap, the cast throws and the catch keeps all
                // config values at their defaults. In that case rebate stays empty instead of
                // becoming "0".
                try {
                    val config =
                        categoryList.get(i).attributes.catalogConfig as LinkedTreeMap<String, String?>
                    // The id is set before the other config reads, so a later exception still
                    // leaves it set.
                    ecommerceHomePageItems.listItems[i].setId(config["id"])
                    price = if (config.containsKey("price")) config["price"].toString() else ""
                    rebate = if (config.containsKey("rebate")) config["rebate"].toString() else "0"
                    currency =
                        if (config.containsKey("currency")) config["currency"].toString() else ""
                    clickType =
                        if (config.containsKey("click_type")) config["click_type"].toString() else ""
                    attributes =
                        if (config.containsKey("attribute")) config["attribute"].toString() else ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Image and title are always overwritten, while the fields below change only when
                // they are non-empty, so earlier values survive missing keys.
                ecommerceHomePageItems.listItems[i].setImageUrl(mediaurl)
                ecommerceHomePageItems.listItems[i].setTitle(name)
                if (!TextUtils.isEmpty(price)) {
                    ecommerceHomePageItems.listItems[i].setPrice(price)
                }
                if (!TextUtils.isEmpty(rebate)) {
                    ecommerceHomePageItems.listItems[i].setRebatePrice(rebate)
                }
                if (!TextUtils.isEmpty(currency)) {
                    ecommerceHomePageItems.listItems[i].setCurrency(currency)
                }
                if (!TextUtils.isEmpty(clickType)) {
                    ecommerceHomePageItems.listItems[i].setClickType(clickType)
                }
                if (!TextUtils.isEmpty(attributes) ) {
                    ecommerceHomePageItems.listItems[i].attribute = attributes
                }
            }
        }
        // Points the pager at the updated list; with POSITION_NONE, notifyDataSetChanged rebuilds
        // every page.
        productList = ecommerceHomePageItems.listItems
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Relies on each page root being the LinearLayout inflated in instantiateItem; any other
        // object makes the cast throw.
        return view === `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = layoutInflater.inflate(R.layout.row_auto_swipe_scroller, container, false)
        val item = productList[position]
        val ivImage = view.findViewById<ImageView>(R.id.ivImage)
        var main_layout = view.findViewById<LinearLayout>(R.id.main_layout)
        // These constructor sizes override whatever the layout declares for the image.
        ivImage.layoutParams.height = height
        ivImage.layoutParams.width = width

        if (!TextUtils.isEmpty(item.imageUrl)) {
            var imgStr = EcomUtility.getImageUrlPath(item.imageUrl)
            EcomUtility.showImageViaPicassoPlaceHolder(
                mActivity,
                0,
                imgStr,
                ivImage,
                null,
                300
            )
        }
        container.addView(view)
        // The position is captured when the page is built, and pages are rebuilt on each refresh,
        // so it matches the current productList.
        view.setOnClickListener {
            callback.onItemClick(position)
        }
        return view
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        // Removes the view that instantiateItem added to the container.
        container.removeView(`object` as LinearLayout)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Marks every page as changed, so ViewPager destroys and reinstantiates them and the new
        // images appear.
        return POSITION_NONE
    }
}

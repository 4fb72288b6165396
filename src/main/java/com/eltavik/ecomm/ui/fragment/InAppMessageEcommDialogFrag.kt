/*
 * Shows a pop-up dialog for one catalog group, identified by the id passed to getInstance, with
 * its entries laid out in a grid. getInstance stores the id and shop_tab as arguments, and
 * onCreateView reads them back. onViewCreated then requests the group's entries through
 * EcomUtility.initGetSubGroups. When the callback returns, initHomeGroup splits the list: the
 * entry whose id equals group_id supplies the dialog's title, message and catalogConfig, and every
 * other entry becomes a grid item. addItemIntoHome then inflates the grid and wires item clicks,
 * while defineClickListener wires the action buttons. The host activity must implement
 * InAppMessageDialogBtnClick, because onAttach casts the context to it.
 */
package com.eltavik.ecomm.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.HomePageCategorySuccess
import com.eltavik.ecomm.callback.RVClickListener
import com.eltavik.ecomm.databinding.DialogEcommGroupInappBinding
import com.eltavik.ecomm.db.SyaanhEcommDB
import com.eltavik.ecomm.db.SyaanhEcommDao
import com.eltavik.ecomm.model.Attributes
import com.eltavik.ecomm.model.EcommerceHomePageItems
import com.eltavik.ecomm.model.Included
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.ecomm.ui.activity.ProductDetailsActivity
import com.eltavik.ecomm.ui.activity.ProductListWithSubcategories
import com.eltavik.ecomm.ui.adapter.HomePageGridAdapter
import com.google.gson.internal.LinkedTreeMap

class InAppMessageEcommDialogFrag : androidx.fragment.app.DialogFragment() {

    /**
     * Assigned in onAttach, so it is only usable from then on; it serves as the Context for
     * utilities, adapters and Intents.
     */
    lateinit var mActivity: Activity

    private lateinit var binding: DialogEcommGroupInappBinding

    var group_id: String? = null
    /**
     * Stays null only when the fragment has no arguments; a null value still counts as "not 1" in
     * the more-products click.
     */
    var shop_tab: Int? = null
    /**
     * Dialog width in pixels, set in onStart and later handed to the grid adapter so that items
     * are sized to the dialog rather than the screen.
     */
    var width: Int? = null

    private val syaanhEcommDao: SyaanhEcommDao by lazy {
        SyaanhEcommDB.getInstance(requireContext()).syaanhDao
    }

    /**
     * Throws ClassCastException in onAttach if the host activity does not implement
     * InAppMessageDialogBtnClick.
     */
    lateinit var inAppMessageDialogBtnClick: InAppMessageDialogBtnClick

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inAppMessageDialogBtnClick = context as InAppMessageDialogBtnClick
        mActivity = context as Activity
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before the dialog's content is set, which is why
        // it happens here rather than in onStart.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE) // for no title

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Device width minus the value of convertPixelToDP(20), so the dialog leaves a margin
        // instead of filling the screen edge to edge.
        width = EcomUtility.getDeviceWidth(mActivity) - EcomUtility.convertPixelToDP(20, mActivity)
        dialog?.window?.setLayout(width!!, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEcommGroupInappBinding.inflate(inflater, container, false)
        group_id = arguments?.getString("id")
        shop_tab = arguments?.getInt("shop_tab")
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getGroupData()
        binding.ivCloseDialog.setOnClickListener {
            dismiss()
        }

        AnalyticsDataHandle.logEventForScreenViews(
            requireActivity(),
            "EcommPopupPage"
        )

    }

    private fun getGroupData() {
        val progress: ProgressBar = binding.loadingProgressbar
        progress.visibility = View.VISIBLE
        EcomUtility.initGetSubGroups(
            mActivity,
            group_id,
            true,
            object : HomePageCategorySuccess {
                override fun returnCatalogList(catalogs: java.util.ArrayList<Included>) {
                    // The result can arrive after the dialog is dismissed; without this check,
                    // views and the fragment's context would be used after detachment.
                    if (!isAdded) {
                        return
                    }
                    initHomeGroup(catalogs)
                    progress.visibility = View.GONE
                    binding.mainLayout.visibility = View.VISIBLE
                }

                // On failure nothing changes, so the progress bar stays visible and mainLayout
                // stays in whatever state the layout gives it.
                override fun returnFaild(message: String) {}
            })
    }

    /**
     * The list is expected to contain the group entry itself plus its children; list order decides
     * grid order.
     */
    fun initHomeGroup(categoryList: ArrayList<Included>) {
        if (binding.layoutEcommHome == null) {
            return
        }
        // Clearing first prevents a second callback from stacking a duplicate grid.
        binding.layoutEcommHome.removeAllViews()
        val model = EcommerceHomePageItems()
        val listItem: ArrayList<EcommerceHomePageItems.EcommerceHomePageSingleItem> = ArrayList()

        for (i in 0 until categoryList.size) {
            if (TextUtils.equals(categoryList.get(i).id, group_id)) {
                model.id = categoryList.get(i).id
                model.title = (categoryList.get(i).valueData["name"] as Attributes).textContent.trim { it <= ' ' }
                if (categoryList.get(i).valueData.containsKey("short")) {
                    model.message = (categoryList.get(i).valueData["short"] as Attributes).textContent.trim { it <= ' ' }
                }
                // The raw config is kept on the model, where getValueFromTreeMap later reads keys
                // such as "group_type", "color", "id" and "catelogHasChildren".
                model.catalogConfig = categoryList.get(i).attributes.catalogConfig
            } else {
                val pictureModel: EcommerceHomePageItems.EcommerceHomePageSingleItem =
                    EcommerceHomePageItems.EcommerceHomePageSingleItem()
                var imageUrl: String? = ""
                val imageData = categoryList.get(i).valueData
                if (imageData != null) {
                    if (imageData.containsKey("image")) {
                        imageUrl = (imageData["image"] as Attributes).mediaUrl
                    }
                }
                val title: String =
                    (categoryList.get(i).valueData?.get("name") as Attributes?)?.textContent?.trim { it <= ' ' } ?: ""
                var catelogPrice: String = ""
                var catelogRebate: String = ""
                var catelogCurrencyType: String = ""
                var catelogClickType: String = ""

                var catelogAttr: String = ""
                try {
                    val catalogConfig = categoryList.get(i).attributes.catalogConfig
                    // Unchecked cast of Gson's parsed JSON map. If catalogConfig is some other
                    // type, the exception is caught below and every field keeps the "" it was
                    // initialised with, so even rebate stays "" rather than "0".
                    val catalogView = catalogConfig as LinkedTreeMap<String, String?>
                    pictureModel.id = catalogView["id"]
                    catelogPrice =
                        if (catalogView.containsKey("price")) catalogView["price"]!! else ""
                    // A missing "rebate" key yields "0", so rebatePrice ends up as "0" instead of
                    // staying unset; a key that is present but null makes !! throw, which the
                    // catch absorbs, leaving the later fields at "".
                    catelogRebate =
                        if (catalogView.containsKey("rebate")) catalogView["rebate"]!! else "0"
                    catelogCurrencyType =
                        if (catalogView.containsKey("currency")) catalogView["currency"]!! else ""

                    catelogClickType =
                        if (catalogView.containsKey("click_type")) catalogView["click_type"].toString() else ""

                    catelogAttr =
                        if (catalogView.containsKey("attribute")) catalogView["attribute"].toString() else ""
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                pictureModel.imageUrl = imageUrl
                pictureModel.title = title
                // Empty strings are skipped, leaving the item's own defaults in place; for
                // example, a config without "price" leaves price untouched.
                if (!TextUtils.isEmpty(catelogPrice)) {
                    pictureModel.price = catelogPrice
                }
                if (!TextUtils.isEmpty(catelogRebate)) {
                    pictureModel.rebatePrice = catelogRebate
                }
                if (!TextUtils.isEmpty(catelogCurrencyType)) {
                    pictureModel.currency = catelogCurrencyType
                }
                if (!TextUtils.isEmpty(catelogClickType)) {
                    pictureModel.clickType = catelogClickType
                }
                if (!TextUtils.isEmpty(catelogAttr)) {
                    pictureModel.attribute = catelogAttr
                }
                listItem.add(pictureModel)
            }
        }
        model.listItems = listItem
        // The grid is only built when checkGroupType1 accepts the model; otherwise the dialog
        // shows no grid.
        if (EcomUtility.checkGroupType1(model)) {
            addItemIntoHome(model)
        }
    }

    fun addItemIntoHome(model: EcommerceHomePageItems) {
        // Inflated without a parent and added to layoutEcommHome at the end; its own title and
        // message views are hidden because the dialog's tvTitle and tvMessage show them.
        val view = layoutInflater.inflate(R.layout.layout_home_page_recycleview, null)
        val recyclerView = view.findViewById<View>(R.id.recycleview_home_page) as RecyclerView
        val layout_title = view.findViewById<View>(R.id.layout_title) as View
        val tvMessage = view.findViewById<View>(R.id.tv_message) as View
        layout_title.visibility = View.GONE
        tvMessage.visibility = View.GONE
        defineClickListener(model)
        binding.tvTitle.text = model.title
        if (!TextUtils.isEmpty(model.message)) {
            binding.tvMessage.text = model.message
            binding.tvMessage.visibility = View.VISIBLE
        } else {
            binding.tvMessage.visibility = View.GONE
        }

        val columnsCount: Int = EcomUtility.getShopProductGridColumnCount(mActivity)
        recyclerView.layoutManager = GridLayoutManager(mActivity, columnsCount, RecyclerView.VERTICAL, false)
        val gridAdapter =
            HomePageGridAdapter(
                mActivity,
                syaanhEcommDao,
                model.listItems,
                EcomUtility.getValueFromTreeMap(model, "group_type"),
                object : RVClickListener {
                    // Reads group_type at click time. "2" opens the product list for the tapped
                    // item; "1" and "3" fall through to ProductDetailsActivity; any other value
                    // does nothing. A missing group_type makes !! throw, which the catch swallows.
                    override fun onItemClick(position: Int) {
                        try {
                            val groupType = EcomUtility.getValueFromTreeMap(
                                model,
                                "group_type"
                            )!!
                            val catId = model.listItems!!.get(position).id
                            when (groupType) {
                                "1" -> {}
                                "2" -> {
                                    val intent = Intent(mActivity, ProductListWithSubcategories::class.java)
                                    intent.putExtra("catelogHasChildren", false)
                                    intent.putExtra("catId", catId)
                                    intent.putExtra("categoryName", model.listItems!!.get(position).title)
                                    mActivity.startActivity(intent)
                                    return
                                }
                                "3" -> {}
                                else -> return
                            }
                            val intent = Intent(mActivity, ProductDetailsActivity::class.java)
                            intent.putExtra("id", catId)
                            startActivity(intent)
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                    }

                    override fun onNotifyAdapter() {}
                })
        // Skipped when onStart has not yet set width, leaving the adapter's default sizing.
        width?.let { gridAdapter.updateLayoutWidthForDialog(it) }
        recyclerView.adapter = gridAdapter
        binding.layoutEcommHome.addView(view)
    }

    private fun defineClickListener(model: EcommerceHomePageItems) {

        // The more-products button is shown only when the config's "color" value is non-empty; the
        // action-button row is always shown.
        binding.textViewMoreProducts.visibility =
            if (EcomUtility.getValueFromTreeMap(model, "color")
                    .isEmpty()
            ) View.GONE else View.VISIBLE
        binding.layoutActionBtns.visibility = View.VISIBLE

        binding.textViewMoreProducts.setOnClickListener {
            callAnalyticsEvent(model, AnalyticsDataHandle.AnalyticsDataEcomm.SHOP_POPUP_CONTINUE_CLICK)
            // When shop_tab is 1 the host handles navigation through the interface (shop_tab!!
            // cannot fail here, since it equals 1). Any other value, including null, opens
            // ProductListWithSubcategories directly.
            if (shop_tab != 1) {
                var catelogHasChildren = false
                val value = EcomUtility.getValueFromTreeMap(
                    model,
                    "catelogHasChildren"
                )
                // Any non-empty value counts as having children; for example, the text "false"
                // would still set catelogHasChildren to true.
                if (!TextUtils.isEmpty(value)) {
                    catelogHasChildren = true
                }
                val catId = EcomUtility.getValueFromTreeMap(
                    model,
                    "id"
                )
                val intent = Intent(mActivity, ProductListWithSubcategories::class.java)
                intent.putExtra("catelogHasChildren", catelogHasChildren)
                intent.putExtra("catId", catId)
                intent.putExtra("categoryName", model.title)

                mActivity.startActivity(intent)
            } else {
                inAppMessageDialogBtnClick.clickOnMoreProducts(shop_tab!!)
            }
            // The dialog closes after either branch, so the host callback runs while the dialog is
            // still showing.
            dismiss()
        }

        binding.textViewCancel.setOnClickListener {
            callAnalyticsEvent(model, AnalyticsDataHandle.AnalyticsDataEcomm.SHOP_POPUP_CANCEL_CLICK)
            dismiss()
        }
    }


    /**
     * Sends the group id from the config with the stored userId ("" if none) and a fixed "No
     * title" label.
     */
    private fun callAnalyticsEvent(model: EcommerceHomePageItems, EventType: AnalyticsDataHandle.AnalyticsDataEcomm) {
        val catelogId = EcomUtility.getValueFromTreeMap(model, "id")
        AnalyticsDataHandle.logEventForGeneralEvents(
            requireActivity(),
            ECommSharedPreferencesHelper.getInstance(requireContext())
                .getString("userId", ""),
            "No title",
            catelogId,
            EventType
        )
    }

    /**
     * Implemented by the host activity; it receives the shop_tab value when the more-products
     * button is pressed with shop_tab equal to 1.
     */
    interface InAppMessageDialogBtnClick {
        fun clickOnMoreProducts(shop_tab: Int)
    }

    companion object DialogFragment {
        /**
         * Passing values through arguments rather than fields lets them survive fragment
         * recreation, since the framework restores the arguments Bundle.
         */
        fun getInstance(
            id: String,
            shop_tab: Int
        ): InAppMessageEcommDialogFrag {
            val fragment = InAppMessageEcommDialogFrag()
            val args = Bundle()
            args.putString("id", id)
            args.putInt("shop_tab", shop_tab)
            fragment.arguments = args
            return fragment
        }
    }
}

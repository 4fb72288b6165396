/*
 * Shows the subcategories of a main Services object that arrives in the fragment arguments under
 * "main_category". onCreateView builds the layout only once and keeps it in fragmentView, so later
 * calls reuse the same grid and adapter. init must run before loadServices, because init reads the
 * argument and attaches the grid layout manager. A tap starts an activity whose class name
 * EcomUtility supplies, passing both the main category and the tapped subcategory.
 */
package com.eltavik.ecomm.syaanhadpt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorlerex.models.Services
import com.lorlerex.models.SubCategory
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.ItemClickCallBack
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.ShopCustomTextView
import com.eltavik.ecomm.ui.BaseFragment

import java.util.ArrayList

/**
 * A simple [Fragment] subclass.
 *
 */
class SubCategoriesFragmentInEcomm : BaseFragment(), ItemClickCallBack {
    var lin_category: LinearLayout? = null

    private var mCategories: ArrayList<SubCategory>? = null
    private var mainCategory: Services? = null

    private var categoriesRecyclerView: RecyclerView? = null
    private var categoriesRecyclerViewAdapter: SubCategoriesAdptEcomm? = null
    private var categoriesRecyclerViewLayoutManager: RecyclerView.LayoutManager? = null

    private val orientation = LinearLayoutManager.VERTICAL
    private var reverseLayout = false
    private var itemsPerRow = 3

    private var fragmentView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        if (fragmentView == null) {
            // Because the view is cached, init and loadServices run only on the first creation,
            // and every later onCreateView returns the same view.
            fragmentView =
                inflater.inflate(R.layout.row_search_product_syaanh_categories, container, false)
            init(fragmentView)
            loadServices()
        }
        return fragmentView
    }

    override fun onResume() {
        super.onResume()
    }

    private fun init(fragmentView: View?) {
        lin_category = fragmentView!!.findViewById(R.id.parent_layout)
        // The parent's existing layout params are changed in place to fill the height. If the view
        // or its params are null, this step is skipped.
        val lp = lin_category?.layoutParams
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        val subtext: View =
            fragmentView.findViewById(R.id.subtext)
        subtext.visibility = View.GONE

        val mainText: ShopCustomTextView =
            fragmentView.findViewById(R.id.mainText) as ShopCustomTextView
        mainText.setText(R.string.txt_sub_categories)

        // A fragment without arguments throws here. A missing key leaves mainCategory null, and
        // loadServices then throws on its forced access.
        mainCategory = arguments!!.getParcelable("main_category")

        // The column count comes from the utility and replaces the default of 3 before the layout
        // manager is built.
        itemsPerRow = EcomUtility.getCategoryGridColumnCountSyaanhService(getMActivity())

        categoriesRecyclerView = fragmentView.findViewById(R.id.recyclerViewCategory) as RecyclerView
        categoriesRecyclerView!!.setNestedScrollingEnabled(false)
        // With VERTICAL orientation and reverseLayout false, rows fill top to bottom with
        // itemsPerRow cells each. For example, 7 subcategories in 3 columns make rows of 3, 3 and
        // 1.
        categoriesRecyclerViewLayoutManager =
            GridLayoutManager(getMActivity(), itemsPerRow, orientation, reverseLayout)
        categoriesRecyclerView!!.setLayoutManager(categoriesRecyclerViewLayoutManager)

        if (lin_category != null) {
            lin_category!!.visibility = View.VISIBLE
        }
    }


    private fun loadServices() {
        // subCat is cast to ArrayList. A null value passes the cast, but the adapter's count then
        // throws. A list of another concrete type throws ClassCastException here.
        setRecyclerViewData(mainCategory!!.subCat as ArrayList<SubCategory>?)
    }

    private fun setRecyclerViewData(categories: ArrayList<SubCategory>?) {
        mCategories = categories
        // The adapter receives the fragment's current activity, which is nullable, and this
        // fragment as its click callback.
        categoriesRecyclerViewAdapter =  SubCategoriesAdptEcomm(activity, this, mCategories)

        categoriesRecyclerView!!.setAdapter(categoriesRecyclerViewAdapter)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    override fun clickPosition(pos: Int) {
        try {
            // The target class is looked up by name at run time. An unknown name is caught and
            // only printed, so no screen opens.
            val intent = Intent(getMActivity(), Class.forName(EcomUtility.getAttrStartOrderScreen()))
            intent.putExtra("main_category", mainCategory as Parcelable?)
            // pos indexes subCat directly, which lines up with the grid because the adapter was
            // given this same list.
            intent.putExtra("sub_category", mainCategory!!.subCat!![pos])
            startActivity(intent)
        } catch ( e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * This second callback from ItemClickCallBack does nothing here.
     */
    override fun returnOkClick(pos: Int) {

    }

    /**
     * Nothing is written to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {

    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}

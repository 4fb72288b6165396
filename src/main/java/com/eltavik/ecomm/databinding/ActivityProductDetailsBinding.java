/*
 * Turns the inflated product-details screen into one object that holds typed references to its
 * views. The two inflate overloads load R.layout.activity_product_details and pass the root to
 * bind. bind looks up each child view by ID, in the same order as the fields. It stops with a
 * NullPointerException naming the first required ID that cannot be found; otherwise it passes
 * every view to the private constructor. Four views may be null and are stored without a check,
 * and the rating section is wrapped in its own nested binding. All fields are final, so a binding
 * never changes after bind returns it.
 */
package com.eltavik.ecomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltavik.ecomm.R;
import com.eltavik.ecomm.other.CirclePageIndicator;
import com.eltavik.ecomm.other.ShopCustomAttrButton;
import com.eltavik.ecomm.other.ShopCustomCardButton;
import com.eltavik.ecomm.other.ShopCustomCardListButton;
import com.eltavik.ecomm.other.ShopCustomEditText;
import com.eltavik.ecomm.other.ShopCustomTextView;

public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout in bind; getRoot hands it back, and it is the
   * only field that is not public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatImageView cartBtn;

  @NonNull
  public final ShopCustomTextView cartCount;

  @NonNull
  public final RelativeLayout cartRel;

  @NonNull
  public final View dividerChooser;

  @NonNull
  public final ShopCustomEditText etAskQuestion;

  @NonNull
  public final CirclePageIndicator indicator;

  /**
   * Nullable because bind stores whatever the lookup for iv_minus_quantity returns without
   * checking it, so any code that uses this field must test for null first; the same holds for
   * ivPlusQuantity, linQuantity and tvQuantity1.
   */
  @Nullable
  public final AppCompatImageView ivMinusQuantity;

  @Nullable
  public final AppCompatImageView ivPlusQuantity;

  @NonNull
  public final ShopCustomCardListButton ivSendQue;

  @NonNull
  public final LinearLayout layoutChooser;

  @NonNull
  public final LinearLayout layoutFAQ;

  @NonNull
  public final LinearLayout layoutProductQuestion;

  /**
   * Not a view but a nested binding, built by LayoutRatingReviewDetailBinding.bind from the view
   * found under ID layoutProductRating; the views inside that section are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutRatingReviewDetailBinding layoutProductRating;

  @NonNull
  public final LinearLayout layoutSale;

  @NonNull
  public final LinearLayout layoutSimilarItems;

  @NonNull
  public final LinearLayout linOtherOptionText;

  @NonNull
  public final LinearLayout linProperty;

  /**
   * May be null for the same reason as ivMinusQuantity: the lookup for linQuantity is never
   * checked.
   */
  @Nullable
  public final LinearLayout linQuantity;

  @NonNull
  public final LinearLayout llAsk;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ViewPager pagerProductImages;

  @NonNull
  public final ShopCustomTextView positionTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSimilarItems;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RecyclerView rvRelatedProductList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView shareProduct;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShopCustomTextView tvAddCart;

  @NonNull
  public final ShopCustomTextView tvBuyNow;

  @NonNull
  public final ShopCustomTextView tvDesc;

  @NonNull
  public final ShopCustomTextView tvProductName;

  @NonNull
  public final ShopCustomTextView tvProductPrice;

  @NonNull
  public final ShopCustomTextView tvProductPriceOld;

  @NonNull
  public final ShopCustomTextView tvProductStock;

  @NonNull
  public final ShopCustomTextView tvProductVendorname;

  /**
   * Required, unlike tvQuantity1 below: if tv_quantity is absent, bind fails instead of storing
   * null.
   */
  @NonNull
  public final ShopCustomAttrButton tvQuantity;

  /**
   * May be null: bind stores the lookup for tv_quantity1 unchecked, even though tvQuantity is
   * required.
   */
  @Nullable
  public final ShopCustomTextView tvQuantity1;

  @NonNull
  public final ShopCustomTextView tvQuestionHeader;

  @NonNull
  public final ShopCustomTextView tvRatingHeader;

  @NonNull
  public final ShopCustomTextView tvSaleDiscount;

  @NonNull
  public final ShopCustomTextView tvSimilarItemSeeMore;

  @NonNull
  public final ShopCustomTextView tvSimilarNotFound;

  @NonNull
  public final ShopCustomTextView tvViewMoreDetails;

  @NonNull
  public final ShopCustomTextView tvViewMoreFAQ;

  @NonNull
  public final ShopCustomCardButton tvViewMoreQue;

  @NonNull
  public final ShopCustomCardButton tvViewMoreReviews;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (more than
   * twenty are ShopCustomTextView), so swapping two arguments in the call in bind still compiles
   * but wires the wrong view to a field; the argument list there must keep exactly this order.
   */
  private ActivityProductDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull AppCompatImageView cartBtn, @NonNull ShopCustomTextView cartCount,
      @NonNull RelativeLayout cartRel, @NonNull View dividerChooser,
      @NonNull ShopCustomEditText etAskQuestion, @NonNull CirclePageIndicator indicator,
      @Nullable AppCompatImageView ivMinusQuantity, @Nullable AppCompatImageView ivPlusQuantity,
      @NonNull ShopCustomCardListButton ivSendQue, @NonNull LinearLayout layoutChooser,
      @NonNull LinearLayout layoutFAQ, @NonNull LinearLayout layoutProductQuestion,
      @NonNull LayoutRatingReviewDetailBinding layoutProductRating,
      @NonNull LinearLayout layoutSale, @NonNull LinearLayout layoutSimilarItems,
      @NonNull LinearLayout linOtherOptionText, @NonNull LinearLayout linProperty,
      @Nullable LinearLayout linQuantity, @NonNull LinearLayout llAsk,
      @NonNull LinearLayout llBottomLayout, @NonNull RelativeLayout mainLayout,
      @NonNull ViewPager pagerProductImages, @NonNull ShopCustomTextView positionTxt,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSimilarItems,
      @NonNull LinearLayout ratingLayout, @NonNull RecyclerView rvFaq,
      @NonNull RecyclerView rvProperties, @NonNull RecyclerView rvQuestions,
      @NonNull RecyclerView rvRelatedProductList, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatImageView shareProduct, @NonNull Toolbar toolbar,
      @NonNull ShopCustomTextView tvAddCart, @NonNull ShopCustomTextView tvBuyNow,
      @NonNull ShopCustomTextView tvDesc, @NonNull ShopCustomTextView tvProductName,
      @NonNull ShopCustomTextView tvProductPrice, @NonNull ShopCustomTextView tvProductPriceOld,
      @NonNull ShopCustomTextView tvProductStock, @NonNull ShopCustomTextView tvProductVendorname,
      @NonNull ShopCustomAttrButton tvQuantity, @Nullable ShopCustomTextView tvQuantity1,
      @NonNull ShopCustomTextView tvQuestionHeader, @NonNull ShopCustomTextView tvRatingHeader,
      @NonNull ShopCustomTextView tvSaleDiscount, @NonNull ShopCustomTextView tvSimilarItemSeeMore,
      @NonNull ShopCustomTextView tvSimilarNotFound, @NonNull ShopCustomTextView tvViewMoreDetails,
      @NonNull ShopCustomTextView tvViewMoreFAQ, @NonNull ShopCustomCardButton tvViewMoreQue,
      @NonNull ShopCustomCardButton tvViewMoreReviews) {
    // Plain assignment with no checks; the non-null guarantee of the @NonNull fields comes
    // entirely from the null checks in bind, not from here.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cartBtn = cartBtn;
    this.cartCount = cartCount;
    this.cartRel = cartRel;
    this.dividerChooser = dividerChooser;
    this.etAskQuestion = etAskQuestion;
    this.indicator = indicator;
    this.ivMinusQuantity = ivMinusQuantity;
    this.ivPlusQuantity = ivPlusQuantity;
    this.ivSendQue = ivSendQue;
    this.layoutChooser = layoutChooser;
    this.layoutFAQ = layoutFAQ;
    this.layoutProductQuestion = layoutProductQuestion;
    this.layoutProductRating = layoutProductRating;
    this.layoutSale = layoutSale;
    this.layoutSimilarItems = layoutSimilarItems;
    this.linOtherOptionText = linOtherOptionText;
    this.linProperty = linProperty;
    this.linQuantity = linQuantity;
    this.llAsk = llAsk;
    this.llBottomLayout = llBottomLayout;
    this.mainLayout = mainLayout;
    this.pagerProductImages = pagerProductImages;
    this.positionTxt = positionTxt;
    this.progressBar = progressBar;
    this.progressBarSimilarItems = progressBarSimilarItems;
    this.ratingLayout = ratingLayout;
    this.rvFaq = rvFaq;
    this.rvProperties = rvProperties;
    this.rvQuestions = rvQuestions;
    this.rvRelatedProductList = rvRelatedProductList;
    this.scrollView = scrollView;
    this.shareProduct = shareProduct;
    this.toolbar = toolbar;
    this.tvAddCart = tvAddCart;
    this.tvBuyNow = tvBuyNow;
    this.tvDesc = tvDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceOld = tvProductPriceOld;
    this.tvProductStock = tvProductStock;
    this.tvProductVendorname = tvProductVendorname;
    this.tvQuantity = tvQuantity;
    this.tvQuantity1 = tvQuantity1;
    this.tvQuestionHeader = tvQuestionHeader;
    this.tvRatingHeader = tvRatingHeader;
    this.tvSaleDiscount = tvSaleDiscount;
    this.tvSimilarItemSeeMore = tvSimilarItemSeeMore;
    this.tvSimilarNotFound = tvSimilarNotFound;
    this.tvViewMoreDetails = tvViewMoreDetails;
    this.tvViewMoreFAQ = tvViewMoreFAQ;
    this.tvViewMoreQue = tvViewMoreQue;
    this.tvViewMoreReviews = tvViewMoreReviews;
  }

  /**
   * Required by ViewBinding; it returns the stored root with the narrower RelativeLayout type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false: the
   * returned root is not attached anywhere, and the caller must add it to a window or container
   * itself.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When false, parent may still be given and is only passed to the inflater.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so the inflater returns the layout's own root rather
    // than the parent; that root is what bind needs. Attaching, when asked, is done by the addView
    // call just after.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failure in bind leaves the root already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast at the end; another root type throws
   * ClassCastException there, after every lookup has passed. Each lookup searches below rootView.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup now being checked, so after a break the message below names
    // exactly the view that was missing.
    int id;
    // Labelled block used as an early exit: every break jumps past the constructor call to the
    // exception code, and the block's only other way out is the return at its end. Lookups run in
    // field order, so if several views are absent, only the first is reported.
    missingId: {
      id = R.id.back_btn;
      // The result type is taken from the variable, so if a view with this ID exists but is not an
      // ImageView, the assignment throws ClassCastException rather than falling through to the
      // missing-ID message.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Example: if back_btn is found but cart_btn is not, id is left at R.id.cart_btn, the break
      // fires, and the exception text ends in the resource name of cart_btn, such as
      // ...:id/cart_btn.
      id = R.id.cart_btn;
      AppCompatImageView cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.cart_count;
      ShopCustomTextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cart_rel;
      RelativeLayout cartRel = ViewBindings.findChildViewById(rootView, id);
      if (cartRel == null) {
        break missingId;
      }

      // Declared as a plain View, so any view type carrying this ID passes the lookup.
      id = R.id.divider_chooser;
      View dividerChooser = ViewBindings.findChildViewById(rootView, id);
      if (dividerChooser == null) {
        break missingId;
      }

      id = R.id.etAskQuestion;
      ShopCustomEditText etAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etAskQuestion == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      AppCompatImageView ivMinusQuantity = ViewBindings.findChildViewById(rootView, R.id.iv_minus_quantity);

      // Optional view, may be absent in some layout variants
      AppCompatImageView ivPlusQuantity = ViewBindings.findChildViewById(rootView, R.id.iv_plus_quantity);

      // The two optional lookups above pass their IDs directly and never touch id, and a null from
      // them never breaks, so id always holds the ID of the last required lookup when a break
      // fires.
      id = R.id.ivSendQue;
      ShopCustomCardListButton ivSendQue = ViewBindings.findChildViewById(rootView, id);
      if (ivSendQue == null) {
        break missingId;
      }

      id = R.id.layout_chooser;
      LinearLayout layoutChooser = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooser == null) {
        break missingId;
      }

      id = R.id.layoutFAQ;
      LinearLayout layoutFAQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutFAQ == null) {
        break missingId;
      }

      id = R.id.layoutProductQuestion;
      LinearLayout layoutProductQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductQuestion == null) {
        break missingId;
      }

      // The included section is first found as a plain view and checked for null like any other
      // required view; only then is it handed to the nested binding.
      id = R.id.layoutProductRating;
      View layoutProductRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductRating == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind call is not caught here; it leaves this method
      // instead of the missing-ID exception below.
      LayoutRatingReviewDetailBinding binding_layoutProductRating = LayoutRatingReviewDetailBinding.bind(layoutProductRating);

      id = R.id.layout_sale;
      LinearLayout layoutSale = ViewBindings.findChildViewById(rootView, id);
      if (layoutSale == null) {
        break missingId;
      }

      id = R.id.layoutSimilarItems;
      LinearLayout layoutSimilarItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimilarItems == null) {
        break missingId;
      }

      id = R.id.linOtherOptionText;
      LinearLayout linOtherOptionText = ViewBindings.findChildViewById(rootView, id);
      if (linOtherOptionText == null) {
        break missingId;
      }

      // linProperty is required, while the next lookup, linQuantity, is optional and does not stop
      // binding when absent.
      id = R.id.linProperty;
      LinearLayout linProperty = ViewBindings.findChildViewById(rootView, id);
      if (linProperty == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      LinearLayout linQuantity = ViewBindings.findChildViewById(rootView, R.id.linQuantity);

      id = R.id.ll_ask;
      LinearLayout llAsk = ViewBindings.findChildViewById(rootView, id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      // mainLayout is a separate RelativeLayout found below the root; it is not the rootView
      // field, even though both have the same type.
      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pager_productImages;
      ViewPager pagerProductImages = ViewBindings.findChildViewById(rootView, id);
      if (pagerProductImages == null) {
        break missingId;
      }

      id = R.id.position_txt;
      ShopCustomTextView positionTxt = ViewBindings.findChildViewById(rootView, id);
      if (positionTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarSimilarItems;
      ProgressBar progressBarSimilarItems = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSimilarItems == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.rv_properties;
      RecyclerView rvProperties = ViewBindings.findChildViewById(rootView, id);
      if (rvProperties == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.rv_related_product_list;
      RecyclerView rvRelatedProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedProductList == null) {
        break missingId;
      }

      // The NestedScrollView is required like the other containers; a layout without scrollView
      // fails here before toolbar and the text views are looked up.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_product;
      AppCompatImageView shareProduct = ViewBindings.findChildViewById(rootView, id);
      if (shareProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      ShopCustomTextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      ShopCustomTextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ShopCustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      ShopCustomTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      ShopCustomTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_old;
      ShopCustomTextView tvProductPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_product_stock;
      ShopCustomTextView tvProductStock = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStock == null) {
        break missingId;
      }

      id = R.id.tv_product_vendorname;
      ShopCustomTextView tvProductVendorname = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVendorname == null) {
        break missingId;
      }

      // tv_quantity is checked like any required view; the lookup for tv_quantity1 that follows is
      // not.
      id = R.id.tv_quantity;
      ShopCustomAttrButton tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      ShopCustomTextView tvQuantity1 = ViewBindings.findChildViewById(rootView, R.id.tv_quantity1);

      id = R.id.tvQuestionHeader;
      ShopCustomTextView tvQuestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionHeader == null) {
        break missingId;
      }

      id = R.id.tvRatingHeader;
      ShopCustomTextView tvRatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingHeader == null) {
        break missingId;
      }

      id = R.id.tv_sale_discount;
      ShopCustomTextView tvSaleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDiscount == null) {
        break missingId;
      }

      id = R.id.tvSimilarItemSeeMore;
      ShopCustomTextView tvSimilarItemSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarItemSeeMore == null) {
        break missingId;
      }

      id = R.id.tvSimilarNotFound;
      ShopCustomTextView tvSimilarNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarNotFound == null) {
        break missingId;
      }

      id = R.id.tvViewMoreDetails;
      ShopCustomTextView tvViewMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreDetails == null) {
        break missingId;
      }

      id = R.id.tvViewMoreFAQ;
      ShopCustomTextView tvViewMoreFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreFAQ == null) {
        break missingId;
      }

      id = R.id.tvViewMoreQue;
      ShopCustomCardButton tvViewMoreQue = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreQue == null) {
        break missingId;
      }

      // Last required check: once tvViewMoreReviews is found, every @NonNull field has a non-null
      // value, and control falls through to the constructor.
      id = R.id.tvViewMoreReviews;
      ShopCustomCardButton tvViewMoreReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreReviews == null) {
        break missingId;
      }

      // The cast is the only check on the root's type. Arguments follow the constructor's
      // parameter order one for one, and the nested rating binding is passed in place of the raw
      // included view.
      return new ActivityProductDetailsBinding((RelativeLayout) rootView, backBtn, cartBtn,
          cartCount, cartRel, dividerChooser, etAskQuestion, indicator, ivMinusQuantity,
          ivPlusQuantity, ivSendQue, layoutChooser, layoutFAQ, layoutProductQuestion,
          binding_layoutProductRating, layoutSale, layoutSimilarItems, linOtherOptionText,
          linProperty, linQuantity, llAsk, llBottomLayout, mainLayout, pagerProductImages,
          positionTxt, progressBar, progressBarSimilarItems, ratingLayout, rvFaq, rvProperties,
          rvQuestions, rvRelatedProductList, scrollView, shareProduct, toolbar, tvAddCart, tvBuyNow,
          tvDesc, tvProductName, tvProductPrice, tvProductPriceOld, tvProductStock,
          tvProductVendorname, tvQuantity, tvQuantity1, tvQuestionHeader, tvRatingHeader,
          tvSaleDiscount, tvSimilarItemSeeMore, tvSimilarNotFound, tvViewMoreDetails,
          tvViewMoreFAQ, tvViewMoreQue, tvViewMoreReviews);
    }
    // Reached only through a break. The resource name, usually in package:type/entry form, is
    // resolved through the root view's resources, so the message shows a readable name rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure. Callers that guard against a failed bind must catch
    // NullPointerException; a wrong view type for an ID ends instead in ClassCastException at the
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

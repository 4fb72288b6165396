/*
 * Binds a list of offers into cards, each showing the company, its rating, favourite and read
 * state, an offer-kind banner and a two-column grid of key/value info cells. onBindViewHolder
 * chooses one of three offer kinds in a fixed order: IsCostAfterVisit first, then IsFinalCost, and
 * otherwise a question offer. It fills additionalInformationModels through
 * addAdditionalInformation and hands that list to a fresh AdditionalInformationAdapter. The view
 * holder resolves the offer from its layout position on each click and forwards it to
 * AllFavoriteInterface or starts an activity. The accept button uses the same three-way order as
 * binding, so its action matches the label bound on it.
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.ecomm.model.Attributes;
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper;
import com.eltavik.ecomm.other.EcomUtility;
import com.eltavik.ecomm.ui.activity.FullscreenActivityEcommerce;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.activity.RateDetailsActivity;
import com.google.gson.Gson;
import com.dravemex.syannahlibrary.custom.CustomCardMyOrderButton;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.AdditionalInformationModel;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.PreviousWork;
import com.dravemex.syannahlibrary.shared.AllFavoriteInterface;
import com.dravemex.syannahlibrary.shared.AppUtility;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class FavouriteDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type: getItemViewType returns it for every position, so onCreateViewHolder
     * always takes the inflating branch.
     */
    private final int VIEW_TYPE_ITEM = 0;
    Activity activity;
    /**
     * The constructor stores the caller's list as is, and updateOffersData appends to this same
     * object, so the caller's list grows too.
     */
    private ArrayList<OffersClass> allOffersData;
    /**
     * Receives every user action from a card: details, reviews, accept, visit, answer, chat and
     * favourite toggling.
     */
    private AllFavoriteInterface allFavoriteInterface;
    /**
     * Rebuilt on every bind: a new list at the start of onBindViewHolder, then filled by
     * addAdditionalInformation calls, so the order of those calls is the order of cells in the
     * info grid; cards bound earlier keep their own list.
     */
    public ArrayList<AdditionalInformationModel> additionalInformationModels = new ArrayList<>();

    public FavouriteDataAdapter(Activity activity, AllFavoriteInterface allFavoriteInterface, ArrayList<OffersClass> offers) {
        this.activity = activity;
        this.allOffersData = offers;
        this.allFavoriteInterface = allFavoriteInterface;
    }

    /**
     * The id is the position itself, so it names a slot in the list, not a particular offer.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == VIEW_TYPE_ITEM) {
            itemView = LayoutInflater.from(activity).inflate(R.layout.row_offer_list_new, parent, false);
            return new OfferListingViewHolder(itemView);
        }
        return null;
    }

    /**
     * Builds one card in a fixed order: reset reused views, choose the offer kind, fill the info
     * cells, set company and status views, then attach the child adapters.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        additionalInformationModels = new ArrayList<>();
        final OfferListingViewHolder holder1 = (OfferListingViewHolder) holder;
        allOffersData.get(position).getImage().size();
        // A recycled holder keeps the views of its previous offer. The question block and the kind
        // banner are hidden first, and only the branches that need them show them again.
        holder1.mLayoutQuestionData.setVisibility(View.GONE);
        holder1.layIsVisit.setVisibility(View.GONE);
        if (allOffersData.get(position).getVoucherModel() != null) {
            holder1.mDiscountValue.setText(activity.getString(R.string.txt_message_discount, allOffersData.get(position).getDiscountString()));
            holder1.linDiscount.setVisibility(View.GONE);
        } else
            holder1.linDiscount.setVisibility(View.GONE);


        // Estimated time is added before any branch, so it is always the first cell of the grid.
        addAdditionalInformation(activity.getString(R.string.txt_estimated_time3), allOffersData.get(position).getOfferDuration(), "", false, -1);
        // Shown on every bind because the question branch may hide it below; without this a
        // recycled card could keep it hidden.
        holder1.mTimeCostDataLayout.setVisibility(View.VISIBLE);
        // Checked before IsFinalCost, so an offer flagged both ways is treated as a visit offer.
        // This branch adds the visit cost as the second cell.
        if (allOffersData.get(position).getIsCostAfterVisit().equalsIgnoreCase("1")) {
            holder1.layIsVisit.setVisibility(View.VISIBLE);
            holder1.layIsVisit.setBackground(ContextCompat.getDrawable(activity, R.drawable.app_back_yellow));
            holder1.tvVisit.setText(activity.getString(R.string.txt_visit_cost_text));
            addAdditionalInformation(activity.getString(R.string.txt_visit_cost), allOffersData.get(position).getVisitOfCost(), "", false, -1);
            holder1.mTvOfferType.setText(activity.getString(R.string.txt_visit_offer));
            holder1.mTvOfferType.setTextColor(activity.getResources().getColor(R.color.color_offer_visiting_yellow));
            holder1.mAcceptofferLayout.setText(activity.getString(R.string.txt_accept_visit));
        } else {
            if (allOffersData.get(position).getIsFinalCost().equalsIgnoreCase("1")) {
                // Computed from price, cost unit, the discount-percentage flag and the final
                // discount. It is only used when a voucher is present.
                String finalOffer = AppUtility.returnFinalDiscountValue(activity, allOffersData.get(position).getOfferPrice(), allOffersData.get(position).getCostUnit(), allOffersData.get(position), allOffersData.get(position).getIsDiscountPercentage(), allOffersData.get(position).getFinalDiscount()).toString();
                // With a voucher, the cell shows the discounted value with the raw price as
                // oldValue, in the green colour. Without one it shows price and unit joined by a
                // space: price "150" and unit "X" give "150 X".
                if (allOffersData.get(position).getVoucherModel() != null)
                addAdditionalInformation(activity.getString(R.string.txt_offer_price), finalOffer, allOffersData.get(position).getOfferPrice(), false, R.color.color_new_green);
                else
                    addAdditionalInformation(activity.getString(R.string.txt_offer_price), allOffersData.get(position).getOfferPrice() + " " + allOffersData.get(position).getCostUnit(), "", false, -1);
                holder1.mTvOfferType.setText(activity.getString(R.string.txt_final_offer));
                holder1.mTvOfferType.setTextColor(activity.getResources().getColor(R.color.color_offer_green));
                holder1.mAcceptofferLayout.setText(activity.getString(R.string.lbl_accept_offer));
                holder1.layIsVisit.setVisibility(View.VISIBLE);
                holder1.layIsVisit.setBackground(ContextCompat.getDrawable(activity, R.drawable.app_back_green));
                holder1.tvVisit.setText(activity.getString(R.string.txt_final_cost_text));
            } else {
                // Question offer: an isExpand of 0 clamps the question text to one line, and any
                // other value lets it wrap.
                if (allOffersData.get(position).getIsExpand() == 0)
                    holder1.mTvOfferQuestionText.setSingleLine(true);
                else
                    holder1.mTvOfferQuestionText.setSingleLine(false);
                holder1.mAcceptofferLayout.setText(activity.getString(R.string.lbl_accept_offer));

                // An empty answer flag or "1" shows the waiting-for-final-offer text. Any other
                // non-empty value relabels the button to answer and hides the cost block made
                // visible above.
                if (!TextUtils.isEmpty(allOffersData.get(position).getQueAnswer())) {
                    if (!allOffersData.get(position).getQueAnswer().equalsIgnoreCase("1")) {
                        holder1.mAcceptofferLayout.setText(activity.getString(R.string.txt_answer_question));
                        holder1.mTimeCostDataLayout.setVisibility(View.GONE);
                        holder1.tvVisit.setText(activity.getString(R.string.txt_question_cost_text));
                    } else
                        holder1.tvVisit.setText(activity.getString(R.string.txt_agent_will_provide_final_offer_based_on_your_answer_soon));
                } else
                    holder1.tvVisit.setText(activity.getString(R.string.txt_agent_will_provide_final_offer_based_on_your_answer_soon));

                // The question block appears only when there is question text; otherwise it stays
                // hidden from the reset at the top.
                if (!TextUtils.isEmpty(allOffersData.get(position).getAdditionalQue())) {
                    holder1.mLayoutQuestionData.setVisibility(View.VISIBLE);
                    holder1.mTvOfferQuestionText.setText(allOffersData.get(position).getAdditionalQue());
                }
                holder1.mTvOfferType.setText(activity.getString(R.string.txt_question_offer));
                holder1.mTvOfferType.setTextColor(activity.getResources().getColor(R.color.color_offer_blue));
                holder1.layIsVisit.setVisibility(View.VISIBLE);
                holder1.layIsVisit.setBackground(ContextCompat.getDrawable(activity, R.drawable.app_back_blue));
            }
        }
        final OffersClass mUserOffers = allOffersData.get(position);
        holder1.mOfferDescription.setVisibility(mUserOffers.getOfferDescrip().isEmpty() ? View.GONE : View.VISIBLE);
        holder1.mOfferDescription.setText(mUserOffers.getOfferDescrip());
        holder1.mCompanyName.setText("" + mUserOffers.getCompany());
        // A visit offer already added its visit cost in its branch. The IsCostAfterVisit check
        // keeps that cell from being added twice and puts it after the price cell for other
        // offers.
        if (!allOffersData.get(position).getVisitOfCost().isEmpty()) {
            if (!allOffersData.get(position).getIsCostAfterVisit().equalsIgnoreCase("1"))
                addAdditionalInformation(activity.getString(R.string.txt_visit_cost), allOffersData.get(position).getVisitOfCost(), "", false, -1);
        }
        // Added last when present. A final offer with a visit cost and a warranty yields:
        // estimated time, offer price, visit cost, warranty.
        if (!allOffersData.get(position).getWarranty().isEmpty())
            addAdditionalInformation(activity.getString(R.string.txt_warranty_txt), allOffersData.get(position).getWarranty(), "", false, -1);

        holder1.mOfferDate.setText("" + allOffersData.get(position).getOfferDate());
        // The rate text goes through arabicToDecimal before parsing. A value that still is not
        // numeric makes Float.parseFloat throw NumberFormatException out of the bind.
        float fv = Float.parseFloat(AppUtility.arabicToDecimal(allOffersData.get(position).getCompanyRate()));
        // A US locale writes a '.' decimal separator, which Float.parseFloat can read back on the
        // next line.
        NumberFormat format = NumberFormat.getInstance(new Locale("en", "US"));
        format.setMaximumFractionDigits(1);
        // Keeps at most one fraction digit: 7.46 becomes 7.5.
        fv = Float.parseFloat(format.format(fv));

        // Rounds to a whole number and halves it, so the bar gets a multiple of 0.5. For example
        // 7.5 rounds to 8 and gives 4.0 stars, while 3.2 rounds to 3 and gives 1.5.
        double y = (double) Math.round(fv) / 2;
        holder1.mCompanyRatings.setRating((float) y);
        holder1.mCompanyReviewsCount.setText(" " + allOffersData.get(position).getOffersCompeted());
        // The label appears only with a company type; updateCompanyTypeColor gets true when
        // IsCompany is "1".
        if (!allOffersData.get(position).getCompanyType().isEmpty()) {
            holder1.mCompanyType.setText(allOffersData.get(position).getCompanyType());
            AppUtility.updateCompanyTypeColor(activity, holder1.mCompanyType, allOffersData.get(position).getIsCompany().equalsIgnoreCase("1"));
            holder1.mCompanyType.setVisibility(View.VISIBLE);
        } else
            holder1.mCompanyType.setVisibility(View.GONE);

        // Only "1", in any case, counts as favourite; any other value shows the empty heart.
        if (allOffersData.get(position).getFavourite().equalsIgnoreCase("1"))
            holder1.mFavouriteIcon.setImageResource(R.drawable.ic_favorite_client_fill);
        else
            holder1.mFavouriteIcon.setImageResource(R.drawable.ic_favorite_empty);


        // An empty logo uses the placeholder directly. Otherwise the image is loaded through
        // AppUtility with the same placeholder.
        if (allOffersData.get(position).getCompanyLogo().isEmpty()) {
            holder1.mCompanyLogo.setImageResource(R.drawable.ic_service_provider_placeholder);
        } else {
            AppUtility.showImageViaPicassoPlaceHolder(activity, R.drawable.ic_service_provider_placeholder, allOffersData.get(position).getCompanyLogo(), holder1.mCompanyLogo, null);
        }

        // Only the text "false", in any case, shows the unread icon; every other value, including
        // an empty one, shows read.
        if (allOffersData.get(position).isRead().equalsIgnoreCase(("false")))
            holder1.mOfferReadStatus.setImageResource(R.drawable.unread);
        else
            holder1.mOfferReadStatus.setImageResource(R.drawable.read);
        holder1.layDescription.setVisibility(View.VISIBLE);
        // Each bind sets a new previous-work adapter. The section is hidden when the list is null
        // or empty.
        if (allOffersData.get(position).getPreviousWork() != null && allOffersData.get(position).getPreviousWork().size() > 0) {
            holder1.mPreviousWorkLayout.setVisibility(View.VISIBLE);
            holder1.mPreviousWork.setAdapter(new OffersPreviousWorkAdapter(activity, allOffersData.get(position).getPreviousWork()));
        } else
            holder1.mPreviousWorkLayout.setVisibility(View.GONE);

        // Badges get their own adapter. Clicking a badge performs a click on the card's itemView,
        // which reaches OfferListingViewHolder.onClick and falls to its details branch.
        if (allOffersData.get(position).getBadgesData() != null && allOffersData.get(position).getBadgesData().size() > 0) {
            holder1.mBadge.setVisibility(View.VISIBLE);
            holder1.mBadge.setAdapter(new OfferBadgeListAdapater(activity, allOffersData.get(position).getBadgesData(), new RecyclerViewClickListener() {
                @Override
                public void onClick(Object object) {
                    ((RecyclerView.ViewHolder) holder).itemView.performClick();
                }

                @Override
                public void onNotifyAdapter() {

                }
            }));
        } else
            holder1.mBadge.setVisibility(View.GONE);
        holder1.mRecycleViewInfo.setVisibility(View.VISIBLE);
        // The adapter is given this bind's list, so it shows the cells added above for this bind.
        // The click callback captures this bind's position.
        AdditionalInformationAdapter additionalInformationAdapter = new AdditionalInformationAdapter(activity, additionalInformationModels, new OnRecyclerViewClickListener() {
            @Override
            public void onClick(int pos) {
                // Passes the position captured at bind time, while the holder's own onClick reads
                // getLayoutPosition at click time.
                allFavoriteInterface.details(allOffersData.get(position), position, holder1.layInfo);
            }
        });
        holder1.mRecycleViewInfo.setAdapter(additionalInformationAdapter);

        Log.e("log_log",">"+new Gson().toJson(allOffersData.get(position)));

        // The featured label shows only when is_starred is exactly 1.
        if(allOffersData.get(position).getIs_starred()==1)
        holder1.tvFeatured.setVisibility(View.VISIBLE);
        else
            holder1.tvFeatured.setVisibility(View.GONE);
    }

    /**
     * Wraps the values in one model and appends it to the current bind's list, so call order is
     * cell order. Callers pass -1 or a colour resource as the last argument.
     */
    public void addAdditionalInformation(String key, String value, String oldValue, boolean isDiscount, int isVariantOption) {
        AdditionalInformationModel additionalInformationModel = new AdditionalInformationModel(key, value, oldValue, isDiscount, isVariantOption);
        additionalInformationModels.add(additionalInformationModel);
    }

    /**
     * True only when the ENABLE_LOGIC_PREVIOUS_WORK setting is "1" and the offer has at least one
     * previous-work entry. A missing setting reads as "1".
     */
    private boolean checkForPreviousWork(OffersClass offersClass) {
        return (ECommSharedPreferencesHelper.getInstance(activity).getStringFromSettingPage(EcomUtility.RemoteConfigStrings.ENABLE_LOGIC_PREVIOUS_WORK.getValue(), "1").equals("1") && offersClass.getPreviousWork() != null && offersClass.getPreviousWork().size() > 0);
    }

    @Override
    public int getItemCount() {
        return allOffersData.size();
    }

    /**
     * The argument shadows the field: this.allOffersData is the stored list and the argument gives
     * the new items. The old size is read before addAll, so the notified range starts at the first
     * new row. With 10 rows and 5 added, rows 10 to 14 are reported as inserted.
     */
    public void updateOffersData(ArrayList<OffersClass> allOffersData) {
        int curSize = getItemCount();
        this.allOffersData.addAll(allOffersData);
        notifyItemRangeInserted(curSize, allOffersData.size());
    }

    /**
     * Holds the card's views and handles every click on them, looking the offer up again at click
     * time instead of keeping a reference from bind.
     */
    public final class OfferListingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mOfferDate;
        public ImageView mFavouriteIcon;
        public ImageView mCompanyLogo;
        public ImageView mOfferReadStatus;
        public RatingBar mCompanyRatings;
        public TextView mCompanyName;
        public CustomTextView mDiscountValue;
        public TextView mOfferDescription;
        public CustomTextView mCompanyType;
        public LinearLayout mLayCompanyRatings;
        public TextView mCompanyReviewsCount;
        public CardView mCardRating;
        public CustomCardMyOrderButton mAcceptofferLayout, mchatLayout;
        public TextView mTvOfferType;
        public RelativeLayout layIsVisit, mTimeCostDataLayout;
        public CustomTextView tvVisit;
        public LinearLayout mLayoutQuestionData;
        public LinearLayout layInfo, layDescription, linDiscount;
        public TextView mTvOfferQuestionText;
        private RecyclerView mRecycleViewInfo;
        private RecyclerView mRequestOrderImagesView;
        public LinearLayout mPreviousWorkLayout;
        private CustomTextView tvSeePreviousWork;
        private RecyclerView mPreviousWork;
        private RecyclerView mBadge;
        private TextView tvFeatured;

        /**
         * Runs once per holder. Layout managers are set here and not in bind: a two-column grid
         * for info cells, a five-column grid for order images, and horizontal lists for previous
         * work and badges.
         */
        public OfferListingViewHolder(View itemView) {
            super(itemView);
            mTimeCostDataLayout = itemView.findViewById(R.id.layCostInfo);
            layInfo = itemView.findViewById(R.id.layInfo);
            layDescription = itemView.findViewById(R.id.layDescription);
            mTvOfferType = itemView.findViewById(R.id.tvOfferType);
            mLayoutQuestionData = itemView.findViewById(R.id.layQuestion);
            mTvOfferQuestionText = itemView.findViewById(R.id.tvOfferQuestion);
            // Hidden at creation; binding only changes this label's text and colour.
            mTvOfferType.setVisibility(View.GONE);
            mchatLayout = itemView.findViewById(R.id.layComment);
            mCompanyLogo = itemView.findViewById(R.id.ivCompanyLogo);
            mOfferDescription = itemView.findViewById(R.id.tvOfferDesc);
            mCompanyName = itemView.findViewById(R.id.tvCompanyName);
            mFavouriteIcon = itemView.findViewById(R.id.ivFavourite);
            mAcceptofferLayout = itemView.findViewById(R.id.layAcceptOffer);
            mDiscountValue = itemView.findViewById(R.id.tvDiscount);
            linDiscount = itemView.findViewById(R.id.lin_discount);
            mCompanyType = itemView.findViewById(R.id.tvCompanyType);
            mOfferDate = itemView.findViewById(R.id.tvDateTime);
            mCompanyReviewsCount = itemView.findViewById(R.id.tvReviewsCount);
            mOfferReadStatus = itemView.findViewById(R.id.ivIsRead);
            mCardRating = itemView.findViewById(R.id.card_rating);
            mCompanyRatings = itemView.findViewById(R.id.rbarCompany);
            mLayCompanyRatings = itemView.findViewById(R.id.layCompanyRatings);
            layIsVisit = itemView.findViewById(R.id.layIsVisit);
            tvVisit = itemView.findViewById(R.id.tv_visit);
            mRecycleViewInfo = itemView.findViewById(R.id.recycleview_other_info);
            mRecycleViewInfo.setLayoutManager(new GridLayoutManager(activity, 2));
            mRequestOrderImagesView = itemView.findViewById(R.id.rec_view_images_order);
            mRequestOrderImagesView.setLayoutManager(new GridLayoutManager(activity, 5));

            mPreviousWorkLayout = itemView.findViewById(R.id.layPreviousWork);
            tvSeePreviousWork = itemView.findViewById(R.id.tvSeePreviousWork);
            mPreviousWork = itemView.findViewById(R.id.recPreviousWork);
            mPreviousWork.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

            mBadge = itemView.findViewById(R.id.recBadge);
            mBadge.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

            tvFeatured = itemView.findViewById(R.id.btnFeatured);

            // All these views share this holder as listener, and onClick tells them apart by
            // reference.
            mLayCompanyRatings.setOnClickListener(this);
            mCardRating.setOnClickListener(this);
            mAcceptofferLayout.setOnClickListener(this);
            mchatLayout.setOnClickListener(this);
            mFavouriteIcon.setOnClickListener(this);
            tvSeePreviousWork.setOnClickListener(this);
            itemView.setOnClickListener(this);
            mRecycleViewInfo.setOnClickListener(this);
            mBadge.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The offer is looked up by the current layout position, so a click follows any move
            // of the row since it was bound.
            int position = getLayoutPosition();
            if (v == mLayCompanyRatings) {
                allFavoriteInterface.reviews(allOffersData.get(position));

            } else if (v == mCardRating) {
                // The offer is passed as a Parcelable extra along with the agent id. The cast
                // relies on OffersClass implementing Parcelable.
                Intent intent = new Intent(activity, RateDetailsActivity.class);
                intent.putExtra("AGENT_ID", allOffersData.get(position).getAgentId());
                intent.putExtra("OFFER", (Parcelable) allOffersData.get(position));
                activity.startActivity(intent);
            } else if (v == mAcceptofferLayout) {
                // Same order as in binding: visit, then final cost, then question state. A visit
                // offer calls visitButton, a final offer calls acceptOffer, and an open question
                // calls answerButton. Every other case shows the reply-sent dialog.
                if (allOffersData.get(position).getIsCostAfterVisit().equalsIgnoreCase("1"))
                    allFavoriteInterface.visitButton(allOffersData.get(position), position);
                else if (allOffersData.get(position).getIsFinalCost().equalsIgnoreCase("1"))
                    allFavoriteInterface.acceptOffer(allOffersData.get(position));
                else if (!TextUtils.isEmpty(allOffersData.get(position).getQueAnswer())) {
                    if (!allOffersData.get(position).getQueAnswer().equalsIgnoreCase("1"))
                        allFavoriteInterface.answerButton(allOffersData.get(position), position);
                    else
                        AppUtility.defineMessageReplayDialog(activity, R.layout.dialog_replay_sent);
                } else
                    AppUtility.defineMessageReplayDialog(activity, R.layout.dialog_replay_sent);
            } else if (v == mchatLayout) {
                allFavoriteInterface.commentChatOption(allOffersData.get(position), position);
            } else if (v == mFavouriteIcon) {
                // Sends 0 when the offer is already a favourite and 1 otherwise. The icon itself
                // changes only on a later bind.
                if (allOffersData.get(position).getFavourite().equalsIgnoreCase("1")) //already added to favourite
                    allFavoriteInterface.favorite(allOffersData.get(position).getOfferId(), position, 0);
                else//if not added to favourite
                    allFavoriteInterface.favorite(allOffersData.get(position).getOfferId(), position, 1);

            } else if (v == tvSeePreviousWork) {
                // Each previous-work entry becomes one media item. Its URL is the image when
                // isImage is 1 and the video otherwise, and its preview is always the image. The
                // viewer opens at index 0.
                Intent intent = new Intent(activity, FullscreenActivityEcommerce.class);
                ArrayList<Attributes> image = new ArrayList<>();
                for (PreviousWork previousWork : allOffersData.get(position).getPreviousWork()) {
                    Attributes file = new Attributes();
                    if (previousWork.isImage() == 1) {
                        file.setMediaUrl(previousWork.getImage());
                    } else {
                        file.setMediaUrl(previousWork.getVideo());
                    }
                    file.setMediaPreview(previousWork.getImage());
                    file.setMediaDomain("syaanh");
                    image.add(file);
                }
                intent.putExtra("isSyaanh", 1);
                intent.putExtra("media", image);
                intent.putExtra("position", 0);
                activity.startActivity(intent);
            } else {
                // Any other registered view lands here: the card itself, the info grid and the
                // badge list. It opens details with this card's info layout.
                allFavoriteInterface.details(allOffersData.get(position), position, layInfo);
            }
        }
    }
}

/*
 * Shows a company's ratings in a RecyclerView: one header built from the OffersClass, followed by
 * one row per RateDetailsClass. getItemViewType marks position 0 as HEADER_TYPE and every other
 * position as ROW_TYPE. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. Row data is read at position minus one, because getItemCount adds one for the header.
 * Both the header and the rows turn a rate string into a star rating by rounding it to a whole
 * number and halving it.
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.OffersClass;
import com.dravemex.syannahlibrary.model.RateDetailsClass;
import com.dravemex.syannahlibrary.shared.AppUtility;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class RateDetailsAdapater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * ROW_TYPE as the header.
     */
    public static final int HEADER_TYPE = 1000;
    public static final int ROW_TYPE = 1001;

    private Activity context;
    /**
     * The caller's list is kept by reference rather than copied, and its size plus one is the item
     * count, so changing the list needs a notify call on this adapter.
     */
    private ArrayList<RateDetailsClass> alRateDetails;
    /**
     * Source of the header's company name, type, logo and rate.
     */
    OffersClass offersClass;


    public RateDetailsAdapater(Activity context, ArrayList<RateDetailsClass> alRateDetails,OffersClass offersClass
                               )
    {
        this.context = context;
        this.alRateDetails = alRateDetails;
        this.offersClass = offersClass;


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ROW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rate_details_row_new, parent, false);
            return new ViewHolderRow(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_rate_details_new, parent, false);
            return new ViewHolderCompanyDetails(view);
        }
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderRow) {
            // Position 0 is the header, so rows are shifted by one.
            RateDetailsClass rateDetailsClass = alRateDetails.get(position - 1);
            rateDetailsClass.getPrice();


            ((ViewHolderRow) holder).mAgentName.setText(AppUtility.checkDeletedPhone(rateDetailsClass.getMobile()));
            ((ViewHolderRow) holder).mCategory.setText(rateDetailsClass.getCategory());
            ((ViewHolderRow) holder).mServiceDate.setText(rateDetailsClass.getClientCompletedDate());
            ((ViewHolderRow) holder).mServiceComments.setText(rateDetailsClass.getCompanycomment());
            // Visibility is set in both branches because holders are recycled, so a row with no
            // comment must not keep the visibility left by an earlier row.
            if(rateDetailsClass.getCompanycomment().isEmpty()){
                ((ViewHolderRow) holder).mServiceComments.setVisibility(View.GONE);
            }else {
                ((ViewHolderRow) holder).mServiceComments.setVisibility(View.VISIBLE);
            }
         // The sub-category block is hidden when the value is null, empty, or the text "null" in
         // any letter case; otherwise its trimmed text is shown.
         if(rateDetailsClass.getSub_category()!=null) {
             if (rateDetailsClass.getSub_category() != null &&
                     (rateDetailsClass.getSub_category().equalsIgnoreCase("") ||
                             rateDetailsClass.getSub_category().equalsIgnoreCase("null"))) {
                 ((ViewHolderRow) holder).mSubCategoryLayout.setVisibility(View.GONE);
             } else {
                 ((ViewHolderRow) holder).mSubCategoryLayout.setVisibility(View.VISIBLE);
                 ((ViewHolderRow) holder).mSubCategoryText.setText(rateDetailsClass.getSub_category().trim());
             }
         }else {
             ((ViewHolderRow) holder).mSubCategoryLayout.setVisibility(View.GONE);
         }

            // The rate is on a 0-10 scale; the rating bar shows it halved.
            String s = AppUtility.arabicToDecimal(rateDetailsClass.getCompanyRate());
            // The string is parsed, formatted to at most one decimal place, parsed again and
            // rounded to an int. For "7.46", 7.46 formats to "7.5", which rounds to 8, so the bar
            // and label show 4.0; "6.2" gives 6 and 3.0. Halving an int means the shown value
            // moves in steps of 0.5.
            float founderRate = Float.parseFloat(s);
            // A fixed en-US format writes a '.' decimal point, which Float.parseFloat on the
            // following lines reads the same way whatever the device locale is.
            NumberFormat decimalFormat = NumberFormat.getInstance(new Locale("en", "US"));
            decimalFormat.setMaximumFractionDigits(1);
            String res1 = decimalFormat.format(founderRate);

            float founderRateValue = Float.parseFloat(res1);
            int roundRate = Math.round(founderRateValue);




            ((ViewHolderRow) holder).rating_bar_rate_details_row.setRating((float) (roundRate / 2.0));
            ((ViewHolderRow) holder).txtRateDone.setText((roundRate / 2.0) + "");
            // An empty image URL sets the placeholder directly, so a recycled holder does not keep
            // an earlier row's image; otherwise AppUtility loads the URL with the same
            // placeholder.
            if (rateDetailsClass.getCategory_image().isEmpty()) {
                ((ViewHolderRow) holder).mProfileImage.setImageResource(R.drawable.ic_category_placeholder);
            } else {
                AppUtility.showImageViaPicassoPlaceHolder(context, R.drawable.ic_category_placeholder,
                        rateDetailsClass.getCategory_image(), ((ViewHolderRow) holder).mProfileImage, null);
            }
        } else {

            ((ViewHolderCompanyDetails) holder).mCompanytitle.setText(offersClass.getCompany());
            ((ViewHolderCompanyDetails) holder).tvCompanyType.setText(offersClass.getCompanyType());
            // Same placeholder rule as the rows, using the service-provider placeholder for the
            // company logo.
            if (offersClass.getCompanyLogo().isEmpty()) {
                ((ViewHolderCompanyDetails) holder).mProfileImage.setImageResource(R.drawable.ic_service_provider_placeholder);
            } else {
                AppUtility.showImageViaPicassoPlaceHolder(context, R.drawable.ic_service_provider_placeholder,
                        offersClass.getCompanyLogo(), ((ViewHolderCompanyDetails) holder).mProfileImage, null);
            }
            // The header rate goes through the same round-and-halve steps as a row; for example,
            // "9" gives 9 and shows 4.5.
            String s = AppUtility.arabicToDecimal(offersClass.getCompanyRate());
            float founderRate = Float.parseFloat(s);
            NumberFormat decimalFormat = NumberFormat.getInstance(new Locale("en", "US"));
            decimalFormat.setMaximumFractionDigits(1);
            String res1 = decimalFormat.format(founderRate);

            float founderRateValue = Float.parseFloat(res1);
            int roundRate = Math.round(founderRateValue);


            ((ViewHolderCompanyDetails) holder).rating_bar_rate_details_row.setRating((float) (roundRate / 2.0));
            ((ViewHolderCompanyDetails) holder).tvRateValue.setText((roundRate / 2.0) + "");

        }

    }

    @Override
    public int getItemCount() {
        // One extra item for the header at position 0, so an empty list still shows the header.
        return alRateDetails.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER_TYPE : ROW_TYPE;
    }

    /**
     * Looks up a row's views once by id, so binding only sets their contents.
     */
    public class ViewHolderRow extends RecyclerView.ViewHolder {

        LinearLayout mSubCategoryLayout;

        private CustomTextView mCategory,
                mAgentName, mServiceComments, mServiceDate,mSubCategoryText;

        private ImageView mProfileImage;

        private RatingBar rating_bar_rate_details_row;
        private TextView txtRateDone;

        public ViewHolderRow(View itemView) {
            super(itemView);

            mSubCategoryLayout = itemView.findViewById(R.id.layout_subcategory);
            mSubCategoryText = itemView.findViewById(R.id.txt_subcategory);
            mCategory = itemView.findViewById(R.id.category_value);
            mAgentName = itemView.findViewById(R.id.tv_service_name);
            mServiceDate = itemView.findViewById(R.id.tv_rate_details_date);
            mServiceComments = itemView.findViewById(R.id.tv_rate_details_dis);
            rating_bar_rate_details_row = itemView.findViewById(R.id.rating_bar_rate_details_row);
            mProfileImage = itemView.findViewById(R.id.iv_rate_details_row);
            txtRateDone = itemView.findViewById(R.id.txtRateDone);

        }
    }

    /**
     * Holds the header's views; its rating bar uses a different id from the row's bar.
     */
    public class ViewHolderCompanyDetails extends RecyclerView.ViewHolder {

        private CustomTextView tvCompanyType;
        private CustomTextView mCompanytitle;

        private ImageView mProfileImage;
        private CustomTextView tvRateValue;

        private RatingBar rating_bar_rate_details_row;


        public ViewHolderCompanyDetails(View itemView) {
            super(itemView);

            mProfileImage = itemView.findViewById(R.id.iv_offers_details_user);
            tvCompanyType = itemView.findViewById(R.id.tv_company_type);
            mCompanytitle = itemView.findViewById(R.id.tv_offers_details_title);
            tvRateValue = itemView.findViewById(R.id.tv_rate_value);
            rating_bar_rate_details_row = itemView.findViewById(R.id.rating_bar_offers_details_row);


        }
    }
}

/*
 * Loads the badges for the service order being rated and shows them in a four-column grid. If the
 * order has a non-empty subcategory id, the badges come from the subcategory request; otherwise
 * they come from the category request. Each loaded badge starts marked 1 in allBadgeStatus, and
 * tapping a row switches it between 1 and 0. After a load and after every tap, updateAns turns the
 * map into a JSON array, stores it as the step's answer and passes the model and step position to
 * returnRateAnswerCallback. The view holder reads the fragment's allBadges and allBadgeStatus
 * directly, so both must describe the same list the adapter was built from.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.model.RateServiceStepsModel;
import com.eltavik.syaanhclient.ui.BaseFragment;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.model.BadgesData;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RateBadgeFollowVendorFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private RateServiceStepsModel rateService;
    private int pos;
    private ProgressBar progressBar;
    private RecyclerView recBadge;
    private RateBadgeAdapter rateBadgeAdapter;
    /**
     * Starts empty. onCreateView checks whether it is empty to decide whether to fetch, so a view
     * that is created again after a successful load does not request the badges again.
     */
    private ArrayList<BadgesData> allBadges = new ArrayList<>();
    /**
     * Maps each badge id to 1 (checked) or 0 (unchecked). It stays null until the first successful
     * load, and setAllBadge builds it again from scratch.
     */
    private HashMap<String, Integer> allBadgeStatus;

    /**
     * Packs the step model and its position into the arguments under the keys that onCreateView
     * reads back.
     */
    public static RateBadgeFollowVendorFragment getInstance(RateServiceStepsModel rateService, int pos) {
        RateBadgeFollowVendorFragment f = new RateBadgeFollowVendorFragment();
        Bundle b = new Bundle();
        b.putSerializable("modelRate", rateService);
        b.putInt("positionModelRate", pos);
        f.setArguments(b);
        return f;
    }

    /**
     * Requests badges for the category id supplied by the callback. The spinner is shown when the
     * request starts and hidden on failure or success. A success flag of 0 loads the list, a flag
     * of 1 shows the server message, and any other value only hides the spinner.
     */
    public void getCategoryBadges() {
        ServerManager.getCategoryBadges(R.string.internet_connection_error_text, mActivity, returnRateAnswerCallback.getCategoryId(), new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponseOrder:" + throwable);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                System.out.println("jsonresponseOrderC:" + response);
                progressBar.setVisibility(View.GONE);
                Response resp = ResponseParser.parseResponse(response);
                switch (resp.getSuccess()) {
                    case 0:
                        // setAllBadge must run before the adapter is created, because
                        // onBindViewHolder looks up every badge's status in allBadgeStatus.
                        allBadges = ResponseParser.parseCategoryBadges(response, "badges");
                        setAllBadge();
                        rateBadgeAdapter = new RateBadgeAdapter(mActivity, allBadges);
                        recBadge.setAdapter(rateBadgeAdapter);
                        break;

                    case 1:
                        Toast.makeText(mActivity, resp.getMessage(), Toast.LENGTH_LONG).show();
                        break;
                }

            }
        });

    }

    /**
     * Same flow as getCategoryBadges, but keyed by the subcategory id. The result is still parsed
     * from the "badges" key with the category parser.
     */
    public void getSubCategoryBadges() {
        ServerManager.getSubcategoryBadges(R.string.internet_connection_error_text, mActivity, returnRateAnswerCallback.getSubCategoryId(), new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                System.out.println("jsonresponseOrder:" + throwable);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                System.out.println("jsonresponseOrderC:" + response);
                progressBar.setVisibility(View.GONE);
                Response resp = ResponseParser.parseResponse(response);
                switch (resp.getSuccess()) {
                    case 0:
                        allBadges = ResponseParser.parseCategoryBadges(response, "badges");
                        setAllBadge();
                        rateBadgeAdapter = new RateBadgeAdapter(mActivity, allBadges);
                        recBadge.setAdapter(rateBadgeAdapter);
                        break;

                    case 1:
                        Toast.makeText(mActivity, resp.getMessage(), Toast.LENGTH_LONG).show();
                        break;
                }

            }
        });
    }


    /**
     * Marks every badge as 1, so the first answer counts all badges as checked. If two badges
     * share an id, they collapse into one map entry. updateAns then reports this answer
     * immediately, before any tap.
     */
    private void setAllBadge() {
        allBadgeStatus = new HashMap<>();
        for (BadgesData badgesData : allBadges) {
            allBadgeStatus.put(badgesData.getBadgeId(), 1);
        }
        updateAns();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and the arguments are read only on the first call. Later calls
        // return the cached view with its grid and adapter still in place.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_rate_vendor_badge, container, false);
            rateService = (RateServiceStepsModel) getArguments().getSerializable("modelRate");
            pos = getArguments().getInt("positionModelRate");
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

            recBadge = (RecyclerView) view.findViewById(R.id.recBadge);
            // Four columns, scrolling vertically, in normal (not reversed) order.
            recBadge.setLayoutManager(new GridLayoutManager(mActivity, 4, LinearLayoutManager.VERTICAL, false));
        }
        // Fetches only while nothing has been loaded. A null service order means no request is
        // made and the grid stays empty.
        if (allBadges.size() == 0) {
            ServiceOrder serviceOrder = returnRateAnswerCallback.getServiceOrder();
            if (serviceOrder != null) {
                if (!TextUtils.isEmpty(serviceOrder.getService_sub_category_id())) {
                    getSubCategoryBadges();
                } else getCategoryBadges();
            }
        }
        return view;
    }


    /**
     * Writes the serialised statuses into the model, then hands the model and position to the
     * callback. If serialisation throws, the trace is printed and the callback is not called for
     * that change.
     */
    public void updateAns() {
        try {
            String ansBadge = saveAnswer();
            rateService.setAnswer(ansBadge);
            returnRateAnswerCallback.onResultFragment(pos, rateService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one single-key object per map entry. For example, id "7" checked and id "9" unchecked
     * give [{"7":1},{"9":0}]. The order follows HashMap iteration, not the order of the grid.
     */
    public String saveAnswer() throws JSONException {
        JSONArray allAnswers = new JSONArray();
        for (String key : allBadgeStatus.keySet()) {
            JSONObject object = new JSONObject();
            object.put(key, allBadgeStatus.get(key));
            allAnswers.put(object);
        }

        return allAnswers.toString();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void updateUnreadCount(String realTimeNotificationModel) {

    }

    class RateBadgeAdapter extends RecyclerView.Adapter<MyViewHolder> {
        public Activity context;
        private final ArrayList<BadgesData> allBadges;

        public RateBadgeAdapter(Activity context, ArrayList<BadgesData> allBadges) {
            this.context = context;
            this.allBadges = allBadges;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with a null parent, so its own root layout parameters are not
            // applied against the grid.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_badges_rate, null, false);
            MyViewHolder vh = new MyViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The label uses the English text only when LocaleHelperClient reports "en"; any other
            // language gets the Arabic text.
            if (LocaleHelperClient.getLanguage(context).equalsIgnoreCase("en")) {
                holder.tvBadgeName.setText(allBadges.get(position).getText());
            } else {
                holder.tvBadgeName.setText(allBadges.get(position).getText_ar());
            }
            // The image choice checks the device default locale instead, picking the Arabic image
            // only for "ar" and the English image for anything else.
            String imgUrl = Locale.getDefault().getLanguage().equals("ar") ? allBadges.get(position).getBadgeAr() : allBadges.get(position).getBadgeEn();
            AppUtility.showImageViaPicasso(context, imgUrl, holder.ivBadge, null);
            // A status of 1 shows the check icon, and any other value shows the uncheck icon.
            if (allBadgeStatus.get(allBadges.get(position).getBadgeId()) == 1) {
                holder.itemSelected.setImageResource(R.drawable.ic_temp_check);
            } else {
                holder.itemSelected.setImageResource(R.drawable.ic_temp_uncheck);
            }
        }

        @Override
        public int getItemCount() {
            return allBadges.size();
        }
    }


    /**
     * Forces the check icon and spacer visible for every row, and makes the whole row clickable.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        Space space;
        CustomTextView tvBadgeName;
        ImageView ivBadge;
        ImageView itemSelected;

        public MyViewHolder(View v) {
            super(v);
            itemSelected = (ImageView) v.findViewById(R.id.itemSelected);
            space = (Space) v.findViewById(R.id.spacer);
            itemSelected.setVisibility(View.VISIBLE);
            space.setVisibility(View.VISIBLE);
            ivBadge = (ImageView) v.findViewById(R.id.ivBadge);
            tvBadgeName = (CustomTextView) v.findViewById(R.id.tvBadgeName);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Flips the tapped badge's status (1 becomes 0, 0 becomes 1), rebinds only that row so
            // its icon updates, then reports the new answer through updateAns.
            int x;
            if (allBadgeStatus.get(allBadges.get(getLayoutPosition()).getBadgeId()) == 0)
                x = 1;
            else
                x = 0;
            allBadgeStatus.put(allBadges.get(getLayoutPosition()).getBadgeId(), x);
            rateBadgeAdapter.notifyItemChanged(getLayoutPosition());
            updateAns();
        }
    }

}

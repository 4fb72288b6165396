/*
 * Shows a single-choice list of reasons read from a string array resource; the last entry acts as
 * "other" and reveals a free-text field. Picking a row stores either that row's text or, for the
 * last row, the field's current text as the step's answer, and reports it through
 * returnRateAnswerCallback. Every edit to the field also overwrites the answer and reports it.
 * callHideButton listens for layout changes and hides the host's continue button while the
 * keyboard appears open; this requires the host activity to be a RateServiceActivity.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.model.RateServiceStepsModel;
import com.eltavik.syaanhclient.ui.BaseFragment;
import com.eltavik.syaanhclient.ui.activity.RateServiceActivity;
import com.dravemex.syannahlibrary.custom.CustomEditText;

public class RateReasonFragment extends BaseFragment implements View.OnClickListener{

    private View view;
    RateServiceStepsModel rateService;
    private RecyclerView recyclerView;
    private CancelReasonsAdapter cancelReasonsAdapter;
    int pos;
    /**
     * Loaded once from resources. Its last index marks the "other" option, and both the adapter
     * and the selection listener rely on that.
     */
    private String[] reasons;
    private CustomEditText otherReasonEd;
    private CardView otherReasonLayout;
    /**
     * Kept so that callHideButton can remove the previous listener before adding a new one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener hideButtonListener;

    public static RateReasonFragment getInstance(RateServiceStepsModel rateService, int pos) {
        RateReasonFragment f = new RateReasonFragment();
        Bundle b = new Bundle();
        b.putSerializable("modelRate", rateService);
        b.putInt("positionModelRate", pos);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view==null) {
            view = inflater.inflate(R.layout.fragment_rate_reason, container, false);
            rateService = (RateServiceStepsModel) getArguments().getSerializable("modelRate");
            pos = getArguments().getInt("positionModelRate");
            recyclerView = view.findViewById(R.id.recycle_reason);
            otherReasonEd = view.findViewById(R.id.ed_other_reason);
            otherReasonLayout = view.findViewById(R.id.layout_other_reason);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            reasons = mActivity.getResources().getStringArray(R.array.array_reasons);
            // A position of -1 is ignored. The lambda's pos parameter hides the field, so the step
            // position is read through RateReasonFragment.this.pos.
            cancelReasonsAdapter = new CancelReasonsAdapter(reasons, new ReturnReasonListner() {
                @Override
                public void returnReason(int pos) {
                    if (pos != -1) {
                        // For example, with four reasons, position 3 takes the typed text and
                        // positions 0 to 2 take the array strings.
                        String reason = pos == reasons.length - 1 ? otherReasonEd.getText().toString() : reasons[pos];
                        rateService.setAnswer(reason);
                        returnRateAnswerCallback.onResultFragment(RateReasonFragment.this.pos, rateService);
                    }
                }
            });
            recyclerView.setAdapter(cancelReasonsAdapter);
            otherReasonEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // On the Done action, hides the keyboard through the focused view's window
                    // token and re-registers the layout listener, then consumes the action. Any
                    // other action returns false and is left to default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Hide the keyboard
                        View view = mActivity.getCurrentFocus();
                        //check if the currentFocus object exists
                        if (view != null) {
                            //if it does, get the window token and hide the keyboard
                            InputMethodManager imm = (InputMethodManager) mActivity.
                                    getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            callHideButton();
                        }
                        return true;
                    }
                    return false;
                }
            });
            otherReasonEd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // This runs on every change, including the clear done when "other" is newly
                    // selected, so the answer always matches the field's current text.
                    rateService.setAnswer(s.toString());
                    returnRateAnswerCallback.onResultFragment(RateReasonFragment.this.pos, rateService);
                    // Each call replaces the previous global layout listener, so only one stays
                    // registered.
                    callHideButton();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Registered on first creation, so the continue button follows the keyboard from the
            // start.
            callHideButton();
        }
        return view;
    }

    /**
     * Does nothing until the view has been inflated.
     */
    public void callHideButton() {
        if (view != null) {
            final View rootview = (View) view.findViewById(R.id.parent_layout);
            if (hideButtonListener != null) {
                rootview.getViewTreeObserver().removeOnGlobalLayoutListener(hideButtonListener);
            }
            hideButtonListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    rootview.getWindowVisibleDisplayFrame(r);
                    int screenHeight = rootview.getRootView().getHeight();
                    // The keyboard height is the root view's height minus the bottom of the
                    // visible frame. For example, a root of 2000 with a frame bottom of 1200 gives
                    // 800, which exceeds 300 (15%), so the button is hidden. A frame bottom of
                    // 1950 gives 50, so the button is shown.
                    int keypadHeight = screenHeight - r.bottom;
                    if (keypadHeight > screenHeight * 0.15) {
                        ((RateServiceActivity) mActivity).setTvContinueBtnVisibility(View.GONE, pos);
                    } else {
                        ((RateServiceActivity) mActivity).setTvContinueBtnVisibility(View.VISIBLE, pos);
                    }
                }
            };
            rootview.getViewTreeObserver().addOnGlobalLayoutListener(hideButtonListener);
        }
    }

    /**
     * lastCheckedPosition is -1 until a row is tapped, so at first no radio is selected and the
     * "other" field stays hidden.
     */
    public class CancelReasonsAdapter extends RecyclerView.Adapter<CancelReasonsAdapter.ViewHolder> {
        private final String[] list;
        private int lastCheckedPosition = -1;
        private ReturnReasonListner listner;

        public CancelReasonsAdapter(String[] list) {
            this.list = list;
        }

        public CancelReasonsAdapter(String[] list, ReturnReasonListner cancelReasonsAdapter) {
            this.listner = cancelReasonsAdapter;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = View.inflate(viewGroup.getContext(), R.layout.row_cancel_dialog_reason_client, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
            viewHolder.choiceName.setText(list[i]);
            viewHolder.radioButton.setImageResource(i == lastCheckedPosition ? R.drawable.ic_radio_selected : R.drawable.ic_radio_unselected);

            // This runs for every bound row. While "other" is selected, the free-text field is
            // shown.
            if (lastCheckedPosition == reasons.length - 1) {
                otherReasonLayout.setVisibility(View.VISIBLE);
            } else otherReasonLayout.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return list.length;
        }

        /**
         * Returns -1 while nothing has been chosen.
         */
        public int getSelectedPos() {
            return lastCheckedPosition;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView choiceName;
            ImageView radioButton;

            public ViewHolder(View view) {
                super(view);
                choiceName = (TextView) view.findViewById(R.id.text);
                radioButton = (ImageView) view.findViewById(R.id.ivicon);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The previous choice is saved so that tapping "other" again keeps the
                        // typed text, while switching to "other" from another row clears it.
                        int previous = lastCheckedPosition;
                        lastCheckedPosition = getAdapterPosition();
                        if (lastCheckedPosition == reasons.length - 1 && previous != lastCheckedPosition) {
                            otherReasonEd.setText("");
                        }
                        // Every row is rebound so that the old radio clears and the "other"
                        // field's visibility is updated.
                        notifyItemRangeChanged(0, list.length);
                        // The selection uses the adapter position, but the listener receives the
                        // layout position.
                        listner.returnReason(getLayoutPosition());
                    }
                });
            }
        }
    }

    public interface ReturnReasonListner {
        public void returnReason(int pos);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void updateUnreadCount(String realTimeNotificationModel) {

    }
}

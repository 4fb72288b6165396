/*
 * Shows a swipeable four-page introduction to offers in a dialog with no title and a transparent
 * background, with a page indicator and a close icon. onCreateView builds the page list, then
 * chooses page order and start page from the device language. It attaches the pager to the
 * indicator and hides the close icon while pages are moving.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.adapter.ViewOfferIntroAdpt;
import com.dravemex.syannahlibrary.custom.CirclePageIndicator;
import com.dravemex.syannahlibrary.model.ViewOfferIntroModel;

import java.util.ArrayList;
import java.util.Locale;

public class ViewOffersIntroDialogFragment extends DialogFragment {
    ImageView ivClose;
    ViewOfferIntroAdpt viewOfferIntroAdpt;
    ViewPager mIntroPager;
    ArrayList<ViewOfferIntroModel> viewOfferIntroModels;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAdded();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_view_offer_intro, container, false);
        // Window features can only be requested before the dialog's content is shown, so this is
        // done here in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Makes the window background transparent, so only the inflated layout draws around the
        // pages.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mIntroPager = (ViewPager) view.findViewById(R.id.vp_view_offer_intro);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);

        viewOfferIntroModels = new ArrayList<>();

        // For Arabic, the same four pages are added in reverse order and the pager starts at the
        // last index. Traced: the Arabic list holds the ratings page, trailing number 0, at index
        // 3, while the other list holds it at index 0. So both open on ratings, and in Arabic the
        // following pages lie to the left.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            viewOfferIntroModels.add(new ViewOfferIntroModel(getString(R.string.txt_answer_question), getString(R.string.txt_view_offer_intro_answer_question), 3));
            viewOfferIntroModels.add(new ViewOfferIntroModel(getString(R.string.txt_ask_agent), getString(R.string.txt_view_offer_intro_ask_agent), 2));
            viewOfferIntroModels.add(new ViewOfferIntroModel(getString(R.string.lbl_accept_offer), getString(R.string.txt_view_offer_intro_accept_offer_new), 1));
            viewOfferIntroModels.add(new ViewOfferIntroModel(getString(R.string.lbl_view_ratings), getString(R.string.txt_view_offer_intro_ratings_new), 0));


            // Adapter and start page are set separately in each branch. setCurrentItem must come
            // after setAdapter, because the pager has no pages to select before then.
            viewOfferIntroAdpt = new ViewOfferIntroAdpt(getActivity(), viewOfferIntroModels);
            mIntroPager.setAdapter(viewOfferIntroAdpt);

            mIntroPager.setCurrentItem(3);
        } else {
            viewOfferIntroModels.add(new ViewOfferIntroModel(getString(R.string.lbl_view_ratings), getString(R.string.txt_view_offer_intro_ratings_new), 0));
            viewOfferIntroModels.add(new ViewOfferIntroModel(getString(R.string.lbl_accept_offer), getString(R.string.txt_view_offer_intro_accept_offer_new), 1));
            viewOfferIntroModels.add(new ViewOfferIntroModel(getString(R.string.txt_ask_agent), getString(R.string.txt_view_offer_intro_ask_agent), 2));
            viewOfferIntroModels.add(new ViewOfferIntroModel(getString(R.string.txt_answer_question), getString(R.string.txt_view_offer_intro_answer_question), 3));

            viewOfferIntroAdpt = new ViewOfferIntroAdpt(getActivity(), viewOfferIntroModels);
            mIntroPager.setAdapter(viewOfferIntroAdpt);

            mIntroPager.setCurrentItem(0);
        }

        CirclePageIndicator indicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        indicator.setViewPager(mIntroPager);


        mIntroPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Traced: a drag starting with the icon visible hides it in DRAGGING. SETTLING
                // with the icon gone matches neither branch. IDLE with the icon gone shows it
                // again. So the icon reappears only once the pager comes to rest.
                if (state == ViewPager.SCROLL_STATE_IDLE && ivClose.getVisibility() == View.GONE) {
                    ivClose.setVisibility(View.VISIBLE);
                } else if (ivClose.getVisibility() == View.VISIBLE) {
                    ivClose.setVisibility(View.GONE);
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the whole dialog when the close icon is tapped.
                ViewOffersIntroDialogFragment.this.dismiss();
            }
        });

        return view;
    }

}

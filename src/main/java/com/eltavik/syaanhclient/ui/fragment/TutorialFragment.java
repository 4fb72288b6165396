/*
 * Shows one tutorial page whose title and image come from a TutorialModel passed through the
 * arguments. newInstance stores the model, and onCreateView reads it back to build the view. An
 * optional continue button asks a TutorialScreens host to move on. A tap anywhere else on the page
 * is reported to the host's ChangeTabListner.
 */
package com.eltavik.syaanhclient.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.activity.TutorialScreens;
import com.dravemex.syannahlibrary.model.TutorialModel;
import com.dravemex.syannahlibrary.shared.ChangeTabListner;

public class TutorialFragment extends Fragment {
    private ChangeTabListner changeTabListner;
    private TutorialModel tutorialModel;

    /**
     * Stores the model as a Serializable under "myTutorialModel", the key onCreateView reads. A
     * fragment created without this method has no arguments, and onCreateView then fails.
     */
    public static TutorialFragment newInstance(TutorialModel tutorialModel) {
        TutorialFragment tutorialFragment = new TutorialFragment();
        Bundle args = new Bundle();
        args.putSerializable("myTutorialModel", tutorialModel);
        tutorialFragment.setArguments(args);
        return tutorialFragment;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unchecked cast: a host that is not a ChangeTabListner throws ClassCastException on
        // attach.
        changeTabListner = (ChangeTabListner) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutorial_screen_new, container, false);
        tutorialModel = (TutorialModel) getArguments().getSerializable("myTutorialModel");
        TextView textView = (TextView) view.findViewById(R.id.tutorial_text);
        textView.setText(tutorialModel.getTitle());

        ImageView img = (ImageView) view.findViewById(R.id.tutorial_image);
        img.setImageResource(tutorialModel.getImage());
        // The click handler is only wired when the button is displayed. The button's visibility is
        // set just below from the same flag.
        if (tutorialModel.isDisplayBtn()) {
            view.findViewById(R.id.tv_continue).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only when the host is TutorialScreens; under any other activity the tap
                    // does nothing.
                    if (getActivity() instanceof TutorialScreens) {
                        ((TutorialScreens) getActivity()).moveOnNextScreen(true);
                    }
                }
            });
        }
        view.findViewById(R.id.tv_continue).setVisibility(tutorialModel.isDisplayBtn() ? View.VISIBLE : View.GONE);
        // Taps on the page outside the button reach this root listener, which calls the host's
        // changeTab with -1.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabListner.changeTab(-1);
            }
        });

        return view;
    }
}

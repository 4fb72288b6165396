/*
 * A fragment that turns the wizard's answers into a read-only list. newInstance stores the
 * sections and the image paths in the arguments, so they survive recreation. onCreateView builds
 * the rows once through buildRows and hands them to a private adapter that only displays them.
 * Each row takes its label in Arabic or the default language. Its value comes from the answer
 * text, the image count, or the place name parsed from a map answer.
 */
package com.eltavik.syaanhclient.dynamicorder.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravemex.syannahlibrary.model.Question;
import com.dravemex.syannahlibrary.model.ServiceField;
import com.dravemex.syannahlibrary.shared.LocaleHelperClient;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.databinding.FragmentConfirmOrderBinding;
import com.eltavik.syaanhclient.databinding.RawConfirmOrderEditBinding;
import com.eltavik.syaanhclient.ui.activity.StartOrderNewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Summary of the order before it is sent: one row per answered question of every page
 * (arguments "GET_LIST", the pages' ServiceFields, and "GET_IMG_LIST", the picked images).
 */
public class ConfirmOrderClientFragment extends Fragment {

    public ConfirmOrderClientFragment() {
    }

    public static ConfirmOrderClientFragment newInstance(List<ServiceField> serviceFields, ArrayList<String> images) {
        ConfirmOrderClientFragment fragment = new ConfirmOrderClientFragment();
        Bundle bundle = new Bundle();
        // The cast needs a list that is Serializable, such as an ArrayList; any other list type
        // throws a ClassCastException here.
        bundle.putSerializable("GET_LIST", (Serializable) serviceFields);
        bundle.putSerializable("GET_IMG_LIST", images);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentConfirmOrderBinding binding = FragmentConfirmOrderBinding.inflate(inflater, container, false);
        binding.recycleAns.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleAns.setAdapter(new AnswersAdapter(buildRows()));
        return binding.getRoot();
    }

    /** Pairs of title and answer, in page and question order; unanswered questions are left out. */
    @SuppressWarnings("unchecked")
    private List<String[]> buildRows() {
        List<String[]> rows = new ArrayList<>();
        Bundle args = getArguments();
        // Missing arguments or a missing section list give an empty summary rather than an error.
        if (args == null) {
            return rows;
        }
        List<ServiceField> fields = (List<ServiceField>) args.getSerializable("GET_LIST");
        ArrayList<String> images = (ArrayList<String>) args.getSerializable("GET_IMG_LIST");
        // Only the exact language code "ar" selects the Arabic labels; every other language uses
        // the default label.
        boolean arabic = "ar".equals(LocaleHelperClient.getLanguage(getContext()));
        if (fields == null) {
            return rows;
        }
        for (ServiceField field : fields) {
            for (Question question : field.getQuestions()) {
                String title = arabic ? question.getLabelAr() : question.getLabel();
                String answer;
                if (StartOrderNewActivity.ATTRIBUTE_IMAGE.equalsIgnoreCase(question.getField())) {
                    // The image question counts all picked images at once; for example, 3 images
                    // give "3 " followed by the photo string, and no images give "", which drops
                    // the row.
                    answer = images == null || images.isEmpty() ? "" : images.size() + " " + getString(R.string.txt_photo);
                } else if (StartOrderNewActivity.ATTRIBUTE_MAP.equalsIgnoreCase(question.getField())) {
                    answer = locationName(question.getValueText());
                } else {
                    answer = question.getValueText();
                }
                // An empty answer, including a map answer with no name, produces no row.
                if (!TextUtils.isEmpty(answer)) {
                    rows.add(new String[]{title, answer});
                }
            }
        }
        return rows;
    }

    /** A map answer is stored as [name, longitude, latitude]. */
    private static String locationName(String value) {
        try {
            // For example, a value of ["Home", 46.7, 24.7] gives "Home"; an array with nothing at
            // index 0 gives "", and text that is not a JSON array is shown unchanged.
            return new JSONArray(value).optString(0);
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * A static nested class, so it keeps no reference to the fragment; its rows never change after
     * construction.
     */
    private static class AnswersAdapter extends RecyclerView.Adapter<AnswersAdapter.Holder> {
        private final List<String[]> rows;

        AnswersAdapter(List<String[]> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RawConfirmOrderEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Index 0 is the title and index 1 is the answer, as built by buildRows.
            holder.binding.txtTitle.setText(rows.get(position)[0]);
            holder.binding.tvResult.setText(rows.get(position)[1]);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final RawConfirmOrderEditBinding binding;

            Holder(RawConfirmOrderEditBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

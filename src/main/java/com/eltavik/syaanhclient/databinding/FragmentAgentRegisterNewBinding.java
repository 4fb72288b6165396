/*
 * Binds the agent registration screen layout to typed, final fields so screen code can use its
 * edit fields, buttons, spinner, document list, progress views and toolbar without searching by
 * ID. The two inflate overloads inflate R.layout.fragment_agent_register_new and pass the root to
 * bind. bind can also wrap a tree inflated elsewhere. It looks up every required child in a fixed
 * order, takes the root itself as parentLayout, and wraps the included toolbar in its own nested
 * binding. It throws for the first absent view, so a returned instance never holds a null field.
 */
package com.eltavik.syaanhclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltavik.syaanhclient.R;
import com.dravemex.syannahlibrary.custom.CustomCardButton;
import com.dravemex.syannahlibrary.custom.CustomCardEditText;
import com.dravemex.syannahlibrary.custom.CustomEditText;
import com.dravemex.syannahlibrary.custom.CustomTextView;
import com.dravemex.syannahlibrary.databinding.ToolbarWithNameChatNewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAgentRegisterNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is final and set once in the constructor from a successful lookup, so
     * none can be null or change later.
     */
    @NonNull
    public final CustomCardEditText comapanyNameArEdit;

    @NonNull
    public final CustomCardEditText comapanyNameEdit;

    @NonNull
    public final CustomCardEditText companyLocationEdit;

    @NonNull
    public final Spinner companyLocationSpinner;

    @NonNull
    public final CustomCardEditText companyServicesEdit;

    @NonNull
    public final CustomCardButton continueBtn;

    @NonNull
    public final CustomCardEditText emailEdit;

    @NonNull
    public final ImageView ivCountryDropdownArrow;

    @NonNull
    public final CircleImageView ivServiceProvider;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutCompanyDocuments;

    @NonNull
    public final LinearLayout layoutSlide1;

    @NonNull
    public final LinearLayout layoutSlide2;

    @NonNull
    public final LinearLayout layoutTabs;

    @NonNull
    public final LinearLayout layoutTapProfileChange;

    @NonNull
    public final LinearLayout numberCodeLayout;

    @NonNull
    public final CustomTextView numberCodeTxt;

    @NonNull
    public final CustomEditText numberEdit;

    /**
     * Not looked up by ID: bind assigns the root view itself here.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final CustomCardEditText passwordEdit;

    @NonNull
    public final ImageView profileImg;

    @NonNull
    public final RecyclerView recycleCompanyDocs;

    @NonNull
    public final CustomCardButton registerBtn;

    @NonNull
    public final ProgressBar registerPb;

    @NonNull
    public final RelativeLayout relProgrees;

    @NonNull
    public final TextView slideText1;

    @NonNull
    public final TextView slideText2;

    /**
     * A nested binding over the included toolbar subtree, not a raw view; the toolbar's children
     * are reached through this binding's own fields.
     */
    @NonNull
    public final ToolbarWithNameChatNewBinding toolbar;

    @NonNull
    public final CustomTextView tvAttachDocText1;

    @NonNull
    public final CustomTextView tvAttachDocText2;

    @NonNull
    public final CustomCardButton txtCompany;

    @NonNull
    public final CustomCardButton txtIndividual;

    /**
     * Private and called only from bind once every lookup has succeeded. The argument order must
     * match what bind passes, because many parameters share a type and a swap would still compile.
     */
    private FragmentAgentRegisterNewBinding(@NonNull RelativeLayout rootView,
                                            @NonNull CustomCardEditText comapanyNameArEdit,
                                            @NonNull CustomCardEditText comapanyNameEdit,
                                            @NonNull CustomCardEditText companyLocationEdit,
                                            @NonNull Spinner companyLocationSpinner,
                                            @NonNull CustomCardEditText companyServicesEdit,
                                            @NonNull CustomCardButton continueBtn,
                                            @NonNull CustomCardEditText emailEdit,
                                            @NonNull ImageView ivCountryDropdownArrow,
                                            @NonNull CircleImageView ivServiceProvider,
                                            @NonNull RelativeLayout layoutBottom,
                                            @NonNull LinearLayout layoutCompanyDocuments,
                                            @NonNull LinearLayout layoutSlide1,
                                            @NonNull LinearLayout layoutSlide2,
                                            @NonNull LinearLayout layoutTabs,
                                            @NonNull LinearLayout layoutTapProfileChange,
                                            @NonNull LinearLayout numberCodeLayout,
                                            @NonNull CustomTextView numberCodeTxt,
                                            @NonNull CustomEditText numberEdit,
                                            @NonNull RelativeLayout parentLayout,
                                            @NonNull CustomCardEditText passwordEdit,
                                            @NonNull ImageView profileImg,
                                            @NonNull RecyclerView recycleCompanyDocs,
                                            @NonNull CustomCardButton registerBtn,
                                            @NonNull ProgressBar registerPb,
                                            @NonNull RelativeLayout relProgrees,
                                            @NonNull TextView slideText1,
                                            @NonNull TextView slideText2,
                                            @NonNull ToolbarWithNameChatNewBinding toolbar,
                                            @NonNull CustomTextView tvAttachDocText1,
                                            @NonNull CustomTextView tvAttachDocText2,
                                            @NonNull CustomCardButton txtCompany,
                                            @NonNull CustomCardButton txtIndividual) {
        this.rootView = rootView;
        this.comapanyNameArEdit = comapanyNameArEdit;
        this.comapanyNameEdit = comapanyNameEdit;
        this.companyLocationEdit = companyLocationEdit;
        this.companyLocationSpinner = companyLocationSpinner;
        this.companyServicesEdit = companyServicesEdit;
        this.continueBtn = continueBtn;
        this.emailEdit = emailEdit;
        this.ivCountryDropdownArrow = ivCountryDropdownArrow;
        this.ivServiceProvider = ivServiceProvider;
        this.layoutBottom = layoutBottom;
        this.layoutCompanyDocuments = layoutCompanyDocuments;
        this.layoutSlide1 = layoutSlide1;
        this.layoutSlide2 = layoutSlide2;
        this.layoutTabs = layoutTabs;
        this.layoutTapProfileChange = layoutTapProfileChange;
        this.numberCodeLayout = numberCodeLayout;
        this.numberCodeTxt = numberCodeTxt;
        this.numberEdit = numberEdit;
        this.parentLayout = parentLayout;
        this.passwordEdit = passwordEdit;
        this.profileImg = profileImg;
        this.recycleCompanyDocs = recycleCompanyDocs;
        this.registerBtn = registerBtn;
        this.registerPb = registerPb;
        this.relProgrees = relProgrees;
        this.slideText1 = slideText1;
        this.slideText2 = slideText2;
        this.toolbar = toolbar;
        this.tvAttachDocText1 = tvAttachDocText1;
        this.tvAttachDocText2 = tvAttachDocText2;
        this.txtCompany = txtCompany;
        this.txtIndividual = txtIndividual;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Same object as parentLayout.
        return rootView;
    }

    @NonNull
    public static FragmentAgentRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgentRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the new root; attaching is done separately so that bind
        // never receives the parent by mistake.
        View root = inflater.inflate(R.layout.fragment_agent_register_new, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the RelativeLayout root of this layout, or a tree with the same IDs and
     * view classes, since every child is found by the IDs that layout declares.
     */
    @NonNull
    public static FragmentAgentRegisterNewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found.
        int id;
        // Labeled block: any failed lookup breaks out to the throw below, while success returns
        // from inside it.
        missingId:
        {
            // Lookups run in the order below; when several views are missing, only the first one
            // reached is named in the error.
            id = R.id.comapany_name_ar_edit;
            // The generic result is cast to the declared type at this assignment, so a view with
            // this ID but another class throws ClassCastException instead of the missing-view
            // error.
            CustomCardEditText comapanyNameArEdit = ViewBindings.findChildViewById(rootView, id);
            if (comapanyNameArEdit == null) {
                break missingId;
            }

            id = R.id.comapany_name_edit;
            CustomCardEditText comapanyNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (comapanyNameEdit == null) {
                break missingId;
            }

            id = R.id.company_location_edit;
            CustomCardEditText companyLocationEdit = ViewBindings.findChildViewById(rootView, id);
            if (companyLocationEdit == null) {
                break missingId;
            }

            id = R.id.company_location_spinner;
            // Declared as a Spinner, so the layout element with this ID must be a Spinner or a
            // subclass of it.
            Spinner companyLocationSpinner = ViewBindings.findChildViewById(rootView, id);
            if (companyLocationSpinner == null) {
                break missingId;
            }

            id = R.id.company_services_edit;
            CustomCardEditText companyServicesEdit = ViewBindings.findChildViewById(rootView, id);
            if (companyServicesEdit == null) {
                break missingId;
            }

            id = R.id.continue_btn;
            CustomCardButton continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.email_edit;
            CustomCardEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
            if (emailEdit == null) {
                break missingId;
            }

            id = R.id.iv_country_dropdown_arrow;
            ImageView ivCountryDropdownArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivCountryDropdownArrow == null) {
                break missingId;
            }

            id = R.id.iv_service_provider;
            // The type here comes from the circleimageview library, so the XML element with this
            // ID must be that widget.
            CircleImageView ivServiceProvider = ViewBindings.findChildViewById(rootView, id);
            if (ivServiceProvider == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            // A RelativeLayout slot, unlike the LinearLayout slots that follow; each declared type
            // must match its element in the layout.
            RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_company_documents;
            LinearLayout layoutCompanyDocuments = ViewBindings.findChildViewById(rootView, id);
            if (layoutCompanyDocuments == null) {
                break missingId;
            }

            id = R.id.layout_slide1;
            LinearLayout layoutSlide1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutSlide1 == null) {
                break missingId;
            }

            id = R.id.layout_slide2;
            LinearLayout layoutSlide2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutSlide2 == null) {
                break missingId;
            }

            id = R.id.layout_tabs;
            LinearLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
            if (layoutTabs == null) {
                break missingId;
            }

            id = R.id.layout_tap_profile_change;
            LinearLayout layoutTapProfileChange = ViewBindings.findChildViewById(rootView, id);
            if (layoutTapProfileChange == null) {
                break missingId;
            }

            id = R.id.number_code_layout;
            LinearLayout numberCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (numberCodeLayout == null) {
                break missingId;
            }

            id = R.id.number_code_txt;
            CustomTextView numberCodeTxt = ViewBindings.findChildViewById(rootView, id);
            if (numberCodeTxt == null) {
                break missingId;
            }

            id = R.id.number_edit;
            CustomEditText numberEdit = ViewBindings.findChildViewById(rootView, id);
            if (numberEdit == null) {
                break missingId;
            }

            // The root itself fills this role, so there is no lookup and no break. A root that is
            // not a RelativeLayout throws ClassCastException here, with id still holding the
            // previous ID.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.password_edit;
            CustomCardEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
            if (passwordEdit == null) {
                break missingId;
            }

            id = R.id.profile_img;
            ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
            if (profileImg == null) {
                break missingId;
            }

            id = R.id.recycle_company_docs;
            RecyclerView recycleCompanyDocs = ViewBindings.findChildViewById(rootView, id);
            if (recycleCompanyDocs == null) {
                break missingId;
            }

            id = R.id.register_btn;
            CustomCardButton registerBtn = ViewBindings.findChildViewById(rootView, id);
            if (registerBtn == null) {
                break missingId;
            }

            id = R.id.register_pb;
            ProgressBar registerPb = ViewBindings.findChildViewById(rootView, id);
            if (registerPb == null) {
                break missingId;
            }

            id = R.id.rel_progrees;
            RelativeLayout relProgrees = ViewBindings.findChildViewById(rootView, id);
            if (relProgrees == null) {
                break missingId;
            }

            id = R.id.slide_text1;
            TextView slideText1 = ViewBindings.findChildViewById(rootView, id);
            if (slideText1 == null) {
                break missingId;
            }

            id = R.id.slide_text2;
            TextView slideText2 = ViewBindings.findChildViewById(rootView, id);
            if (slideText2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View because it is not used as a widget; it is wrapped by its own
            // binding on the next step.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs the toolbar binding's bind on the toolbar subtree only, so the toolbar's child
            // lookups happen there and not in this method's missing-view path.
            ToolbarWithNameChatNewBinding binding_toolbar = ToolbarWithNameChatNewBinding.bind(toolbar);

            id = R.id.tv_attach_doc_text1;
            CustomTextView tvAttachDocText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachDocText1 == null) {
                break missingId;
            }

            id = R.id.tv_attach_doc_text2;
            CustomTextView tvAttachDocText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachDocText2 == null) {
                break missingId;
            }

            id = R.id.txtCompany;
            // Although named like text views, txtCompany and txtIndividual are declared as
            // CustomCardButton, and the layout elements must match that class.
            CustomCardButton txtCompany = ViewBindings.findChildViewById(rootView, id);
            if (txtCompany == null) {
                break missingId;
            }

            id = R.id.txtIndividual;
            CustomCardButton txtIndividual = ViewBindings.findChildViewById(rootView, id);
            if (txtIndividual == null) {
                break missingId;
            }

            // parentLayout is passed twice, as the root and as the parentLayout field, so getRoot
            // and parentLayout return the same view.
            return new FragmentAgentRegisterNewBinding(parentLayout, comapanyNameArEdit,
                    comapanyNameEdit, companyLocationEdit, companyLocationSpinner, companyServicesEdit,
                    continueBtn, emailEdit, ivCountryDropdownArrow, ivServiceProvider, layoutBottom,
                    layoutCompanyDocuments, layoutSlide1, layoutSlide2, layoutTabs, layoutTapProfileChange,
                    numberCodeLayout, numberCodeTxt, numberEdit, parentLayout, passwordEdit, profileImg,
                    recycleCompanyDocs, registerBtn, registerPb, relProgrees, slideText1, slideText2,
                    binding_toolbar, tvAttachDocText1, tvAttachDocText2, txtCompany, txtIndividual);
        }
        // Example: with every view up to register_btn present but register_pb absent, id equals
        // R.id.register_pb when the block is left, so the message names that resource rather than
        // the first ID tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Renders a comment thread in which each message uses one row layout that holds both an agent
 * bubble and a client bubble; binding shows one side and hides the other. The isAgent flag chooses
 * the side, and isImage chooses between a text view and an image whose source is the comment text
 * itself. On the client side, offer messages show empty text. Tapping a message image opens
 * FullscreenImageActivity with that source and the row position. Avatars and chat images load
 * through AppUtility with placeholders, and an empty source string shows the placeholder alone.
 */
package com.eltavik.syaanhclient.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.ui.activity.FullscreenImageActivity;
import com.dravemex.syannahlibrary.model.CommentChatModel;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.EditofferBtnClickInterface;

import java.util.ArrayList;

public class NewCommentMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private EditofferBtnClickInterface editofferBtnClickInterface;
    private Activity context;
    /**
     * This is the caller's list, not a copy; the row count and each bind read it directly.
     */
    private ArrayList<CommentChatModel> chatModels;
    private String userId;
    private boolean isClient;

    public NewCommentMessagesAdapter(Activity context, ArrayList<CommentChatModel> chatModels, String userId, boolean isClient, EditofferBtnClickInterface editofferBtnClickInterface) {
        this.context = context;
        this.isClient = isClient;
        this.userId = userId;
        this.editofferBtnClickInterface=editofferBtnClickInterface;
        this.chatModels = chatModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // One layout serves every message, and viewType is ignored. Each holder therefore carries
        // both sides, and binding has to set the visibility of both sides each time, because
        // holders are recycled between agent and client rows.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_comment_client_layout, parent, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CommentChatModel commentChatModel = chatModels.get(position);
        // Only an isAgent value of 1 puts a message on the agent side; any other value, including
        // 0, is drawn as a client message.
        if (commentChatModel.getIsAgent()== 1) {

            ((CommentHolder) holder).mSPProfileLayout.setVisibility(View.VISIBLE);
            ((CommentHolder) holder).agent_layout_info.setVisibility(View.VISIBLE);
            // For agent avatars, showImage falls back to the service-provider placeholder rather
            // than the user placeholder.
            showImage(commentChatModel, ((CommentHolder) holder).mSPIcon);
            // For image messages the comment text holds the image source, so it is loaded into the
            // agent image view with its progress bar and is not shown as text.
            if (commentChatModel.getIsImage() == 1) {
                ((CommentHolder) holder).layImageAgent.setVisibility(View.VISIBLE);
                ((CommentHolder) holder).receiverText.setVisibility(View.GONE);
                showChatImage(commentChatModel,((CommentHolder) holder).img_chat_agent,((CommentHolder) holder).pb_agent_image);
            } else {
                ((CommentHolder) holder).receiverText.setText(commentChatModel.getmCommentText());
                ((CommentHolder) holder).receiverText.setVisibility(View.VISIBLE);
                ((CommentHolder) holder).layImageAgent.setVisibility(View.GONE);
            }

            ((CommentHolder) holder).layImageAgent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The comment text and the position captured at bind time are passed on. The
                    // listener is attached for text messages too, but the image layout is hidden
                    // then, so only image rows respond.
                    openImageInFull(commentChatModel.getmCommentText(), position);
                }
            });

            ((CommentHolder) holder).mCompanyType.setTextColor(commentChatModel.getIsCompany().equals("0")? context.getResources().getColor(R.color.color_orange):context.getResources().getColor(R.color.color_blue));
            ((CommentHolder) holder).mCompanyType.setText(commentChatModel.getCompanyType());
            ((CommentHolder) holder).tvAgent.setText(commentChatModel.getUsername());
            ((CommentHolder) holder).clientLayout.setVisibility(View.GONE);
            ((CommentHolder) holder).agentLayout.setVisibility(View.VISIBLE);
            // In the lines above, an isCompany value of "0" colours the provider type orange and
            // any other value colours it blue; the agent card is shown and the client card hidden.
            // The time string is displayed as given, without formatting.
            String date = commentChatModel.getTime();
            ((CommentHolder) holder).receiverTextTime.setText(date);
        } else {
            ((CommentHolder) holder).mClientProfileLayout.setVisibility(View.VISIBLE);
            ((CommentHolder) holder).client_layout_info.setVisibility(View.VISIBLE);
            // Client avatars use the user placeholder, and an empty username is displayed as
            // "Client".
            showImage(commentChatModel, ((CommentHolder) holder).mClientIcon);
            ((CommentHolder) holder).tvClient.setText(commentChatModel.getUsername().isEmpty()?"Client":commentChatModel.getUsername());

            ((CommentHolder) holder).clientLayout.setVisibility(View.VISIBLE);
            ((CommentHolder) holder).agentLayout.setVisibility(View.GONE);

            ((CommentHolder) holder).layImageClient.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openImageInFull(commentChatModel.getmCommentText(), position);
                }
            });

            // For image messages the text view is hidden, and the comment text is loaded as an
            // image, with the client progress bar.
            if (commentChatModel.getIsImage() == 1) {
                ((CommentHolder) holder).layImageClient.setVisibility(View.VISIBLE);
                ((CommentHolder) holder).senderText.setVisibility(View.GONE);
                showChatImage(commentChatModel,((CommentHolder) holder).img_chat_client,((CommentHolder) holder).pb_client_image);
            } else {
                // Offer messages clear the sender text, so a recycled holder does not show
                // text from the row it showed before.
                if (commentChatModel.getFor_offer() != 1) {
                    ((CommentHolder) holder).senderText.setText(commentChatModel.getmCommentText());
                } else {
                    ((CommentHolder) holder).senderText.setText("");
                }
                ((CommentHolder) holder).senderText.setVisibility(View.VISIBLE);
                ((CommentHolder) holder).layImageClient.setVisibility(View.GONE);
            }

            // Client rows write the time into the sender time view, while agent rows use the
            // receiver time view.
            String date = commentChatModel.getTime();
            ((CommentHolder) holder).senderTextTime.setText(date);
        }
    }

    /**
     * The placeholder is chosen by the sender's side: the user icon by default, or the
     * service-provider icon when isAgent is 1. An empty image string sets that placeholder
     * directly with no load; otherwise AppUtility loads the image with the placeholder and no
     * progress bar. A null image string would throw at isEmpty.
     */
    public void showImage(CommentChatModel model, ImageView imageView) {
        int placeholder = R.drawable.ic_user;
        if (model.getIsAgent() == 1) {
            placeholder = R.drawable.ic_service_provider_placeholder;
        }
        if (model.getImage().isEmpty()) {
            imageView.setImageResource(placeholder);
        } else {
            AppUtility.showImageViaPicassoPlaceHolder(context, placeholder, model.getImage(), imageView, null);
        }
    }

    /**
     * The chat image is loaded from the comment text, and the progress bar is handed to
     * AppUtility. An empty text sets the light grey bordered square directly and leaves the
     * progress bar untouched.
     */
    public void showChatImage(CommentChatModel model,ImageView imageView,ProgressBar progressBar) {
        if (model.getmCommentText().isEmpty()) {
            imageView.setImageResource(R.drawable.drawable_square_light_gray_with_border);
        } else {
            AppUtility.showImageViaPicassoPlaceHolder(context, R.drawable.drawable_square_light_gray_with_border, model.getmCommentText(), imageView,progressBar);
        }
    }

    @Override
    public int getItemCount() {
        return chatModels.size();
    }

    /**
     * Holds the views of both sides of the shared row layout; the fields have package access, so
     * the adapter's bind code reads them directly.
     */
    public class CommentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mCompanyType, senderText, receiverText, senderTextTime, receiverTextTime,tvClient,tvAgent;
        CardView clientLayout, agentLayout;
        ImageView mClientIcon, mSPIcon,img_chat_agent,img_chat_client;
        RelativeLayout mClientProfileLayout, mSPProfileLayout, client_layout_info, agent_layout_info, layImageClient, layImageAgent;
        ProgressBar pb_agent_image,pb_client_image;

        public CommentHolder(View itemView) {
            super(itemView);
            mCompanyType = (TextView) itemView.findViewById(R.id.tv_service_provider_type);
            mClientIcon = (ImageView) itemView.findViewById(R.id.client_icon);
            mSPIcon = (ImageView) itemView.findViewById(R.id.agent_icon);
            mClientProfileLayout = (RelativeLayout) itemView.findViewById(R.id.profile_layout_client);
            mSPProfileLayout = (RelativeLayout) itemView.findViewById(R.id.profile_layout_agent);
            tvClient = (TextView) itemView.findViewById(R.id.tv_client);
            tvAgent = (TextView) itemView.findViewById(R.id.tv_service_provider);
            senderText = (TextView) itemView.findViewById(R.id.tvSender);
            receiverText = (TextView) itemView.findViewById(R.id.tvReceiver);
            senderTextTime = (TextView) itemView.findViewById(R.id.tvSenderTime);
            receiverTextTime = (TextView) itemView.findViewById(R.id.tvReceiverTime);
            clientLayout = itemView.findViewById(R.id.layout_client);
            agentLayout = itemView.findViewById(R.id.layout_agent);
            client_layout_info = itemView.findViewById(R.id.client_layout_info);
            agent_layout_info = itemView.findViewById(R.id.agent_layout_info);
            layImageClient = itemView.findViewById(R.id.layImageClient);
            layImageAgent = itemView.findViewById(R.id.layImageAgent);
            img_chat_agent = itemView.findViewById(R.id.img_chat_agent);
            img_chat_client = itemView.findViewById(R.id.img_chat_client);
            pb_agent_image = itemView.findViewById(R.id.pb_agent_image);
            pb_client_image = itemView.findViewById(R.id.pb_client_image);
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Starts FullscreenImageActivity from the held Activity, with the image source under
     * "ImagePath" and the adapter position under "position".
     */
    public void openImageInFull(String path, int position) {
        Intent intent = new Intent(context, FullscreenImageActivity.class);
        intent.putExtra("ImagePath", path);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}

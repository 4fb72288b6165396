/*
 * Shows one offer's comment thread and lets the client post to it. onCreate first resolves the
 * user, agent, offer and service ids from the intent, then attaches the adapter to the shared
 * comments list and starts a load. Every later change goes through that same list: loadComments
 * replaces its contents, and sendComment refreshes it by calling loadComments again after a
 * successful post. The ids are kept in fields so that both network calls read the same values.
 */
package com.eltavik.syaanhclient.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravemex.syannahlibrary.model.CommentChatModel;
import com.dravemex.syannahlibrary.model.Response;
import com.dravemex.syannahlibrary.model.ServiceOrder;
import com.dravemex.syannahlibrary.shared.AppUtility;
import com.dravemex.syannahlibrary.shared.ResponseParser;
import com.dravemex.syannahlibrary.shared.ServerManager;
import com.dravemex.syannahlibrary.shared.UserHelper;
import com.eltavik.syaanhclient.R;
import com.eltavik.syaanhclient.adapter.NewCommentMessagesAdapter;
import com.eltavik.syaanhclient.databinding.ActivityChatBinding;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Comments between the client and an agent on an order's offer: loads them
 * (POST /api/getComments/{serviceId}) and sends new ones (POST /api/addNewComment). Started
 * through AppUtility.getCommentIntent / getCommentIntentWithId or a push; returns "position" (as
 * given) and "commnetCount", the unread count, 0 once the thread has been read here.
 */
public class CommentChatScreen extends AppCompatActivity {

    private ActivityChatBinding binding;
    /**
     * loadComments changes this list in place and then calls notifyDataSetChanged. Because the
     * field is final, the reference given to the adapter never changes.
     */
    private final ArrayList<CommentChatModel> comments = new ArrayList<>();
    private NewCommentMessagesAdapter adapter;
    /**
     * These start empty and readExtras overwrites each one. agentId, offerId and serviceId can
     * stay empty when the intent lacks them.
     */
    private String userId = "";
    private String agentId = "";
    private String offerId = "";
    private String serviceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This must run before the adapter is built, because the adapter receives userId when it
        // is constructed.
        readExtras(getIntent());

        binding.positionTxt.setText(getString(R.string.txt_comments));
        binding.back.setOnClickListener(v -> onBackPressed());
        // Only text comments are sent from here.
        binding.chatCameraBtn.setVisibility(View.GONE);
        binding.noAgentsAvialbleLayout.setVisibility(View.GONE);
        binding.chatProgressbar.setVisibility(View.GONE);

        adapter = new NewCommentMessagesAdapter(this, comments, userId, true, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short thread pinned to the bottom, just above the input.
        layoutManager.setStackFromEnd(true);
        binding.chatRecycler.setLayoutManager(layoutManager);
        binding.chatRecycler.setAdapter(adapter);
        binding.chatSendBtn.setOnClickListener(v -> sendComment());
        loadComments();
    }

    private void readExtras(Intent intent) {
        // The first non-empty of the client-id extra, the sender-id extra and the stored client id
        // wins. For example, an intent carrying only a sender id of "17" gives userId "17".
        userId = firstNonEmpty(intent.getStringExtra(AppUtility.EXTRA_CLIENT_ID), intent.getStringExtra(AppUtility.EXTRA_SENDER_ID),
                "" + UserHelper.getClientUserId(this));
        agentId = firstNonEmpty(intent.getStringExtra(AppUtility.EXTRA_AGENT_ID), intent.getStringExtra(AppUtility.EXTRA_RECEIVER_ID), "");
        // The two "" fallbacks turn a null extra into "", so this path never leaves offerId null.
        offerId = firstNonEmpty(intent.getStringExtra(AppUtility.EXTRA_OFFER_ID), "", "");
        serviceId = firstNonEmpty(intent.getStringExtra(AppUtility.EXTRA_SERVICE_ID), "", "");
        ServiceOrder serviceOrder = intent.getParcelableExtra(AppUtility.EXTRA_SERVICE_ORDER);
        // The order object is used only when no service id extra was given.
        if (TextUtils.isEmpty(serviceId) && serviceOrder != null) {
            serviceId = serviceOrder.getService_id();
        }
    }

    /**
     * c is returned unchecked, so it may be empty or null if the caller passes that.
     * TextUtils.isEmpty treats null and "" alike.
     */
    private static String firstNonEmpty(String a, String b, String c) {
        if (!TextUtils.isEmpty(a)) return a;
        if (!TextUtils.isEmpty(b)) return b;
        return c;
    }

    private void loadComments() {
        ServerManager.getAllComments(R.string.internet_connection_error_text, this, userId, agentId, serviceId, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                binding.chatProgressbar.setVisibility(View.VISIBLE);
            }

            // A failed request only hides the spinner shown in onStart, and the current list stays
            // as it was.
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                binding.chatProgressbar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                binding.chatProgressbar.setVisibility(View.GONE);
                Response responseObj = ResponseParser.parseResponse(response);
                // When the server reports an error, its message is toasted and the old thread
                // stays on screen.
                if (responseObj.getSuccess() != ResponseParser.SUCCESS) {
                    Toast.makeText(CommentChatScreen.this, responseObj.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Clearing before addAll replaces the whole thread, so reloading after a send does
                // not duplicate earlier comments.
                comments.clear();
                comments.addAll(ResponseParser.parseCommentsData(response));
                adapter.notifyDataSetChanged();
                // The guard avoids asking to scroll to position -1 when the thread is empty.
                if (comments.size() > 0) {
                    binding.chatRecycler.scrollToPosition(comments.size() - 1);
                }
            }
        });
    }

    private void sendComment() {
        // The read is null-safe. Blank or whitespace-only input sends nothing.
        String text = binding.chatInput.getText() == null ? "" : binding.chatInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        int offer;
        try {
            // offerId may be empty or non-numeric, such as "" or "abc"; both fall back to 0
            // instead of throwing.
            offer = Integer.parseInt(offerId);
        } catch (NumberFormatException e) {
            offer = 0;
        }
        // The send button is disabled in onStart and re-enabled in both outcomes, so a second tap
        // cannot start another post while one is in flight.
        ServerManager.sendNewComment(R.string.internet_connection_error_text, this, serviceId, text, 0, agentId, offer, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                binding.chatSendBtn.setEnabled(false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                super.onFailure(statusCode, headers, res, t);
                binding.chatSendBtn.setEnabled(true);
                Toast.makeText(CommentChatScreen.this, res, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                binding.chatSendBtn.setEnabled(true);
                Response responseObj = ResponseParser.parseResponse(response);
                if (responseObj.getSuccess() == ResponseParser.SUCCESS) {
                    // The input is cleared only on success, so a comment that failed stays
                    // editable. The thread is then fetched again instead of the comment being
                    // appended locally.
                    binding.chatInput.setText("");
                    loadComments();
                } else {
                    Toast.makeText(CommentChatScreen.this, responseObj.getMessage() + " " + ResponseParser.parseErrorDetailsMessage(response), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        AppUtility.hideKeyBoardIfItOpened(this);
        Intent result = new Intent();
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        result.putExtra("position", getIntent().getIntExtra("position", 0));
        result.putExtra("commnetCount", 0);
        setResult(RESULT_OK, result);
        super.onBackPressed();
    }
}

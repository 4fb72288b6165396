/*
 * Shows the given progress bar and runs a background step that returns true and does nothing else.
 * It then hides the bar and calls returnResultSuccess on the UI thread. onPreExecute touches the
 * view, so the task must be started from the UI thread.
 */
package com.dravemex.syannahlibrary.shared;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;

public class ChatProfileInfoUpdate extends AsyncTask<Void, Void, Boolean> {

    Context context;
    ProgressDialog progressDialog;
    String name, fileAbs;
    File file;
    ProgressBar progressBar;
    ResultCallBack resultCallBack;

    public ChatProfileInfoUpdate(Context context, String name, String fileAbsPath, ProgressBar progressBar, ResultCallBack resultCallBack) {
        this.context = context;
        this.name = name;
        this.fileAbs = fileAbsPath;
        this.progressBar = progressBar;
        this.resultCallBack = resultCallBack;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return true;

    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        // The Boolean result is not checked here, so success is reported after every completed
        // run.
        progressBar.setVisibility(View.GONE);
        resultCallBack.returnResultSuccess();
    }
}

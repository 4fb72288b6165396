/*
 * Shows the questions and answers for one product, whose id comes from the launching intent's
 * "productId" extra, and lets the user post a new question. onCreate sets up the toolbar, the send
 * button and its click handling, then loads the questions and calls getTranslateService. Loading
 * goes through getProductQuestion, and Gson parses each reply into productQuestionsModel, which
 * the adapter's translate callback later reads by row position. Posting goes through
 * askProductQuestion, and a successful post clears the input and loads the list again. A user with
 * no stored userId is sent to a registration screen first, and onActivityResult repeats the send
 * click when that screen returns RESULT_OK.
 */
package com.eltavik.ecomm.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltavik.ecomm.R
import com.eltavik.ecomm.callback.ResultJsonDataListner
import com.eltavik.ecomm.databinding.ActivityProductQuestionsBinding
import com.eltavik.ecomm.model.ProductQuestionsModel
import com.eltavik.ecomm.other.ECommSharedPreferencesHelper
import com.eltavik.ecomm.other.EcomUtility
import com.eltavik.ecomm.other.analytics.AnalyticsDataHandle
import com.eltavik.ecomm.ui.adapter.ProductQuestionsAdapter
import com.google.gson.Gson
import org.json.JSONObject

class ProductQuestionActivity : BaseActivity() {
    private lateinit var binding: ActivityProductQuestionsBinding
    /**
     * Replaced on every successful fetch and read with !! in the translate callback, so it must be
     * set before any row can be tapped.
     */
    var productQuestionsModel: ProductQuestionsModel? = null
    /**
     * Assigned only when a fetch returns a non-empty list, so reading it before then throws.
     */
    lateinit var productQuestionAdapter: ProductQuestionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductQuestionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.backBtn.setOnClickListener { onBackPressed() }
        binding.toolbar.positionTxt.text = getString(R.string.txt_question_list)
        // Stays hidden until a fetch returns at least one question.
        binding.rvQuestions.visibility = View.GONE
        binding.rvQuestions.layoutManager = LinearLayoutManager(this)

        binding.etAskQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The click handler below checks for empty text again, so a click with an empty
                // field does nothing whatever this sets.
                binding.ivSendQue.setBackgroundEnable(s.toString().isNotEmpty())
            }
        })

        binding.ivSendQue.setOnClickListener {
            if (binding.etAskQuestion.text.toString().isNotEmpty()) {
                // The empty default means a missing userId is handled the same as a user who is
                // not logged in.
                val userId = ECommSharedPreferencesHelper.getInstance(this).getString("userId", "")
                if (userId.isEmpty()) {
                    // Not logged in: open the registration screen, the click is repeated on success
                    try {
                        // The screen's class name is looked up at runtime, and if no such class
                        // exists the stack trace is printed and nothing else happens; request code
                        // 1003 is matched in onActivityResult.
                        startActivityForResult(
                            Intent(
                                this,
                                Class.forName(EcomUtility.getAttrGetUserRegisterScreen())
                            ),
                            1003
                        )
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    }
                } else sendProductQuestion()
            }
        }

        checkForProductQuestion()
        getTranslateService()
    }

    private fun sendProductQuestion() {
        // The productId is passed as it is, so it is null when the intent has no such extra.
        askProductQuestion(
            binding.progressBar, intent.extras?.getString(
                "productId"
            ), binding.etAskQuestion.text.toString(), object : ResultJsonDataListner {
                override fun returnSuccess(response: JSONObject) {
                    // Clearing the field also runs the TextWatcher, which updates the send button
                    // for the now empty text.
                    binding.etAskQuestion.setText("")
                    EcomUtility.hideKeyBoardIfItOpened(this@ProductQuestionActivity)
                    checkForProductQuestion()
                    showDeleteAlertDialog(
                        this@ProductQuestionActivity,
                        getString(R.string.txt_alert_client),
                        getString(R.string.txt_question_sent_success),
                        getString(R.string.txt_ok),
                        false,
                        false
                    ) { }
                }

                override fun returnFailed(message: String) {
                    EcomUtility.showToast(this@ProductQuestionActivity, message)
                }
            })
    }

    private fun checkForProductQuestion() {
        getProductQuestion(
            binding.progressBar,
            intent.extras?.getString(
                "productId"
            ),
            object : ResultJsonDataListner {
                override fun returnSuccess(response: JSONObject) {
                    productQuestionsModel = Gson().fromJson(
                        response.toString(),
                        ProductQuestionsModel::class.java
                    )
                    // Only a success value of 0 changes the list view, though the model field
                    // above is replaced for any reply that parses.
                    if (productQuestionsModel?.success == 0) {
                        // A missing or empty questions list hides the list.
                        if (productQuestionsModel?.questions.isNullOrEmpty()) {
                            binding.rvQuestions.visibility = View.GONE
                        } else {
                            // A new adapter is built on each such fetch instead of updating the
                            // old one.
                            productQuestionsModel?.questions?.let { questions ->
                                productQuestionAdapter = ProductQuestionsAdapter(this@ProductQuestionActivity,
                                    questions,
                                    object : ProductQuestionsAdapter.RVClickListener {
                                        override fun onTranslateClick(
                                            textPos: Int,
                                            tvView: View,
                                            pvView: View
                                        ) {
                                            // textPos is used as an index into the model's current
                                            // questions list.
                                            val questiontxt =
                                                productQuestionsModel!!.questions!![textPos].question
                                            val answertxt =
                                                productQuestionsModel!!.questions!![textPos].answer
                                            // Only the answer is checked: when the
                                            // checkIsallArabic value is greater than the
                                            // checkIsallEnglish value, "en" is passed, and on a
                                            // tie or a lower value "ar" is passed.
                                            val engBool = EcomUtility.checkIsallArabic(answertxt) > EcomUtility.checkIsallEnglish(
                                                answertxt
                                            )
                                            // Gets the adapter, the row position, a mutable copy
                                            // of the questions and the row's two views.
                                            translateGoogleApi(
                                                this@ProductQuestionActivity, questiontxt, answertxt,
                                                if (engBool) "en" else "ar",
                                                productQuestionAdapter,
                                                textPos,
                                                productQuestionsModel!!.questions!!.toMutableList(),
                                                tvView, pvView
                                            )
                                        }
                                    })
                            }
                            // The layout manager was already set in onCreate and is replaced here
                            // on each fetch.
                            binding.rvQuestions.layoutManager =
                                LinearLayoutManager(this@ProductQuestionActivity)
                            binding.rvQuestions.adapter = productQuestionAdapter
                            binding.rvQuestions.visibility = View.VISIBLE
                        }
                    }
                }

                override fun returnFailed(message: String) {
                    // On failure a toast shows the message, and the list keeps its current
                    // visibility.
                    EcomUtility.showToast(this@ProductQuestionActivity, message)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, which includes coming back from the registration screen.
        AnalyticsDataHandle.logEventForScreenViews(this, "EcommProductQAPage")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                // The repeated click reads userId again, so the question is sent only if the
                // registration stored one; if not, registration opens again.
                binding.ivSendQue.performClick()
            }
        }
    }
}

/*
 * Screen that collects a contact string and feedback text, checks both, and passes them to the
 * view model for submission. Four panels act as a single-choice group through selectPanel. A
 * soft-input listener registered in initView and removed in onDestroy clears field focus once the
 * reported height drops. A true result from the view model's feedbackResult shows a toast and
 * closes the screen.
 */
package com.obvario.nnzwyh.activity

import android.os.Bundle
import android.view.View
import app.livedata.FunctionObserver
import app.ui.views.TextChangeWatcher
import app.ui.views.setClickAction
import app.util3.HeightListener
import app.util3.getTrimmedText
import app.util3.showToast
import com.blankj.utilcode.util.KeyboardUtils
import com.obvario.nnzwyh.base.BaseViewModelActivity
import com.obvario.nnzwyh.databinding.ActivityFeedbackBinding
import com.obvario.nnzwyh.viewmodel.FeedbackViewModel

class FeedBackActivity : BaseViewModelActivity<ActivityFeedbackBinding, FeedbackViewModel>(),
    HeightListener {

    /**
     * A height of zero or less clears focus from both fields, so neither keeps focus after the
     * keyboard is gone.
     */
    override fun onHeightChanged(height: Int) {
        if (height <= 0) {
            binding.etContact.clearFocus()
            binding.etFeedback.clearFocus()
        }
    }

    override fun createBinding(): ActivityFeedbackBinding = ActivityFeedbackBinding.inflate(layoutInflater)

    override fun initListener() {
        binding.slPanel1.setClickAction {
            selectPanel(it)
        }
        binding.slPanel2.setClickAction {
            selectPanel(it)
        }
        binding.slPanel3.setClickAction {
            selectPanel(it)
        }
        binding.slPanel4.setClickAction {
            selectPanel(it)
        }
        // The contact field is checked before the feedback field, and each check stops at its
        // first failure, so only one toast appears and only valid input reaches
        // viewModel.feedback.
        binding.firstShadowLayout.setClickAction {
            val et1 = binding.etContact.getTrimmedText()
            when {
                et1.isEmpty() -> {
                    showToast("请输入联系方式")
                    return@setClickAction
                }

                // Lengths are counted after trimming: a 4-character contact fails, 5 passes, and
                // 31 fails.
                et1.length !in 5..30 -> {
                    showToast("联系方式为5-30位")
                    return@setClickAction
                }
            }
            val et2 = binding.etFeedback.getTrimmedText()
            when {
                et2.isEmpty() -> {
                    showToast("请输入反馈内容")
                    return@setClickAction
                }

                et2.length !in 10..200 -> {
                    showToast("反馈内容为10-200位")
                    return@setClickAction
                }
            }
            viewModel.feedback(et1, et2)
        }
        // Shows the trimmed length, so "  hello  " displays 5/200, the same length the submit
        // check uses.
        binding.etFeedback.addTextChangedListener(TextChangeWatcher().apply {
            callback = {
                binding.submitText.text = "${binding.etFeedback.text?.toString()?.trim()?.length ?: 0}/200"
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        KeyboardUtils.registerSoftInputChangedListener(this, this)
        selectPanel(binding.slPanel1)
        viewModel.feedbackResult.observe(
            this,
            FunctionObserver<Boolean>({
                // A false result leaves the form open.
                if (it) {
                    showToast("提交成功")
                    finish()
                }
            }, 3)
        )
    }

    /**
     * Clears all four panels, then selects the given view, so at most one of them stays selected.
     */
    fun selectPanel(sl: View) {
        binding.slPanel1.isSelected = false
        binding.slPanel2.isSelected = false
        binding.slPanel3.isSelected = false
        binding.slPanel4.isSelected = false
        sl.isSelected = true
    }

    override fun onDestroy() {
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        super.onDestroy()
    }
}

/*
 * Lets the user number five pictures in an order and then checks that order. Tapping a picture
 * shows or hides the label under it. A label that is shown gets the smallest number that was freed
 * earlier, or else the next new number. The first tap on the button reads all labels in array
 * order and compares them with correctOrder. After that, the screen shows the result and the
 * button starts the course application instead.
 */
package com.obvario.nnzwyh.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obvario.nnzwyh.databinding.ActivityClassroomBinding
import com.obvario.nnzwyh.ext.applyWithCourseFee
import com.obvario.nnzwyh.viewmodel.ApplyViewModel
import app.ui.views.setClickAction
import app.res.DrawableResources
import app.util3.TextExtKt

class ClassroomActivity : ApplyActivity<ActivityClassroomBinding, ApplyViewModel>() {

    // 模式状态
    var isChallengeMode = false

    // 序号管理
    var currentNumber = 1

    /**
     * Picture i controls label mTvOptions[i], so both arrays must keep the same length and order.
     */
    val mIvClassroomIcons by lazy {
        arrayOf<AppCompatImageView>(
            bindingOf().firstImage,
            bindingOf().secondImage,
            bindingOf().thirdImage,
            bindingOf().fourthImage,
            bindingOf().fifthImage
        )
    }

    val mTvOptions by lazy {
        arrayOf<AppCompatTextView>(
            bindingOf().secondText,
            bindingOf().thirdText,
            bindingOf().fourthText,
            bindingOf().fifthText,
            bindingOf().sixthText
        )
    }

    // 被取消的序号，再次选择时优先复用
    val mSteps by lazy { ArrayList<Int>() }

    // 正确的顺序
    val correctOrder = "12435"

    override fun createBinding(): ActivityClassroomBinding =
        ActivityClassroomBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        bindingOf()
            .apply {
                // The label is picked from the mode at start-up, so it only reads the challenge
                // text if the flag was already true.
                this.tvButton.text = if (isChallengeMode) {
                    "接受更多原画挑战"
                } else {
                    "提交"
                }
            }
    }

    override fun initListener() {
        // 设置图标的点击事件
        mIvClassroomIcons
            .forEachIndexed { index: Int, imageView: AppCompatImageView ->
                imageView.setClickAction {
                    // Example: tap pictures 1, 2 and 3 to get 1, 2 and 3. Tap picture 2 to hide
                    // it, which puts 2 in mSteps. Tap picture 4 and it reuses 2. Tap picture 2
                    // again and it gets 4, and currentNumber becomes 5.
                    mTvOptions[index].apply {
                        if (!isChallengeMode) {
                            if (visibility == View.GONE) {
                                visibility = View.VISIBLE
                                if (mSteps.isNotEmpty()) {
                                    // The smallest freed number is reused first, which keeps the
                                    // numbering free of gaps.
                                    val minNumber = mSteps.min()
                                    mSteps.remove(minNumber)
                                    text = minNumber.toString()
                                } else {
                                    text = currentNumber.toString()
                                    currentNumber += 1
                                }
                            } else {
                                // If the text does not parse as a number, 0 is stored in mSteps
                                // instead.
                                val number = try {
                                    trimmedText.toInt()
                                } catch (e: Exception) {
                                    0
                                }
                                mSteps.add(number)

                                visibility = View.GONE
                                // A hidden option holds no number, so it can't count in the check.
                                text = ""
                            }
                        }
                    }
                }
            }
        bindingOf().shadowLayout.setClickAction {
            if (!isChallengeMode) {
                showLoading()
                // The result is shown only after a fixed 500 ms loading pause.
                bindingOf().root.postDelayed({
                    hideLoading()
                    // 检查顺序
                    val result = mTvOptions.joinToString("") { it.trimmedText }
                    // Once this is set, the next tap on the button goes to the else branch.
                    isChallengeMode = true
                    bindingOf().groupState1.visibility = View.GONE
                    bindingOf().groupState2.visibility = View.VISIBLE
                    val passed = result == correctOrder
                    TextExtKt.setStartDrawable(bindingOf().tvState2, if (passed) DrawableResources.ic_happy_icon else DrawableResources.ic_bad_icon)
                    bindingOf().tvState2.text = if (passed) "恭喜你" else "很遗憾"
                    bindingOf().tvState3.text = if (passed) "你对原画的理解简直无人能敌" else "你对原画的理解还不够深入"
                    bindingOf().tvButton.text = "接受更多原画挑战"
                }, 500L)
            } else {
                applyWithCourseFee()
            }
        }
    }

    private val AppCompatTextView.trimmedText: String
        get() = text?.toString()?.trim() ?: ""
}

/*
 * Shows which personal details the app holds for the current account, read from
 * AccountHolder.accountManager.accountResponse. initView first shows or hides three groups
 * depending on which fields appear in gatherInfoList. It then wires six text views so that each
 * tap opens PersonalInfoCollectionDetailActivity with a title and either an image URL or a text
 * value. Every click handler reads accountResponse again when it runs, so the detail screen gets
 * the account's values at tap time rather than at screen creation.
 */
package com.obvario.nnzwyh.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.ogg.AccountHolder
import app.ui.views.setClickAction
import app.ui.views.setVisible
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.databinding.ActivityPersonalInfoCollectionListBinding

class PersonalInfoCollectionListActivity : BaseActivity<ActivityPersonalInfoCollectionListBinding>() {

    /**
     * Inflates the screen's binding with the activity's own layoutInflater.
     */
    override fun createViewBinding(): ActivityPersonalInfoCollectionListBinding =
        ActivityPersonalInfoCollectionListBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        //需要收集的信息，数据中不显示就不收集
        val accountResponse = AccountHolder.accountManager.accountResponse
        // Each group is shown only when an entry with the matching field name exists; a null
        // response or null list hides all three groups.
        binding.firstGroup.setVisible(
            accountResponse?.gatherInfoList?.firstOrNull { it.field == "sex" } != null
        )
        binding.secondGroup.setVisible(
            accountResponse?.gatherInfoList?.firstOrNull { it.field == "age_range_id" } != null
        )
        binding.thirdGroup.setVisible(
            accountResponse?.gatherInfoList?.firstOrNull { it.field == "education_id" } != null
        )
        // The avatar goes out as EXTRA_URL, while every other handler uses EXTRA_CONTENT. A null
        // avatar still starts the detail screen, with a null extra.
        binding.firstTextView.setClickAction {
            val accountResponse = AccountHolder.accountManager.accountResponse
            val extraBundle =
                bundleOf("EXTRA_TITLE" to "「头像」收集情况", "EXTRA_URL" to accountResponse?.avatar)
            val intent =
                Intent(this, PersonalInfoCollectionDetailActivity::class.java).putExtras(extraBundle)
            startActivity(intent)
        }
        binding.secondTextView.setClickAction {
            val accountResponse = AccountHolder.accountManager.accountResponse
            val extraBundle =
                bundleOf("EXTRA_TITLE" to "「昵称」收集情况", "EXTRA_CONTENT" to accountResponse?.nickname)
            val intent =
                Intent(this, PersonalInfoCollectionDetailActivity::class.java).putExtras(extraBundle)
            startActivity(intent)
        }
        binding.thirdTextView.setClickAction {
            val accountResponse = AccountHolder.accountManager.accountResponse
            // Assumes the phone has at least 7 characters: the first 3 are kept, characters 3–6
            // become "****" and the rest is kept, so "12345678901" becomes "123****8901". A
            // shorter or null phone sends null content.
            val getStr = accountResponse?.phone?.takeIf { it.length >= 7 }?.let {
                val result: StringBuilder = StringBuilder()
                val startIndex = 0
                val endIndex = 3
                val subStr1 = it.subSequence(startIndex, endIndex)
                result.append(subStr1).append("****")
                // Resuming at index 7 rather than 3 replaces exactly four characters, so the
                // masked string keeps the original length: 3 + 4 + (11 - 7) = 11 for an
                // 11-character phone.
                val subStr2 = it.subSequence(7, it.length)
                result.append(subStr2)
                return@let result.toString()
            }
            val extraBundle =
                bundleOf("EXTRA_TITLE" to "「手机号」收集情况", "EXTRA_CONTENT" to getStr)
            val intent =
                Intent(this, PersonalInfoCollectionDetailActivity::class.java).putExtras(extraBundle)
            startActivity(intent)
        }
        binding.fourthTextView.setClickAction {
            val accountResponse = AccountHolder.accountManager.accountResponse
            // Finds the sex entry, then the item whose id equals that entry's selectedId, and
            // sends that item's name. For example, with selectedId 2 and items with ids 1 and 2,
            // the name of item 2 is sent. A missing entry, null items or no matching id all give
            // null content.
            val getSexStr: String? =
                accountResponse?.gatherInfoList?.firstOrNull { it.field == "sex" }?.let {
                    it.items?.firstOrNull { it1 -> it1.id == it.selectedId }?.name
                }
            val extraBundle =
                bundleOf("EXTRA_TITLE" to "「性别」收集情况", "EXTRA_CONTENT" to getSexStr)
            val intent =
                Intent(this, PersonalInfoCollectionDetailActivity::class.java).putExtras(extraBundle)
            startActivity(intent)
        }
        // Uses the same two-step lookup as the sex handler, applied to the age_range_id entry.
        binding.fifthTextView.setClickAction {
            val accountResponse = AccountHolder.accountManager.accountResponse
            val getAgeRangeStr: String? =
                accountResponse?.gatherInfoList?.firstOrNull { it.field == "age_range_id" }?.let {
                    it.items?.firstOrNull { it1 -> it1.id == it.selectedId }?.name
                }
            val extraBundle =
                bundleOf("EXTRA_TITLE" to "「年龄」收集情况", "EXTRA_CONTENT" to getAgeRangeStr)
            val intent =
                Intent(this, PersonalInfoCollectionDetailActivity::class.java).putExtras(extraBundle)
            startActivity(intent)
        }
        // Uses the same two-step lookup on the education_id entry, storing the result in
        // getAgeRangeStr.
        binding.sixthTextView.setClickAction {
            val accountResponse = AccountHolder.accountManager.accountResponse
            val getAgeRangeStr: String? =
                (accountResponse?.gatherInfoList?.firstOrNull { it.field == "education_id" })?.let {
                    it.items?.firstOrNull { it1 -> it1.id == it.selectedId }?.name
                }
            val extraBundle =
                bundleOf("EXTRA_TITLE" to "「学历」收集情况", "EXTRA_CONTENT" to getAgeRangeStr)
            val intent =
                Intent(this, PersonalInfoCollectionDetailActivity::class.java).putExtras(extraBundle)
            startActivity(intent)
        }
    }

}

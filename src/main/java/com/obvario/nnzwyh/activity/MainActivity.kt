/*
 * Hosts a three-tab bottom navigation (home, course, mine) over one container and swaps fragments
 * by showing one and hiding the other. initViews builds the tabs first. It then either adds
 * freshly created fragments or, when the manager already holds them, puts those existing instances
 * back into the fragments array. After that, tab clicks in onDataReady only toggle visibility.
 * Opening the mine tab without a stored token sends the user to the login page instead. The array
 * order must match the tab order, so index 0, 1 and 2 mean the same tab everywhere.
 */
package com.obvario.nnzwyh.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentFactory
import app.livedata.MainTabRunnable
import app.ogg.AccountHolder
import app.res.DrawableResources
import com.obvario.nnzwyh.R.id as IdRes
import com.blankj.utilcode.util.FragmentUtils
import com.obvario.nnzwyh.base.BaseViewModelFragment
import com.obvario.nnzwyh.databinding.ActivityMainBinding
import com.obvario.nnzwyh.ext.gotoLoginPage
import com.obvario.nnzwyh.fragment.CourseFragment
import com.obvario.nnzwyh.fragment.HomeFragment
import com.obvario.nnzwyh.fragment.MineFragment
import com.obvario.nnzwyh.viewmodel.ApplyViewModel

class MainActivity : ApplyActivity<ActivityMainBinding, ApplyViewModel>() {

    /**
     * Starts at defaultIndex and is updated on every tab click. initViews uses it to pick the
     * highlighted tab and the one fragment added as visible.
     */
    private var currentTab: Int = defaultIndex

    private val titles by lazy {
        arrayOf("首页", "课程", "我的")
    }

    /**
     * Each fragment is loaded by class name through FragmentFactory and built with its no-argument
     * constructor. It gets an empty argument Bundle whose class loader is the fragment's own. The
     * slots go home, course, mine, matching tabs 0, 1 and 2.
     */
    val fragments by lazy {
        arrayOf<BaseViewModelFragment<*, *>>(
            FragmentFactory.loadFragmentClass(classLoader, HomeFragment::class.java.name)
                .getConstructor()
                .newInstance()
                .apply fragment@{
                    arguments = bundleOf().apply {
                        classLoader = this@fragment.javaClass.classLoader
                    }
                } as HomeFragment,
            FragmentFactory.loadFragmentClass(classLoader, CourseFragment::class.java.name)
                .getConstructor()
                .newInstance()
                .apply fragment@{
                    arguments = bundleOf().apply {
                        classLoader = this@fragment.javaClass.classLoader
                    }
                } as CourseFragment,
            FragmentFactory.loadFragmentClass(classLoader, MineFragment::class.java.name)
                .getConstructor()
                .newInstance()
                .apply fragment@{
                    arguments = bundleOf().apply {
                        classLoader = this@fragment.javaClass.classLoader
                    }
                } as MineFragment
        )
    }

    override fun createBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onDataReady() {
        // which is the clicked tab and replace the one being left; showHide shows fragments[which]
        // and hides fragments[replace]. The callback returns true only in the login case, where no
        // fragments are swapped.
        binding.bottomNavigation.setOnItemClick { which, replace ->
            currentTab = which
            // The mine tab opens the login page when no token is stored.
            return@setOnItemClick if (which == 2) {
                if (AccountHolder.session.token.isEmpty()) {
                    gotoLoginPage(false)
                    true
                } else {
                    FragmentUtils.showHide(fragments[which], fragments[replace])
                    false
                }
            } else {
                FragmentUtils.showHide(fragments[which], fragments[replace])
                false
            }
        }
    }

    override fun onRefreshEvent() {
        binding.bottomNavigation.run {
            // Both runnables are queued on the navigation view in order, so the one for
            // defaultIndex + 1 runs before the one for defaultIndex.
            post(MainTabRunnable(this@MainActivity, defaultIndex + 1))
            post(MainTabRunnable(this@MainActivity, defaultIndex))
        }
    }

    override fun onLoginExpired() {
        // An expired login simply closes the main screen.
        finish()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding.run {
            // The guideline's end offset equals the bar's tab height, so it sits exactly that far
            // above the bottom edge.
            guideline.setGuidelineEnd(bottomNavigation.tabHeight)

            bottomNavigation.addTab(
                DrawableResources.icon_tab_home,
                DrawableResources.icon_tab_home_selected,
                titles[defaultIndex]
            )
            bottomNavigation.addTab(
                DrawableResources.icon_tab_course,
                DrawableResources.icon_tab_course_selected,
                titles[defaultIndex + 1]
            )
            bottomNavigation.addTab(
                DrawableResources.icon_tab_mine,
                DrawableResources.icon_tab_mine_selected,
                titles[defaultIndex + 2]
            )

            // Runs after all three tabs exist so the tab at currentTab can be highlighted.
            bottomNavigation.refreshTabs(
                currentTab
            )
        }

        // The fragments are looked up by their class name as tag. A miss on the home fragment
        // means they have not been added yet, so they are created and added.
        val homeFragment = supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name)
        if (homeFragment == null) {
            val fragmentManager = supportFragmentManager
            val currentFragments = fragments
            val containerId = IdRes.flContainer
            val showIndex = currentTab
            // Every fragment carries its container and visibility for the add operation.
            currentFragments.forEachIndexed { index, fragment ->
                val arguments = fragment.arguments ?: Bundle().also { fragment.arguments = it }
                arguments.putInt("args_id", containerId)
                // Only the fragment at showIndex starts visible; with the default of 0, home shows
                // while course and mine are added hidden.
                arguments.putBoolean("args_is_hide", showIndex != index)
                arguments.putBoolean("args_is_add_stack", false)
                arguments.putString("args_tag", null)
            }
            // All three fragments are added to flContainer at once, with the one at showIndex
            // shown.
            FragmentUtils.add(fragmentManager, currentFragments, containerId, showIndex)
        } else {
            (homeFragment as? BaseViewModelFragment<*, *>)
                ?.run {
                    // Reading fragments here first builds the lazy array of new instances. Each
                    // fragment found in the manager then overwrites its slot, so later showHide
                    // calls act on the attached fragments. A slot with no match keeps its new,
                    // unattached instance.
                    fragments[defaultIndex] = this
                }


            (supportFragmentManager
                .findFragmentByTag(CourseFragment::class.java.name) as? BaseViewModelFragment<*, *>)
                ?.run {
                    fragments[defaultIndex + 1] = this
                }

            (supportFragmentManager
                .findFragmentByTag(MineFragment::class.java.name) as? BaseViewModelFragment<*, *>)
                ?.run {
                    fragments[defaultIndex + 2] = this
                }
        }
    }

    companion object {
        /**
         * Index of the first tab; the other tabs are reached as offsets 1 and 2 from it.
         */
        const val defaultIndex = 0
    }
}

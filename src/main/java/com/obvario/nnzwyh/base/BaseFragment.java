/*
 * Base class for fragments that live inside a BaseActivity and build their UI through a
 * ViewBinding. onCreateView asks the subclass for the binding and returns its root, then
 * onViewCreated runs initView, initData and initListener in that order. The first onResume of an
 * instance calls onLazyInitData once. When a subclass returns true from supportEventBus, the
 * fragment is registered with the default EventBus from onAttach to onDetach, and baseEvent turns
 * login and logout TaggedValue events into hook calls.
 */
package com.obvario.nnzwyh.base;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.model.holder.TaggedValue;

import app.util3.Refreshable;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<VIEW_BINDING extends ViewBinding> extends Fragment implements Refreshable {
    /**
     * Host activity, set in onAttach; null before the first attach.
     */
    public BaseActivity<?> mContext;
    private VIEW_BINDING _binding;

    /**
     * Stays true once set, so onLazyInitData runs only on the first onResume of this instance,
     * even if the view is later recreated.
     */
    private boolean mIsLoad;

    public final VIEW_BINDING getBinding() {
        return _binding;
    }

    public final BaseActivity<?> getMContext() {
        return mContext;
    }

    public final void setMContext(BaseActivity<?> mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            setMContext((BaseActivity<?>) context);
        } else {
            throw new IllegalStateException(getClass().getSimpleName().concat(" onAttach exception"));
        }

        if (supportEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    //延迟加载数据，首次 onResume 时调用
    public void onLazyInitData() {
    }

    /**
     * Read both in onAttach and in onDetach, so it must return the same value each time or the
     * register and unregister calls will not pair up.
     */
    public boolean supportEventBus() {
        return false;
    }

    public void receiveLoginSuccessEvent() {

    }

    public void receiveLogoutEvent() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _binding = getViewBinding(inflater, container);
        return getBinding().getRoot();
    }

    public abstract VIEW_BINDING getViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState, view);
        initData();
        initListener();
    }

    public abstract void initView(Bundle savedInstanceState, View rootView);

    public void initData() {

    }

    public void initListener() {

    }

    @Override
    public void refresh(boolean clearData) {
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (supportEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断是否加载
        if (!mIsLoad) {
            mIsLoad = true;
            //首次加载才执行
            onLazyInitData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void baseEvent(TaggedValue event) {
        if (event.tag == 0) {
            receiveLoginSuccessEvent();
        }

        if (event.tag == 1) {
            receiveLogoutEvent();
        }
    }

}

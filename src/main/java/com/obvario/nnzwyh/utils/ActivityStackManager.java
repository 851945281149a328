/*
 * Tracks activities on a stack of weak references so they can still be garbage collected, and runs
 * code against the newest one that is still alive.
 */
package com.obvario.nnzwyh.utils;

import com.obvario.nnzwyh.base.BaseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityStackManager {

    public static final Stack<WeakReference<BaseActivity<?>>> activityStack = (Stack) ActivityStackFactory.INSTANCE.invoke();

    public static Stack<WeakReference<BaseActivity<?>>> getActivityStack() {
        return activityStack;
    }

    /**
     * Uses the iterator's remove so entries can be dropped during iteration without a
     * ConcurrentModificationException.
     */
    public static void removeDeadReferences() {
        Iterator it = getActivityStack().iterator();
        while (it.hasNext()) {
            if (((WeakReference) it.next()).get() == null) {
                it.remove();
            }
        }
    }

    public static void withTopActivity(Function1<? super BaseActivity, Unit> block) {
        removeDeadReferences();
        if (getActivityStack().isEmpty()) {
            return;
        }
        // The top is the last element, which is the most recently pushed; get() is checked again
        // because the reference can be cleared after pruning.
        Reference reference = (WeakReference) getActivityStack().lastElement();
        if (reference != null) {
            BaseActivity baseActivity = (BaseActivity) reference.get();
            if (baseActivity == null) {
                return;
            }
            block.invoke(baseActivity);
        }
    }
}

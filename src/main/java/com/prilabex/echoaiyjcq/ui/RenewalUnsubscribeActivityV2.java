/*
 * Hosts a single RenewalCancelFragment in frameLayout, using the fragment's class name as its tag.
 * initData either creates it through its no-argument constructor and adds it, or reuses the
 * instance it finds and shows it if hidden. Other fragments are hidden in the same transaction
 * before each commit.
 */
package com.prilabex.echoaiyjcq.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.echoaiyjcq.databinding.ActivityRenewalUnsubscribeV2Binding;

import kotlin.jvm.internal.Intrinsics;

import renewal.RenewalCancelFragment;

import app.base.BaseBindFragment;

public class RenewalUnsubscribeActivityV2 extends BaseBindVmActivity<ActivityRenewalUnsubscribeV2Binding> {

    @Override
    public final void initData() {
        try {
            Fragment fragment;
            FragmentTransaction ab;
            int viewById = binding.frameLayout.getId();
            FragmentManager fm = getSupportFragmentManager();
            Intrinsics.checkNotNullParameter(fm, "manager");
            String name = RenewalCancelFragment.class.getName();
            // The tag lets a recreated activity find the fragment the FragmentManager restored
            // instead of adding a second copy.
            Fragment fragById = fm.findFragmentByTag(name);
            FragmentTransaction transaction = fm.beginTransaction();
            if (fragById == null) {

                Fragment fragment1 = (Fragment) RenewalCancelFragment.class.getDeclaredConstructor().newInstance();
                // Hiding runs before the add or show, so both land in one commit.
                hideOtherFragments(fm, transaction, fragment1);
                transaction.add(viewById, fragment1, name);
                BaseBindFragment baseFragment = (BaseBindFragment) fragment1;
            } else {
                fragment = fragById;
                hideOtherFragments(fm, transaction, fragById);
                Fragment fragment1 = fragment;
                // setArguments rejects a change once the fragment is added and its state is saved,
                // hence the guard here.
                if (fragment1.isAdded() && !fragment1.isStateSaved()) {
                    fragment1.setArguments(null);
                }
                if (fragment1.isHidden()) {
                    fragment1.setArguments(null);
                    ab = transaction;
                    ab.show(fragment1);
                    ab.commit();
                    // The hidden case commits inside the branch and returns, so the shared commit
                    // below only serves the other two paths.
                    return;
                }
                fragment1.setArguments(null);
            }
            transaction.commit();
        } catch (Throwable throwable) {
            // Failures of the reflective constructor call leave here unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void releaseResources() {
    }

    @Override
    public final void initView() {
    }

    // Rethrows checked exceptions from the reflective instantiation unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}

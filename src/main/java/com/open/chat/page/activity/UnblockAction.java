/*
 * Adapter callback for the block list: given a BlackUserBean, it launches an UnblockUser request
 * through the owning activity's view model.
 */
package com.open.chat.page.activity;

import com.open.chat.basis.BaseViewModelKt;
import com.open.chat.bean.BlackUserBean;
import com.open.chat.viewModel.BlockActivityVM;

import kotlin.Unit;

import app.chat.coroutine.UnblockUser;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class UnblockAction extends Lambda implements Function1 {
    final BlockActivity activity;

    public UnblockAction(BlockActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((BlackUserBean) o);
        return Unit.INSTANCE;
    }

    public final void invoke(BlackUserBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BlockActivityVM viewModel = activity.mViewModel;
        // If initView has not yet set mViewModel, this throws UninitializedPropertyAccessException
        // and launches nothing.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        // The request receives the user, the activity and the view model.
        BaseViewModelKt.launchRequest(viewModel, new UnblockUser(it, activity, viewModel), null, null);
    }
}

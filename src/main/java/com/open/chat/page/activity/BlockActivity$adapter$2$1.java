package com.open.chat.page.activity;

import com.open.chat.bean.BlackUserBean;
import com.open.chat.viewModel.BlockActivityVM;

import core.Unit;

import app.chat.coroutine.UnblockUser;

import functions.UnaryFunction;

import lambda.LambdaBase;

import runtime.Intrinsics;

/**
 * Unblock callback passed to BlockAdapter. It launches UnblockUser on the activity's view model
 * for the given user.
 */
final class BlockActivity$adapter$2$1 extends LambdaBase implements UnaryFunction {
    final BlockActivity activity;

    public BlockActivity$adapter$2$1(BlockActivity activity) {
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
        // Read at call time, not at construction. This throws if initView has not assigned it yet.
        BlockActivityVM viewModel = activity.mViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        Intrinsics.launch(viewModel, new UnblockUser(it, null, viewModel, null), null, null, 6);
    }
}

package com.open.chat.page.activity;

import com.open.chat.basis.BaseViewModelKt;
import kotlin.LazyKt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;

import kotlin.Lazy;
import kotlin.Unit;

import app.chat.coroutine.LoadBlockList;

import com.open.chat.bean.BlackUserBean;
import com.open.chat.databinding.ActivityBlockBinding;
import com.open.chat.page.adpter.BlockAdapter;
import com.open.chat.viewModel.BlockActivityVM;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import util.ViewHelpers;

/**
 * Lists blocked users from BlockActivityVM and shows the empty placeholder when there are none.
 */
public final class BlockActivity extends BaseActivity<ActivityBlockBinding> {

    public static final Companion Companion = new Companion(null);

    public static void start(Context context) {
        Companion.start(context);
    }

    BlockActivityVM mViewModel;

    /**
     * Holds the adapter made by AdapterFactory and is read only through getAdapter.
     */
    private final Lazy adapter$delegate;

    public BlockActivity() {
        final class AdapterFactory extends Lambda implements Function0 {
            AdapterFactory() {
                super(0);
            }

            @Override
            public final BlockAdapter invoke() {
                // The row callback reads mViewModel when it runs, so it must not fire before
                // initView assigns it.
                return new BlockAdapter(BlockActivity.this, new BlockActivity$adapter$2$1(BlockActivity.this));
            }
        }
        adapter$delegate = LazyKt.lazy(new AdapterFactory());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, BlockActivity.class));
        }
    }

    private final BlockAdapter getAdapter() {
        return (BlockAdapter) this.adapter$delegate.getValue();
    }

    private final void showBlockUser(List<BlackUserBean> list) {
        View empty = ((ActivityBlockBinding) getBinding()).empty;
        Intrinsics.checkNotNullExpressionValue(empty, "empty");
        // 0 is View.VISIBLE and 8 is View.GONE, so the placeholder shows only for an empty list.
        // The adapter still gets the list in either case.
        empty.setVisibility(list.isEmpty() ? 0 : 8);
        getAdapter().notify(list);
    }

    @Override
    public ActivityBlockBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ActivityBlockBinding activityBlockBindingInflate = ActivityBlockBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(activityBlockBindingInflate, "inflate(...)");
        return activityBlockBindingInflate;
    }

    @Override
    public void initView(Bundle bundle) {
        statusBarHeight();
        BlockActivityVM blockActivityVM = new ViewModelProvider(this).get(BlockActivityVM.class);
        // Must be set before the observer, the load and the adapter callback use it.
        this.mViewModel = blockActivityVM;
        final class BlockListObserver extends Lambda implements Function1 {
            BlockListObserver() {
                super(1);
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object invoke(Object o) {
                invoke2((List<BlackUserBean>) o);
                return Unit.INSTANCE;
            }

            public final void invoke2(List<BlackUserBean> list) {
                BlockActivity blockActivity = BlockActivity.this;
                // A null emission throws here instead of reaching showBlockUser.
                Intrinsics.checkNotNull(list);
                blockActivity.showBlockUser(list);
            }
        }
        // The list callback is handed over before LoadBlockList launches, so the first loaded list
        // has a receiver.
        blockActivityVM.blockedData.observe(this, new BlockActivity$sam$androidx_lifecycle_Observer$0(new BlockListObserver()));
        BlockActivityVM blockActivityVM2 = this.mViewModel;
        // Cannot be null here, since it was assigned just above.
        if (blockActivityVM2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        BaseViewModelKt.launchRequest(blockActivityVM2, new LoadBlockList(blockActivityVM2, this), null, null);
        ((ActivityBlockBinding) getBinding()).rv.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityBlockBinding) getBinding()).rv.setAdapter(getAdapter());
        ImageView back = ((ActivityBlockBinding) getBinding()).back;
        Intrinsics.checkNotNullExpressionValue(back, "back");
        final class BackClick extends Lambda implements Function0 {
            BackClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                BlockActivity.this.finish();
            }
        }
        // Back only closes the screen.
        ViewHelpers.setOnClick(back, new BackClick());
    }
}

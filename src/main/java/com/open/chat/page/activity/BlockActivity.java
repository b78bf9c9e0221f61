/*
 * Screen listing blocked users. initView creates the view model, observes its blocked-user data
 * and launches a load request; each published list goes to showBlockUser, which toggles the empty
 * placeholder and feeds the adapter. The adapter is built lazily with an UnblockAction that reads
 * mViewModel, so initView must run before any unblock tap. Back closes the screen.
 */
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

public final class BlockActivity extends BaseActivity<ActivityBlockBinding> {

    public static final Companion Companion = new Companion(null);

    public static void start(Context context) {
        Companion.start(context);
    }

    /**
     * Package-private so UnblockAction can read it; null until initView assigns it.
     */
    BlockActivityVM mViewModel;

    /**
     * Holds the BlockAdapter; it is created on the first getAdapter call, which initView makes
     * when it attaches the list.
     */
    private final Lazy adapter;

    public BlockActivity() {
        final class AdapterFactory extends Lambda implements Function0 {
            AdapterFactory() {
                super(0);
            }

            @Override
            public final BlockAdapter invoke() {
                return new BlockAdapter(BlockActivity.this, new UnblockAction(BlockActivity.this));
            }
        }
        // The factory captures this activity, so both the adapter and its unblock callback refer
        // to this instance.
        adapter = LazyKt.lazy(new AdapterFactory());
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
        return (BlockAdapter) this.adapter.getValue();
    }

    private final void showBlockUser(List<BlackUserBean> list) {
        View empty = getBinding().empty;
        Intrinsics.checkNotNullExpressionValue(empty, "empty");
        // The placeholder shows only for an empty list.
        // The adapter still gets the list in either case.
        empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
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
        // ViewModelProvider scoped to this activity hands back the same view model for as long as
        // that owner is kept.
        BlockActivityVM blockActivityVM = new ViewModelProvider(this).get(BlockActivityVM.class);
        this.mViewModel = blockActivityVM;
        final class BlockListObserver extends Lambda implements Function1 {
            BlockListObserver() {
                super(1);
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object invoke(Object o) {
                // Each value is cast unchecked to a list; invokeAction then rejects null with a
                // NullPointerException before it reaches showBlockUser.
                invokeAction((List<BlackUserBean>) o);
                return Unit.INSTANCE;
            }

            public final void invokeAction(List<BlackUserBean> list) {
                Intrinsics.checkNotNull(list);
                showBlockUser(list);
            }
        }
        // The observer is registered before the load is launched, so the result of the request
        // below reaches showBlockUser.
        blockActivityVM.blockedData.observe(this, new ObserverAdapter(new BlockListObserver()));
        // Starts the LoadBlockList request through the view model.
        BaseViewModelKt.launchRequest(blockActivityVM, new LoadBlockList(blockActivityVM, this), null, null);
        getBinding().rv.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rv.setAdapter(getAdapter());
        ImageView back = getBinding().back;
        Intrinsics.checkNotNullExpressionValue(back, "back");
        final class BackClick extends Lambda implements Function0 {
            BackClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                BlockActivity.this.finish();
            }
        }
        // Tapping back only finishes the activity.
        ViewHelpers.setOnClick(back, new BackClick());
    }
}

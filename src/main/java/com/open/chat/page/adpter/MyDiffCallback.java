/*
 * Tells DiffUtil how to compare UserInfoBean rows: the same uid means the same user, and only
 * accStatus or price changes count as a content change needing a redraw.
 */
package com.open.chat.page.adpter;

import androidx.recyclerview.widget.DiffUtil;

import com.open.chat.bean.UserInfoBean;

import kotlin.jvm.internal.Intrinsics;

public final class MyDiffCallback extends DiffUtil.ItemCallback<UserInfoBean> {
    @Override
    public boolean areContentsTheSame(UserInfoBean oldItem, UserInfoBean newItem) {
        return Intrinsics.areEqual(oldItem.getAccStatus(), newItem.getAccStatus()) && Intrinsics.areEqual(oldItem.getPrice(), newItem.getPrice());
    }

    @Override
    public boolean areItemsTheSame(UserInfoBean oldItem, UserInfoBean newItem) {
        return oldItem.getUid() == newItem.getUid();
    }
}

/*
 * Shows a list of blocked-user entries in a RecyclerView, each row with an avatar and a nickname
 * taken from the entry's getRUser() object. The host supplies a removal callback at construction
 * and feeds data through notify, which swaps the whole list and redraws every row. Tapping a row's
 * unblock icon hands that entry to the callback. Tapping anywhere else on the row opens
 * AnchorDetailActivity for the entry's uid with the "blocklist" tag. The adapter never removes
 * entries itself; the list changes only when the caller passes a new one to notify.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.open.chat.bean.BlackUserBean;
import com.open.chat.databinding.ItemBlockBinding;
import com.open.chat.page.activity.AnchorDetailActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import util.ViewHelpers;

public final class BlockAdapter extends RecyclerView.Adapter<BlockAdapter.ViewHolder> {
   private final Context context;
   /**
    * Receives the tapped entry; what unblocking does is left to the caller, which must call notify
    * with an updated list before the row disappears.
    */
   private final Function1<? super BlackUserBean, Unit> removeCallBack;
   /**
    * Starts empty, so getItemCount returns 0 until the first notify.
    */
   private List<BlackUserBean> list;

   public BlockAdapter(Context context, Function1<? super BlackUserBean, Unit> removeCallBack) {
      super();
      this.context = context;
      this.removeCallBack = removeCallBack;
      this.list = new ArrayList<>();
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemBlockBinding binding = ItemBlockBinding.inflate(LayoutInflater.from(this.context), parent, false);
      return new ViewHolder(parent, binding);
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      final BlackUserBean bean = this.list.get(position);
      ImageView avatar = holder.getBinding().avatar;
      ViewHelpers.loadAvatar(avatar, this.context, bean.getRUser().getAvatar(), ViewHelpers.dp(19));
      holder.getBinding().name.setText(bean.getRUser().getNickname());
      ImageView unblockUser = holder.getBinding().unblockUser;
      ViewHelpers.onClick(unblockUser, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            this.invokeAction();
            return Unit.INSTANCE;
         }

         public final void invokeAction() {
            BlockAdapter.this.removeCallBack.invoke(bean);
         }
      });
      LinearLayout root = holder.getBinding().getRoot();
      ViewHelpers.onClick(root, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            this.invokeAction();
            return Unit.INSTANCE;
         }

         public final void invokeAction() {
            AnchorDetailActivity.Companion.start(BlockAdapter.this.context, bean.getRUser().getUid(), "blocklist");
         }
      });
   }

   @Override
   public int getItemCount() {
      return this.list.size();
   }

   @SuppressLint({"NotifyDataSetChanged"})
   public final void notify(List<BlackUserBean> list) {
      // Holds the caller's list object itself rather than a copy, so changes the caller makes to
      // it later are not drawn until notify is called again.
      this.list = list;
      this.notifyDataSetChanged();
   }

   public final class ViewHolder extends RecyclerView.ViewHolder {
      private final ItemBlockBinding binding;

      public ViewHolder(ViewGroup parent, ItemBlockBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final ItemBlockBinding getBinding() {
         return this.binding;
      }
   }
}

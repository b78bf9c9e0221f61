/*
 * Lists countries by English name, with a letter header over the first entry of each initial, and
 * reports the tapped name to a callback. The header decision uses two helpers.
 * getSectionForPosition reads the first character of an entry's firstSpell, and
 * getPositionForSection scans the list from the start for the first entry with that character. For
 * each letter's header to appear only once, the list passed to notify must be grouped by
 * firstSpell.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.open.chat.bean.AreaPhoneBean;
import com.open.chat.databinding.ItemChooseCountryBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import util.ViewHelpers;

public final class ChooseCountryAdapter extends RecyclerView.Adapter<ChooseCountryAdapter.ViewHolder> {
   private final Context context;
   final Function1<? super String, Unit> callback;
   private List<AreaPhoneBean> list;

   public ChooseCountryAdapter(Context context, Function1<? super String, Unit> callback) {
      super();
      this.context = context;
      this.callback = callback;
      this.list = new ArrayList<>();
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemChooseCountryBinding binding = ItemChooseCountryBinding.inflate(LayoutInflater.from(this.context), parent, false);
      return new ViewHolder(parent, binding);
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      final AreaPhoneBean bean = this.list.get(position);
      holder.getBinding().content.setText(bean.getEn_name());
      // The letter header is shown only on the first entry of each letter
      if (position == this.getPositionForSection(this.getSectionForPosition(position))) {
         // Example: with Albania (A), Algeria (A) and Belgium (B), position 1 maps to section 'A',
         // whose first index is 0, so its header is hidden. Position 2 maps to 'B' at index 2, so
         // it shows "B".
         View title = holder.getBinding().title;
         title.setVisibility(View.VISIBLE);
         holder.getBinding().title.setText(bean.getFirstSpell());
      } else {
         View title = holder.getBinding().title;
         title.setVisibility(View.GONE);
      }

      LinearLayout root = holder.getBinding().getRoot();
      ViewHelpers.onClick(root, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            this.invokeAction();
            return Unit.INSTANCE;
         }

         public final void invokeAction() {
            String enName = bean.getEn_name();
            // Names of length 0 or 1 are ignored, and the callback is not called for them.
            if (enName.length() > 1) {
               ChooseCountryAdapter.this.callback.invoke(enName);
            }
         }
      });
   }

   // Index of the first entry whose initial letter equals the given section, or -1
   private final int getPositionForSection(int section) {
      // Runs a linear scan from the start on every bind, so the cost grows with list length.
      // Entries with a null firstSpell are skipped, and each char is compared as an int against
      // section.
      Iterator<AreaPhoneBean> iterator = this.list.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         // index holds the position of the entry being examined, so a match returns that entry's
         // own position; next is applied only after a miss.
         int next = index + 1;
         String firstSpell = iterator.next().getFirstSpell();
         if (firstSpell != null && firstSpell.charAt(0) == section) {
            return index;
         }
         index = next;
      }

      return -1;
   }

   /**
    * Returns the first character of firstSpell as an int code, for example 66 for 'B', which
    * getPositionForSection compares against.
    */
   private final int getSectionForPosition(int position) {
      String firstSpell = this.list.get(position).getFirstSpell();
      return firstSpell.charAt(0);
   }

   @Override
   public int getItemCount() {
      return this.list.size();
   }

   @SuppressLint({"NotifyDataSetChanged"})
   public final void notify(List<AreaPhoneBean> list) {
      this.list = list;
      this.notifyDataSetChanged();
   }

   public final class ViewHolder extends RecyclerView.ViewHolder {
      private final ItemChooseCountryBinding binding;

      public ViewHolder(ViewGroup parent, ItemChooseCountryBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final ItemChooseCountryBinding getBinding() {
         return this.binding;
      }
   }
}

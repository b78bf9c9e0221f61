/*
 * Displays post-call evaluation labels as toggleable chips and lets the user select up to three of
 * them. Selection state lives on each EvaluateLabel object. Binding reads isSelect to choose text
 * colour and background, a tap flips the flag and redraws only that row, and getSelectLabel later
 * collects the ids of the flagged labels. Data arrives through notify, which replaces the list and
 * redraws all rows.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;


import com.open.chat.bean.EvaluateLabel;
import com.open.chat.databinding.ItemCallEvaluationLabelBinding;
import com.pinkstar.keeping.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.tracker.ActivityTracker;

import util.ViewHelpers;

public final class CallEvaluationLabelAdapter extends RecyclerView.Adapter<CallEvaluationLabelAdapter.ViewHolder> {
   /**
    * Package-visible and shared by the click handlers and getSelectLabel, which all scan it for
    * selected labels.
    */
   List<EvaluateLabel> list;
   private final Context context;

   public CallEvaluationLabelAdapter(Context context) {
      super();
      this.context = context;
      this.list = new ArrayList<>();
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemCallEvaluationLabelBinding binding = ItemCallEvaluationLabelBinding.inflate(LayoutInflater.from(this.context), parent, false);
      return new ViewHolder(parent, binding);
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, final int position) {
      final EvaluateLabel label = this.list.get(position);
      holder.getBinding().label.setText(label.getName());
      // Selected labels use opaque white text; unselected ones use the same white at alpha 0x80,
      // roughly half transparent.
      if (label.isSelect()) {
         holder.getBinding().label.setTextColor(Color.parseColor("#FFFFFF"));
         holder.getBinding().getRoot().setBackgroundResource(R.drawable.bg_dialog_call_evaluation_label_select);
      } else {
         holder.getBinding().label.setTextColor(Color.parseColor("#80FFFFFF"));
         holder.getBinding().getRoot().setBackgroundResource(R.drawable.bg_dialog_call_evaluation_label);
      }

      LinearLayout root = holder.getBinding().getRoot();
      ViewHelpers.onClick(root, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            this.invokeAction();
            return Unit.INSTANCE;
         }

         public final void invokeAction() {
            // At most three labels may be selected at once
            if (!label.isSelect()) {
               List<EvaluateLabel> selected = new ArrayList<>();
               for (EvaluateLabel item : CallEvaluationLabelAdapter.this.list) {
                  if (item.isSelect()) {
                     selected.add(item);
                  }
               }

               // Only a label that is not yet selected is checked against the limit, so
               // deselecting always goes through. With three labels already selected, tapping a
               // fourth shows a toast on the top activity and returns before the flag changes, so
               // the count stays at three.
               if (selected.size() >= 3) {
                  Toast.makeText(ActivityTracker.getInstance().getTopActivity(), "You can only choose 3 impressions.", Toast.LENGTH_SHORT).show();
                  return;
               }
            }

            // Flipping the flag on the shared object is what getSelectLabel later reads;
            // notifyItemChanged rebinds just this row so its colours follow.
            label.setSelect(!label.isSelect());
            CallEvaluationLabelAdapter.this.notifyItemChanged(position);
         }
      });
   }

   @Override
   public int getItemCount() {
      return this.list.size();
   }

   /**
    * Returns the ids of selected labels in list order. For example, labels with ids 4, 7 and 9,
    * where 4 and 9 are selected, give [4, 9]. The result is empty when nothing is selected.
    */
   public final List<Integer> getSelectLabel() {
      List<EvaluateLabel> selected = new ArrayList<>();
      for (EvaluateLabel label : this.list) {
         if (label.isSelect()) {
            selected.add(label);
         }
      }

      List<Integer> ids = new ArrayList<>(selected.size());
      for (EvaluateLabel label : selected) {
         ids.add(label.getId());
      }

      return ids;
   }

   @SuppressLint({"NotifyDataSetChanged"})
   public final void notify(List<EvaluateLabel> list) {
      this.list = list;
      this.notifyDataSetChanged();
   }

   public final class ViewHolder extends RecyclerView.ViewHolder {
      private final ItemCallEvaluationLabelBinding binding;

      public ViewHolder(ViewGroup parent, ItemCallEvaluationLabelBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final ItemCallEvaluationLabelBinding getBinding() {
         return this.binding;
      }
   }
}

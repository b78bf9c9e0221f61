/*
 * Renders call-history rows with an avatar, a name, a relative end time, a call-type or duration
 * label and an online-status dot. Each CallRecordItem carries display fields directly, plus a
 * getData() record holding the end time, type, duration and uid that the binding reads. Tapping
 * the row opens AnchorDetailActivity for that uid with the "calrecd" tag. Tapping the call icon
 * passes the uid to the raw callback supplied at construction. notify replaces the whole list and
 * redraws every row.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.events.CallManager;

import com.open.chat.bean.CallRecordItem;
import com.open.chat.databinding.ItemCallRecordBinding;
import com.open.chat.page.activity.AnchorDetailActivity;
import com.pinkstar.keeping.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import util.ViewHelpers;

public final class CallRecordAdapter extends RecyclerView.Adapter<CallRecordAdapter.ViewHolder> {
   private final Context context;
   /**
    * Raw Function1 invoked with the uid of the row whose call icon was tapped; nothing here checks
    * the argument type.
    */
   private final Function1 callback;
   private List<CallRecordItem> list;

   public CallRecordAdapter(Context context, Function1 callback) {
      super();
      this.context = context;
      this.callback = callback;
      this.list = new ArrayList<>();
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemCallRecordBinding binding = ItemCallRecordBinding.inflate(LayoutInflater.from(this.context), parent, false);
      return new ViewHolder(parent, binding);
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      final CallRecordItem item = this.list.get(position);
      ItemCallRecordBinding binding = holder.getBinding();
      ImageView avatar = binding.avatar;
      ViewHelpers.loadRoundAvatar(avatar, this.context, item.getAvatar(), ViewHelpers.dp(26));
      binding.name.setText(item.getName());
      // getEndTime is taken as epoch milliseconds, since formatTime subtracts it from
      // System.currentTimeMillis.
      binding.time.setText(this.formatTime(item.getData().getEndTime()));
      View ivCallTime = binding.ivCallTime;
      // The clock icon is shown only for "normal" calls and removed for
      // every other type.
      boolean isNormal = "normal".equals(item.getData().getType());
      ivCallTime.setVisibility(isNormal ? View.VISIBLE : View.GONE);
      TextView callTime = binding.callTime;
      String type = item.getData().getType();
      String text;
      // Maps the record type to the label text, and unknown types get an empty label. For "normal"
      // the duration is split by 60, so 125 shows as "02:05".
      switch (type) {
      case "Canceled call":
         text = "Canceled Call";
         break;
      case "normal":
         text = String.format("%02d:%02d", item.getData().getDuration() / 60, item.getData().getDuration() % 60);
         break;
      case "Missed call":
         text = "Missed Call";
         break;
      case "Rejected":
         text = "Rejected Call";
         break;
      default:
         text = "";
         break;
      }

      callTime.setText(text);
      // Normal calls get half-transparent white text; every other type, including unknown ones,
      // gets red.
      binding.callTime.setTextColor("normal".equals(item.getData().getType()) ? Color.parseColor("#80FFFFFF") : Color.parseColor("#D90000"));
      // The dot image is chosen from accStatus even when the next step hides it because
      // CallManager.busy is set.
      binding.status.setBackgroundResource(this.getOnlineStatusImage(item.getAccStatus()));
      View status = binding.status;
      // CallManager.busy is read at bind time, so rows follow a change only when they are rebound.
      status.setVisibility(CallManager.busy ? View.GONE : View.VISIBLE);
      ConstraintLayout root = binding.getRoot();
      ViewHelpers.onClick(root, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            this.invokeAction();
            return Unit.INSTANCE;
         }

         public final void invokeAction() {
            AnchorDetailActivity.Companion.start(CallRecordAdapter.this.context, item.getData().getUid(), "calrecd");
         }
      });
      ImageView call = binding.call;
      ViewHelpers.onClick(call, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            this.invokeAction();
            return Unit.INSTANCE;
         }

         public final void invokeAction() {
            CallRecordAdapter.this.callback.invoke(item.getData().getUid());
         }
      });
   }

   /**
    * Compares calendar years in the device's default time zone; formatTime uses it to decide
    * whether the year is printed.
    */
   private static boolean isSameYear(long first, long second) {
      Calendar firstCalendar = Calendar.getInstance();
      Calendar secondCalendar = Calendar.getInstance();
      firstCalendar.setTimeInMillis(first);
      secondCalendar.setTimeInMillis(second);
      return firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR);
   }

   // Time of day within a day, "n days ago" within a week, otherwise a date
   private final String formatTime(long time) {
      long now = System.currentTimeMillis();
      long elapsed = now - time;
      // Elapsed time is measured back from now. Under 24 hours the result is "HH:mm", such as
      // 14:05. Between one and seven days the day count is floored, so 3 days 20 hours gives "3
      // days ago" and 30 hours gives "1 days ago".
      if (elapsed < DateUtils.DAY_IN_MILLIS) {
         return (new SimpleDateFormat("HH:mm", Locale.getDefault())).format(Long.valueOf(time));
      } else if (elapsed < DateUtils.WEEK_IN_MILLIS) {
         return String.format("%s days ago", String.valueOf(elapsed / DateUtils.DAY_IN_MILLIS));
      } else {
         SimpleDateFormat format;
         // Records older than a week show "MM-dd" when they fall in the current year and
         // "yyyy-MM-dd" otherwise.
         if (isSameYear(now, time)) {
            format = new SimpleDateFormat("MM-dd", Locale.getDefault());
         } else {
            format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
         }

         return format.format(Long.valueOf(time));
      }
   }

   /**
    * Status 0 maps to the green icon and 1 to the red one; any other value, including a negative
    * one, maps to grey.
    */
   private final int getOnlineStatusImage(int accStatus) {
      switch (accStatus) {
      case 0:
         return R.drawable.ic_online_green;
      case 1:
         return R.drawable.ic_online_red;
      default:
         return R.drawable.ic_online_grey;
      }
   }

   @Override
   public int getItemCount() {
      return this.list.size();
   }

   @SuppressLint({"NotifyDataSetChanged"})
   public final void notify(List<CallRecordItem> list) {
      this.list = list;
      this.notifyDataSetChanged();
   }

   public final class ViewHolder extends RecyclerView.ViewHolder {
      private final ItemCallRecordBinding binding;

      public ViewHolder(ViewGroup parent, ItemCallRecordBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final ItemCallRecordBinding getBinding() {
         return this.binding;
      }
   }
}

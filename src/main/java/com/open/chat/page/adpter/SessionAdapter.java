/*
 * Renders chat sessions as list rows and routes taps to a chat or a profile. notify replaces the
 * list and rebinds all rows. Each bind fills the avatar, name, preview of the latest message,
 * unread badge, time label and online status. It sets visibility from whether the session is a
 * system service or stranger session, whether it is liked, and the global CallManager.busy flag.
 * Row taps go to OpenSessionAction and avatar taps to OpenAvatarAction, both of which read the
 * package-private context field.
 */
package com.open.chat.page.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.events.CallManager;

import java.util.Arrays;
import com.open.chat.bean.IMBeanKt;
import com.open.chat.bean.SessionBean;
import com.open.chat.databinding.ItemSessionBinding;
import com.pinkstar.keeping.R;

import util.ViewHelpers;

import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionAdapter extends RecyclerView.Adapter {

    /**
     * Package-private so the action classes can start activities from it; it is also used for
     * inflating rows and loading images.
     */
    final Context context;

    private List<SessionBean> list = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    public final void notify(List<SessionBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Stored by reference, not copied, and read on every bind, so changes need another notify.
        this.list = list;
        notifyDataSetChanged();
    }

    public SessionAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemSessionBinding binding;

        public ViewHolder(ViewGroup parent, ItemSessionBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // Bit 2 of the mask means no binding was passed, so one is inflated here
        public ViewHolder(ViewGroup group, ItemSessionBinding binding, int mask, DefaultConstructorMarker marker) {
            this(group, (mask & 2) != 0
                    ? ItemSessionBinding.inflate(LayoutInflater.from(SessionAdapter.this.context), group, false)
                    : binding);
        }

        public final ItemSessionBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A null binding with mask 2 makes the secondary constructor inflate the row layout.
        return new ViewHolder(parent, null, 2, null);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SessionBean item = this.list.get(position);
        ItemSessionBinding binding = holder.getBinding();
        // Only ordinary sessions load a remote avatar; the service and stranger accounts get fixed
        // drawables in the next two checks.
        if (!Intrinsics.areEqual(item.getSession().getTargetId(), IMBeanKt.serviceAccount())
                && !Intrinsics.areEqual(item.getSession().getTargetId(), IMBeanKt.strangeAccount())) {
            ImageView avatar = binding.avatar;
            Intrinsics.checkNotNullExpressionValue(avatar, "avatar");
            ViewHelpers.loadAvatar(avatar, this.context, (String) item.getAvatar());
        }
        if (Intrinsics.areEqual(item.getSession().getTargetId(), IMBeanKt.serviceAccount())) {
            binding.avatar.setImageResource(R.drawable.ic_system_service);
        }
        if (Intrinsics.areEqual(item.getSession().getTargetId(), IMBeanKt.strangeAccount())) {
            binding.avatar.setImageResource(R.drawable.ic_strange_message_avatar);
        }
        binding.name.setText(item.getNickname());
        TextView textView = binding.content;
        MessageContent latestMessage = item.getSession().getLatestMessage();
        // A session with no latest message shows an empty preview.
        textView.setText(latestMessage != null ? formatContent(latestMessage) : "");
        View unread = binding.unread;
        Intrinsics.checkNotNullExpressionValue(unread, "unread");
        // A zero count hides the badge.
        unread.setVisibility(item.getSession().getUnreadMessageCount() > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped: 150 shows "99+" and 7 shows "7". A count of 0 still sets
        // "0", but the badge is hidden.
        binding.unread.setText(item.getSession().getUnreadMessageCount() > 99 ? "99+" : String.valueOf(item.getSession().getUnreadMessageCount()));
        // The sent time is formatted relative to the moment of binding, so labels do not update
        // until the row is rebound.
        binding.time.setText(formatTime(item.getSession().getSentTime()));
        ImageView status = binding.status;
        Intrinsics.checkNotNullExpressionValue(status, "status");
        // Status 0 maps to the green icon, 1 to red, and any other value to grey.
        ViewHelpers.loadImageRes(status, this.context, getOnlineStatusImage(item.getAccStatus()));
        View avatarFrame = binding.avatarFrame;
        Intrinsics.checkNotNullExpressionValue(avatarFrame, "avatarFrame");
        // The frame shows only for liked sessions that are neither the system service nor a
        // stranger session.
        avatarFrame.setVisibility(IMBeanKt.isSystemService(item) || IMBeanKt.isStrangeMessage(item) || !item.isLike() ? View.GONE : View.VISIBLE);
        // CallManager.busy is read only at bind time, so while it is true every rebound row hides
        // its status. A change shows only after the rows are rebound.
        status.setVisibility(IMBeanKt.isSystemService(item) || IMBeanKt.isStrangeMessage(item) || CallManager.busy ? View.GONE : View.VISIBLE);
        View next = binding.next;
        Intrinsics.checkNotNullExpressionValue(next, "next");
        // A stranger session row swaps the time label for the next arrow and uses its own
        // background.
        next.setVisibility(IMBeanKt.isStrangeMessage(item) ? View.VISIBLE : View.GONE);
        View time = binding.time;
        Intrinsics.checkNotNullExpressionValue(time, "time");
        time.setVisibility(IMBeanKt.isStrangeMessage(item) ? View.GONE : View.VISIBLE);
        binding.getRoot().setBackgroundResource(IMBeanKt.isStrangeMessage(item) ? R.drawable.bg_session_admin : R.drawable.bg_btn_8);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Listeners are replaced on every bind, so a recycled row opens the session it currently
        // shows.
        ViewHelpers.setOnClick(root, new OpenSessionAction(item, this));
        ImageView avatar = binding.avatar;
        Intrinsics.checkNotNullExpressionValue(avatar, "avatar");
        ViewHelpers.setOnClick(avatar, new OpenAvatarAction(item, this));
    }

    private final String formatContent(MessageContent content) {
        // Text shows its content, or "" when that is null. Images show "[Photo]", information
        // notifications "[Call]", voice and HQ voice "[Voice]", and any other type "[Other]".
        return content instanceof TextMessage ? (((TextMessage) content).getContent() != null ? ((TextMessage) content).getContent() : "") : content instanceof ImageMessage ? "[Photo]" : content instanceof InformationNotificationMessage ? "[Call]" : ((content instanceof VoiceMessage) || (content instanceof HQVoiceMessage)) ? "[Voice]" : "[Other]";
    }

    private final String formatTime(long timestamp) {
        Calendar nowCalendar;
        String format;
        long currentTimeMillis = System.currentTimeMillis();
        // A timestamp in the future gives a negative elapsed time and takes the first branch.
        long elapsed = currentTimeMillis - timestamp;
        // Under 24 hours shows the clock time only, e.g. 23:10 for last night. From 1 to under 7
        // days the day count comes from integer division, so 3.5 days shows "3 days ago". Older
        // times show a date.
        if (elapsed < DateUtils.DAY_IN_MILLIS) {
            format = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(Long.valueOf(timestamp));
        } else if (elapsed < DateUtils.WEEK_IN_MILLIS) {
            Object[] args = new Object[1];
            args[0] = String.valueOf(elapsed / DateUtils.DAY_IN_MILLIS);
            // String.format here uses the default locale, so digits follow the device's locale.
            format = String.format("%s days ago", Arrays.copyOf(args, 1));
        } else {
            nowCalendar = Calendar.getInstance();
            Calendar sentCalendar = Calendar.getInstance();
            nowCalendar.setTimeInMillis(currentTimeMillis);
            sentCalendar.setTimeInMillis(timestamp);
            // A date from an earlier year keeps the year, while one from
            // this year shows only month and day.
            if (!(nowCalendar.get(Calendar.YEAR) == sentCalendar.get(Calendar.YEAR))) {
                format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Long.valueOf(timestamp));
            } else {
                format = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(Long.valueOf(timestamp));
            }
        }
        // Every branch sets format, so this check never fails on the paths above.
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    private final int getOnlineStatusImage(int status) {
        return status == 0 ? R.drawable.ic_online_green : status == 1 ? R.drawable.ic_online_red : R.drawable.ic_online_grey;
    }

}
